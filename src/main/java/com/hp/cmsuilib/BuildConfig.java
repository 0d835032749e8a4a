package com.hp.cmsuilib;

public final class BuildConfig {
}
