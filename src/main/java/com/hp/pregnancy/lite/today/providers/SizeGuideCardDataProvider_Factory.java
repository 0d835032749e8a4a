/*
 * Builds SizeGuideCardDataProvider objects from eight Providers held in final fields. Each get()
 * asks all eight for a value, in field order, and passes the results to newInstance, which calls
 * the constructor. No instance is kept, so each get() yields a new card provider. newInstance()
 * can be called directly when all eight values already exist.
 */
package com.hp.pregnancy.lite.today.providers;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.room_database.dao.SizeGuideDao;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.SizeGuideNavUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SizeGuideCardDataProvider_Factory implements Factory<SizeGuideCardDataProvider> {
  /**
   * AppCompatActivity is a Context subclass, so an activity passed by mistake where this context
   * belongs in get() or newInstance() still compiles. Keep the argument order in step with the
   * parameter list.
   */
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<SizeGuideDao> daoProvider;

  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider;

  public final Provider<SizeGuideNavUtils> navUtilsProvider;

  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public SizeGuideCardDataProvider_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SizeGuideDao> daoProvider, Provider<AppCompatActivity> activityProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider,
      Provider<SizeGuideNavUtils> navUtilsProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.daoProvider = daoProvider;
    this.activityProvider = activityProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.weekMonthUtilsProvider = weekMonthUtilsProvider;
    this.navUtilsProvider = navUtilsProvider;
    this.commonNavUtilsProvider = commonNavUtilsProvider;
  }

  @Override
  public SizeGuideCardDataProvider get() {
    // All eight values are resolved on every call, context first and common navigation utilities
    // last.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get(), daoProvider.get(), activityProvider.get(), analyticsUtilProvider.get(), weekMonthUtilsProvider.get(), navUtilsProvider.get(), commonNavUtilsProvider.get());
  }

  public static SizeGuideCardDataProvider newInstance(Context context,
      PreferencesManager preferencesManager, SizeGuideDao dao, AppCompatActivity activity,
      AnalyticsUtil analyticsUtil, PregnancyWeekMonthUtils weekMonthUtils,
      SizeGuideNavUtils navUtils, CommonNavUtils commonNavUtils) {
    return new SizeGuideCardDataProvider(context, preferencesManager, dao, activity, analyticsUtil, weekMonthUtils, navUtils, commonNavUtils);
  }
}
