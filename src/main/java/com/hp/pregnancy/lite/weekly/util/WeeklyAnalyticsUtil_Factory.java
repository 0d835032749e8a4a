/*
 * Builds WeeklyAnalyticsUtil objects for Dagger from an ad content analytics helper and a
 * OneSignal events handler: create wraps the two providers in a factory, get fetches one value
 * from each, and newInstance calls the constructor with them in that order.
 */
package com.hp.pregnancy.lite.weekly.util;

import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeeklyAnalyticsUtil_Factory implements Factory<WeeklyAnalyticsUtil> {
  public final Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider;

  public final Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider;

  public WeeklyAnalyticsUtil_Factory(Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider,
      Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider) {
    this.adContentAnalyticsUtilProvider = adContentAnalyticsUtilProvider;
    this.oneSignalEventsHandlerProvider = oneSignalEventsHandlerProvider;
  }

  /**
   * Each call resolves both providers anew and returns a fresh WeeklyAnalyticsUtil, so holding
   * this factory does not mean holding a single instance.
   */
  @Override
  public WeeklyAnalyticsUtil get() {
    return newInstance(adContentAnalyticsUtilProvider.get(), oneSignalEventsHandlerProvider.get());
  }

  public static WeeklyAnalyticsUtil_Factory create(
      Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider,
      Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider) {
    return new WeeklyAnalyticsUtil_Factory(adContentAnalyticsUtilProvider, oneSignalEventsHandlerProvider);
  }

  /**
   * Builds the object from dependencies already in hand, bypassing the providers entirely.
   */
  public static WeeklyAnalyticsUtil newInstance(AdContentAnalyticsUtil adContentAnalyticsUtil,
      OneSignalEventsHandler oneSignalEventsHandler) {
    return new WeeklyAnalyticsUtil(adContentAnalyticsUtil, oneSignalEventsHandler);
  }
}
