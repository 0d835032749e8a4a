/*
 * Builds DueDatePopupDataSource objects for Dagger from four providers: the activity, the
 * pregnancy week/month utility, the German due-date text utility and the onboarding
 * analytics-category provider. create wraps the providers in a factory. Each get() call reads
 * every provider once and passes the values to newInstance, which runs the constructor.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.lite.onboarding.OnBoardingAnalyticsCategoryProvider;
import com.hp.pregnancy.lite.util.GermanDueDateTextUtil;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DueDatePopupDataSource_Factory implements Factory<DueDatePopupDataSource> {
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<PregnancyWeekMonthUtils> utilsProvider;

  public final Provider<GermanDueDateTextUtil> germanDueDateTextUtilProvider;

  public final Provider<OnBoardingAnalyticsCategoryProvider> analyticsCategoryProvider;

  public DueDatePopupDataSource_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<PregnancyWeekMonthUtils> utilsProvider,
      Provider<GermanDueDateTextUtil> germanDueDateTextUtilProvider,
      Provider<OnBoardingAnalyticsCategoryProvider> analyticsCategoryProvider) {
    this.activityProvider = activityProvider;
    this.utilsProvider = utilsProvider;
    this.germanDueDateTextUtilProvider = germanDueDateTextUtilProvider;
    this.analyticsCategoryProvider = analyticsCategoryProvider;
  }

  @Override
  public DueDatePopupDataSource get() {
    // The four values are fetched in constructor order: activity, week/month utils, German text
    // util, analytics category. A new data source results from each call.
    return newInstance(activityProvider.get(), utilsProvider.get(), germanDueDateTextUtilProvider.get(), analyticsCategoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it gives a static entry point for obtaining the
   * factory.
   */
  public static DueDatePopupDataSource_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<PregnancyWeekMonthUtils> utilsProvider,
      Provider<GermanDueDateTextUtil> germanDueDateTextUtilProvider,
      Provider<OnBoardingAnalyticsCategoryProvider> analyticsCategoryProvider) {
    return new DueDatePopupDataSource_Factory(activityProvider, utilsProvider, germanDueDateTextUtilProvider, analyticsCategoryProvider);
  }

  /**
   * Direct construction path. All four dependencies must be supplied here, because this type is
   * not given any field injection.
   */
  public static DueDatePopupDataSource newInstance(AppCompatActivity activity,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils, GermanDueDateTextUtil germanDueDateTextUtil,
      OnBoardingAnalyticsCategoryProvider analyticsCategoryProvider) {
    return new DueDatePopupDataSource(activity, pregnancyWeekMonthUtils, germanDueDateTextUtil, analyticsCategoryProvider);
  }
}
