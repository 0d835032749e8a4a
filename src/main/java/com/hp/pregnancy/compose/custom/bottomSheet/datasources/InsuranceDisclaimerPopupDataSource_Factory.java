/*
 * Builds InsuranceDisclaimerPopupDataSource objects for Dagger from a single Context provider.
 * create wraps the provider. Each get() call reads the Context once and constructs a new data
 * source.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceDisclaimerPopupDataSource_Factory implements Factory<InsuranceDisclaimerPopupDataSource> {
  public final Provider<Context> contextProvider;

  public InsuranceDisclaimerPopupDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InsuranceDisclaimerPopupDataSource get() {
    // Every call yields a new data source built with whatever Context the provider returns at that
    // time.
    return newInstance(contextProvider.get());
  }

  public static InsuranceDisclaimerPopupDataSource_Factory create(
      Provider<Context> contextProvider) {
    return new InsuranceDisclaimerPopupDataSource_Factory(contextProvider);
  }

  /**
   * Lets callers build the data source directly from a Context they hold.
   */
  public static InsuranceDisclaimerPopupDataSource newInstance(Context context) {
    return new InsuranceDisclaimerPopupDataSource(context);
  }
}
