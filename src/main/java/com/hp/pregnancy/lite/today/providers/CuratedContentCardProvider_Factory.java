/*
 * Supplies CuratedContentCardProvider objects to Dagger from six providers, among them a
 * RemoteContentFetchRepository, an AppCompatActivity and an ErrorDialogUtil. Each get call
 * resolves all six in constructor order and passes them to newInstance, which calls the
 * CuratedContentCardProvider constructor. Unlike ArticlesProvider_Factory and
 * BaseArticleDataProvider_Factory, this factory has no static create method, so it is built
 * through its public constructor. Nothing is cached, so each get builds a new instance.
 */
package com.hp.pregnancy.lite.today.providers;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A creation functor for {@link CuratedContentCardProvider}.
 *
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CuratedContentCardProvider_Factory implements Factory<CuratedContentCardProvider> {
  public final Provider<RemoteContentFetchRepository> repositoryProvider;

  public final Provider<AdContentAnalyticsUtil> analyticsUtilProvider;

  public final Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider;

  public final Provider<DynamicContentProviderUtils> dynamicContentProviderUtilsProvider;

  /**
   * The activity comes through a provider like every other dependency, so whoever supplies this
   * provider decides which AppCompatActivity a new instance receives.
   */
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<ErrorDialogUtil> errorDialogUtilProvider;

  public CuratedContentCardProvider_Factory(
      Provider<RemoteContentFetchRepository> repositoryProvider,
      Provider<AdContentAnalyticsUtil> analyticsUtilProvider,
      Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider,
      Provider<DynamicContentProviderUtils> dynamicContentProviderUtilsProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.weekMonthUtilsProvider = weekMonthUtilsProvider;
    this.dynamicContentProviderUtilsProvider = dynamicContentProviderUtilsProvider;
    this.activityProvider = activityProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
  }

  /**
   * All six values are resolved before the constructor runs, so a provider that throws aborts the
   * call with no object built.
   */
  @Override
  public CuratedContentCardProvider get() {
    return newInstance(
        repositoryProvider.get(),
        analyticsUtilProvider.get(),
        weekMonthUtilsProvider.get(),
        dynamicContentProviderUtilsProvider.get(),
        activityProvider.get(),
        errorDialogUtilProvider.get());
  }

  /**
   * Argument order mirrors the CuratedContentCardProvider constructor, with weekMonthUtils before
   * dynamicContentProviderUtils. PremiumContentProvider_Factory uses the reverse order.
   */
  public static CuratedContentCardProvider newInstance(
      RemoteContentFetchRepository repository,
      AdContentAnalyticsUtil analyticsUtil,
      PregnancyWeekMonthUtils weekMonthUtils,
      DynamicContentProviderUtils dynamicContentProviderUtils,
      AppCompatActivity activity,
      ErrorDialogUtil errorDialogUtil) {
    return new CuratedContentCardProvider(
        repository,
        analyticsUtil,
        weekMonthUtils,
        dynamicContentProviderUtils,
        activity,
        errorDialogUtil);
  }
}
