package com.hp.pregnancy.cms;

public final class BuildConfig {
}
