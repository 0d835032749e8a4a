/*
 * Dagger factory that builds a WeekSettingsHandler from a UserProfileAccountRepository. The
 * provider is stored at construction and resolved only inside get(), so each call makes a new
 * handler with whatever repository the provider returns at that moment. newInstance lets callers
 * skip the provider and pass a repository directly.
 */
package com.hp.pregnancy.util;

import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeekSettingsHandler_Factory implements Factory<WeekSettingsHandler> {
  public final Provider<UserProfileAccountRepository> repositoryProvider;

  public WeekSettingsHandler_Factory(Provider<UserProfileAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WeekSettingsHandler get() {
    return newInstance(repositoryProvider.get());
  }

  public static WeekSettingsHandler_Factory create(
      Provider<UserProfileAccountRepository> repositoryProvider) {
    return new WeekSettingsHandler_Factory(repositoryProvider);
  }

  public static WeekSettingsHandler newInstance(UserProfileAccountRepository repository) {
    return new WeekSettingsHandler(repository);
  }
}
