/*
 * Builds CommunityViewModel objects for Dagger through the Factory contract. Eight providers are
 * captured by create() or the constructor and form the factory's only state. get() asks each
 * provider for a value and passes the values, in constructor order, to newInstance, which calls
 * the view model's constructor. newInstance is static and uses no providers, so it can also build
 * a view model from values a caller already holds.
 */
package com.hp.pregnancy.lite.community.viewmodel;

import com.hp.pregnancy.lite.community.data.repository.CommunityRepository;
import com.hp.pregnancy.lite.community.data.storage.CookieStorage;
import com.hp.pregnancy.lite.community.domain.CommunityAccountUseCase;
import com.hp.pregnancy.lite.community.domain.CommunityUrlProvider;
import com.hp.pregnancy.lite.community.domain.UserAndNotificationTokenManager;
import com.hp.pregnancy.lite.community.utils.CommunityAnalyticsUtil;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.util.CoroutineDispatchersProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityViewModel_Factory implements Factory<CommunityViewModel> {
  /**
   * One provider per view model constructor argument, held for the factory's lifetime; none is
   * read until get() runs.
   */
  private final Provider<CommunityAccountUseCase> communityAccountUseCaseProvider;
  private final Provider<CommunityRepository> communityRepositoryProvider;
  private final Provider<CookieStorage> cookieStorageProvider;
  private final Provider<CommunityAnalyticsUtil> communityAnalyticsUtilProvider;
  private final Provider<UserAndNotificationTokenManager> userAndNotificationTokenManagerProvider;
  private final Provider<CommunityUrlProvider> communityUrlProviderProvider;
  private final Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider;
  private final Provider<CoroutineDispatchersProvider> dispatchersProviderProvider;

  /**
   * Providers are stored without null checks; a null one fails with a NullPointerException only
   * when get() reaches it.
   */
  public CommunityViewModel_Factory(Provider<CommunityAccountUseCase> communityAccountUseCaseProvider, Provider<CommunityRepository> communityRepositoryProvider, Provider<CookieStorage> cookieStorageProvider, Provider<CommunityAnalyticsUtil> communityAnalyticsUtilProvider, Provider<UserAndNotificationTokenManager> userAndNotificationTokenManagerProvider, Provider<CommunityUrlProvider> communityUrlProviderProvider, Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider, Provider<CoroutineDispatchersProvider> dispatchersProviderProvider) {
    this.communityAccountUseCaseProvider = communityAccountUseCaseProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.cookieStorageProvider = cookieStorageProvider;
    this.communityAnalyticsUtilProvider = communityAnalyticsUtilProvider;
    this.userAndNotificationTokenManagerProvider = userAndNotificationTokenManagerProvider;
    this.communityUrlProviderProvider = communityUrlProviderProvider;
    this.featureAvailabilityHelperProvider = featureAvailabilityHelperProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  /**
   * Unlike the member injectors, this creates the object itself: every call returns a fresh
   * CommunityViewModel, since newInstance always uses new.
   */
  @Override
  public CommunityViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in declaration order.
    // If one throws, no view model is built and the later providers are not called.
    return newInstance(communityAccountUseCaseProvider.get(), communityRepositoryProvider.get(), cookieStorageProvider.get(), communityAnalyticsUtilProvider.get(), userAndNotificationTokenManagerProvider.get(), communityUrlProviderProvider.get(), featureAvailabilityHelperProvider.get(), dispatchersProviderProvider.get());
  }

  /**
   * Static entry point that wraps the eight providers in a new factory; calling it twice gives two
   * independent factories over the same providers.
   */
  public static CommunityViewModel_Factory create(Provider<CommunityAccountUseCase> communityAccountUseCaseProvider, Provider<CommunityRepository> communityRepositoryProvider, Provider<CookieStorage> cookieStorageProvider, Provider<CommunityAnalyticsUtil> communityAnalyticsUtilProvider, Provider<UserAndNotificationTokenManager> userAndNotificationTokenManagerProvider, Provider<CommunityUrlProvider> communityUrlProviderProvider, Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider, Provider<CoroutineDispatchersProvider> dispatchersProviderProvider) {
    return new CommunityViewModel_Factory(communityAccountUseCaseProvider, communityRepositoryProvider, cookieStorageProvider, communityAnalyticsUtilProvider, userAndNotificationTokenManagerProvider, communityUrlProviderProvider, featureAvailabilityHelperProvider, dispatchersProviderProvider);
  }

  /**
   * The argument order must match CommunityViewModel's constructor exactly. The values are passed
   * straight through, with no checks of their own here.
   */
  public static CommunityViewModel newInstance(CommunityAccountUseCase communityAccountUseCase, CommunityRepository communityRepository, CookieStorage cookieStorage, CommunityAnalyticsUtil communityAnalyticsUtil, UserAndNotificationTokenManager userAndNotificationTokenManager, CommunityUrlProvider communityUrlProvider, FeatureAvailabilityHelper featureAvailabilityHelper, CoroutineDispatchersProvider dispatchersProvider) {
    return new CommunityViewModel(communityAccountUseCase, communityRepository, cookieStorage, communityAnalyticsUtil, userAndNotificationTokenManager, communityUrlProvider, featureAvailabilityHelper, dispatchersProvider);
  }
}
