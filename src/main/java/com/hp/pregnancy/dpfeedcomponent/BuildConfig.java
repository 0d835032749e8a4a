package com.hp.pregnancy.dpfeedcomponent;

public final class BuildConfig {
}
