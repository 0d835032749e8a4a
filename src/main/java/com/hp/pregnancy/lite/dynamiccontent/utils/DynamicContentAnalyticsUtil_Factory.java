/*
 * Builds DynamicContentAnalyticsUtil for Dagger from two providers, one for
 * DynamicContentAnalyticsUseCase and one for AnalyticsUtil. get() resolves both and passes them to
 * newInstance, which calls the constructor. create() is a static way to build the factory itself
 * from the same two providers.
 */
package com.hp.pregnancy.lite.dynamiccontent.utils;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.dynamiccontent.domain.DynamicContentAnalyticsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicContentAnalyticsUtil_Factory implements Factory<DynamicContentAnalyticsUtil> {
  public final Provider<DynamicContentAnalyticsUseCase> useCaseProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public DynamicContentAnalyticsUtil_Factory(Provider<DynamicContentAnalyticsUseCase> useCaseProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public DynamicContentAnalyticsUtil get() {
    // useCaseProvider is resolved before analyticsUtilProvider because Java evaluates arguments
    // left to right. If the first provider throws, the second is never asked and no instance is
    // built.
    return newInstance(useCaseProvider.get(), analyticsUtilProvider.get());
  }

  /**
   * Same effect as the public constructor and takes the providers in the same order, use case
   * first.
   */
  public static DynamicContentAnalyticsUtil_Factory create(
      Provider<DynamicContentAnalyticsUseCase> useCaseProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new DynamicContentAnalyticsUtil_Factory(useCaseProvider, analyticsUtilProvider);
  }

  public static DynamicContentAnalyticsUtil newInstance(DynamicContentAnalyticsUseCase useCase,
      AnalyticsUtil analyticsUtil) {
    // The use case comes first and the analytics util second, matching the constructor's parameter
    // order; both are passed through without checks.
    return new DynamicContentAnalyticsUtil(useCase, analyticsUtil);
  }
}
