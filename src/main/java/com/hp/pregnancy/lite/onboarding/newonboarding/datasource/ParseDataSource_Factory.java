/*
 * Builds ParseDataSource instances for Dagger from a PreferencesManager provider. get asks the
 * provider for a value and passes it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.datasource;

import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ParseDataSource_Factory implements Factory<ParseDataSource> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public ParseDataSource_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ParseDataSource get() {
    // Each call builds a new ParseDataSource. Any sharing of the PreferencesManager depends on the
    // provider's scope.
    return newInstance(preferencesManagerProvider.get());
  }

  public static ParseDataSource_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ParseDataSource_Factory(preferencesManagerProvider);
  }

  public static ParseDataSource newInstance(PreferencesManager preferencesManager) {
    return new ParseDataSource(preferencesManager);
  }
}
