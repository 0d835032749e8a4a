/*
 * Builds PregnancyCareSupportRemoteFetcher, which takes no dependencies, so get() simply delegates
 * to newInstance() and each call returns a new fetcher.
 */
package com.hp.pregnancy.lite.pregnancycare.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PregnancyCareSupportRemoteFetcher_Factory implements Factory<PregnancyCareSupportRemoteFetcher> {
  @Override
  public PregnancyCareSupportRemoteFetcher get() {
    return newInstance();
  }

  public static PregnancyCareSupportRemoteFetcher newInstance() {
    return new PregnancyCareSupportRemoteFetcher();
  }

  /**
   * Holds one shared factory that the JVM creates lazily and thread-safely the first time this
   * holder class is touched.
   */
  public static final class InstanceHolder {
    public static final PregnancyCareSupportRemoteFetcher_Factory INSTANCE = new PregnancyCareSupportRemoteFetcher_Factory();

    private InstanceHolder() {
    }
  }
}
