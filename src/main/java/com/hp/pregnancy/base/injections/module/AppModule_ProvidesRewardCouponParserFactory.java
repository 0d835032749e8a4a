/*
 * Builds a RewardCouponParser from a Context and journey dependencies, each fetched from its
 * provider and handed to AppModule.provideRewardCouponParser. The parser is in turn an input of
 * the popup manager factory, which also takes journey dependencies directly. So one popup manager
 * build can reach the dependencies provider twice.
 */
package com.hp.pregnancy.base.injections.module;

import android.content.Context;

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
public final class AppModule_ProvidesRewardCouponParserFactory implements Factory<RewardCouponParser> {
  public final AppModule module;

  // Asked on each get call. Which Context it returns depends on the bound provider.
  public final Provider<Context> contextProvider;

  public final Provider<IJourneyAppDependencies> dependenciesProvider;

  public AppModule_ProvidesRewardCouponParserFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<IJourneyAppDependencies> dependenciesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public RewardCouponParser get() {
    // Java evaluates the context argument before the dependencies argument. If the context
    // provider throws, the dependencies are never requested.
    return provideRewardCouponParser(module, contextProvider.get(), dependenciesProvider.get());
  }

  public static AppModule_ProvidesRewardCouponParserFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<IJourneyAppDependencies> dependenciesProvider) {
    return new AppModule_ProvidesRewardCouponParserFactory(module, contextProvider, dependenciesProvider);
  }

  public static RewardCouponParser provideRewardCouponParser(AppModule instance, Context context,
      IJourneyAppDependencies dependencies) {
    // The module result goes through checkNotNullFromProvides, which throws a NullPointerException
    // on null.
    return Preconditions.checkNotNullFromProvides(instance.provideRewardCouponParser(context, dependencies));
  }
}
