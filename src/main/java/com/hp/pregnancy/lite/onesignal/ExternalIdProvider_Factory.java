/*
 * Dagger factory for ExternalIdProvider. get takes a PreferencesManager from the stored provider
 * and constructs a new ExternalIdProvider with it on every call.
 */
package com.hp.pregnancy.lite.onesignal;

import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalIdProvider_Factory implements Factory<ExternalIdProvider> {
  public final Provider preferencesManagerProvider;

  public ExternalIdProvider_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ExternalIdProvider get() {
    return newInstance((PreferencesManager) preferencesManagerProvider.get());
  }

  /**
   * create wraps a provider in a factory. newInstance builds directly from a PreferencesManager
   * that already exists.
   */
  public static ExternalIdProvider_Factory create(Provider preferencesManagerProvider) {
    return new ExternalIdProvider_Factory(preferencesManagerProvider);
  }

  public static ExternalIdProvider newInstance(PreferencesManager preferencesManager) {
    return new ExternalIdProvider(preferencesManager);
  }
}
