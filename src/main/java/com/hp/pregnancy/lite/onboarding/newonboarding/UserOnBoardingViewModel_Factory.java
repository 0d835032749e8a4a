/*
 * Builds a UserOnBoardingViewModel in two steps. First, eight dependencies go through its
 * constructor via newInstance; then AnalyticsUtil is set as a field through
 * UserOnBoardingViewModel_MembersInjector. The factory holds nine providers, set once in the
 * constructor, and each get call resolves all of them anew, so every call yields a new view model.
 * Because the constructor must finish before the field is injected, the view model's constructor
 * code runs while analyticsUtil is still unset.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding;

import android.content.Context;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.crm.retry.CRMRetryQueueManager;
import com.hp.pregnancy.lite.community.data.storage.CookieStorage;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onboarding.newonboarding.repositories.UserOnBoardingRepository;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil;
import com.hp.pregnancy.lite.premium.premiumfeed.ContentFetchRemoteConfigHandler;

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
public final class UserOnBoardingViewModel_Factory implements Factory<UserOnBoardingViewModel> {
  // Unlike those of UserOnBoardingRepository_Factory and SingleConsentRepository_Factory, these
  // providers are public, so any code holding the factory can read them. They are still final and
  // cannot be replaced.
  public final Provider<UserOnBoardingRepository> repositoryProvider;

  public final Provider<CRMRetryQueueManager> crmRetryQueueManagerProvider;

  public final Provider<CookieStorage> cookieStorageProvider;

  // The context arrives through a provider like any other dependency, so which Context the view
  // model receives is decided by its binding, not here.
  public final Provider<Context> contextProvider;

  public final Provider<DueDateDataSource> dueDateDataSourceProvider;

  public final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;

  public final Provider<SingleConsentUtil> singleConsentUtilProvider;

  public final Provider<ContentFetchRemoteConfigHandler> contentFetchRemoteConfigHandlerProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public UserOnBoardingViewModel_Factory(Provider<UserOnBoardingRepository> repositoryProvider,
      Provider<CRMRetryQueueManager> crmRetryQueueManagerProvider,
      Provider<CookieStorage> cookieStorageProvider, Provider<Context> contextProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<SingleConsentUtil> singleConsentUtilProvider,
      Provider<ContentFetchRemoteConfigHandler> contentFetchRemoteConfigHandlerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.crmRetryQueueManagerProvider = crmRetryQueueManagerProvider;
    this.cookieStorageProvider = cookieStorageProvider;
    this.contextProvider = contextProvider;
    this.dueDateDataSourceProvider = dueDateDataSourceProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.singleConsentUtilProvider = singleConsentUtilProvider;
    this.contentFetchRemoteConfigHandlerProvider = contentFetchRemoteConfigHandlerProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public UserOnBoardingViewModel get() {
    // The arguments must follow newInstance's parameter list. Repository, retry queue manager,
    // cookie storage, context, due-date source, purchase utilities, consent utility and
    // remote-config handler are resolved left to right before the constructor runs.
    UserOnBoardingViewModel instance = newInstance(repositoryProvider.get(), crmRetryQueueManagerProvider.get(), cookieStorageProvider.get(), contextProvider.get(), dueDateDataSourceProvider.get(), iapAndSubscriptionUtilsProvider.get(), singleConsentUtilProvider.get(), contentFetchRemoteConfigHandlerProvider.get());
    // AnalyticsUtil is the only dependency injected as a member, so it is resolved after the view
    // model exists. If its provider throws, the partly built instance is never returned.
    UserOnBoardingViewModel_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    return instance;
  }

  public static UserOnBoardingViewModel_Factory create(
      Provider<UserOnBoardingRepository> repositoryProvider,
      Provider<CRMRetryQueueManager> crmRetryQueueManagerProvider,
      Provider<CookieStorage> cookieStorageProvider, Provider<Context> contextProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<SingleConsentUtil> singleConsentUtilProvider,
      Provider<ContentFetchRemoteConfigHandler> contentFetchRemoteConfigHandlerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new UserOnBoardingViewModel_Factory(repositoryProvider, crmRetryQueueManagerProvider, cookieStorageProvider, contextProvider, dueDateDataSourceProvider, iapAndSubscriptionUtilsProvider, singleConsentUtilProvider, contentFetchRemoteConfigHandlerProvider, analyticsUtilProvider);
  }

  // Lets callers that already hold the eight values build the view model without providers. It
  // leaves analyticsUtil unset, so such callers must inject that field themselves, as get does.
  public static UserOnBoardingViewModel newInstance(UserOnBoardingRepository repository,
      CRMRetryQueueManager crmRetryQueueManager, CookieStorage cookieStorage, Context context,
      DueDateDataSource dueDateDataSource, IapAndSubscriptionUtils iapAndSubscriptionUtils,
      SingleConsentUtil singleConsentUtil,
      ContentFetchRemoteConfigHandler contentFetchRemoteConfigHandler) {
    return new UserOnBoardingViewModel(repository, crmRetryQueueManager, cookieStorage, context, dueDateDataSource, iapAndSubscriptionUtils, singleConsentUtil, contentFetchRemoteConfigHandler);
  }
}
