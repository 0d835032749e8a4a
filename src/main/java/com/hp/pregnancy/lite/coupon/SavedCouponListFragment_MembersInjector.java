/*
 * Sets the four injected fields of a SavedCouponListFragment through Dagger: ad-click navigation,
 * analytics, the coupon database manager and link navigation. The constructor or create stores one
 * provider per field. injectMembers asks each provider for a value and hands it to the matching
 * static setter, which assigns the fragment field directly. Because the setters are public and
 * static, code that already holds a value can set one field without any provider.
 */
package com.hp.pregnancy.lite.coupon;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.util.navigation.AdClickNavUtils;
import com.hp.pregnancy.util.navigation.LinkNavigationController;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SavedCouponListFragment_MembersInjector implements MembersInjector<SavedCouponListFragment> {
  /**
   * One provider per injected field, fixed at construction. Values are fetched only inside
   * injectMembers, so building the injector calls no provider.
   */
  private final Provider<AdClickNavUtils> adClickNavUtilsProvider;
  private final Provider<AnalyticsUtil> analyticsUtilProvider;
  private final Provider<CouponDbManager> couponDbManagerProvider;
  private final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public SavedCouponListFragment_MembersInjector(Provider<AdClickNavUtils> adClickNavUtilsProvider, Provider<AnalyticsUtil> analyticsUtilProvider, Provider<CouponDbManager> couponDbManagerProvider, Provider<LinkNavigationController> linkNavigationControllerProvider) {
    this.adClickNavUtilsProvider = adClickNavUtilsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.couponDbManagerProvider = couponDbManagerProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
  }

  /**
   * Factory with the same parameter order as the constructor. All four provider types differ, so a
   * swapped argument fails to compile.
   */
  public static MembersInjector<SavedCouponListFragment> create(Provider<AdClickNavUtils> adClickNavUtilsProvider, Provider<AnalyticsUtil> analyticsUtilProvider, Provider<CouponDbManager> couponDbManagerProvider, Provider<LinkNavigationController> linkNavigationControllerProvider) {
    return new SavedCouponListFragment_MembersInjector(adClickNavUtilsProvider, analyticsUtilProvider, couponDbManagerProvider, linkNavigationControllerProvider);
  }

  @Override
  public void injectMembers(SavedCouponListFragment instance) {
    // Values are fetched and assigned in the order ad-click, analytics, database, link navigation.
    // If one get throws, the later fields are left as they were.
    injectAdClickNavUtils(instance, adClickNavUtilsProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectCouponDbManager(instance, couponDbManagerProvider.get());
    injectLinkNavigationController(instance, linkNavigationControllerProvider.get());
  }

  /**
   * The annotation records the fully qualified field name that this setter writes.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.coupon.SavedCouponListFragment.adClickNavUtils")
  public static void injectAdClickNavUtils(SavedCouponListFragment instance, AdClickNavUtils adClickNavUtils) {
    instance.adClickNavUtils = adClickNavUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.coupon.SavedCouponListFragment.analyticsUtil")
  public static void injectAnalyticsUtil(SavedCouponListFragment instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  /**
   * Plain assignment: calling it twice leaves the second manager on the fragment, and passing null
   * clears the field.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.coupon.SavedCouponListFragment.couponDbManager")
  public static void injectCouponDbManager(SavedCouponListFragment instance, CouponDbManager couponDbManager) {
    instance.couponDbManager = couponDbManager;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.coupon.SavedCouponListFragment.linkNavigationController")
  public static void injectLinkNavigationController(SavedCouponListFragment instance, LinkNavigationController linkNavigationController) {
    instance.linkNavigationController = linkNavigationController;
  }
}
