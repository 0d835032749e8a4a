/*
 * Supplies a PopupManager made by AppModule.providePopupManager from journey dependencies and a
 * RewardCouponParser, each fetched from its provider. The reward coupon parser type is itself
 * built from a Context and journey dependencies. So when both providers are backed by the
 * factories in this package, one get can request journey dependencies twice. The result is checked
 * for null.
 */
package com.hp.pregnancy.base.injections.module;

import com.philips.journeyapi.PopupManager;
import com.philips.journeyapi.coupon.RewardCouponParser;
import com.philips.journeyapi.dependencies.IJourneyAppDependencies;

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
public final class AppModule_ProvidesPopupManagerFactory implements Factory<PopupManager> {
  public final AppModule module;

  public final Provider<IJourneyAppDependencies> dependenciesProvider;

  // Supplies the parser passed into the popup manager. Building that parser can also request a
  // Context.
  public final Provider<RewardCouponParser> rewardCouponParserProvider;

  public AppModule_ProvidesPopupManagerFactory(AppModule module,
      Provider<IJourneyAppDependencies> dependenciesProvider,
      Provider<RewardCouponParser> rewardCouponParserProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
    this.rewardCouponParserProvider = rewardCouponParserProvider;
  }

  @Override
  public PopupManager get() {
    // The dependencies are fetched before the parser. Nothing is cached, so each call repeats both
    // requests and the module call.
    return providePopupManager(module, dependenciesProvider.get(), rewardCouponParserProvider.get());
  }

  public static AppModule_ProvidesPopupManagerFactory create(AppModule module,
      Provider<IJourneyAppDependencies> dependenciesProvider,
      Provider<RewardCouponParser> rewardCouponParserProvider) {
    return new AppModule_ProvidesPopupManagerFactory(module, dependenciesProvider, rewardCouponParserProvider);
  }

  public static PopupManager providePopupManager(AppModule instance,
      IJourneyAppDependencies dependencies, RewardCouponParser rewardCouponParser) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePopupManager(dependencies, rewardCouponParser));
  }
}
