package com.philips.dpplatform;

public final class BuildConfig {
}
