/*
 * Builds DynamicContentRepositoryImpl for Dagger by wrapping one ContentFetchRepository taken from
 * the stored provider.
 */
package com.hp.pregnancy.lite.dynamiccontent.repository;

import com.hp.pregnancy.common.contentData.repositories.ContentFetchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicContentRepositoryImpl_Factory implements Factory<DynamicContentRepositoryImpl> {
  public final Provider<ContentFetchRepository> contentFetchRepositoryProvider;

  public DynamicContentRepositoryImpl_Factory(
      Provider<ContentFetchRepository> contentFetchRepositoryProvider) {
    this.contentFetchRepositoryProvider = contentFetchRepositoryProvider;
  }

  @Override
  public DynamicContentRepositoryImpl get() {
    // Each get() asks the provider again and passes its result straight to newInstance. Whether
    // the same ContentFetchRepository comes back every time depends on how that provider is bound,
    // not on this class.
    return newInstance(contentFetchRepositoryProvider.get());
  }

  public static DynamicContentRepositoryImpl newInstance(
      ContentFetchRepository contentFetchRepository) {
    // Always constructs a new repository object around the given ContentFetchRepository.
    return new DynamicContentRepositoryImpl(contentFetchRepository);
  }
}
