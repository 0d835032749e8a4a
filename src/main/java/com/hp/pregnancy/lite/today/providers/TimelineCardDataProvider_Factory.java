/*
 * Supplies TimelineCardDataProvider instances from three Providers: the activity, analytics and
 * timeline navigation. get() fetches a value from each, in that order, and newInstance passes them
 * to the constructor. The factory keeps no instance, so each get() returns a new card provider.
 * newInstance can be used on its own with values already in hand.
 */
package com.hp.pregnancy.lite.today.providers;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.util.navigation.TimelineNavUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TimelineCardDataProvider_Factory implements Factory<TimelineCardDataProvider> {
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<TimelineNavUtils> navUtilsProvider;

  public TimelineCardDataProvider_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<TimelineNavUtils> navUtilsProvider) {
    this.activityProvider = activityProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.navUtilsProvider = navUtilsProvider;
  }

  @Override
  public TimelineCardDataProvider get() {
    // A null from any Provider reaches the constructor unchecked.
    return newInstance(activityProvider.get(), analyticsUtilProvider.get(), navUtilsProvider.get());
  }

  public static TimelineCardDataProvider newInstance(AppCompatActivity activity,
      AnalyticsUtil analyticsUtil, TimelineNavUtils navUtils) {
    return new TimelineCardDataProvider(activity, analyticsUtil, navUtils);
  }
}
