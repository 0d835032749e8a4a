/*
 * Builds TodayGreetingsHelper objects from a Context Provider and a user-profile-account
 * repository Provider. get() resolves both, context first, and passes them through newInstance to
 * the constructor, so each call yields a new helper.
 */
package com.hp.pregnancy.lite.today.providers;

import android.content.Context;

import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TodayGreetingsHelper_Factory implements Factory<TodayGreetingsHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<UserProfileAccountRepository> repositoryProvider;

  public TodayGreetingsHelper_Factory(Provider<Context> contextProvider,
      Provider<UserProfileAccountRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TodayGreetingsHelper get() {
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  /**
   * Wraps the two Providers in a new factory on every call. Unlike ProviderUtils_Factory.create(),
   * it returns no shared instance.
   */
  public static TodayGreetingsHelper_Factory create(Provider<Context> contextProvider,
      Provider<UserProfileAccountRepository> repositoryProvider) {
    return new TodayGreetingsHelper_Factory(contextProvider, repositoryProvider);
  }

  public static TodayGreetingsHelper newInstance(Context context,
      UserProfileAccountRepository repository) {
    // Both values go to the constructor unchanged; nothing is validated here.
    return new TodayGreetingsHelper(context, repository);
  }
}
