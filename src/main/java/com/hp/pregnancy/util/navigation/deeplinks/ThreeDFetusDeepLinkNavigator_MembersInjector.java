/*
 * Sets the single remote content repository field of a ThreeDFetusDeepLinkNavigator that already
 * exists, taking the value from the provider given at construction.
 */
package com.hp.pregnancy.util.navigation.deeplinks;

import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThreeDFetusDeepLinkNavigator_MembersInjector implements MembersInjector<ThreeDFetusDeepLinkNavigator> {
  public final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;

  public ThreeDFetusDeepLinkNavigator_MembersInjector(
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider) {
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
  }

  // Usable without an injector instance when a caller already has the repository.
  public static void injectRemoteContentFetchRepository(ThreeDFetusDeepLinkNavigator instance,
      RemoteContentFetchRepository remoteContentFetchRepository) {
    instance.remoteContentFetchRepository = remoteContentFetchRepository;
  }

  @Override
  public void injectMembers(ThreeDFetusDeepLinkNavigator instance) {
    // A new get() happens on every call, so re-injecting the same navigator replaces its
    // repository with whatever the provider returns at that moment.
    injectRemoteContentFetchRepository(instance, remoteContentFetchRepositoryProvider.get());
  }
}
