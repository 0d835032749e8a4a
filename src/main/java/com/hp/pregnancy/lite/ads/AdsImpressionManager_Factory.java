/*
 * Supplies AdsImpressionManager objects to Dagger from a single analytics provider. create() wraps
 * the provider in a factory, and get() resolves it and passes the result to newInstance, which
 * runs the constructor, so each get() returns a new manager.
 */
package com.hp.pregnancy.lite.ads;

import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdsImpressionManager_Factory implements Factory<AdsImpressionManager> {
  public final Provider<AdContentAnalyticsUtil> adContentAnalyticsProvider;

  public AdsImpressionManager_Factory(Provider<AdContentAnalyticsUtil> adContentAnalyticsProvider) {
    this.adContentAnalyticsProvider = adContentAnalyticsProvider;
  }

  @Override
  public AdsImpressionManager get() {
    return newInstance(adContentAnalyticsProvider.get());
  }

  /**
   * Same as calling the constructor, exposed as a static method.
   */
  public static AdsImpressionManager_Factory create(
      Provider<AdContentAnalyticsUtil> adContentAnalyticsProvider) {
    return new AdsImpressionManager_Factory(adContentAnalyticsProvider);
  }

  public static AdsImpressionManager newInstance(AdContentAnalyticsUtil adContentAnalytics) {
    return new AdsImpressionManager(adContentAnalytics);
  }
}
