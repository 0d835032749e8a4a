package com.hp.hpgraphicslibraryandroid;

public final class BuildConfig {
}
