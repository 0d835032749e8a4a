/*
 * Builds UserProfileUnitsDao objects for Dagger. The database-manager provider goes in unresolved,
 * while a UserWeightDao and an Android Context are obtained from their providers on each get().
 * Obtaining the UserWeightDao may build further DAOs, since UserWeightDao_Factory resolves a
 * UserProfileAccountDao in turn.
 */
package com.hp.pregnancy.dbops.dao;

import android.content.Context;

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
public final class UserProfileUnitsDao_Factory implements Factory<UserProfileUnitsDao> {
  public final Provider<PregnancyAppDBManager> dbManagerProvider;

  public final Provider<UserWeightDao> userWeightDaoProvider;

  public final Provider<Context> contextProvider;

  public UserProfileUnitsDao_Factory(Provider<PregnancyAppDBManager> dbManagerProvider,
      Provider<UserWeightDao> userWeightDaoProvider, Provider<Context> contextProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.userWeightDaoProvider = userWeightDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserProfileUnitsDao get() {
    // Arguments are evaluated left to right, so the UserWeightDao chain is resolved before the
    // context. If that chain fails, the context provider is never called.
    return newInstance(dbManagerProvider, userWeightDaoProvider.get(), contextProvider.get());
  }

  public static UserProfileUnitsDao_Factory create(
      Provider<PregnancyAppDBManager> dbManagerProvider,
      Provider<UserWeightDao> userWeightDaoProvider, Provider<Context> contextProvider) {
    return new UserProfileUnitsDao_Factory(dbManagerProvider, userWeightDaoProvider, contextProvider);
  }

  // Takes the weight DAO and the context ready-made, so a caller outside Dagger can supply its own
  // instances along with the provider.
  public static UserProfileUnitsDao newInstance(
      javax.inject.Provider<PregnancyAppDBManager> dbManagerProvider, UserWeightDao userWeightDao,
      Context context) {
    return new UserProfileUnitsDao(dbManagerProvider, userWeightDao, context);
  }
}
