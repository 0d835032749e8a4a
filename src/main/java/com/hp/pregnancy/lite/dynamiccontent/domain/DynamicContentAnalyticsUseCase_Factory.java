/*
 * Supplies DynamicContentAnalyticsUseCase instances to Dagger, each built from a Context taken
 * from the stored provider when get() runs.
 */
package com.hp.pregnancy.lite.dynamiccontent.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicContentAnalyticsUseCase_Factory implements Factory<DynamicContentAnalyticsUseCase> {
  public final Provider<Context> contextProvider;

  public DynamicContentAnalyticsUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DynamicContentAnalyticsUseCase get() {
    // Resolves the Context again on every call and builds a fresh use case, so this factory never
    // reuses an instance.
    return newInstance(contextProvider.get());
  }

  /**
   * Static shortcut with the same effect as calling the constructor with this provider.
   */
  public static DynamicContentAnalyticsUseCase_Factory create(Provider<Context> contextProvider) {
    return new DynamicContentAnalyticsUseCase_Factory(contextProvider);
  }

  public static DynamicContentAnalyticsUseCase newInstance(Context context) {
    return new DynamicContentAnalyticsUseCase(context);
  }
}
