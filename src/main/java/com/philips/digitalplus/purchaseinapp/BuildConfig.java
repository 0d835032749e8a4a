package com.philips.digitalplus.purchaseinapp;

public final class BuildConfig {
}
