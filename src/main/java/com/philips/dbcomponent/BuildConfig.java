package com.philips.dbcomponent;

public final class BuildConfig {
}
