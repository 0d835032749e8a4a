/*
 * Builds CommunityRepository instances for Dagger's dependency graph. The factory holds one
 * Provider per constructor dependency: context, remote config fetcher, local and remote user data
 * sources, and the API use case. create only stores these providers. Each get() asks every
 * provider for a value in constructor order and passes the values to newInstance, so each call
 * yields a new repository built from whatever the providers return at that moment. newInstance can
 * also be called directly with ready values.
 */
package com.hp.pregnancy.lite.community.data.repository;

import android.content.Context;

import com.hp.pregnancy.lite.community.data.storage.CommunityUserLocalDataSource;
import com.hp.pregnancy.lite.community.data.storage.CommunityUserRemoteDataSource;
import com.hp.pregnancy.lite.community.domain.CommunityApiUseCase;
import com.hp.pregnancy.lite.community.utils.CommunityRemoteConfigFetcher;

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
public final class CommunityRepository_Factory implements Factory<CommunityRepository> {
  // Read only inside get(), never at construction, so the context is resolved when a repository is
  // requested.
  public final Provider<Context> contextProvider;

  public final Provider<CommunityRemoteConfigFetcher> fetcherProvider;

  public final Provider<CommunityUserLocalDataSource> localDataSourceProvider;

  public final Provider<CommunityUserRemoteDataSource> remoteDataSourceProvider;

  public final Provider<CommunityApiUseCase> apiUseCaseProvider;

  public CommunityRepository_Factory(Provider<Context> contextProvider,
      Provider<CommunityRemoteConfigFetcher> fetcherProvider,
      Provider<CommunityUserLocalDataSource> localDataSourceProvider,
      Provider<CommunityUserRemoteDataSource> remoteDataSourceProvider,
      Provider<CommunityApiUseCase> apiUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.fetcherProvider = fetcherProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.apiUseCaseProvider = apiUseCaseProvider;
  }

  @Override
  public CommunityRepository get() {
    // Providers are queried in constructor order, context first; a provider that returns a shared
    // object supplies the same one each time, otherwise each repository gets new dependencies.
    return newInstance(contextProvider.get(), fetcherProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get(), apiUseCaseProvider.get());
  }

  public static CommunityRepository_Factory create(Provider<Context> contextProvider,
      Provider<CommunityRemoteConfigFetcher> fetcherProvider,
      Provider<CommunityUserLocalDataSource> localDataSourceProvider,
      Provider<CommunityUserRemoteDataSource> remoteDataSourceProvider,
      Provider<CommunityApiUseCase> apiUseCaseProvider) {
    // Static entry point used instead of the constructor; it stores the providers and creates
    // nothing until get() is called.
    return new CommunityRepository_Factory(contextProvider, fetcherProvider, localDataSourceProvider, remoteDataSourceProvider, apiUseCaseProvider);
  }

  public static CommunityRepository newInstance(Context context,
      CommunityRemoteConfigFetcher fetcher, CommunityUserLocalDataSource localDataSource,
      CommunityUserRemoteDataSource remoteDataSource, CommunityApiUseCase apiUseCase) {
    // Builds directly from ready values without providers, so the argument order here must match
    // CommunityRepository's constructor.
    return new CommunityRepository(context, fetcher, localDataSource, remoteDataSource, apiUseCase);
  }
}
