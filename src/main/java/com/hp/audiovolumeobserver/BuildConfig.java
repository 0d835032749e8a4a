package com.hp.audiovolumeobserver;

public final class BuildConfig {
}
