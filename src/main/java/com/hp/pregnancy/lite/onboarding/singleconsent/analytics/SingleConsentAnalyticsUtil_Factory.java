/*
 * Builds SingleConsentAnalyticsUtil for Dagger from one onboarding analytics category provider.
 * create stores the Provider, and each get pulls a category provider from it and builds a new util
 * through newInstance.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent.analytics;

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
    "rawtypes"
})
public final class SingleConsentAnalyticsUtil_Factory implements Factory<SingleConsentAnalyticsUtil> {
  public final Provider<OnBoardingAnalyticsCategoryProvider> onBoardingAnalyticsCategoryProvider;

  public SingleConsentAnalyticsUtil_Factory(
      Provider<OnBoardingAnalyticsCategoryProvider> onBoardingAnalyticsCategoryProvider) {
    this.onBoardingAnalyticsCategoryProvider = onBoardingAnalyticsCategoryProvider;
  }

  @Override
  public SingleConsentAnalyticsUtil get() {
    // The Provider is asked again on every get, so whether two utils share one category provider
    // depends on how it is bound.
    return newInstance(onBoardingAnalyticsCategoryProvider.get());
  }

  public static SingleConsentAnalyticsUtil_Factory create(
      Provider<OnBoardingAnalyticsCategoryProvider> onBoardingAnalyticsCategoryProvider) {
    return new SingleConsentAnalyticsUtil_Factory(onBoardingAnalyticsCategoryProvider);
  }

  // Builds the util straight from an object the caller already holds, without going through a
  // Provider.
  public static SingleConsentAnalyticsUtil newInstance(
      OnBoardingAnalyticsCategoryProvider onBoardingAnalyticsCategoryProvider) {
    return new SingleConsentAnalyticsUtil(onBoardingAnalyticsCategoryProvider);
  }
}
