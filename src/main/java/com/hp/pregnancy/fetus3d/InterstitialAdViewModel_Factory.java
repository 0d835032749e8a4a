/*
 * Dagger factory for InterstitialAdViewModel that wires together an interstitial ad fetcher,
 * purchase and subscription utilities, the ads repository and an ad fetch use case. create stores
 * the four providers, and get resolves them in that order and hands them to newInstance. Each call
 * builds a fresh view model.
 */
package com.hp.pregnancy.fetus3d;

import com.hp.pregnancy.lite.ads.GamAdsRepository;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InterstitialAdViewModel_Factory implements Factory<InterstitialAdViewModel> {
  /**
   * Provider of the concrete fetcher, the same type InterstitialAdFetcherImpl_Factory builds.
   */
  public final Provider<InterstitialAdFetcherImpl> fetcherProvider;

  public final Provider<IapAndSubscriptionUtils> iapUtilsProvider;

  public final Provider<GamAdsRepository> repositoryProvider;

  public final Provider<AdFetchUseCase> fetchUseCaseProvider;

  public InterstitialAdViewModel_Factory(Provider<InterstitialAdFetcherImpl> fetcherProvider,
      Provider<IapAndSubscriptionUtils> iapUtilsProvider,
      Provider<GamAdsRepository> repositoryProvider,
      Provider<AdFetchUseCase> fetchUseCaseProvider) {
    this.fetcherProvider = fetcherProvider;
    this.iapUtilsProvider = iapUtilsProvider;
    this.repositoryProvider = repositoryProvider;
    this.fetchUseCaseProvider = fetchUseCaseProvider;
  }

  @Override
  public InterstitialAdViewModel get() {
    // Providers are resolved in constructor argument order on each call; none are cached here.
    return newInstance(fetcherProvider.get(), iapUtilsProvider.get(), repositoryProvider.get(), fetchUseCaseProvider.get());
  }

  public static InterstitialAdViewModel_Factory create(
      Provider<InterstitialAdFetcherImpl> fetcherProvider,
      Provider<IapAndSubscriptionUtils> iapUtilsProvider,
      Provider<GamAdsRepository> repositoryProvider,
      Provider<AdFetchUseCase> fetchUseCaseProvider) {
    return new InterstitialAdViewModel_Factory(fetcherProvider, iapUtilsProvider, repositoryProvider, fetchUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the four dependencies.
   */
  public static InterstitialAdViewModel newInstance(InterstitialAdFetcherImpl fetcher,
      IapAndSubscriptionUtils iapUtils, GamAdsRepository repository, AdFetchUseCase fetchUseCase) {
    return new InterstitialAdViewModel(fetcher, iapUtils, repository, fetchUseCase);
  }
}
