/*
 * Builds DueDateCardDataProvider objects from six Providers: the AppCompatActivity,
 * PreferencesManager, AnalyticsUtil, PregnancyWeekMonthUtils, a DueDateDataSource and
 * GermanDueDateTextUtil. Each get() resolves them left to right and passes the results to
 * newInstance, which calls the constructor. The factory caches nothing, so every call yields a new
 * provider bound to whatever activity the Provider returns at that time.
 */
package com.hp.pregnancy.lite.today.providers;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.util.GermanDueDateTextUtil;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DueDateCardDataProvider_Factory implements Factory<DueDateCardDataProvider> {
  /**
   * Unlike the factories here that receive the activity inside a WeakReference, this one hands the
   * provider a direct reference to the activity.
   */
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<PreferencesManager> preferencesProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider;

  public final Provider<DueDateDataSource> dataSourceProvider;

  public final Provider<GermanDueDateTextUtil> germanTextUtilProvider;

  public DueDateCardDataProvider_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<PreferencesManager> preferencesProvider, Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider,
      Provider<DueDateDataSource> dataSourceProvider,
      Provider<GermanDueDateTextUtil> germanTextUtilProvider) {
    this.activityProvider = activityProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.weekMonthUtilsProvider = weekMonthUtilsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.germanTextUtilProvider = germanTextUtilProvider;
  }

  @Override
  public DueDateCardDataProvider get() {
    // A null from any Provider reaches the constructor unchanged. An exception from one Provider
    // means the Providers after it are skipped.
    return newInstance(activityProvider.get(), preferencesProvider.get(), analyticsUtilProvider.get(), weekMonthUtilsProvider.get(), dataSourceProvider.get(), germanTextUtilProvider.get());
  }

  /**
   * Direct construction path for callers that already hold all six objects.
   */
  public static DueDateCardDataProvider newInstance(AppCompatActivity activity,
      PreferencesManager preferences, AnalyticsUtil analyticsUtil,
      PregnancyWeekMonthUtils weekMonthUtils, DueDateDataSource dataSource,
      GermanDueDateTextUtil germanTextUtil) {
    return new DueDateCardDataProvider(activity, preferences, analyticsUtil, weekMonthUtils, dataSource, germanTextUtil);
  }
}
