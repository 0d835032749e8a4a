/*
 * Dagger factory for GeoLocationFetchHelper, which takes no constructor arguments: get delegates
 * to newInstance, so each call builds a new helper.
 */
package com.hp.pregnancy.lite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoLocationFetchHelper_Factory implements Factory<GeoLocationFetchHelper> {
  @Override
  public GeoLocationFetchHelper get() {
    return newInstance();
  }

  public static GeoLocationFetchHelper newInstance() {
    return new GeoLocationFetchHelper();
  }

  /**
   * Holds one shared factory instance, created when the holder class is first used.
   */
  public static final class InstanceHolder {
    public static final GeoLocationFetchHelper_Factory INSTANCE = new GeoLocationFetchHelper_Factory();

    private InstanceHolder() {
    }
  }
}
