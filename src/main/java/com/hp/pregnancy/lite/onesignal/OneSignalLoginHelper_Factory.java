/*
 * Dagger factory for OneSignalLoginHelper. It stores providers for an Android Context and an
 * ExternalIdProvider. On each get it fetches both and passes them to the helper's constructor, and
 * newInstance does the same from values the caller already has.
 */
package com.hp.pregnancy.lite.onesignal;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneSignalLoginHelper_Factory implements Factory<OneSignalLoginHelper> {
  public final Provider contextProvider;

  public final Provider externalIdProviderProvider;

  public OneSignalLoginHelper_Factory(Provider<Context> contextProvider,
      Provider<ExternalIdProvider> externalIdProviderProvider) {
    this.contextProvider = contextProvider;
    this.externalIdProviderProvider = externalIdProviderProvider;
  }

  /**
   * The Context is fetched before the ExternalIdProvider, anew on every call.
   */
  @Override
  public OneSignalLoginHelper get() {
    return newInstance((Context) contextProvider.get(), (ExternalIdProvider) externalIdProviderProvider.get());
  }

  public static OneSignalLoginHelper_Factory create(Provider contextProvider,
      Provider externalIdProviderProvider) {
    return new OneSignalLoginHelper_Factory(contextProvider, externalIdProviderProvider);
  }

  public static OneSignalLoginHelper newInstance(Context context,
      ExternalIdProvider externalIdProvider) {
    return new OneSignalLoginHelper(context, externalIdProvider);
  }
}
