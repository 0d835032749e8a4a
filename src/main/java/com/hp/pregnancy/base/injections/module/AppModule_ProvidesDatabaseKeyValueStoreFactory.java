/*
 * Supplies a DatabaseKeyValueStore by calling the module's provideDatabaseKeyValueStore on each
 * get(), taking no inputs and caching nothing.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.DBKeyValueStore.DatabaseKeyValueStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesDatabaseKeyValueStoreFactory implements Factory<DatabaseKeyValueStore> {
  public final AppModule appModule;

  public AppModule_ProvidesDatabaseKeyValueStoreFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public DatabaseKeyValueStore get() {
    return providesDatabaseKeyValueStore(appModule);
  }

  public static AppModule_ProvidesDatabaseKeyValueStoreFactory create(AppModule appModule) {
    return new AppModule_ProvidesDatabaseKeyValueStoreFactory(appModule);
  }

  public static DatabaseKeyValueStore providesDatabaseKeyValueStore(AppModule instance) {
    // The module result is returned without a null check, so a null from the module reaches the
    // caller instead of raising NullPointerException.
    return instance.provideDatabaseKeyValueStore();
  }
}
