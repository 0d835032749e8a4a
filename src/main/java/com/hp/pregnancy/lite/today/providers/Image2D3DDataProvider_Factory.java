/*
 * Builds Image2D3DDataProvider objects from eight Providers: a Context, PreferencesManager,
 * PregnancyAppDataManager, the AppCompatActivity, AnalyticsUtil, WeeklyImagesNavUtils,
 * PregnancyWeekMonthUtils and WeekSettingsHandler. get() resolves all eight left to right and
 * hands them to newInstance, which calls the constructor. Nothing is cached, so each call creates
 * a new provider.
 */
package com.hp.pregnancy.lite.today.providers;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.WeekSettingsHandler;
import com.hp.pregnancy.util.navigation.WeeklyImagesNavUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Image2D3DDataProvider_Factory implements Factory<Image2D3DDataProvider> {
  /**
   * A Context and an AppCompatActivity are supplied through separate Providers. The factory does
   * not relate them, so whether they are the same object depends on the bindings.
   */
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesProvider;

  public final Provider<PregnancyAppDataManager> dataManagerProvider;

  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<WeeklyImagesNavUtils> navUtilsProvider;

  public final Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider;

  public final Provider<WeekSettingsHandler> weekSettingsProvider;

  public Image2D3DDataProvider_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesProvider,
      Provider<PregnancyAppDataManager> dataManagerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<WeeklyImagesNavUtils> navUtilsProvider,
      Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider,
      Provider<WeekSettingsHandler> weekSettingsProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.activityProvider = activityProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.navUtilsProvider = navUtilsProvider;
    this.weekMonthUtilsProvider = weekMonthUtilsProvider;
    this.weekSettingsProvider = weekSettingsProvider;
  }

  @Override
  public Image2D3DDataProvider get() {
    // Any null returned by a Provider reaches the constructor unchanged. An exception from one
    // Provider stops the ones after it from being asked.
    return newInstance(contextProvider.get(), preferencesProvider.get(), dataManagerProvider.get(), activityProvider.get(), analyticsUtilProvider.get(), navUtilsProvider.get(), weekMonthUtilsProvider.get(), weekSettingsProvider.get());
  }

  /**
   * The parameter weekMonthUtilsProvider holds a resolved PregnancyWeekMonthUtils, not a Provider.
   * Callers pass the ready object, as with every other parameter here.
   */
  public static Image2D3DDataProvider newInstance(Context context, PreferencesManager preferences,
      PregnancyAppDataManager dataManager, AppCompatActivity activity,
      AnalyticsUtil analyticsUtil, WeeklyImagesNavUtils navUtils,
      PregnancyWeekMonthUtils weekMonthUtilsProvider, WeekSettingsHandler weekSettingsHandler) {
    return new Image2D3DDataProvider(context, preferences, dataManager, activity, analyticsUtil, navUtils, weekMonthUtilsProvider, weekSettingsHandler);
  }
}
