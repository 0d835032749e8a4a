/*
 * Creates UserBabyNamesDao objects for Dagger. Each get() builds a new DAO over the held
 * database-manager provider, and create() offers a static way to build the factory from that
 * provider.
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
public final class UserBabyNamesDao_Factory implements Factory<UserBabyNamesDao> {
  public final Provider<PregnancyAppDBManager> dbManagerProvider;

  public UserBabyNamesDao_Factory(Provider<PregnancyAppDBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public UserBabyNamesDao get() {
    // Nothing is cached here. Two get() calls give two separate DAOs, both backed by the same
    // provider.
    return newInstance(dbManagerProvider);
  }

  public static UserBabyNamesDao_Factory create(Provider<PregnancyAppDBManager> dbManagerProvider) {
    return new UserBabyNamesDao_Factory(dbManagerProvider);
  }

  public static UserBabyNamesDao newInstance(
      javax.inject.Provider<PregnancyAppDBManager> dbManagerProvider) {
    return new UserBabyNamesDao(dbManagerProvider);
  }
}
