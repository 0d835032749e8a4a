/*
 * Produces a CouponDependenciesHelper from a CouponDbManager and a DpAdsDataProvider through
 * MainActivityModule.createCouponDependenciesHelper. The ads input has the same type the ads-data
 * factory in this package returns, so building a coupon helper means resolving an ads data
 * provider first. Each get() resolves both inputs, database manager first, and calls the module
 * again.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.lite.coupon.CouponDbManager;
import com.hp.pregnancy.lite.coupon.CouponDependenciesHelper;
import com.philips.hp.components.dpads.provider.DpAdsDataProvider;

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
public final class MainActivityModule_ProvidesCouponHelperFactory implements Factory<CouponDependenciesHelper> {
  public final MainActivityModule module;

  public final Provider<CouponDbManager> couponDbManagerProvider;

  // Unlike the other fields, this name lacks the Provider suffix, but it still holds a Provider
  // that is only resolved inside get().
  public final Provider<DpAdsDataProvider> dpAdsDataProvider;

  public MainActivityModule_ProvidesCouponHelperFactory(MainActivityModule module,
      Provider<CouponDbManager> couponDbManagerProvider,
      Provider<DpAdsDataProvider> dpAdsDataProvider) {
    this.module = module;
    this.couponDbManagerProvider = couponDbManagerProvider;
    this.dpAdsDataProvider = dpAdsDataProvider;
  }

  @Override
  public CouponDependenciesHelper get() {
    return provideCouponHelper(module, couponDbManagerProvider.get(), dpAdsDataProvider.get());
  }

  public static MainActivityModule_ProvidesCouponHelperFactory create(MainActivityModule module,
      Provider<CouponDbManager> couponDbManagerProvider,
      Provider<DpAdsDataProvider> dpAdsDataProvider) {
    return new MainActivityModule_ProvidesCouponHelperFactory(module, couponDbManagerProvider, dpAdsDataProvider);
  }

  public static CouponDependenciesHelper provideCouponHelper(MainActivityModule instance,
      CouponDbManager couponDbManager, DpAdsDataProvider dpAdsDataProvider) {
    // Null from the module becomes a NullPointerException rather than a null helper.
    return Preconditions.checkNotNullFromProvides(instance.createCouponDependenciesHelper(couponDbManager, dpAdsDataProvider));
  }
}
