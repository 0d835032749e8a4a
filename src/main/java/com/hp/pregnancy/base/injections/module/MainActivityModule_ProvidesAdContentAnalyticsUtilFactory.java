/*
 * Supplies an AdContentAnalyticsUtil to Dagger by calling the module's no-argument
 * providesAdContentAnalyticsUtil and rejecting a null result.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityModule_ProvidesAdContentAnalyticsUtilFactory implements Factory<AdContentAnalyticsUtil> {
  /**
   * The module instance is fixed at construction, and its provides method is invoked on every
   * get().
   */
  public final MainActivityModule module;

  public MainActivityModule_ProvidesAdContentAnalyticsUtilFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public AdContentAnalyticsUtil get() {
    // Nothing is cached here, so each call asks the module again.
    return proxyProvidesAdContentAnalyticsUtil(module);
  }

  public static MainActivityModule_ProvidesAdContentAnalyticsUtilFactory create(
      MainActivityModule module) {
    return new MainActivityModule_ProvidesAdContentAnalyticsUtilFactory(module);
  }

  public static AdContentAnalyticsUtil proxyProvidesAdContentAnalyticsUtil(
      MainActivityModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesAdContentAnalyticsUtil());
  }
}
