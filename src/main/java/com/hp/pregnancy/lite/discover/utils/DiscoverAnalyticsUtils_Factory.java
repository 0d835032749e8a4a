/*
 * Creates DiscoverAnalyticsUtils objects that combine an AdContentAnalyticsUtil, a
 * NestedScrollImpressionState and a DynamicContentAnalyticsUtil. The providers for the three are
 * stored by the constructor or by the equivalent static create method. Each get() call pulls one
 * value from every provider, passes them to newInstance and caches nothing. newInstance can also
 * be called directly when the three dependencies are already at hand.
 */
package com.hp.pregnancy.lite.discover.utils;

import com.hp.pregnancy.lite.dynamiccontent.utils.DynamicContentAnalyticsUtil;
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.lite.premium.NestedScrollImpressionState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoverAnalyticsUtils_Factory implements Factory<DiscoverAnalyticsUtils> {
  public final Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider;

  /**
   * get() asks this provider again on every call. Whether separate DiscoverAnalyticsUtils
   * instances share one NestedScrollImpressionState therefore depends entirely on how the provider
   * was bound.
   */
  public final Provider<NestedScrollImpressionState> nestedScrollImpressionStateProvider;

  public final Provider<DynamicContentAnalyticsUtil> dynamicContentAnalyticsUtilProvider;

  public DiscoverAnalyticsUtils_Factory(
      Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider,
      Provider<NestedScrollImpressionState> nestedScrollImpressionStateProvider,
      Provider<DynamicContentAnalyticsUtil> dynamicContentAnalyticsUtilProvider) {
    this.adContentAnalyticsUtilProvider = adContentAnalyticsUtilProvider;
    this.nestedScrollImpressionStateProvider = nestedScrollImpressionStateProvider;
    this.dynamicContentAnalyticsUtilProvider = dynamicContentAnalyticsUtilProvider;
  }

  @Override
  public DiscoverAnalyticsUtils get() {
    return newInstance(adContentAnalyticsUtilProvider.get(), nestedScrollImpressionStateProvider.get(), dynamicContentAnalyticsUtilProvider.get());
  }

  public static DiscoverAnalyticsUtils_Factory create(
      Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider,
      Provider<NestedScrollImpressionState> nestedScrollImpressionStateProvider,
      Provider<DynamicContentAnalyticsUtil> dynamicContentAnalyticsUtilProvider) {
    return new DiscoverAnalyticsUtils_Factory(adContentAnalyticsUtilProvider, nestedScrollImpressionStateProvider, dynamicContentAnalyticsUtilProvider);
  }

  public static DiscoverAnalyticsUtils newInstance(AdContentAnalyticsUtil adContentAnalyticsUtil,
      NestedScrollImpressionState nestedScrollImpressionState,
      DynamicContentAnalyticsUtil dynamicContentAnalyticsUtil) {
    // Arguments reach the constructor in their declared order: ad analytics, then scroll
    // impression state, then dynamic content analytics. A change to the constructor signature must
    // be mirrored here and in get().
    return new DiscoverAnalyticsUtils(adContentAnalyticsUtil, nestedScrollImpressionState, dynamicContentAnalyticsUtil);
  }
}
