/*
 * Dagger factory that builds a new AnalyticsUtil from a Context provider each time get() is
 * called. create() wraps the provider, and newInstance() calls the constructor directly.
 */
package com.hp.pregnancy.analytics;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsUtil_Factory implements Factory<AnalyticsUtil> {
  private final Provider<Context> contextProvider;

  public AnalyticsUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsUtil get() {
    // The context provider is asked again on every call, and nothing here caches the AnalyticsUtil
    // it returns.
    return newInstance(contextProvider.get());
  }

  public static AnalyticsUtil_Factory create(Provider<Context> contextProvider) {
    return new AnalyticsUtil_Factory(contextProvider);
  }

  public static AnalyticsUtil newInstance(Context context) {
    return new AnalyticsUtil(context);
  }
}
