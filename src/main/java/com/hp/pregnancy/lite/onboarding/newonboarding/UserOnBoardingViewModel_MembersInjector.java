/*
 * Sets the single AnalyticsUtil field of a UserOnBoardingViewModel for Dagger. injectMembers takes
 * a value from the stored provider and passes it to the static setter, which can also be called
 * directly.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding;

import com.hp.pregnancy.analytics.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UserOnBoardingViewModel_MembersInjector implements MembersInjector<UserOnBoardingViewModel> {
  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public UserOnBoardingViewModel_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public void injectMembers(UserOnBoardingViewModel instance) {
    // The provider is asked on each injection, so injecting the same view model twice may assign a
    // different AnalyticsUtil if the provider is unscoped.
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
  }

  public static void injectAnalyticsUtil(UserOnBoardingViewModel instance,
      AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }
}
