/*
 * Fills three dependency fields of a ComposeOnBoardingScreen for Dagger. The constructor keeps one
 * provider per dependency. injectMembers asks each provider for its value and passes the value to
 * a static setter that writes the screen's field. The setters can also be called alone to set a
 * single field.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitHandler;
import com.hp.pregnancy.lite.onboarding.OnBoardingAnalyticsCategoryProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ComposeOnBoardingScreen_MembersInjector implements MembersInjector<ComposeOnBoardingScreen> {
  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  /**
   * The doubled "Provider" in the name comes from wrapping the OnBoardingAnalyticsCategoryProvider
   * type in a Provider. get returns an OnBoardingAnalyticsCategoryProvider, not another provider.
   */
  public final Provider<OnBoardingAnalyticsCategoryProvider> onBoardingAnalyticsCategoryProviderProvider;

  public final Provider<JourneyManagementInitHandler> journeyManagementInitHandlerProvider;

  /**
   * Stores the providers only and calls none of them, so no dependency is built until
   * injectMembers runs.
   */
  public ComposeOnBoardingScreen_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<OnBoardingAnalyticsCategoryProvider> onBoardingAnalyticsCategoryProviderProvider,
      Provider<JourneyManagementInitHandler> journeyManagementInitHandlerProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.onBoardingAnalyticsCategoryProviderProvider = onBoardingAnalyticsCategoryProviderProvider;
    this.journeyManagementInitHandlerProvider = journeyManagementInitHandlerProvider;
  }

  /**
   * Fields are set in declaration order. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(ComposeOnBoardingScreen instance) {
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectOnBoardingAnalyticsCategoryProvider(instance, onBoardingAnalyticsCategoryProviderProvider.get());
    injectJourneyManagementInitHandler(instance, journeyManagementInitHandlerProvider.get());
  }

  /**
   * Writes the field with no null check. The field must be non-private for this direct assignment
   * to compile.
   */
  public static void injectAnalyticsUtil(ComposeOnBoardingScreen instance,
      AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectOnBoardingAnalyticsCategoryProvider(ComposeOnBoardingScreen instance,
      OnBoardingAnalyticsCategoryProvider onBoardingAnalyticsCategoryProvider) {
    instance.onBoardingAnalyticsCategoryProvider = onBoardingAnalyticsCategoryProvider;
  }

  public static void injectJourneyManagementInitHandler(ComposeOnBoardingScreen instance,
      JourneyManagementInitHandler journeyManagementInitHandler) {
    instance.journeyManagementInitHandler = journeyManagementInitHandler;
  }
}
