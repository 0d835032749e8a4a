package com.hp.customerSupport;

public final class BuildConfig {
}
