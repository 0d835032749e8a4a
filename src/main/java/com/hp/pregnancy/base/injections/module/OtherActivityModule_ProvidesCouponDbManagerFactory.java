/*
 * Supplies a CouponDbManager to Dagger from OtherActivityModule: each get() resolves a
 * PregnancyAppDataManager and hands it to the module's providesCouponDbManager, failing if the
 * result is null.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.coupon.CouponDbManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtherActivityModule_ProvidesCouponDbManagerFactory implements Factory<CouponDbManager> {
  public final OtherActivityModule module;

  /**
   * Looked up only inside get(), so constructing the factory does not create the data manager.
   */
  public final Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider;

  public OtherActivityModule_ProvidesCouponDbManagerFactory(OtherActivityModule module,
      Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider) {
    this.module = module;
    this.pregnancyAppDataManagerProvider = pregnancyAppDataManagerProvider;
  }

  @Override
  public CouponDbManager get() {
    return proxyProvidesCouponDbManager(module, pregnancyAppDataManagerProvider.get());
  }

  /**
   * Only wraps its arguments in a new factory; no dependency is resolved until get().
   */
  public static OtherActivityModule_ProvidesCouponDbManagerFactory create(
      OtherActivityModule module,
      Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider) {
    return new OtherActivityModule_ProvidesCouponDbManagerFactory(module, pregnancyAppDataManagerProvider);
  }

  public static CouponDbManager proxyProvidesCouponDbManager(OtherActivityModule instance,
      PregnancyAppDataManager pregnancyAppDataManager) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // injection sites never see null.
    return Preconditions.checkNotNullFromProvides(instance.providesCouponDbManager(pregnancyAppDataManager));
  }
}
