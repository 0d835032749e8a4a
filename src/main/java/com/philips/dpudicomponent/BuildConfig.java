package com.philips.dpudicomponent;

public final class BuildConfig {
}
