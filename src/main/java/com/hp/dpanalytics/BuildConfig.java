package com.hp.dpanalytics;

public final class BuildConfig {
}
