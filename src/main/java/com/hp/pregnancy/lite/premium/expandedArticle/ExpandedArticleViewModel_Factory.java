/*
 * Builds ExpandedArticleViewModel instances for Dagger from nine providers: article data, remote
 * content, ad repository, PDF downloads, purchase and subscription checks, two analytics helpers,
 * ad impressions and a coroutine dispatcher. get() reads every provider and passes the values to
 * newInstance, which calls the view model constructor, so each get() yields a new view model.
 * create is the entry point for wiring code, and newInstance serves callers that already hold the
 * nine objects.
 */
package com.hp.pregnancy.lite.premium.expandedArticle;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.ads.AdsImpressionManager;
import com.hp.pregnancy.lite.ads.GamAdsRepository;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.pregnancycare.repository.PdfDownloader;
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.premium.repository.ExpandedArticleDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope and qualifier metadata mean the view model is unscoped and every dependency is
 * matched by its type alone, with no qualifier annotation.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpandedArticleViewModel_Factory implements Factory<ExpandedArticleViewModel> {
  /**
   * Supplies the article data source, the first constructor argument.
   */
  private final Provider<ExpandedArticleDataSource> expandedArticleDataSourceProvider;
  private final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;
  private final Provider<GamAdsRepository> gamAdsRepositoryProvider;
  private final Provider<PdfDownloader> pdfDownloaderProvider;
  private final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;
  private final Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider;
  private final Provider<AnalyticsUtil> analyticsUtilProvider;
  private final Provider<AdsImpressionManager> adsImpressionManagerProvider;
  /**
   * Holds an unqualified CoroutineDispatcher. Which dispatcher arrives depends on the binding,
   * because nothing here selects one.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers. No provider is asked for a value until get() runs, so building the
   * factory creates no dependency.
   */
  public ExpandedArticleViewModel_Factory(Provider<ExpandedArticleDataSource> expandedArticleDataSourceProvider, Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider, Provider<GamAdsRepository> gamAdsRepositoryProvider, Provider<PdfDownloader> pdfDownloaderProvider, Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider, Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider, Provider<AnalyticsUtil> analyticsUtilProvider, Provider<AdsImpressionManager> adsImpressionManagerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.expandedArticleDataSourceProvider = expandedArticleDataSourceProvider;
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
    this.gamAdsRepositoryProvider = gamAdsRepositoryProvider;
    this.pdfDownloaderProvider = pdfDownloaderProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.adContentAnalyticsUtilProvider = adContentAnalyticsUtilProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.adsImpressionManagerProvider = adsImpressionManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ExpandedArticleViewModel get() {
    // Arguments are read left to right, so the providers are asked in field order. A provider that
    // throws aborts the call and no view model is built.
    return newInstance(expandedArticleDataSourceProvider.get(), remoteContentFetchRepositoryProvider.get(), gamAdsRepositoryProvider.get(), pdfDownloaderProvider.get(), iapAndSubscriptionUtilsProvider.get(), adContentAnalyticsUtilProvider.get(), analyticsUtilProvider.get(), adsImpressionManagerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the nine providers in the same order.
   */
  public static ExpandedArticleViewModel_Factory create(Provider<ExpandedArticleDataSource> expandedArticleDataSourceProvider, Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider, Provider<GamAdsRepository> gamAdsRepositoryProvider, Provider<PdfDownloader> pdfDownloaderProvider, Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider, Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider, Provider<AnalyticsUtil> analyticsUtilProvider, Provider<AdsImpressionManager> adsImpressionManagerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ExpandedArticleViewModel_Factory(expandedArticleDataSourceProvider, remoteContentFetchRepositoryProvider, gamAdsRepositoryProvider, pdfDownloaderProvider, iapAndSubscriptionUtilsProvider, adContentAnalyticsUtilProvider, analyticsUtilProvider, adsImpressionManagerProvider, ioDispatcherProvider);
  }

  /**
   * All nine parameter types differ, so mixing up the order fails to compile. The values go to the
   * view model constructor unchanged, with no null checks here.
   */
  public static ExpandedArticleViewModel newInstance(ExpandedArticleDataSource expandedArticleDataSource, RemoteContentFetchRepository remoteContentFetchRepository, GamAdsRepository gamAdsRepository, PdfDownloader pdfDownloader, IapAndSubscriptionUtils iapAndSubscriptionUtils, AdContentAnalyticsUtil adContentAnalyticsUtil, AnalyticsUtil analyticsUtil, AdsImpressionManager adsImpressionManager, CoroutineDispatcher ioDispatcher) {
    return new ExpandedArticleViewModel(expandedArticleDataSource, remoteContentFetchRepository, gamAdsRepository, pdfDownloader, iapAndSubscriptionUtils, adContentAnalyticsUtil, analyticsUtil, adsImpressionManager, ioDispatcher);
  }
}
