/*
 * Dagger factory that builds CommunityApiUseCase around a CommunityRemoteConfigFetcher. create
 * wraps a provider in a factory, and get pulls a fetcher from that provider on each call and
 * passes it to newInstance, which holds this class's only constructor call.
 */
package com.hp.pregnancy.lite.community.domain;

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
public final class CommunityApiUseCase_Factory implements Factory<CommunityApiUseCase> {
  public final Provider<CommunityRemoteConfigFetcher> fetcherProvider;

  public CommunityApiUseCase_Factory(Provider<CommunityRemoteConfigFetcher> fetcherProvider) {
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public CommunityApiUseCase get() {
    // The fetcher is looked up per call rather than stored, so the provider's own binding decides
    // whether instances are shared.
    return newInstance(fetcherProvider.get());
  }

  public static CommunityApiUseCase_Factory create(
      Provider<CommunityRemoteConfigFetcher> fetcherProvider) {
    return new CommunityApiUseCase_Factory(fetcherProvider);
  }

  public static CommunityApiUseCase newInstance(CommunityRemoteConfigFetcher fetcher) {
    return new CommunityApiUseCase(fetcher);
  }
}
