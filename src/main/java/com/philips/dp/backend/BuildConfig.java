package com.philips.dp.backend;

public final class BuildConfig {
}
