/*
 * Builds an AdClickInteractorImpl by resolving a LinkNavigationController, a CouponDbManager, an
 * AnalyticsUtil and an AdClickNavUtils, then passing them to
 * OtherActivityModule.provideAdClickInteractor. The constructor and create only store the module
 * and the four providers. get() resolves them in declaration order and forwards the values to the
 * static proxy, which calls the module and throws a NullPointerException on null. The
 * OtherActivityModule_ProvidesAdsDataProviderFactory in this package takes an
 * AdClickInteractorImpl provider, so each ads data provider it creates may trigger another call
 * here, since neither class caches.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.coupon.CouponDbManager;
import com.hp.pregnancy.lite.today.interactors.AdClickInteractorImpl;
import com.hp.pregnancy.util.navigation.AdClickNavUtils;
import com.hp.pregnancy.util.navigation.LinkNavigationController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtherActivityModule_ProvidesAdsClickInteractorFactory implements Factory<AdClickInteractorImpl> {
  public final OtherActivityModule module;

  public final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public final Provider<CouponDbManager> couponDbManagerProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<AdClickNavUtils> adClickNavUtilsProvider;

  /**
   * Only providers are stored. None of the four dependencies is created until get() runs.
   */
  public OtherActivityModule_ProvidesAdsClickInteractorFactory(OtherActivityModule module,
      Provider<LinkNavigationController> linkNavigationControllerProvider,
      Provider<CouponDbManager> couponDbManagerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<AdClickNavUtils> adClickNavUtilsProvider) {
    this.module = module;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
    this.couponDbManagerProvider = couponDbManagerProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.adClickNavUtilsProvider = adClickNavUtilsProvider;
  }

  @Override
  public AdClickInteractorImpl get() {
    // Lookups run left to right: link navigation controller, coupon DB manager, analytics util,
    // then ad click nav utils. An exception from any lookup stops the later ones and the module
    // call.
    return proxyProvidesAdsClickInteractor(module, linkNavigationControllerProvider.get(), couponDbManagerProvider.get(), analyticsUtilProvider.get(), adClickNavUtilsProvider.get());
  }

  /**
   * Static factory method that mirrors the constructor's parameter order.
   */
  public static OtherActivityModule_ProvidesAdsClickInteractorFactory create(
      OtherActivityModule module, Provider<LinkNavigationController> linkNavigationControllerProvider,
      Provider<CouponDbManager> couponDbManagerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<AdClickNavUtils> adClickNavUtilsProvider) {
    return new OtherActivityModule_ProvidesAdsClickInteractorFactory(module, linkNavigationControllerProvider, couponDbManagerProvider, analyticsUtilProvider, adClickNavUtilsProvider);
  }

  public static AdClickInteractorImpl proxyProvidesAdsClickInteractor(OtherActivityModule instance,
      LinkNavigationController linkNavigationController, CouponDbManager couponDbManager,
      AnalyticsUtil analyticsUtil, AdClickNavUtils adClickNavUtils) {
    // The values reach provideAdClickInteractor in the same order as its parameters. A null
    // interactor is rejected before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAdClickInteractor(linkNavigationController, couponDbManager, analyticsUtil, adClickNavUtils));
  }
}
