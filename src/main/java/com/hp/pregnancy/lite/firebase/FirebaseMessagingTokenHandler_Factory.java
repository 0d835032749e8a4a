/*
 * Builds FirebaseMessagingTokenHandler for Dagger around a UserProfileAccountRepository taken from
 * the stored provider.
 */
package com.hp.pregnancy.lite.firebase;

import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseMessagingTokenHandler_Factory implements Factory<FirebaseMessagingTokenHandler> {
  public final Provider<UserProfileAccountRepository> repositoryProvider;

  public FirebaseMessagingTokenHandler_Factory(
      Provider<UserProfileAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FirebaseMessagingTokenHandler get() {
    // The repository is fetched from the provider at each call, and a new handler is constructed
    // every time.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static shortcut with the same effect as calling the constructor with this provider.
   */
  public static FirebaseMessagingTokenHandler_Factory create(
      Provider<UserProfileAccountRepository> repositoryProvider) {
    return new FirebaseMessagingTokenHandler_Factory(repositoryProvider);
  }

  public static FirebaseMessagingTokenHandler newInstance(
      UserProfileAccountRepository repository) {
    // Passes the repository straight to the handler's constructor without checking it.
    return new FirebaseMessagingTokenHandler(repository);
  }
}
