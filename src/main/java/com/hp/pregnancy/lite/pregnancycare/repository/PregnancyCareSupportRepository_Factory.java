/*
 * Supplies PregnancyCareSupportRepository from the single RemoteContentFetchRepository it resolves
 * through its provider. The provider is stored at construction and queried inside get(), so the
 * dependency is looked up per request. create() takes the provider, while newInstance() takes the
 * finished dependency.
 */
package com.hp.pregnancy.lite.pregnancycare.repository;

import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PregnancyCareSupportRepository_Factory implements Factory<PregnancyCareSupportRepository> {
  public final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;

  public PregnancyCareSupportRepository_Factory(
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider) {
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
  }

  @Override
  public PregnancyCareSupportRepository get() {
    // Resolves the repository afresh on each call before constructing; nothing is cached in this
    // factory.
    return newInstance(remoteContentFetchRepositoryProvider.get());
  }

  public static PregnancyCareSupportRepository_Factory create(
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider) {
    return new PregnancyCareSupportRepository_Factory(remoteContentFetchRepositoryProvider);
  }

  public static PregnancyCareSupportRepository newInstance(
      RemoteContentFetchRepository remoteContentFetchRepository) {
    return new PregnancyCareSupportRepository(remoteContentFetchRepository);
  }
}
