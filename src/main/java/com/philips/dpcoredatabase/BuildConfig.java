package com.philips.dpcoredatabase;

public final class BuildConfig {
}
