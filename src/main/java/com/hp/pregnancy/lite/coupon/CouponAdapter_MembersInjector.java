/*
 * Supplies a CouponAdapter with its analytics, week-and-month utility and link navigation
 * dependencies after construction, through Dagger's MembersInjector contract. The constructor
 * stores one provider per dependency. injectMembers reads each provider once and routes the value
 * through a static setter that assigns the adapter's field directly. Those setters are public, so
 * a caller holding ready-made objects can set a single field without providers.
 */
package com.hp.pregnancy.lite.coupon;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.navigation.LinkNavigationController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CouponAdapter_MembersInjector implements MembersInjector<CouponAdapter> {
  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public CouponAdapter_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<LinkNavigationController> linkNavigationControllerProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
  }

  @Override
  public void injectMembers(CouponAdapter instance) {
      // Fields are set in the order analytics, link navigation, then week-month utils, which
      // differs from the constructor's parameter order. If one provider throws, the fields after
      // it stay as they were.
      injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      injectLinkNavigationController(instance, linkNavigationControllerProvider.get());
      injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtilsProvider.get());
  }

  public static void injectAnalyticsUtil(CouponAdapter instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectLinkNavigationController(CouponAdapter instance,
      LinkNavigationController linkNavigationController) {
    instance.linkNavigationController = linkNavigationController;
  }

  public static void injectPregnancyWeekMonthUtils(CouponAdapter instance,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    instance.pregnancyWeekMonthUtils = pregnancyWeekMonthUtils;
  }
}
