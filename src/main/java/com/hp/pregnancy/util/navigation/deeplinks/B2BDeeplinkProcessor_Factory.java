/*
 * Creates B2BDeeplinkProcessor objects for Dagger from a single DatabaseKeyValueStore provider.
 * get() resolves the store and passes it to newInstance(), which calls the processor's
 * constructor.
 */
package com.hp.pregnancy.util.navigation.deeplinks;

import com.hp.pregnancy.DBKeyValueStore.DatabaseKeyValueStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class B2BDeeplinkProcessor_Factory implements Factory<B2BDeeplinkProcessor> {
  public final Provider<DatabaseKeyValueStore> storeProvider;

  public B2BDeeplinkProcessor_Factory(Provider<DatabaseKeyValueStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public B2BDeeplinkProcessor get() {
    return newInstance(storeProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory around the given
   * store provider each time, not a shared one.
   */
  public static B2BDeeplinkProcessor_Factory create(
      Provider<DatabaseKeyValueStore> storeProvider) {
    return new B2BDeeplinkProcessor_Factory(storeProvider);
  }

  public static B2BDeeplinkProcessor newInstance(DatabaseKeyValueStore store) {
    return new B2BDeeplinkProcessor(store);
  }
}
