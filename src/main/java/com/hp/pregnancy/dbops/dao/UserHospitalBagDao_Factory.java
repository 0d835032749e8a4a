/*
 * Builds UserHospitalBagDao objects for Dagger. Every get() constructs a fresh DAO and hands it
 * this factory's database-manager provider, leaving the manager unresolved by the factory.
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
public final class UserHospitalBagDao_Factory implements Factory<UserHospitalBagDao> {
  public final Provider<PregnancyAppDBManager> dbManagerProvider;

  public UserHospitalBagDao_Factory(Provider<PregnancyAppDBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public UserHospitalBagDao get() {
    return newInstance(dbManagerProvider);
  }

  // Static path for building the DAO outside the factory. It needs only a provider, not a ready
  // manager.
  public static UserHospitalBagDao newInstance(
      javax.inject.Provider<PregnancyAppDBManager> dbManagerProvider) {
    return new UserHospitalBagDao(dbManagerProvider);
  }
}
