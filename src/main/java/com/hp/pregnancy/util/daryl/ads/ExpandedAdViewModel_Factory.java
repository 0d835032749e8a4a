/*
 * Builds ExpandedAdViewModel instances for Dagger from three providers. On every call, get pulls a
 * value from each provider, in the order analytics util, ad content analytics util, data source.
 * It passes them to newInstance, which calls the constructor directly. create only wraps the
 * providers into a factory and resolves none of them.
 */
package com.hp.pregnancy.util.daryl.ads;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpandedAdViewModel_Factory implements Factory<ExpandedAdViewModel> {
  // Providers are held instead of their values, so whether each get sees new or shared
  // dependencies depends on how those providers are scoped.
  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider;

  public final Provider<ExpandedCarouselAdDataSource> dataSourceProvider;

  public ExpandedAdViewModel_Factory(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider,
      Provider<ExpandedCarouselAdDataSource> dataSourceProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.adContentAnalyticsUtilProvider = adContentAnalyticsUtilProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ExpandedAdViewModel get() {
    return newInstance(analyticsUtilProvider.get(), adContentAnalyticsUtilProvider.get(), dataSourceProvider.get());
  }

  public static ExpandedAdViewModel_Factory create(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider,
      Provider<ExpandedCarouselAdDataSource> dataSourceProvider) {
    return new ExpandedAdViewModel_Factory(analyticsUtilProvider, adContentAnalyticsUtilProvider, dataSourceProvider);
  }

  // Being static, this lets callers that already hold the three instances build the view model
  // without any providers.
  public static ExpandedAdViewModel newInstance(AnalyticsUtil analyticsUtil,
      AdContentAnalyticsUtil adContentAnalyticsUtil, ExpandedCarouselAdDataSource dataSource) {
    return new ExpandedAdViewModel(analyticsUtil, adContentAnalyticsUtil, dataSource);
  }
}
