/*
 * Dagger factory that builds PregnancyCareUtils from a PregnancyCareRemoteFetchHandler and an
 * OnBoardingAnalyticsCategoryProvider. get takes both from their providers on each call and hands
 * them to newInstance. create builds the factory from raw providers, and newInstance is used when
 * both dependencies are already built.
 */
package com.hp.pregnancy.lite.pregnancycare;

import com.hp.pregnancy.lite.onboarding.OnBoardingAnalyticsCategoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PregnancyCareUtils_Factory implements Factory<PregnancyCareUtils> {
  public final Provider<PregnancyCareRemoteFetchHandler> handlerProvider;

  public final Provider<OnBoardingAnalyticsCategoryProvider> onBoardingAnalyticsCategoryProvider;

  public PregnancyCareUtils_Factory(Provider<PregnancyCareRemoteFetchHandler> handlerProvider,
      Provider<OnBoardingAnalyticsCategoryProvider> onBoardingAnalyticsCategoryProvider) {
    this.handlerProvider = handlerProvider;
    this.onBoardingAnalyticsCategoryProvider = onBoardingAnalyticsCategoryProvider;
  }

  @Override
  public PregnancyCareUtils get() {
    // The handler is taken first, then the analytics provider, matching the constructor's
    // parameter order. Each call gets fresh values unless the providers cache them.
    return newInstance(handlerProvider.get(), onBoardingAnalyticsCategoryProvider.get());
  }

  // The raw Provider parameters are passed through unchecked. A provider of the wrong type only
  // fails with a ClassCastException inside get.
  public static PregnancyCareUtils_Factory create(
      Provider handlerProvider,
      Provider onBoardingAnalyticsCategoryProvider) {
    return new PregnancyCareUtils_Factory(handlerProvider, onBoardingAnalyticsCategoryProvider);
  }

  public static PregnancyCareUtils newInstance(PregnancyCareRemoteFetchHandler handler,
      OnBoardingAnalyticsCategoryProvider onBoardingAnalyticsCategoryProvider) {
    return new PregnancyCareUtils(handler, onBoardingAnalyticsCategoryProvider);
  }
}
