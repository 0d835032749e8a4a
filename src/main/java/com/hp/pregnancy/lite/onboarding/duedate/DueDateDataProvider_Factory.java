/*
 * Supplies DueDateDataProvider instances to Dagger. create wraps a repository provider, and get
 * asks that provider for a UserProfileAccountRepository on every call and hands it to newInstance,
 * which runs the constructor. Nothing is cached here, so each get returns a new
 * DueDateDataProvider.
 */
package com.hp.pregnancy.lite.onboarding.duedate;

import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DueDateDataProvider_Factory implements Factory<DueDateDataProvider> {
  public final Provider<UserProfileAccountRepository> repositoryProvider;

  public DueDateDataProvider_Factory(Provider<UserProfileAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DueDateDataProvider get() {
    return newInstance(repositoryProvider.get());
  }

  public static DueDateDataProvider_Factory create(
      Provider<UserProfileAccountRepository> repositoryProvider) {
    return new DueDateDataProvider_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the provider without going
   * through a factory object.
   */
  public static DueDateDataProvider newInstance(UserProfileAccountRepository repository) {
    return new DueDateDataProvider(repository);
  }
}
