/*
 * Builds an AdClickInteractorImpl by passing four collaborators to
 * MainActivityModule.createAdClickInteractor. Those collaborators are a LinkNavigationController,
 * a CouponDbManager, AnalyticsUtil and AdClickNavUtils, each from its own provider. The module
 * method's name differs from the factory's, and both are used as they stand. Callers either build
 * the factory and call get, or pass ready objects to the static provideAdsClickInteractor. Both
 * paths end in one module call, and a null result causes an exception.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_ProvidesAdsClickInteractorFactory implements Factory<AdClickInteractorImpl> {
  // The activity-level module whose createAdClickInteractor method builds the result.
  public final MainActivityModule module;

  // The first collaborator requested on each get.
  public final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public final Provider<CouponDbManager> couponDbManagerProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<AdClickNavUtils> adClickNavUtilsProvider;

  // Only stores the module and the four providers. No collaborator is built until get runs.
  public MainActivityModule_ProvidesAdsClickInteractorFactory(MainActivityModule module,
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
    // Arguments are evaluated left to right: navigation controller, coupon database manager,
    // analytics, then ad click navigation utils. A provider that throws prevents the later ones
    // from being asked. Nothing is cached, so each call asks all four providers again.
    return provideAdsClickInteractor(module, linkNavigationControllerProvider.get(), couponDbManagerProvider.get(), analyticsUtilProvider.get(), adClickNavUtilsProvider.get());
  }

  // Equivalent to the constructor, with no checks. A null provider only fails when get
  // dereferences it.
  public static MainActivityModule_ProvidesAdsClickInteractorFactory create(MainActivityModule module,
      Provider<LinkNavigationController> linkNavigationControllerProvider,
      Provider<CouponDbManager> couponDbManagerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<AdClickNavUtils> adClickNavUtilsProvider) {
    return new MainActivityModule_ProvidesAdsClickInteractorFactory(module, linkNavigationControllerProvider, couponDbManagerProvider, analyticsUtilProvider, adClickNavUtilsProvider);
  }

  public static AdClickInteractorImpl provideAdsClickInteractor(MainActivityModule instance,
      LinkNavigationController linkNavigationController, CouponDbManager couponDbManager,
      AnalyticsUtil analyticsUtil, AdClickNavUtils adClickNavUtils) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // returned interactor is never null.
    return Preconditions.checkNotNullFromProvides(instance.createAdClickInteractor(linkNavigationController, couponDbManager, analyticsUtil, adClickNavUtils));
  }
}
