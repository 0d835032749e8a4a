/*
 * Dagger factory for UserAndNotificationTokenManager, which needs preferences, the community
 * repository, the URL provider and cookie storage. The four providers are kept as fields, and get
 * resolves each one in declaration order and passes the values to newInstance, the single
 * constructor call. create builds the factory from the same four providers, so a component can
 * wire it once and call get whenever a manager is needed.
 */
package com.hp.pregnancy.lite.community.domain;

import com.hp.pregnancy.lite.community.data.repository.CommunityRepository;
import com.hp.pregnancy.lite.community.data.storage.CookieStorage;
import com.hp.pregnancy.util.PreferencesManager;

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
public final class UserAndNotificationTokenManager_Factory implements Factory<UserAndNotificationTokenManager> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<CommunityRepository> repositoryProvider;

  // Supplies the CommunityUrlProvider, which CommunityUrlProvider_Factory can build from the two
  // community use cases.
  public final Provider<CommunityUrlProvider> urlProviderProvider;

  public final Provider<CookieStorage> cookieStorageProvider;

  public UserAndNotificationTokenManager_Factory(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CommunityRepository> repositoryProvider,
      Provider<CommunityUrlProvider> urlProviderProvider,
      Provider<CookieStorage> cookieStorageProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.urlProviderProvider = urlProviderProvider;
    this.cookieStorageProvider = cookieStorageProvider;
  }

  @Override
  public UserAndNotificationTokenManager get() {
    // Each get call queries all four providers afresh, so whether the manager receives shared or
    // new dependencies depends on how each provider is bound.
    return newInstance(preferencesManagerProvider.get(), repositoryProvider.get(), urlProviderProvider.get(), cookieStorageProvider.get());
  }

  public static UserAndNotificationTokenManager_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CommunityRepository> repositoryProvider,
      Provider<CommunityUrlProvider> urlProviderProvider,
      Provider<CookieStorage> cookieStorageProvider) {
    return new UserAndNotificationTokenManager_Factory(preferencesManagerProvider, repositoryProvider, urlProviderProvider, cookieStorageProvider);
  }

  public static UserAndNotificationTokenManager newInstance(PreferencesManager preferencesManager,
      CommunityRepository repository, CommunityUrlProvider urlProvider,
      CookieStorage cookieStorage) {
    return new UserAndNotificationTokenManager(preferencesManager, repository, urlProvider, cookieStorage);
  }
}
