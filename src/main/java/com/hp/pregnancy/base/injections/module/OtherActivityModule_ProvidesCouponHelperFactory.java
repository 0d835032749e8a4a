/*
 * Builds a CouponDependenciesHelper on each get() call by fetching a CouponDbManager and a
 * DpAdsDataProvider from their providers and passing both to
 * OtherActivityModule.provideCouponDependenciesHelper.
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
public final class OtherActivityModule_ProvidesCouponHelperFactory implements Factory<CouponDependenciesHelper> {
  public final OtherActivityModule module;

  public final Provider<CouponDbManager> couponDbManagerProvider;

  public final Provider<DpAdsDataProvider> dpAdsProvider;

  public OtherActivityModule_ProvidesCouponHelperFactory(OtherActivityModule module,
      Provider<CouponDbManager> couponDbManagerProvider,
      Provider<DpAdsDataProvider> dpAdsProvider) {
    this.module = module;
    this.couponDbManagerProvider = couponDbManagerProvider;
    this.dpAdsProvider = dpAdsProvider;
  }

  @Override
  public CouponDependenciesHelper get() {
    // Providers are read left to right, so the coupon database manager is obtained before the ads
    // provider; neither is cached between calls.
    return provideCouponHelper(module, couponDbManagerProvider.get(), dpAdsProvider.get());
  }

  public static CouponDependenciesHelper provideCouponHelper(OtherActivityModule instance,
      CouponDbManager couponDbManager, DpAdsDataProvider dpAdsDataProvider) {
    // Usable without a factory instance when the caller already has both dependencies; a null
    // result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponDependenciesHelper(couponDbManager, dpAdsDataProvider));
  }
}
