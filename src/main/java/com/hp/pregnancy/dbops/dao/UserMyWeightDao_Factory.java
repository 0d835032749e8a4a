/*
 * Produces UserMyWeightDao objects for Dagger. get() builds a new DAO per call over the unresolved
 * database-manager provider, and create() builds the factory from that provider.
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
public final class UserMyWeightDao_Factory implements Factory<UserMyWeightDao> {
  public final Provider<PregnancyAppDBManager> dbManagerProvider;

  public UserMyWeightDao_Factory(Provider<PregnancyAppDBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public UserMyWeightDao get() {
    // The provider is passed rather than called, so constructing the DAO here does no
    // database-manager work, whatever binding stands behind the provider.
    return newInstance(dbManagerProvider);
  }

  public static UserMyWeightDao_Factory create(Provider<PregnancyAppDBManager> dbManagerProvider) {
    return new UserMyWeightDao_Factory(dbManagerProvider);
  }

  public static UserMyWeightDao newInstance(
      javax.inject.Provider<PregnancyAppDBManager> dbManagerProvider) {
    return new UserMyWeightDao(dbManagerProvider);
  }
}
