package com.philips.uicomponent;

public final class BuildConfig {
}
