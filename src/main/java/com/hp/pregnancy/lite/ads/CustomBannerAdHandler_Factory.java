/*
 * Creates CustomBannerAdHandler objects for Dagger from four providers: the banner ad source, the
 * hosting activity, link navigation and analytics. get() resolves them in constructor order and
 * passes them to newInstance, so every call builds a separate handler. The activity here is passed
 * as a plain Activity, not inside a WeakReference as in the click handler factory.
 */
package com.hp.pregnancy.lite.ads;

import android.app.Activity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.util.navigation.LinkNavigationController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomBannerAdHandler_Factory implements Factory<CustomBannerAdHandler> {
  public final Provider<CustomBannerAdProvider> bannerAdProvider;

  /**
   * Resolved on every get() call, so each handler is tied to whichever Activity the provider
   * returns at that moment.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<LinkNavigationController> linkNavProvider;

  public final Provider<AnalyticsUtil> analyticsProvider;

  public CustomBannerAdHandler_Factory(Provider<CustomBannerAdProvider> bannerAdProvider,
      Provider<Activity> activityProvider, Provider<LinkNavigationController> linkNavProvider,
      Provider<AnalyticsUtil> analyticsProvider) {
    this.bannerAdProvider = bannerAdProvider;
    this.activityProvider = activityProvider;
    this.linkNavProvider = linkNavProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CustomBannerAdHandler get() {
    return newInstance(bannerAdProvider.get(), activityProvider.get(), linkNavProvider.get(), analyticsProvider.get());
  }

  public static CustomBannerAdHandler newInstance(CustomBannerAdProvider bannerAd,
      Activity activity, LinkNavigationController linkNavigationController,
      AnalyticsUtil analyticsUtil) {
    return new CustomBannerAdHandler(bannerAd, activity, linkNavigationController, analyticsUtil);
  }
}
