package com.philips.dp.networkcomponent;

public final class BuildConfig {
}
