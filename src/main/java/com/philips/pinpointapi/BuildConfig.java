package com.philips.pinpointapi;

public final class BuildConfig {
}
