/*
 * Builds WeeklyDataFetcher objects for Dagger: wiring code makes one factory through create,
 * passing providers for the remote content repository and the config match helper. Each get call
 * then pulls one value from both providers and passes them to the constructor through newInstance.
 */
package com.hp.pregnancy.lite.weekly.repository;

import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeeklyDataFetcher_Factory implements Factory<WeeklyDataFetcher> {
  public final Provider<RemoteContentFetchRepository> repositoryProvider;

  public final Provider<MasterConfigMatchHelper> helperProvider;

  public WeeklyDataFetcher_Factory(Provider<RemoteContentFetchRepository> repositoryProvider,
      Provider<MasterConfigMatchHelper> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public WeeklyDataFetcher get() {
    // Providers are read here rather than in the constructor, so every get returns a new
    // WeeklyDataFetcher; whether the two dependencies are shared between calls is up to their
    // providers.
    return newInstance(repositoryProvider.get(), helperProvider.get());
  }

  public static WeeklyDataFetcher_Factory create(
      Provider<RemoteContentFetchRepository> repositoryProvider,
      Provider<MasterConfigMatchHelper> helperProvider) {
    return new WeeklyDataFetcher_Factory(repositoryProvider, helperProvider);
  }

  public static WeeklyDataFetcher newInstance(RemoteContentFetchRepository repository,
      MasterConfigMatchHelper helper) {
    return new WeeklyDataFetcher(repository, helper);
  }
}
