/*
 * Dagger factory that builds OnBoardingAnalyticsCategoryProvider from a PreferencesManager
 * provider. get asks the provider for a PreferencesManager on every call and returns a new
 * provider object each time, so this factory caches nothing. create wraps a provider in a factory,
 * and newInstance constructs directly from a PreferencesManager that is already in hand.
 */
package com.hp.pregnancy.lite.onboarding;

import com.hp.pregnancy.util.PreferencesManager;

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
public final class OnBoardingAnalyticsCategoryProvider_Factory implements Factory<OnBoardingAnalyticsCategoryProvider> {
  public final Provider<PreferencesManager> preferencesProvider;

  public OnBoardingAnalyticsCategoryProvider_Factory(
      Provider<PreferencesManager> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OnBoardingAnalyticsCategoryProvider get() {
    return newInstance(preferencesProvider.get());
  }

  public static OnBoardingAnalyticsCategoryProvider_Factory create(
      Provider<PreferencesManager> preferencesProvider) {
    return new OnBoardingAnalyticsCategoryProvider_Factory(preferencesProvider);
  }

  public static OnBoardingAnalyticsCategoryProvider newInstance(
      PreferencesManager preferences) {
    return new OnBoardingAnalyticsCategoryProvider(preferences);
  }
}
