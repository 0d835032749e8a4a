/*
 * Dagger factory that gets a SubscriptionAnalyticsUtil by calling
 * providesSubscriptionAnalyticsUtil() on the MainActivityModule instance it was built with. get()
 * and the static proxy follow the same path, so generated components can use either one.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.lite.premium.SubscriptionAnalyticsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityModule_ProvidesSubscriptionAnalyticsUtilFactory implements Factory<SubscriptionAnalyticsUtil> {
  public final MainActivityModule module;

  public MainActivityModule_ProvidesSubscriptionAnalyticsUtilFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionAnalyticsUtil get() {
    return proxyProvidesSubscriptionAnalyticsUtil(module);
  }

  public static MainActivityModule_ProvidesSubscriptionAnalyticsUtilFactory create(
      MainActivityModule module) {
    return new MainActivityModule_ProvidesSubscriptionAnalyticsUtilFactory(module);
  }

  public static SubscriptionAnalyticsUtil proxyProvidesSubscriptionAnalyticsUtil(
      MainActivityModule instance) {
    // A null result from the module method is turned into an exception here rather than handed to
    // injection sites. The module is asked again on every call, and nothing is cached in this
    // class.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionAnalyticsUtil());
  }
}
