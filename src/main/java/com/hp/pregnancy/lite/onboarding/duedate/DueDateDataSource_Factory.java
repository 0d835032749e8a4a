/*
 * Builds DueDateDataSource instances for Dagger from a provider of UserProfileAccountRepository.
 * Each get call pulls a repository from that provider and hands it to newInstance, which runs the
 * constructor. create wraps a provider in a new factory, and newInstance lets a caller that
 * already holds a repository build the source without a provider.
 */
package com.hp.pregnancy.lite.onboarding.duedate;

import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DueDateDataSource_Factory implements Factory<DueDateDataSource> {
  public final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;

  public DueDateDataSource_Factory(
      Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider) {
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
  }

  @Override
  public DueDateDataSource get() {
    // The provider is asked on every call, so whether the repository is shared or new follows the
    // provider's own scope; this factory caches no DueDateDataSource.
    return newInstance(userProfileAccountRepositoryProvider.get());
  }

  public static DueDateDataSource_Factory create(
      Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider) {
    return new DueDateDataSource_Factory(userProfileAccountRepositoryProvider);
  }

  public static DueDateDataSource newInstance(
      UserProfileAccountRepository userProfileAccountRepository) {
    return new DueDateDataSource(userProfileAccountRepository);
  }
}
