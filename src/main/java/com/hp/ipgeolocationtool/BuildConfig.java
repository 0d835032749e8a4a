package com.hp.ipgeolocationtool;

public final class BuildConfig {
}
