/*
 * get() resolves the three providers left to right: remote config first, then the community config
 * fetcher, then the account use case. Only after that does it call the module, and the module's
 * result is null-checked. The constructor and create only store references, so building the
 * factory resolves nothing and cannot fail on a missing input. Each get() repeats the whole
 * sequence, since nothing is cached here.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.config.DPRemoteConfig;
import com.hp.pregnancy.lite.community.domain.CommunityAccountUseCase;
import com.hp.pregnancy.lite.community.utils.CommunityRemoteConfigFetcher;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies FeatureAvailabilityHelper from remote config, the community config fetcher and the
 * community account use case. This helper is itself an input to the Selnodex dependencies factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesFeaturesAvailabilityHelperFactory implements Factory<FeatureAvailabilityHelper> {
  public final AppModule appModule;

  /**
   * Providers are stored unresolved and are asked for values only inside get().
   */
  public final Provider<DPRemoteConfig> remoteConfigProvider;

  public final Provider<CommunityRemoteConfigFetcher> remoteConfigFetcherProvider;

  public final Provider<CommunityAccountUseCase> accountUseCaseProvider;

  public AppModule_ProvidesFeaturesAvailabilityHelperFactory(AppModule appModule,
      Provider<DPRemoteConfig> remoteConfigProvider,
      Provider<CommunityRemoteConfigFetcher> remoteConfigFetcherProvider,
      Provider<CommunityAccountUseCase> accountUseCaseProvider) {
    this.appModule = appModule;
    this.remoteConfigProvider = remoteConfigProvider;
    this.remoteConfigFetcherProvider = remoteConfigFetcherProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public FeatureAvailabilityHelper get() {
    // Every call pulls fresh values from all three providers, so whether they are shared instances
    // depends on each provider's own scope.
    return providesFeatureAvailabilityHelper(appModule, remoteConfigProvider.get(), remoteConfigFetcherProvider.get(), accountUseCaseProvider.get());
  }

  public static AppModule_ProvidesFeaturesAvailabilityHelperFactory create(AppModule appModule,
      Provider<DPRemoteConfig> remoteConfigProvider,
      Provider<CommunityRemoteConfigFetcher> remoteConfigFetcherProvider,
      Provider<CommunityAccountUseCase> accountUseCaseProvider) {
    return new AppModule_ProvidesFeaturesAvailabilityHelperFactory(appModule, remoteConfigProvider, remoteConfigFetcherProvider, accountUseCaseProvider);
  }

  public static FeatureAvailabilityHelper providesFeatureAvailabilityHelper(AppModule instance,
      DPRemoteConfig dpRemoteConfig, CommunityRemoteConfigFetcher communityRemoteConfigFetcher,
      CommunityAccountUseCase communityAccountUseCase) {
    // A null helper from the module throws NullPointerException here, so the Selnodex dependencies
    // factory that takes this type never receives null through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureAvailabilityHelper(dpRemoteConfig, communityRemoteConfigFetcher, communityAccountUseCase));
  }
}
