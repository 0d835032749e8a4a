package com.hp.pregnancy.lite.core;

public final class BuildConfig {
}
