package com.philips.cardsfeedcomponent;

public final class BuildConfig {
}
