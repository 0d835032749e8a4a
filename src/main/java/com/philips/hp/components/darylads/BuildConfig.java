package com.philips.hp.components.darylads;

public final class BuildConfig {
}
