package com.hp.components;

public final class BuildConfig {
}
