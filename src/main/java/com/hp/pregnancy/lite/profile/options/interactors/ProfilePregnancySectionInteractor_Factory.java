/*
 * Supplies ProfilePregnancySectionInteractor instances to Dagger from fifteen providers. Twelve
 * feed the constructor: the activity reference, account and image repositories, analytics, due
 * date data, Firebase messaging and OneSignal handlers, the today feed fetcher, notification token
 * and community token helpers, consent storage and CRM audiences. The remaining three fill members
 * inherited from the base profile interactor. get() resolves the twelve constructor values, builds
 * the object through newInstance, then injects the three members in a fixed order and returns the
 * result.
 */
package com.hp.pregnancy.lite.profile.options.interactors;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository;
import com.hp.pregnancy.lite.community.domain.UserAndNotificationTokenManager;
import com.hp.pregnancy.lite.community.utils.CommunityDeleteTokenHelper;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentRepository;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.profile.ProfileScreenSavedState;
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtilsDeprecated;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfilePregnancySectionInteractor_Factory implements Factory<ProfilePregnancySectionInteractor> {
  /**
   * Each field is one dependency source. All of them are final and assigned once in the
   * constructor, so a given factory builds every interactor from the same providers.
   */
  public final Provider<WeakReference<FragmentActivity>> activityReferenceProvider;

  public final Provider<UserProfileAccountRepository> accountRepositoryProvider;

  public final Provider<UserProfileImageRepository> imageRepositoryProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<DueDateDataSource> dueDateDataSourceProvider;

  public final Provider<FirebaseMessagingTokenHandler> messagingTokenHandlerProvider;

  public final Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider;

  public final Provider<TodayFeedArticleFetcher> todayFeedArticleFetcherProvider;

  public final Provider<UserAndNotificationTokenManager> notificationTokenManagerProvider;

  public final Provider<CommunityDeleteTokenHelper> deleteTokenHelperProvider;

  public final Provider<SingleConsentRepository> singleConsentRepositoryProvider;

  public final Provider<CRMAudienceCoordinator> crmAudienceCoordinatorProvider;

  /**
   * This provider and the two below are not constructor arguments. They serve the base-class
   * members that are set after construction, and are the same three the matching members injector
   * uses.
   */
  public final Provider<ProfileScreenSavedState> savedStateProvider;

  public final Provider<ProfileNavUtils> navUtilsProvider;

  public final Provider<ProfileNavUtilsDeprecated> navUtilsDeprecatedProvider;

  /**
   * Only assigns fields. No repository, handler or helper is created or touched until get() is
   * called.
   */
  public ProfilePregnancySectionInteractor_Factory(
      Provider<WeakReference<FragmentActivity>> activityReferenceProvider,
      Provider<UserProfileAccountRepository> accountRepositoryProvider,
      Provider<UserProfileImageRepository> imageRepositoryProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<DueDateDataSource> dueDateDataSourceProvider,
      Provider<FirebaseMessagingTokenHandler> messagingTokenHandlerProvider,
      Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider,
      Provider<TodayFeedArticleFetcher> todayFeedArticleFetcherProvider,
      Provider<UserAndNotificationTokenManager> notificationTokenManagerProvider,
      Provider<CommunityDeleteTokenHelper> deleteTokenHelperProvider,
      Provider<SingleConsentRepository> singleConsentRepositoryProvider,
      Provider<CRMAudienceCoordinator> crmAudienceCoordinatorProvider,
      Provider<ProfileScreenSavedState> savedStateProvider,
      Provider<ProfileNavUtils> navUtilsProvider,
      Provider<ProfileNavUtilsDeprecated> navUtilsDeprecatedProvider) {
    this.activityReferenceProvider = activityReferenceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.dueDateDataSourceProvider = dueDateDataSourceProvider;
    this.messagingTokenHandlerProvider = messagingTokenHandlerProvider;
    this.oneSignalEventsHandlerProvider = oneSignalEventsHandlerProvider;
    this.todayFeedArticleFetcherProvider = todayFeedArticleFetcherProvider;
    this.notificationTokenManagerProvider = notificationTokenManagerProvider;
    this.deleteTokenHelperProvider = deleteTokenHelperProvider;
    this.singleConsentRepositoryProvider = singleConsentRepositoryProvider;
    this.crmAudienceCoordinatorProvider = crmAudienceCoordinatorProvider;
    this.savedStateProvider = savedStateProvider;
    this.navUtilsProvider = navUtilsProvider;
    this.navUtilsDeprecatedProvider = navUtilsDeprecatedProvider;
  }

  @Override
  public ProfilePregnancySectionInteractor get() {
    // The arguments follow newInstance's parameter list position for position. Java evaluates them
    // left to right, so the twelve Provider.get() calls, and any object creation they trigger,
    // happen in exactly this order on every call.
    ProfilePregnancySectionInteractor instance = newInstance(activityReferenceProvider.get(), accountRepositoryProvider.get(), imageRepositoryProvider.get(), analyticsUtilProvider.get(), dueDateDataSourceProvider.get(), messagingTokenHandlerProvider.get(), oneSignalEventsHandlerProvider.get(), todayFeedArticleFetcherProvider.get(), notificationTokenManagerProvider.get(), deleteTokenHelperProvider.get(), singleConsentRepositoryProvider.get(), crmAudienceCoordinatorProvider.get());
    // Under this factory the constructor has already returned before these three members are set,
    // so they are not available to it from this path.
    BaseProfileInteractor_MembersInjector.injectSavedState(instance, savedStateProvider.get());
    BaseProfileInteractor_MembersInjector.injectNavUtils(instance, navUtilsProvider.get());
    BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, navUtilsDeprecatedProvider.get());
    return instance;
  }

  /**
   * Calls the constructor directly with the twelve given values. It does not set the saved state
   * or either navigation helper, so that is left to the caller.
   */
  public static ProfilePregnancySectionInteractor newInstance(
      WeakReference<FragmentActivity> activityReference, UserProfileAccountRepository accountRepository,
      UserProfileImageRepository imageRepository, AnalyticsUtil analyticsUtil,
      DueDateDataSource dueDateDataSource, FirebaseMessagingTokenHandler messagingTokenHandler,
      OneSignalEventsHandler oneSignalEventsHandler,
      TodayFeedArticleFetcher todayFeedArticleFetcher,
      UserAndNotificationTokenManager notificationTokenManager,
      CommunityDeleteTokenHelper deleteTokenHelper,
      SingleConsentRepository singleConsentRepository,
      CRMAudienceCoordinator crmAudienceCoordinator) {
    return new ProfilePregnancySectionInteractor(activityReference, accountRepository, imageRepository, analyticsUtil, dueDateDataSource, messagingTokenHandler, oneSignalEventsHandler, todayFeedArticleFetcher, notificationTokenManager, deleteTokenHelper, singleConsentRepository, crmAudienceCoordinator);
  }
}
