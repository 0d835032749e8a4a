package com.hp.config;

public final class BuildConfig {
}
