/*
 * Fills the dependency fields of a LandingScreenPhoneActivity after the activity object already
 * exists, following Dagger's MembersInjector contract. The constructor receives one Provider per
 * dependency and keeps each in a final field. injectMembers then asks each provider for a value
 * and writes it into the matching field of the activity it is given. The first block of fields is
 * written directly; the rest go through public static inject methods, each of which sets exactly
 * one field and can also be called on its own. Nothing is read back from the activity, so the only
 * state kept between calls is the set of providers fixed at construction.
 */
package com.hp.pregnancy.lite;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.base.ForceUpdateHelper;
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.dao.CommunityDao;
import com.hp.pregnancy.dbops.dao.ContractionDao;
import com.hp.pregnancy.dbops.repository.KickRepository;
import com.hp.pregnancy.dbops.repository.UserMyWeightRepository;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository;
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository;
import com.hp.pregnancy.fetus3d.Fetus3dHelper;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallCoordinator;
import com.hp.pregnancy.lite.ads.GamAdsRepository;
import com.hp.pregnancy.lite.community.utils.CommunityWebViewController;
import com.hp.pregnancy.lite.coupon.CouponDbManager;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitializer;
import com.hp.pregnancy.lite.onboarding.OnBoardingAnalyticsCategoryProvider;
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onboarding.newonboarding.datasource.ParseDataSource;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;
import com.hp.pregnancy.lite.onesignal.OneSignalNotificationHandler;
import com.hp.pregnancy.lite.onesignal.OneSignalOnboardingTrigger;
import com.hp.pregnancy.lite.parse.ParseHelper;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsRepository;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper;
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher;
import com.hp.pregnancy.lite.today.providers.ArticleV2DataProvider;
import com.hp.pregnancy.lite.today.providers.DynamicCarouselContentProvider;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.LogoutUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.ProfileImagePopulator;
import com.hp.pregnancy.util.WeekSettingsHandler;
import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.DestinationChangedListenerImpl;
import com.hp.pregnancy.util.navigation.EmailVerificationNavUtil;
import com.hp.pregnancy.util.navigation.ForceUpgradeNavUtils;
import com.hp.pregnancy.util.navigation.LinkNavigationController;
import com.hp.pregnancy.util.navigation.NavControllerProvider;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import com.hp.pregnancy.util.navigation.actionbar.ActionBarController;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationRelationshipChangeObserver;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationViewController;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkErrorHandler;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkNavigationHandler;
import com.philips.dbcomponent.MgmtDatabaseManager;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;
import com.philips.hp.cms.local.CachedContentWrapper;
import com.philips.hp.components.dpads.provider.DpAdsDataProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The class is final and holds only final provider references, so one injector can fill any number
 * of activity instances without carrying anything from one call to the next. The annotations carry
 * Dagger metadata and silence warnings about raw types, unchecked casts and access to Kotlin
 * internals.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LandingScreenPhoneActivity_MembersInjector implements MembersInjector<LandingScreenPhoneActivity> {
  // The provider fields are public and final. They are set once in the constructor and only read
  // in injectMembers, which calls get() on each of them once per injected activity. Whether get()
  // returns a fresh object or a shared one depends on how the binding is scoped where the provider
  // is built, not on anything in this class.
  public final Provider<PaywallCoordinator> paywallCoordinatorProvider;

  public final Provider<LogoutUtils> logoutUtilsProvider;

  public final Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<WeekSettingsHandler> weekSettingsHandlerProvider;

  public final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;

  public final Provider<DueDateDataSource> dueDateDataSourceProvider;

  public final Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider;

  public final Provider<UserProfileUnitsRepository> userProfileUnitsRepositoryProvider;

  public final Provider<UserProfileImageRepository> userProfileImageRepositoryProvider;

  // DisableDeepLinkNavigation has no import, so it resolves from this same package. The same holds
  // for NotificationPermissionHandler, NetworkChangeCallBackHandler, GeoLocationFetchHelper,
  // ActivityLifeCycleEventHandler, LandingScreenRemoteConfigHelper, DBUploadDownloadMonitor and
  // ParseUserDataUpdateHandler. Moving any of these types to another package requires adding an
  // import here.
  public final Provider<DisableDeepLinkNavigation> disableDeepLinkNavigationProvider;

  public final Provider<JourneyManagementInitializer> journeyManagementInitializerProvider;

  public final Provider<DpAdsDataProvider> dpAdsDataProviderProvider;

  public final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public final Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider;

  public final Provider<ForceUpdateHelper> forceUpdateHelperProvider;

  public final Provider<ForceUpgradeNavUtils> forceUpgradeNavUtilsProvider;

  public final Provider<ProfileNavUtils> profileNavUtilsProvider;

  public final Provider<ProfileImagePopulator> profileImagePopulatorProvider;

  public final Provider<DeeplinkErrorHandler> deeplinkErrorHandlerProvider;

  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public final Provider<OnBoardingStatusUtils> onBoardingStatusUtilsProvider;

  public final Provider<OnBoardingAnalyticsCategoryProvider> onBoardingAnalyticsCategoryProviderProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<ParseHelper> parseHelperProvider;

  public final Provider<SingleConsentUtil> singleConsentUtilProvider;

  public final Provider<CachedContentWrapper> cachedContentWrapperProvider;

  public final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;

  public final Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider;

  public final Provider<TodayFeedArticleFetcher> todayFeedArticleFetcherProvider;

  public final Provider<CommunityDao> communityDaoProvider;

  public final Provider<BottomNavigationViewController> bottomNavigationViewControllerProvider;

  public final Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider;

  public final Provider<OneSignalOnboardingTrigger> oneSignalOnboardingTriggerProvider;

  public final Provider<ContractionDao> contractionDaoProvider;

  public final Provider<KickRepository> kickRepositoryProvider;

  public final Provider<CouponDbManager> couponDbManagerProvider;

  public final Provider<UserMyWeightRepository> userMyWeightRepositoryProvider;

  public final Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider;

  public final Provider<Fetus3dHelper> fetus3dHelperProvider;

  public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  // Unlike its neighbours, this field does not append Provider to the type name.
  // navControllerProvider is a Provider of NavControllerProvider, so navControllerProvider.get()
  // yields a NavControllerProvider object.
  public final Provider<NavControllerProvider> navControllerProvider;

  public final Provider<EmailVerificationNavUtil> emailVerificationNavUtilProvider;

  public final Provider<DestinationChangedListenerImpl> destinationChangedListenerImplProvider;

  public final Provider<PersonalisedAdsRepository> personalisedAdsRepositoryProvider;

  public final Provider<DynamicCarouselContentProvider> dynamicCarouselContentProviderProvider;

  public final Provider<ArticleV2DataProvider> articleV2DataProviderProvider;

  // The handler supplied here is the one NotificationPermissionHandler_Factory can build. That
  // factory depends on a WeakReference to a FragmentActivity, so the handler does not by itself
  // keep an activity reachable.
  public final Provider<NotificationPermissionHandler> notificationPermissionHandlerProvider;

  public final Provider<GamAdsRepository> gamAdsRepositoryProvider;

  public final Provider<NetworkChangeCallBackHandler> networkChangeCallBackHandlerProvider;

  public final Provider<GeoLocationFetchHelper> geoLocationFetchHelperProvider;

  public final Provider<ActivityLifeCycleEventHandler> activityLifeCycleEventHandlerProvider;

  // This provider's value ends up in the activity's remoteConfigHelper field, which is not named
  // after the type. See injectLandingScreenRemoteConfigHelper for that mapping.
  public final Provider<LandingScreenRemoteConfigHelper> landingScreenRemoteConfigHelperProvider;

  public final Provider<DBUploadDownloadMonitor> dbUploadDownloadMonitorProvider;

  public final Provider<BottomNavigationStateChangeObservable> bottomNavigationStateChangeObservableProvider;

  public final Provider<BottomNavigationRelationshipChangeObserver> bottomNavigationRelationshipChangeObserverProvider;

  public final Provider<ActionBarController> actionBarControllerProvider;

  public final Provider<ParseDataSource> parseDataSourceProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ErrorDialogUtil> errorDialogUtilProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  // The same ParseUserDataUpdateHandler type is also a constructor argument of
  // LandingScreenViewModel. Whether the activity and the view model share one object depends on
  // the scope of the binding behind both providers.
  public final Provider<ParseUserDataUpdateHandler> parseUserDataUpdateHandlerProvider;

  public final Provider<OneSignalNotificationHandler> oneSignalNotificationHandlerProvider;

  public final Provider<CommunityWebViewController> communityWebViewControllerProvider;

  public final Provider<DeeplinkNavigationHandler> deeplinkNavigationHandlerProvider;

  public final Provider<CRMAudienceCoordinator> crmAudienceCoordinatorProvider;

  // The parameter list fixes the order callers must follow. Because every parameter has a distinct
  // Provider type, a misplaced argument fails to compile for a typed caller. A caller passing raw
  // Provider values bypasses that check, and the mistake only shows up as a ClassCastException
  // when injectMembers assigns the wrong value.
  public LandingScreenPhoneActivity_MembersInjector(
      Provider<PaywallCoordinator> paywallCoordinatorProvider,
      Provider<LogoutUtils> logoutUtilsProvider,
      Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<WeekSettingsHandler> weekSettingsHandlerProvider,
      Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider,
      Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider,
      Provider<UserProfileUnitsRepository> userProfileUnitsRepositoryProvider,
      Provider<UserProfileImageRepository> userProfileImageRepositoryProvider,
      Provider<DisableDeepLinkNavigation> disableDeepLinkNavigationProvider,
      Provider<JourneyManagementInitializer> journeyManagementInitializerProvider,
      Provider<DpAdsDataProvider> dpAdsDataProviderProvider,
      Provider<LinkNavigationController> linkNavigationControllerProvider,
      Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider,
      Provider<ForceUpdateHelper> forceUpdateHelperProvider,
      Provider<ForceUpgradeNavUtils> forceUpgradeNavUtilsProvider,
      Provider<ProfileNavUtils> profileNavUtilsProvider,
      Provider<ProfileImagePopulator> profileImagePopulatorProvider,
      Provider<DeeplinkErrorHandler> deeplinkErrorHandlerProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<OnBoardingStatusUtils> onBoardingStatusUtilsProvider,
      Provider<OnBoardingAnalyticsCategoryProvider> onBoardingAnalyticsCategoryProviderProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ParseHelper> parseHelperProvider,
      Provider<SingleConsentUtil> singleConsentUtilProvider,
      Provider<CachedContentWrapper> cachedContentWrapperProvider,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider,
      Provider<TodayFeedArticleFetcher> todayFeedArticleFetcherProvider,
      Provider<CommunityDao> communityDaoProvider,
      Provider<BottomNavigationViewController> bottomNavigationViewControllerProvider,
      Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider,
      Provider<OneSignalOnboardingTrigger> oneSignalOnboardingTriggerProvider,
      Provider<ContractionDao> contractionDaoProvider,
      Provider<KickRepository> kickRepositoryProvider,
      Provider<CouponDbManager> couponDbManagerProvider,
      Provider<UserMyWeightRepository> userMyWeightRepositoryProvider,
      Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider,
      Provider<Fetus3dHelper> fetus3dHelperProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<EmailVerificationNavUtil> emailVerificationNavUtilProvider,
      Provider<DestinationChangedListenerImpl> destinationChangedListenerImplProvider,
      Provider<PersonalisedAdsRepository> personalisedAdsRepositoryProvider,
      Provider<DynamicCarouselContentProvider> dynamicCarouselContentProviderProvider,
      Provider<ArticleV2DataProvider> articleV2DataProviderProvider,
      Provider<NotificationPermissionHandler> notificationPermissionHandlerProvider,
      Provider<GamAdsRepository> gamAdsRepositoryProvider,
      Provider<NetworkChangeCallBackHandler> networkChangeCallBackHandlerProvider,
      Provider<GeoLocationFetchHelper> geoLocationFetchHelperProvider,
      Provider<ActivityLifeCycleEventHandler> activityLifeCycleEventHandlerProvider,
      Provider<LandingScreenRemoteConfigHelper> landingScreenRemoteConfigHelperProvider,
      Provider<DBUploadDownloadMonitor> dbUploadDownloadMonitorProvider,
      Provider<BottomNavigationStateChangeObservable> bottomNavigationStateChangeObservableProvider,
      Provider<BottomNavigationRelationshipChangeObserver> bottomNavigationRelationshipChangeObserverProvider,
      Provider<ActionBarController> actionBarControllerProvider,
      Provider<ParseDataSource> parseDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ParseUserDataUpdateHandler> parseUserDataUpdateHandlerProvider,
      Provider<OneSignalNotificationHandler> oneSignalNotificationHandlerProvider,
      Provider<CommunityWebViewController> communityWebViewControllerProvider,
      Provider<DeeplinkNavigationHandler> deeplinkNavigationHandlerProvider,
      Provider<CRMAudienceCoordinator> crmAudienceCoordinatorProvider) {
    // Providers are stored as given, with no null check. A null provider is only noticed when
    // injectMembers calls get() on it, and it then throws a NullPointerException.
    this.paywallCoordinatorProvider = paywallCoordinatorProvider;
    this.logoutUtilsProvider = logoutUtilsProvider;
    this.pregnancyAppDataManagerProvider = pregnancyAppDataManagerProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.weekSettingsHandlerProvider = weekSettingsHandlerProvider;
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
    this.dueDateDataSourceProvider = dueDateDataSourceProvider;
    this.firebaseMessagingTokenHandlerProvider = firebaseMessagingTokenHandlerProvider;
    this.userProfileUnitsRepositoryProvider = userProfileUnitsRepositoryProvider;
    this.userProfileImageRepositoryProvider = userProfileImageRepositoryProvider;
    this.disableDeepLinkNavigationProvider = disableDeepLinkNavigationProvider;
    this.journeyManagementInitializerProvider = journeyManagementInitializerProvider;
    this.dpAdsDataProviderProvider = dpAdsDataProviderProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
    this.mgmtDatabaseManagerProvider = mgmtDatabaseManagerProvider;
    this.forceUpdateHelperProvider = forceUpdateHelperProvider;
    this.forceUpgradeNavUtilsProvider = forceUpgradeNavUtilsProvider;
    this.profileNavUtilsProvider = profileNavUtilsProvider;
    this.profileImagePopulatorProvider = profileImagePopulatorProvider;
    this.deeplinkErrorHandlerProvider = deeplinkErrorHandlerProvider;
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.onBoardingStatusUtilsProvider = onBoardingStatusUtilsProvider;
    this.onBoardingAnalyticsCategoryProviderProvider = onBoardingAnalyticsCategoryProviderProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.parseHelperProvider = parseHelperProvider;
    this.singleConsentUtilProvider = singleConsentUtilProvider;
    this.cachedContentWrapperProvider = cachedContentWrapperProvider;
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
    this.masterConfigMatchHelperProvider = masterConfigMatchHelperProvider;
    this.todayFeedArticleFetcherProvider = todayFeedArticleFetcherProvider;
    this.communityDaoProvider = communityDaoProvider;
    this.bottomNavigationViewControllerProvider = bottomNavigationViewControllerProvider;
    this.oneSignalLoginHelperProvider = oneSignalLoginHelperProvider;
    this.oneSignalOnboardingTriggerProvider = oneSignalOnboardingTriggerProvider;
    this.contractionDaoProvider = contractionDaoProvider;
    this.kickRepositoryProvider = kickRepositoryProvider;
    this.couponDbManagerProvider = couponDbManagerProvider;
    this.userMyWeightRepositoryProvider = userMyWeightRepositoryProvider;
    this.oneSignalEventsHandlerProvider = oneSignalEventsHandlerProvider;
    this.fetus3dHelperProvider = fetus3dHelperProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.navControllerProvider = navControllerProvider;
    this.emailVerificationNavUtilProvider = emailVerificationNavUtilProvider;
    this.destinationChangedListenerImplProvider = destinationChangedListenerImplProvider;
    this.personalisedAdsRepositoryProvider = personalisedAdsRepositoryProvider;
    this.dynamicCarouselContentProviderProvider = dynamicCarouselContentProviderProvider;
    this.articleV2DataProviderProvider = articleV2DataProviderProvider;
    this.notificationPermissionHandlerProvider = notificationPermissionHandlerProvider;
    this.gamAdsRepositoryProvider = gamAdsRepositoryProvider;
    this.networkChangeCallBackHandlerProvider = networkChangeCallBackHandlerProvider;
    this.geoLocationFetchHelperProvider = geoLocationFetchHelperProvider;
    this.activityLifeCycleEventHandlerProvider = activityLifeCycleEventHandlerProvider;
    this.landingScreenRemoteConfigHelperProvider = landingScreenRemoteConfigHelperProvider;
    this.dbUploadDownloadMonitorProvider = dbUploadDownloadMonitorProvider;
    this.bottomNavigationStateChangeObservableProvider = bottomNavigationStateChangeObservableProvider;
    this.bottomNavigationRelationshipChangeObserverProvider = bottomNavigationRelationshipChangeObserverProvider;
    this.actionBarControllerProvider = actionBarControllerProvider;
    this.parseDataSourceProvider = parseDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.parseUserDataUpdateHandlerProvider = parseUserDataUpdateHandlerProvider;
    this.oneSignalNotificationHandlerProvider = oneSignalNotificationHandlerProvider;
    this.communityWebViewControllerProvider = communityWebViewControllerProvider;
    this.deeplinkNavigationHandlerProvider = deeplinkNavigationHandlerProvider;
    this.crmAudienceCoordinatorProvider = crmAudienceCoordinatorProvider;
  }

  // This must run before the activity reads any of these fields, because until then they hold
  // Java's default of null. get() is called on every provider in declaration order, and that is
  // the order in which the dependency objects are obtained. If one get() throws, the fields before
  // it are already set, while that field and all fields after it keep their previous values.
  @Override
  public void injectMembers(LandingScreenPhoneActivity instance) {
    // These assignments write the activity's fields directly, so those fields must stay visible to
    // this package. Making one of them private, or renaming it, stops this class from compiling.
    instance.paywallCoordinator = paywallCoordinatorProvider.get();
    instance.logoutUtils = logoutUtilsProvider.get();
    instance.pregnancyAppDataManager = pregnancyAppDataManagerProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
    instance.weekSettingsHandler = weekSettingsHandlerProvider.get();
    instance.userProfileAccountRepository = userProfileAccountRepositoryProvider.get();
    instance.dueDateDataSource = dueDateDataSourceProvider.get();
    instance.firebaseMessagingTokenHandler = firebaseMessagingTokenHandlerProvider.get();
    instance.userProfileUnitsRepository = userProfileUnitsRepositoryProvider.get();
    instance.userProfileImageRepository = userProfileImageRepositoryProvider.get();
    instance.disableDeepLinkNavigation = disableDeepLinkNavigationProvider.get();
    instance.journeyManagementInitializer = journeyManagementInitializerProvider.get();
    instance.dpAdsDataProvider = dpAdsDataProviderProvider.get();
    instance.linkNavigationController = linkNavigationControllerProvider.get();
    instance.mgmtDatabaseManager = mgmtDatabaseManagerProvider.get();
    instance.forceUpdateHelper = forceUpdateHelperProvider.get();
    instance.forceUpgradeNavUtils = forceUpgradeNavUtilsProvider.get();
    instance.profileNavUtils = profileNavUtilsProvider.get();
    instance.profileImagePopulator = profileImagePopulatorProvider.get();
    instance.deeplinkErrorHandler = deeplinkErrorHandlerProvider.get();
    instance.commonNavUtils = commonNavUtilsProvider.get();
    instance.onBoardingStatusUtils = onBoardingStatusUtilsProvider.get();
    instance.onBoardingAnalyticsCategoryProvider = onBoardingAnalyticsCategoryProviderProvider.get();
    instance.pregnancyWeekMonthUtils = pregnancyWeekMonthUtilsProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.parseHelper = parseHelperProvider.get();
    instance.singleConsentUtil = singleConsentUtilProvider.get();
    instance.cachedContentWrapper = cachedContentWrapperProvider.get();
    instance.remoteContentFetchRepository = remoteContentFetchRepositoryProvider.get();
    instance.masterConfigMatchHelper = masterConfigMatchHelperProvider.get();
    instance.todayFeedArticleFetcher = todayFeedArticleFetcherProvider.get();
    // From here on, each value goes through a public static helper instead of a direct write. The
    // helper performs the same single assignment, but because it is static, other code can set one
    // field of an existing activity without creating an injector or touching the other providers.
    injectCommunityDao(instance, communityDaoProvider.get());
    injectBottomNavigationViewController(instance, bottomNavigationViewControllerProvider.get());
    injectOneSignalLoginHelper(instance, oneSignalLoginHelperProvider.get());
    injectOneSignalOnboardingTrigger(instance, oneSignalOnboardingTriggerProvider.get());
    injectContractionDao(instance, contractionDaoProvider.get());
    injectKickRepository(instance, kickRepositoryProvider.get());
    injectCouponDbManager(instance, couponDbManagerProvider.get());
    injectUserMyWeightRepository(instance, userMyWeightRepositoryProvider.get());
    injectOneSignalEventsHandler(instance, oneSignalEventsHandlerProvider.get());
    injectFetus3dHelper(instance, fetus3dHelperProvider.get());
    injectPregnancyAppUtils(instance, pregnancyAppUtilsProvider.get());
    // The value obtained here is a NavControllerProvider object, not a Dagger Provider, even
    // though both the field and the helper use that word.
    injectNavControllerProvider(instance, navControllerProvider.get());
    injectEmailVerificationNavUtil(instance, emailVerificationNavUtilProvider.get());
    injectDestinationChangedListenerImpl(instance, destinationChangedListenerImplProvider.get());
    injectPersonalisedAdsRepository(instance, personalisedAdsRepositoryProvider.get());
    injectDynamicCarouselContentProvider(instance, dynamicCarouselContentProviderProvider.get());
    injectArticleV2DataProvider(instance, articleV2DataProviderProvider.get());
    injectNotificationPermissionHandler(instance, notificationPermissionHandlerProvider.get());
    injectGamAdsRepository(instance, gamAdsRepositoryProvider.get());
    injectNetworkChangeCallBackHandler(instance, networkChangeCallBackHandlerProvider.get());
    injectGeoLocationFetchHelper(instance, geoLocationFetchHelperProvider.get());
    injectActivityLifeCycleEventHandler(instance, activityLifeCycleEventHandlerProvider.get());
    // The helper called here writes the activity's remoteConfigHelper field, so a search for a
    // field named landingScreenRemoteConfigHelper will not find it.
    injectLandingScreenRemoteConfigHelper(instance, landingScreenRemoteConfigHelperProvider.get());
    injectDbUploadDownloadMonitor(instance, dbUploadDownloadMonitorProvider.get());
    injectBottomNavigationStateObservable(instance, bottomNavigationStateChangeObservableProvider.get());
    injectBottomNavigationRelationshipObserver(instance, bottomNavigationRelationshipChangeObserverProvider.get());
    injectActionBarController(instance, actionBarControllerProvider.get());
    injectParseDataSource(instance, parseDataSourceProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectErrorDialogUtil(instance, errorDialogUtilProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectParseUserDataUpdateHandler(instance, parseUserDataUpdateHandlerProvider.get());
    injectOneSignalNotificationHandler(instance, oneSignalNotificationHandlerProvider.get());
    injectCommunityWebViewController(instance, communityWebViewControllerProvider.get());
    injectDeeplinkNavigationHandler(instance, deeplinkNavigationHandlerProvider.get());
    // This is the last assignment. Once injectMembers returns, every provider has been queried
    // exactly once for this activity. Nothing here checks the results, so a provider that returns
    // null leaves its field null.
    injectCrmAudienceCoordinator(instance, crmAudienceCoordinatorProvider.get());
  }

  // This sets one field and nothing else. There is no null check, and any value already in the
  // field is overwritten, so calling it after injectMembers replaces the injected object.
  public static void injectCommunityDao(LandingScreenPhoneActivity instance,
      CommunityDao communityDao) {
    instance.communityDao = communityDao;
  }

  // Like the other static helpers, this can be called on its own to replace one dependency of an
  // already injected activity without re-running the other providers.
  public static void injectBottomNavigationViewController(LandingScreenPhoneActivity instance,
      BottomNavigationViewController bottomNavigationViewController) {
    instance.bottomNavigationViewController = bottomNavigationViewController;
  }

  public static void injectOneSignalLoginHelper(LandingScreenPhoneActivity instance,
      OneSignalLoginHelper oneSignalLoginHelper) {
    instance.oneSignalLoginHelper = oneSignalLoginHelper;
  }

  public static void injectOneSignalOnboardingTrigger(LandingScreenPhoneActivity instance,
      OneSignalOnboardingTrigger oneSignalOnboardingTrigger) {
    instance.oneSignalOnboardingTrigger = oneSignalOnboardingTrigger;
  }

  public static void injectContractionDao(LandingScreenPhoneActivity instance,
      ContractionDao contractionDao) {
    instance.contractionDao = contractionDao;
  }

  public static void injectKickRepository(LandingScreenPhoneActivity instance,
      KickRepository kickRepository) {
    instance.kickRepository = kickRepository;
  }

  public static void injectCouponDbManager(LandingScreenPhoneActivity instance,
      CouponDbManager couponDbManager) {
    instance.couponDbManager = couponDbManager;
  }

  public static void injectUserMyWeightRepository(LandingScreenPhoneActivity instance,
      UserMyWeightRepository userMyWeightRepository) {
    instance.userMyWeightRepository = userMyWeightRepository;
  }

  public static void injectOneSignalEventsHandler(LandingScreenPhoneActivity instance,
      OneSignalEventsHandler oneSignalEventsHandler) {
    instance.oneSignalEventsHandler = oneSignalEventsHandler;
  }

  public static void injectFetus3dHelper(LandingScreenPhoneActivity instance,
      Fetus3dHelper fetus3dHelper) {
    instance.fetus3dHelper = fetus3dHelper;
  }

  public static void injectPregnancyAppUtils(LandingScreenPhoneActivity instance,
      PregnancyAppUtils pregnancyAppUtils) {
    instance.pregnancyAppUtils = pregnancyAppUtils;
  }

  // Despite the name, this stores a NavControllerProvider object in the activity's
  // navControllerProvider field; it is not a Dagger Provider. Callers pass the resolved object,
  // not a provider of it.
  public static void injectNavControllerProvider(LandingScreenPhoneActivity instance,
      NavControllerProvider navControllerProvider) {
    instance.navControllerProvider = navControllerProvider;
  }

  public static void injectEmailVerificationNavUtil(LandingScreenPhoneActivity instance,
      EmailVerificationNavUtil emailVerificationNavUtil) {
    instance.emailVerificationNavUtil = emailVerificationNavUtil;
  }

  // The parameter type is DestinationChangedListenerImpl, but the target field is
  // destinationChangedListener. Renaming either side means changing this helper as well as the
  // caller in injectMembers.
  public static void injectDestinationChangedListenerImpl(LandingScreenPhoneActivity instance,
      DestinationChangedListenerImpl destinationChangedListenerImpl) {
    instance.destinationChangedListener = destinationChangedListenerImpl;
  }

  public static void injectPersonalisedAdsRepository(LandingScreenPhoneActivity instance,
      PersonalisedAdsRepository personalisedAdsRepository) {
    instance.personalisedAdsRepository = personalisedAdsRepository;
  }

  public static void injectDynamicCarouselContentProvider(LandingScreenPhoneActivity instance,
      DynamicCarouselContentProvider dynamicCarouselContentProvider) {
    instance.dynamicCarouselContentProvider = dynamicCarouselContentProvider;
  }

  public static void injectArticleV2DataProvider(LandingScreenPhoneActivity instance,
      ArticleV2DataProvider articleV2DataProvider) {
    instance.articleV2DataProvider = articleV2DataProvider;
  }

  // The object passed here is whatever notificationPermissionHandlerProvider returned. When that
  // provider is a NotificationPermissionHandler_Factory, each injection builds a new handler from
  // eight freshly resolved dependencies.
  public static void injectNotificationPermissionHandler(LandingScreenPhoneActivity instance,
      NotificationPermissionHandler notificationPermissionHandler) {
    instance.notificationPermissionHandler = notificationPermissionHandler;
  }

  public static void injectGamAdsRepository(LandingScreenPhoneActivity instance,
      GamAdsRepository gamAdsRepository) {
    instance.gamAdsRepository = gamAdsRepository;
  }

  // When the supplying provider is a NetworkChangeCallBackHandler_Factory, every injected activity
  // receives a newly built handler rather than a shared one.
  public static void injectNetworkChangeCallBackHandler(LandingScreenPhoneActivity instance,
      NetworkChangeCallBackHandler networkChangeCallBackHandler) {
    instance.networkChangeCallBackHandler = networkChangeCallBackHandler;
  }

  public static void injectGeoLocationFetchHelper(LandingScreenPhoneActivity instance,
      GeoLocationFetchHelper geoLocationFetchHelper) {
    instance.geoLocationFetchHelper = geoLocationFetchHelper;
  }

  public static void injectActivityLifeCycleEventHandler(LandingScreenPhoneActivity instance,
      ActivityLifeCycleEventHandler activityLifeCycleEventHandler) {
    instance.activityLifeCycleEventHandler = activityLifeCycleEventHandler;
  }

  // This maps a LandingScreenRemoteConfigHelper onto the activity's remoteConfigHelper field. The
  // helper itself is built from a DBUploadDownloadMonitor, the bottom-navigation observable and
  // controller, and a WeekSettingsHandler, which the activity also receives through separate
  // fields.
  public static void injectLandingScreenRemoteConfigHelper(LandingScreenPhoneActivity instance,
      LandingScreenRemoteConfigHelper landingScreenRemoteConfigHelper) {
    instance.remoteConfigHelper = landingScreenRemoteConfigHelper;
  }

  public static void injectDbUploadDownloadMonitor(LandingScreenPhoneActivity instance,
      DBUploadDownloadMonitor dbUploadDownloadMonitor) {
    instance.dbUploadDownloadMonitor = dbUploadDownloadMonitor;
  }

  // The parameter type is BottomNavigationStateChangeObservable, but the field and parameter are
  // named bottomNavigationStateObservable. The helper name follows the field name, not the type
  // name.
  public static void injectBottomNavigationStateObservable(LandingScreenPhoneActivity instance,
      BottomNavigationStateChangeObservable bottomNavigationStateObservable) {
    instance.bottomNavigationStateObservable = bottomNavigationStateObservable;
  }

  // The same naming split as the observable helper applies here: the
  // BottomNavigationRelationshipChangeObserver type lands in the field
  // bottomNavigationRelationshipObserver.
  public static void injectBottomNavigationRelationshipObserver(LandingScreenPhoneActivity instance,
      BottomNavigationRelationshipChangeObserver bottomNavigationRelationshipObserver) {
    instance.bottomNavigationRelationshipObserver = bottomNavigationRelationshipObserver;
  }

  public static void injectActionBarController(LandingScreenPhoneActivity instance,
      ActionBarController actionBarController) {
    instance.actionBarController = actionBarController;
  }

  public static void injectParseDataSource(LandingScreenPhoneActivity instance,
      ParseDataSource parseDataSource) {
    instance.parseDataSource = parseDataSource;
  }

  public static void injectPreferencesManager(LandingScreenPhoneActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectErrorDialogUtil(LandingScreenPhoneActivity instance,
      ErrorDialogUtil errorDialogUtil) {
    instance.errorDialogUtil = errorDialogUtil;
  }

  public static void injectViewModelFactory(LandingScreenPhoneActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // The assigned object is also handed to LandingScreenViewModel through its factory. If the
  // binding is unscoped, the activity and its view model hold different ParseUserDataUpdateHandler
  // instances.
  public static void injectParseUserDataUpdateHandler(LandingScreenPhoneActivity instance,
      ParseUserDataUpdateHandler parseUserDataUpdateHandler) {
    instance.parseUserDataUpdateHandler = parseUserDataUpdateHandler;
  }

  public static void injectOneSignalNotificationHandler(LandingScreenPhoneActivity instance,
      OneSignalNotificationHandler oneSignalNotificationHandler) {
    instance.oneSignalNotificationHandler = oneSignalNotificationHandler;
  }

  public static void injectCommunityWebViewController(LandingScreenPhoneActivity instance,
      CommunityWebViewController communityWebViewController) {
    instance.communityWebViewController = communityWebViewController;
  }

  public static void injectDeeplinkNavigationHandler(LandingScreenPhoneActivity instance,
      DeeplinkNavigationHandler deeplinkNavigationHandler) {
    instance.deeplinkNavigationHandler = deeplinkNavigationHandler;
  }

  // This is the last of the static helpers. Like the rest, it is public so code outside the
  // injector can set just this field.
  public static void injectCrmAudienceCoordinator(LandingScreenPhoneActivity instance,
      CRMAudienceCoordinator crmAudienceCoordinator) {
    instance.crmAudienceCoordinator = crmAudienceCoordinator;
  }
}
