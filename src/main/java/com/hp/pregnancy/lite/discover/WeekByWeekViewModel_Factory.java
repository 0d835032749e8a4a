/*
 * Supplies WeekByWeekViewModel instances to Dagger from eight dependency providers. The
 * constructor, or the static create method with the same parameters, only stores the providers.
 * Each get call asks every provider for a value, in constructor order, and passes the results to
 * newInstance, which calls the view model constructor. The factory stores nothing except the
 * providers, so every get call constructs a separate view model, and how long that view model
 * lives or whether it is shared is decided by the caller.
 */
package com.hp.pregnancy.lite.discover;

import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.lite.premium.NestedScrollImpressionState;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper;
import com.hp.pregnancy.util.CoroutineDispatchersProvider;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeekByWeekViewModel_Factory implements Factory<WeekByWeekViewModel> {
  /**
   * Providers are kept instead of resolved values so each dependency is requested only when get
   * runs.
   */
  public final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;

  public final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;

  public final Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider;

  /**
   * Supplies the screen repository; WeekByWeekScreenRepository_Factory in this package builds that
   * type from its own three providers.
   */
  public final Provider<WeekByWeekScreenRepository> weekByWeekScreenRepositoryProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public final Provider<NestedScrollImpressionState> nestedScrollImpressionStateProvider;

  public final Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider;

  /**
   * Unlike the other fields, the wrapped type is itself a source of coroutine dispatchers; this
   * field is a Provider of that object.
   */
  public final Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider;

  public WeekByWeekViewModel_Factory(
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider,
      Provider<WeekByWeekScreenRepository> weekByWeekScreenRepositoryProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<NestedScrollImpressionState> nestedScrollImpressionStateProvider,
      Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider) {
    // Assignments only; no provider is called during construction.
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.adContentAnalyticsUtilProvider = adContentAnalyticsUtilProvider;
    this.weekByWeekScreenRepositoryProvider = weekByWeekScreenRepositoryProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.nestedScrollImpressionStateProvider = nestedScrollImpressionStateProvider;
    this.masterConfigMatchHelperProvider = masterConfigMatchHelperProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public WeekByWeekViewModel get() {
    // Providers are asked in the listed order; if one throws, the later ones are not asked and no
    // view model is built.
    return newInstance(remoteContentFetchRepositoryProvider.get(), iapAndSubscriptionUtilsProvider.get(), adContentAnalyticsUtilProvider.get(), weekByWeekScreenRepositoryProvider.get(), pregnancyWeekMonthUtilsProvider.get(), nestedScrollImpressionStateProvider.get(), masterConfigMatchHelperProvider.get(), coroutineDispatchersProvider.get());
  }

  public static WeekByWeekViewModel_Factory create(
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider,
      Provider<WeekByWeekScreenRepository> weekByWeekScreenRepositoryProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<NestedScrollImpressionState> nestedScrollImpressionStateProvider,
      Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider,
      Provider<CoroutineDispatchersProvider> coroutineDispatchersProvider) {
    // Same argument order as the constructor, so create and new produce identical factories.
    return new WeekByWeekViewModel_Factory(remoteContentFetchRepositoryProvider, iapAndSubscriptionUtilsProvider, adContentAnalyticsUtilProvider, weekByWeekScreenRepositoryProvider, pregnancyWeekMonthUtilsProvider, nestedScrollImpressionStateProvider, masterConfigMatchHelperProvider, coroutineDispatchersProvider);
  }

  /**
   * All eight parameter types differ, so passing arguments in the wrong order fails at compile
   * time rather than at run time.
   */
  public static WeekByWeekViewModel newInstance(
      RemoteContentFetchRepository remoteContentFetchRepository,
      IapAndSubscriptionUtils iapAndSubscriptionUtils,
      AdContentAnalyticsUtil adContentAnalyticsUtil,
      WeekByWeekScreenRepository weekByWeekScreenRepository,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils,
      NestedScrollImpressionState nestedScrollImpressionState,
      MasterConfigMatchHelper masterConfigMatchHelper,
      CoroutineDispatchersProvider coroutineDispatchersProvider) {
    // Builds the view model from values already resolved; get reaches the constructor only through
    // this method.
    return new WeekByWeekViewModel(remoteContentFetchRepository, iapAndSubscriptionUtils, adContentAnalyticsUtil, weekByWeekScreenRepository, pregnancyWeekMonthUtils, nestedScrollImpressionState, masterConfigMatchHelper, coroutineDispatchersProvider);
  }
}
