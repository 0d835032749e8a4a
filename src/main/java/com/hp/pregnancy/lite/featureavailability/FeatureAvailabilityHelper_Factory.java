/*
 * Builds FeatureAvailabilityHelper for Dagger from three providers: a remote config, a community
 * remote-config fetcher and a community account use case. Nothing is resolved until get(), which
 * reads each provider once per call and returns a new helper each time.
 */
package com.hp.pregnancy.lite.featureavailability;

import com.hp.config.DPRemoteConfig;
import com.hp.pregnancy.lite.community.domain.CommunityAccountUseCase;
import com.hp.pregnancy.lite.community.utils.CommunityRemoteConfigFetcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureAvailabilityHelper_Factory implements Factory<FeatureAvailabilityHelper> {
  public final Provider<DPRemoteConfig> remoteConfigProvider;

  public final Provider<CommunityRemoteConfigFetcher> fetcherProvider;

  public final Provider<CommunityAccountUseCase> accountUseCaseProvider;

  /**
   * Only stores the providers. Building the helper here instead would require all three
   * dependencies to exist as soon as the factory is created.
   */
  public FeatureAvailabilityHelper_Factory(Provider<DPRemoteConfig> remoteConfigProvider,
      Provider<CommunityRemoteConfigFetcher> fetcherProvider,
      Provider<CommunityAccountUseCase> accountUseCaseProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.fetcherProvider = fetcherProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public FeatureAvailabilityHelper get() {
    // Providers are asked in the order remote config, fetcher, account use case. An exception from
    // one stops the later ones and leaves no helper built.
    return newInstance(remoteConfigProvider.get(), fetcherProvider.get(), accountUseCaseProvider.get());
  }

  public static FeatureAvailabilityHelper newInstance(DPRemoteConfig remoteConfig,
      CommunityRemoteConfigFetcher fetcher, CommunityAccountUseCase accountUseCase) {
    return new FeatureAvailabilityHelper(remoteConfig, fetcher, accountUseCase);
  }
}
