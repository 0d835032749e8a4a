/*
 * Builds a HeaderDataProvider from a single Context Provider. get() fetches the Context and passes
 * it to newInstance, which calls the constructor.
 */
package com.hp.pregnancy.lite.today.providers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeaderDataProvider_Factory implements Factory<HeaderDataProvider> {
  public final Provider<Context> contextProvider;

  public HeaderDataProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HeaderDataProvider get() {
    // Nothing is cached, so every call constructs a new HeaderDataProvider with the Context the
    // Provider returns at that call.
    return newInstance(contextProvider.get());
  }

  public static HeaderDataProvider newInstance(Context context) {
    return new HeaderDataProvider(context);
  }
}
