/*
 * Gives Dagger KicksDao objects. Every get() makes a new DAO around the unresolved
 * database-manager provider, and the static create() builds the factory itself.
 */
package com.hp.pregnancy.dbops.dao;

import com.hp.pregnancy.dbops.PregnancyAppDBManager;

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
public final class KicksDao_Factory implements Factory<KicksDao> {
  public final Provider<PregnancyAppDBManager> dbManagerProvider;

  public KicksDao_Factory(Provider<PregnancyAppDBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public KicksDao get() {
    // Passes the provider rather than dbManagerProvider.get(), so building a KicksDao never forces
    // the database manager to be created.
    return newInstance(dbManagerProvider);
  }

  public static KicksDao_Factory create(Provider<PregnancyAppDBManager> dbManagerProvider) {
    return new KicksDao_Factory(dbManagerProvider);
  }

  public static KicksDao newInstance(
      javax.inject.Provider<PregnancyAppDBManager> dbManagerProvider) {
    return new KicksDao(dbManagerProvider);
  }
}
