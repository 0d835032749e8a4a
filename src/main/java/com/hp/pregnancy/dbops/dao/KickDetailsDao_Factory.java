/*
 * Produces KickDetailsDao objects for Dagger. get() constructs a new DAO each time and passes the
 * database-manager provider through unresolved.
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
public final class KickDetailsDao_Factory implements Factory<KickDetailsDao> {
  public final Provider<PregnancyAppDBManager> dbManagerProvider;

  public KickDetailsDao_Factory(Provider<PregnancyAppDBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public KickDetailsDao get() {
    return newInstance(dbManagerProvider);
  }

  // Static way to build the factory itself, for callers that want a Factory object rather than a
  // DAO. It only stores the given provider and resolves nothing.
  public static KickDetailsDao_Factory create(Provider<PregnancyAppDBManager> dbManagerProvider) {
    return new KickDetailsDao_Factory(dbManagerProvider);
  }

  public static KickDetailsDao newInstance(
      javax.inject.Provider<PregnancyAppDBManager> dbManagerProvider) {
    return new KickDetailsDao(dbManagerProvider);
  }
}
