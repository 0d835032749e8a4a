/*
 * Sets the injected fields of an ExpandedCouponFragment through Dagger. A component builds the
 * injector with create or the constructor, passing one provider for each of three fields. It then
 * calls injectMembers on a fragment, which takes one value from each provider and passes it to the
 * matching static setter. Each setter writes the fragment field directly. The fourth setter, for
 * analyticsUtil, has no provider here, so its value must be passed in by the caller.
 */
package com.hp.pregnancy.lite.coupon;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.analytics.ArticleReadBehaviorObserver;
import com.hp.pregnancy.util.navigation.LinkNavigationController;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ExpandedCouponFragment_MembersInjector implements MembersInjector<ExpandedCouponFragment> {
  /**
   * Providers are stored rather than values, so nothing is fetched until injectMembers runs. Each
   * call asks again, and the binding's scope decides whether the result is a new object or a
   * shared one.
   */
  private final Provider<ArticleReadBehaviorObserver> articleReadBehaviorObserverProvider;
  private final Provider<CouponDependenciesHelper> couponDependenciesHelperProvider;
  private final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public ExpandedCouponFragment_MembersInjector(Provider<ArticleReadBehaviorObserver> articleReadBehaviorObserverProvider, Provider<CouponDependenciesHelper> couponDependenciesHelperProvider, Provider<LinkNavigationController> linkNavigationControllerProvider) {
    this.articleReadBehaviorObserverProvider = articleReadBehaviorObserverProvider;
    this.couponDependenciesHelperProvider = couponDependenciesHelperProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
  }

  /**
   * Static factory taking the same three providers in the same order as the constructor, for a
   * component that prefers a factory method to calling new.
   */
  public static MembersInjector<ExpandedCouponFragment> create(Provider<ArticleReadBehaviorObserver> articleReadBehaviorObserverProvider, Provider<CouponDependenciesHelper> couponDependenciesHelperProvider, Provider<LinkNavigationController> linkNavigationControllerProvider) {
    return new ExpandedCouponFragment_MembersInjector(articleReadBehaviorObserverProvider, couponDependenciesHelperProvider, linkNavigationControllerProvider);
  }

  @Override
  public void injectMembers(ExpandedCouponFragment instance) {
    // Fields are set one after another in this fixed order. If a provider's get throws, the fields
    // after it keep whatever value they had before.
    injectArticleReadBehaviorObserver(instance, articleReadBehaviorObserverProvider.get());
    injectCouponDependenciesHelper(instance, couponDependenciesHelperProvider.get());
    injectLinkNavigationController(instance, linkNavigationControllerProvider.get());
  }

  /**
   * The annotation names the fully qualified fragment field this setter writes, so Dagger can
   * match setter and field.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.coupon.ExpandedCouponFragment.articleReadBehaviorObserver")
  public static void injectArticleReadBehaviorObserver(ExpandedCouponFragment instance, ArticleReadBehaviorObserver articleReadBehaviorObserver) {
    instance.articleReadBehaviorObserver = articleReadBehaviorObserver;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.coupon.ExpandedCouponFragment.couponDependenciesHelper")
  public static void injectCouponDependenciesHelper(ExpandedCouponFragment instance, CouponDependenciesHelper couponDependenciesHelper) {
    instance.couponDependenciesHelper = couponDependenciesHelper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.coupon.ExpandedCouponFragment.linkNavigationController")
  public static void injectLinkNavigationController(ExpandedCouponFragment instance, LinkNavigationController linkNavigationController) {
    instance.linkNavigationController = linkNavigationController;
  }

  /**
   * Writes analyticsUtil straight onto the fragment. This injector holds no provider for it, so
   * the value must come from the caller.
   */
  public static void injectAnalyticsUtil(ExpandedCouponFragment instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }
}
