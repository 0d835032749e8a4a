/*
 * Builds WeeklyOverviewViewModel instances for Dagger. The constructor or create stores nine
 * providers. get asks each provider for its value and passes the values to newInstance, which
 * calls the view model constructor in the same order. newInstance can also be called with ready
 * values, skipping the providers. Each get call returns a new view model because newInstance
 * always uses new, so any reuse has to come from whoever calls get.
 */
package com.hp.pregnancy.lite.weekly;

import com.hp.pregnancy.lite.ads.AdsImpressionManager;
import com.hp.pregnancy.lite.ads.GamAdsRepository;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.lite.weekly.repository.WeeklyDataFetcher;
import com.hp.pregnancy.lite.weekly.repository.WeeklyOverviewDataSource;
import com.hp.pregnancy.lite.weekly.util.WeeklyAnalyticsUtil;
import com.hp.pregnancy.util.navigation.ThreeDModelsNavUtil;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * ScopeMetadata and QualifierMetadata name no scope or qualifier, so this factory caches nothing
 * and each argument is bound by its type only.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeeklyOverviewViewModel_Factory implements Factory<WeeklyOverviewViewModel> {
  /**
   * Each field holds the provider for the constructor argument in the matching position.
   */
  private final Provider<ThreeDModelsNavUtil> threeDModelsNavUtilProvider;
  private final Provider<WeeklyOverviewDataSource> weeklyOverviewDataSourceProvider;
  private final Provider<GamAdsRepository> gamAdsRepositoryProvider;
  /**
   * The dispatcher is an ordinary constructor argument, so the view model receives whatever the
   * graph binds to CoroutineDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;
  private final Provider<WeeklyDataFetcher> weeklyDataFetcherProvider;
  private final Provider<WeeklyAnalyticsUtil> weeklyAnalyticsUtilProvider;
  private final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;
  private final Provider<AdsImpressionManager> adsImpressionManagerProvider;
  private final Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider;

  /**
   * Stores the providers only, and no view model is built until get is called.
   */
  public WeeklyOverviewViewModel_Factory(Provider<ThreeDModelsNavUtil> threeDModelsNavUtilProvider, Provider<WeeklyOverviewDataSource> weeklyOverviewDataSourceProvider, Provider<GamAdsRepository> gamAdsRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<WeeklyDataFetcher> weeklyDataFetcherProvider, Provider<WeeklyAnalyticsUtil> weeklyAnalyticsUtilProvider, Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider, Provider<AdsImpressionManager> adsImpressionManagerProvider, Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider) {
    this.threeDModelsNavUtilProvider = threeDModelsNavUtilProvider;
    this.weeklyOverviewDataSourceProvider = weeklyOverviewDataSourceProvider;
    this.gamAdsRepositoryProvider = gamAdsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.weeklyDataFetcherProvider = weeklyDataFetcherProvider;
    this.weeklyAnalyticsUtilProvider = weeklyAnalyticsUtilProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.adsImpressionManagerProvider = adsImpressionManagerProvider;
    this.adContentAnalyticsUtilProvider = adContentAnalyticsUtilProvider;
  }

  @Override
  public WeeklyOverviewViewModel get() {
    // Calls every provider once per view model, in constructor order. If a provider throws,
    // construction stops and no view model is returned.
    return newInstance(threeDModelsNavUtilProvider.get(), weeklyOverviewDataSourceProvider.get(), gamAdsRepositoryProvider.get(), ioDispatcherProvider.get(), weeklyDataFetcherProvider.get(), weeklyAnalyticsUtilProvider.get(), iapAndSubscriptionUtilsProvider.get(), adsImpressionManagerProvider.get(), adContentAnalyticsUtilProvider.get());
  }

  /**
   * Returns a new factory on each call, holding the given providers unchanged.
   */
  public static WeeklyOverviewViewModel_Factory create(Provider<ThreeDModelsNavUtil> threeDModelsNavUtilProvider, Provider<WeeklyOverviewDataSource> weeklyOverviewDataSourceProvider, Provider<GamAdsRepository> gamAdsRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<WeeklyDataFetcher> weeklyDataFetcherProvider, Provider<WeeklyAnalyticsUtil> weeklyAnalyticsUtilProvider, Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider, Provider<AdsImpressionManager> adsImpressionManagerProvider, Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider) {
    return new WeeklyOverviewViewModel_Factory(threeDModelsNavUtilProvider, weeklyOverviewDataSourceProvider, gamAdsRepositoryProvider, ioDispatcherProvider, weeklyDataFetcherProvider, weeklyAnalyticsUtilProvider, iapAndSubscriptionUtilsProvider, adsImpressionManagerProvider, adContentAnalyticsUtilProvider);
  }

  /**
   * Takes the nine values in the constructor's order and builds the view model with new, so every
   * call yields a distinct object.
   */
  public static WeeklyOverviewViewModel newInstance(ThreeDModelsNavUtil threeDModelsNavUtil, WeeklyOverviewDataSource weeklyOverviewDataSource, GamAdsRepository gamAdsRepository, CoroutineDispatcher ioDispatcher, WeeklyDataFetcher weeklyDataFetcher, WeeklyAnalyticsUtil weeklyAnalyticsUtil, IapAndSubscriptionUtils iapAndSubscriptionUtils, AdsImpressionManager adsImpressionManager, AdContentAnalyticsUtil adContentAnalyticsUtil) {
    return new WeeklyOverviewViewModel(threeDModelsNavUtil, weeklyOverviewDataSource, gamAdsRepository, ioDispatcher, weeklyDataFetcher, weeklyAnalyticsUtil, iapAndSubscriptionUtils, adsImpressionManager, adContentAnalyticsUtil);
  }
}
