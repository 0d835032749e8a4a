package com.philips.dpcontentdatabase;

public final class BuildConfig {
}
