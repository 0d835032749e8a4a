/*
 * Supplies CRMAwsStrategy from an Android Context provider. get() resolves the Context and passes
 * it to newInstance, which calls the constructor, and create() wraps a given provider in a new
 * factory.
 */
package com.hp.pregnancy.crm.auth;

import android.content.Context;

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
public final class CRMAwsStrategy_Factory implements Factory<CRMAwsStrategy> {
  public final Provider<Context> contextProvider;

  public CRMAwsStrategy_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CRMAwsStrategy get() {
    // A Context is fetched on every call, and each call builds a separate strategy.
    return newInstance(contextProvider.get());
  }

  public static CRMAwsStrategy_Factory create(Provider<Context> contextProvider) {
    return new CRMAwsStrategy_Factory(contextProvider);
  }

  public static CRMAwsStrategy newInstance(Context context) {
    return new CRMAwsStrategy(context);
  }
}
