/*
 * Dagger factory for InterstitialAdFetcherImpl: create wraps the ads repository provider, and each
 * get resolves it and builds a new fetcher through newInstance.
 */
package com.hp.pregnancy.fetus3d;

import com.hp.pregnancy.lite.ads.GamAdsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InterstitialAdFetcherImpl_Factory implements Factory<InterstitialAdFetcherImpl> {
  /**
   * Read on every get, so each fetcher receives whatever instance the provider supplies at that
   * moment.
   */
  public final Provider<GamAdsRepository> repositoryProvider;

  public InterstitialAdFetcherImpl_Factory(Provider<GamAdsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InterstitialAdFetcherImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static InterstitialAdFetcherImpl_Factory create(
      Provider<GamAdsRepository> repositoryProvider) {
    return new InterstitialAdFetcherImpl_Factory(repositoryProvider);
  }

  public static InterstitialAdFetcherImpl newInstance(GamAdsRepository repository) {
    return new InterstitialAdFetcherImpl(repository);
  }
}
