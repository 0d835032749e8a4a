/*
 * Dagger factory that builds CommunityAccountUseCase from a CommunityRepository supplied through a
 * Provider. Callers either use create and then get, which resolves the repository lazily at each
 * get call, or call newInstance directly when they already hold a repository.
 */
package com.hp.pregnancy.lite.community.domain;

import com.hp.pregnancy.lite.community.data.repository.CommunityRepository;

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
public final class CommunityAccountUseCase_Factory implements Factory<CommunityAccountUseCase> {
  public final Provider<CommunityRepository> repositoryProvider;

  public CommunityAccountUseCase_Factory(Provider<CommunityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommunityAccountUseCase get() {
    // The repository is resolved only now, so each get call asks the provider again and hands the
    // result to newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static CommunityAccountUseCase_Factory create(
      Provider<CommunityRepository> repositoryProvider) {
    return new CommunityAccountUseCase_Factory(repositoryProvider);
  }

  public static CommunityAccountUseCase newInstance(CommunityRepository repository) {
    return new CommunityAccountUseCase(repository);
  }
}
