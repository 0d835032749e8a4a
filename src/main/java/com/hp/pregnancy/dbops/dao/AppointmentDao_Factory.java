/*
 * Supplies AppointmentDao instances to Dagger. Each get() call builds a new DAO and hands it the
 * database-manager provider itself rather than a resolved manager, so the DAO decides when the
 * manager is obtained.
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
public final class AppointmentDao_Factory implements Factory<AppointmentDao> {
  // Kept unresolved, because get() never calls its get(). No manager is created while the DAO is
  // built.
  public final Provider<PregnancyAppDBManager> dbManagerProvider;

  public AppointmentDao_Factory(Provider<PregnancyAppDBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public AppointmentDao get() {
    return newInstance(dbManagerProvider);
  }

  public static AppointmentDao newInstance(
      javax.inject.Provider<PregnancyAppDBManager> dbManagerProvider) {
    return new AppointmentDao(dbManagerProvider);
  }
}
