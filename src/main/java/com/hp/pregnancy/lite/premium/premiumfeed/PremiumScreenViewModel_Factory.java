/*
 * Builds PremiumScreenViewModel instances for Dagger from nine providers: premium screen and
 * remote content repositories, a nested scroll impression state, purchase checks, two analytics
 * helpers, pregnancy week and month utilities, a master config match helper and a source of
 * coroutine dispatchers. get() reads every provider and passes the values to newInstance, which
 * calls the view model constructor, so each get() yields a new view model. create is for wiring
 * code, and newInstance is for callers that already hold all nine objects.
 */
package com.hp.pregnancy.lite.premium.premiumfeed;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.lite.premium.NestedScrollImpressionState;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.premium.repository.PremiumScreenRepository;
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper;
import com.hp.pregnancy.util.CoroutineDispatchersProvider;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata mean the view model is unscoped and every dependency is
 * matched by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumScreenViewModel_Factory implements Factory<PremiumScreenViewModel> {
  /**
   * Supplies the premium screen repository, the first constructor argument.
   */
  private final Provider<PremiumScreenRepository> premiumScreenRepositoryProvider;
  private final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;
  /**
   * Each get() asks this provider afresh, so whether two view models share one impression state
   * depends on how that type is bound.
   */
  private final Provider<NestedScrollImpressionState> nestedScrollImpressionStateProvider;
  private final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;
  private final Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider;
  private final Provider<AnalyticsUtil> analyticsUtilProvider;
  private final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;
  private final Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider;
  /**
   * A Dagger Provider whose value is a CoroutineDispatchersProvider object, not a dispatcher
   * itself. The view model receives that object whole.
   */
  private final Provider<CoroutineDispatchersProvider> coroutineDispatchersProviderProvider;

  /**
   * Only stores the providers, so building the factory creates no dependency until get() is
   * called.
   */
  public PremiumScreenViewModel_Factory(Provider<PremiumScreenRepository> premiumScreenRepositoryProvider, Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider, Provider<NestedScrollImpressionState> nestedScrollImpressionStateProvider, Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider, Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider, Provider<AnalyticsUtil> analyticsUtilProvider, Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider, Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider, Provider<CoroutineDispatchersProvider> coroutineDispatchersProviderProvider) {
    this.premiumScreenRepositoryProvider = premiumScreenRepositoryProvider;
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
    this.nestedScrollImpressionStateProvider = nestedScrollImpressionStateProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.adContentAnalyticsUtilProvider = adContentAnalyticsUtilProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.masterConfigMatchHelperProvider = masterConfigMatchHelperProvider;
    this.coroutineDispatchersProviderProvider = coroutineDispatchersProviderProvider;
  }

  @Override
  public PremiumScreenViewModel get() {
    // Arguments are read left to right, so the providers are asked in field order. If one throws,
    // get() fails and no view model is made.
    return newInstance(premiumScreenRepositoryProvider.get(), remoteContentFetchRepositoryProvider.get(), nestedScrollImpressionStateProvider.get(), iapAndSubscriptionUtilsProvider.get(), adContentAnalyticsUtilProvider.get(), analyticsUtilProvider.get(), pregnancyWeekMonthUtilsProvider.get(), masterConfigMatchHelperProvider.get(), coroutineDispatchersProviderProvider.get());
  }

  /**
   * Equivalent to the constructor, with the nine providers in the same order.
   */
  public static PremiumScreenViewModel_Factory create(Provider<PremiumScreenRepository> premiumScreenRepositoryProvider, Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider, Provider<NestedScrollImpressionState> nestedScrollImpressionStateProvider, Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider, Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider, Provider<AnalyticsUtil> analyticsUtilProvider, Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider, Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider, Provider<CoroutineDispatchersProvider> coroutineDispatchersProviderProvider) {
    return new PremiumScreenViewModel_Factory(premiumScreenRepositoryProvider, remoteContentFetchRepositoryProvider, nestedScrollImpressionStateProvider, iapAndSubscriptionUtilsProvider, adContentAnalyticsUtilProvider, analyticsUtilProvider, pregnancyWeekMonthUtilsProvider, masterConfigMatchHelperProvider, coroutineDispatchersProviderProvider);
  }

  /**
   * All nine parameter types differ, so a wrong order fails to compile. The values pass to the
   * constructor unchanged, with no null checks here.
   */
  public static PremiumScreenViewModel newInstance(PremiumScreenRepository premiumScreenRepository, RemoteContentFetchRepository remoteContentFetchRepository, NestedScrollImpressionState nestedScrollImpressionState, IapAndSubscriptionUtils iapAndSubscriptionUtils, AdContentAnalyticsUtil adContentAnalyticsUtil, AnalyticsUtil analyticsUtil, PregnancyWeekMonthUtils pregnancyWeekMonthUtils, MasterConfigMatchHelper masterConfigMatchHelper, CoroutineDispatchersProvider coroutineDispatchersProvider) {
    return new PremiumScreenViewModel(premiumScreenRepository, remoteContentFetchRepository, nestedScrollImpressionState, iapAndSubscriptionUtils, adContentAnalyticsUtil, analyticsUtil, pregnancyWeekMonthUtils, masterConfigMatchHelper, coroutineDispatchersProvider);
  }
}
