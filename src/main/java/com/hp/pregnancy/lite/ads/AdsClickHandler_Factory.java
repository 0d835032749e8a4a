/*
 * Builds AdsClickHandler instances for Dagger from four providers that supply a weakly held
 * activity, navigation helpers and analytics. get() resolves every provider and hands the results
 * to newInstance, which calls the constructor. Nothing is cached here, so each get() yields a new
 * handler built from whatever the providers return at that moment.
 */
package com.hp.pregnancy.lite.ads;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.LinkNavigationController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdsClickHandler_Factory implements Factory<AdsClickHandler> {
  /**
   * The activity arrives wrapped in a WeakReference, so this reference alone does not stop the
   * activity from being garbage collected.
   */
  public final Provider<WeakReference<FragmentActivity>> activityRefProvider;

  public final Provider<CommonNavUtils> navUtilsProvider;

  public final Provider<LinkNavigationController> linkNavProvider;

  public final Provider<AnalyticsUtil> analyticsProvider;

  public AdsClickHandler_Factory(
      Provider<WeakReference<FragmentActivity>> activityRefProvider,
      Provider<CommonNavUtils> navUtilsProvider,
      Provider<LinkNavigationController> linkNavProvider,
      Provider<AnalyticsUtil> analyticsProvider) {
    this.activityRefProvider = activityRefProvider;
    this.navUtilsProvider = navUtilsProvider;
    this.linkNavProvider = linkNavProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AdsClickHandler get() {
    // Providers are resolved in constructor-argument order on each call; a provider may hand back
    // a shared object, but the handler itself is always new.
    return newInstance(activityRefProvider.get(), navUtilsProvider.get(), linkNavProvider.get(), analyticsProvider.get());
  }

  /**
   * Static path that skips the providers, for callers that already hold all four dependencies.
   */
  public static AdsClickHandler newInstance(WeakReference<FragmentActivity> activityRef,
      CommonNavUtils navUtils, LinkNavigationController linkNavigationController,
      AnalyticsUtil analyticsUtil) {
    return new AdsClickHandler(activityRef, navUtils, linkNavigationController, analyticsUtil);
  }
}
