package com.hp.pregnancy.lite;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
}
