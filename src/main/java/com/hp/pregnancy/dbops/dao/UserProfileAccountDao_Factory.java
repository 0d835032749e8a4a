/*
 * Creates UserProfileAccountDao objects for Dagger from three dependencies. The database-manager
 * provider is passed through unresolved. The Android Context and the UserProfileImageRepository
 * are resolved through their providers each time get() runs, so the DAO receives concrete objects
 * for those two.
 */
package com.hp.pregnancy.dbops.dao;

import android.content.Context;

import com.hp.pregnancy.dbops.PregnancyAppDBManager;
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository;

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
public final class UserProfileAccountDao_Factory implements Factory<UserProfileAccountDao> {
  public final Provider<PregnancyAppDBManager> dbManagerProvider;

  public final Provider<Context> contextProvider;

  // Called afresh on each get(). Whether successive DAOs share one repository depends on how this
  // provider is bound.
  public final Provider<UserProfileImageRepository> repositoryProvider;

  public UserProfileAccountDao_Factory(Provider<PregnancyAppDBManager> dbManagerProvider,
      Provider<Context> contextProvider,
      Provider<UserProfileImageRepository> repositoryProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserProfileAccountDao get() {
    // Java evaluates the arguments left to right, so the context is resolved before the
    // repository. A provider that throws stops construction before the DAO exists.
    return newInstance(dbManagerProvider, contextProvider.get(), repositoryProvider.get());
  }

  public static UserProfileAccountDao_Factory create(
      Provider<PregnancyAppDBManager> dbManagerProvider, Provider<Context> contextProvider,
      Provider<UserProfileImageRepository> repositoryProvider) {
    return new UserProfileAccountDao_Factory(dbManagerProvider, contextProvider, repositoryProvider);
  }

  // Parameter order is provider, context, repository, the same order the constructor and create()
  // of this factory use.
  public static UserProfileAccountDao newInstance(
      javax.inject.Provider<PregnancyAppDBManager> dbManagerProvider, Context context,
      UserProfileImageRepository repository) {
    return new UserProfileAccountDao(dbManagerProvider, context, repository);
  }
}
