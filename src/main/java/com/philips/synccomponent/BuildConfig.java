package com.philips.synccomponent;

public final class BuildConfig {
}
