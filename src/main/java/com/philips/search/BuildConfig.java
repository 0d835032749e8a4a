package com.philips.search;

public final class BuildConfig {
}
