/*
 * Builds ExpandedSeriesViewModel instances for the dependency-injection graph from five providers:
 * an ExpandedSeriesDataSource, a RemoteContentFetchRepository, an AdContentAnalyticsUtil, an
 * AnalyticsUtil and a NestedScrollImpressionState. create and the constructor only store the
 * providers. Each get call resolves every provider once, in the order of the view model's
 * constructor parameters, and hands the values to newInstance, which calls the view model's
 * constructor. newInstance can also be called directly when the dependencies are already at hand.
 */
package com.hp.pregnancy.lite.premium.expandedSeries;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.lite.premium.NestedScrollImpressionState;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.premium.repository.ExpandedSeriesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpandedSeriesViewModel_Factory implements Factory<ExpandedSeriesViewModel> {
  public final Provider<ExpandedSeriesDataSource> dataSourceProvider;

  public final Provider<RemoteContentFetchRepository> repositoryProvider;

  public final Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  /**
   * Whether several view models share one impression state depends on this provider, since get
   * asks it again for every new view model.
   */
  public final Provider<NestedScrollImpressionState> nestedScrollImpressionStateProvider;

  public ExpandedSeriesViewModel_Factory(Provider<ExpandedSeriesDataSource> dataSourceProvider,
      Provider<RemoteContentFetchRepository> repositoryProvider,
      Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<NestedScrollImpressionState> nestedScrollImpressionStateProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.adContentAnalyticsUtilProvider = adContentAnalyticsUtilProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.nestedScrollImpressionStateProvider = nestedScrollImpressionStateProvider;
  }

  @Override
  public ExpandedSeriesViewModel get() {
    // Returns a new view model on every call. Nothing is cached in the factory, so any reuse must
    // come from whoever calls get.
    return newInstance(dataSourceProvider.get(), repositoryProvider.get(), adContentAnalyticsUtilProvider.get(), analyticsUtilProvider.get(), nestedScrollImpressionStateProvider.get());
  }

  public static ExpandedSeriesViewModel_Factory create(
      Provider<ExpandedSeriesDataSource> dataSourceProvider,
      Provider<RemoteContentFetchRepository> repositoryProvider,
      Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<NestedScrollImpressionState> nestedScrollImpressionStateProvider) {
    return new ExpandedSeriesViewModel_Factory(dataSourceProvider, repositoryProvider, adContentAnalyticsUtilProvider, analyticsUtilProvider, nestedScrollImpressionStateProvider);
  }

  public static ExpandedSeriesViewModel newInstance(ExpandedSeriesDataSource dataSource,
      RemoteContentFetchRepository repository, AdContentAnalyticsUtil adContentAnalyticsUtil,
      AnalyticsUtil analyticsUtil, NestedScrollImpressionState nestedScrollImpressionState) {
    return new ExpandedSeriesViewModel(dataSource, repository, adContentAnalyticsUtil, analyticsUtil, nestedScrollImpressionState);
  }
}
