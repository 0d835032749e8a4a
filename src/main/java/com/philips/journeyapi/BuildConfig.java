package com.philips.journeyapi;

public final class BuildConfig {
}
