/*
 * Supplies ProductPurchaseDataSource objects whose only dependency is a Context. get() resolves
 * the stored context provider and passes the value to newInstance, which calls the constructor.
 */
package com.hp.pregnancy.lite.premium.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductPurchaseDataSource_Factory implements Factory<ProductPurchaseDataSource> {
  public final Provider<Context> contextProvider;

  public ProductPurchaseDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductPurchaseDataSource get() {
    // Produces a new data source on every call. The context is fetched fresh from the provider
    // each time.
    return newInstance(contextProvider.get());
  }

  public static ProductPurchaseDataSource_Factory create(Provider<Context> contextProvider) {
    return new ProductPurchaseDataSource_Factory(contextProvider);
  }

  /**
   * Constructor shortcut for callers that already hold a Context.
   */
  public static ProductPurchaseDataSource newInstance(Context context) {
    return new ProductPurchaseDataSource(context);
  }
}
