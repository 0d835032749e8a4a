package com.philips.hp.components.dpads;

public final class BuildConfig {
}
