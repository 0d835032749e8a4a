/*
 * Supplies PremiumContentProvider objects to Dagger from four providers: a
 * RemoteContentFetchRepository, an AdContentAnalyticsUtil, a DynamicContentProviderUtils and a
 * PregnancyWeekMonthUtils. Each get call resolves all four and hands them to newInstance, which
 * calls the PremiumContentProvider constructor. It takes the same dependencies as
 * CuratedContentCardProvider_Factory minus the activity and the error dialog util. Like that
 * factory, it has no static create method.
 */
package com.hp.pregnancy.lite.today.providers;

import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A creation functor for {@link PremiumContentProvider}.
 *
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumContentProvider_Factory implements Factory<PremiumContentProvider> {
  public final Provider<RemoteContentFetchRepository> repositoryProvider;

  public final Provider<AdContentAnalyticsUtil> analyticsUtilProvider;

  public final Provider<DynamicContentProviderUtils> dynamicContentProviderUtilsProvider;

  public final Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider;

  public PremiumContentProvider_Factory(
      Provider<RemoteContentFetchRepository> repositoryProvider,
      Provider<AdContentAnalyticsUtil> analyticsUtilProvider,
      Provider<DynamicContentProviderUtils> dynamicContentProviderUtilsProvider,
      Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.dynamicContentProviderUtilsProvider = dynamicContentProviderUtilsProvider;
    this.weekMonthUtilsProvider = weekMonthUtilsProvider;
  }

  /**
   * Providers are read in constructor order; a failure in any of them propagates from this call
   * with no object built.
   */
  @Override
  public PremiumContentProvider get() {
    return newInstance(
        repositoryProvider.get(),
        analyticsUtilProvider.get(),
        dynamicContentProviderUtilsProvider.get(),
        weekMonthUtilsProvider.get());
  }

  /**
   * Here dynamicContentProviderUtils comes before weekMonthUtils, matching the
   * PremiumContentProvider constructor. Code moved from the curated card factory must reorder
   * these two arguments.
   */
  public static PremiumContentProvider newInstance(
      RemoteContentFetchRepository repository,
      AdContentAnalyticsUtil analyticsUtil,
      DynamicContentProviderUtils dynamicContentProviderUtils,
      PregnancyWeekMonthUtils weekMonthUtils) {
    return new PremiumContentProvider(
        repository, analyticsUtil, dynamicContentProviderUtils, weekMonthUtils);
  }
}
