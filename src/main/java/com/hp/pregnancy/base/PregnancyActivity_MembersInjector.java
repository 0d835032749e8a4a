/*
 * Fills the 31 dependency fields of a PregnancyActivity from providers handed in at construction.
 * The constructor keeps one Provider per dependency. injectMembers asks each provider for a value
 * and passes it to the matching static inject method, which writes it straight into the activity's
 * field. The static methods are public, so one field can be set without running the whole pass.
 * Nothing is cached here: every injectMembers call asks every provider again, so whether two
 * activities share an object depends only on the providers passed in.
 */
package com.hp.pregnancy.base;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository;
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallCoordinator;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitializer;
import com.hp.pregnancy.lite.onboarding.OnBoardingAnalyticsCategoryProvider;
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil;
import com.hp.pregnancy.lite.parse.ParseHelper;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper;
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher;
import com.hp.pregnancy.util.LogoutUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.ProfileImagePopulator;
import com.hp.pregnancy.util.WeekSettingsHandler;
import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.ForceUpgradeNavUtils;
import com.hp.pregnancy.util.navigation.LinkNavigationController;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkErrorHandler;
import com.philips.dbcomponent.MgmtDatabaseManager;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;
import com.philips.hp.cms.local.CachedContentWrapper;
import com.philips.hp.components.dpads.provider.DpAdsDataProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The empty qualifier list means none of the dependencies below carries a qualifier annotation, so
 * each one is told apart by its type alone. Because PregnancyActivity is used without an import,
 * it sits in this package, and the fields written below must not be private.
 */
@QualifierMetadata({})
@DaggerGenerated
public final class PregnancyActivity_MembersInjector implements MembersInjector<PregnancyActivity> {
  // Every Provider field is final and set once, in the constructor. Fields, constructor parameters
  // and calls in injectMembers all follow the same order. Adding a dependency means touching five
  // places: a field, a parameter, an assignment, a call in injectMembers and a static inject
  // method.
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

  public final Provider<DisableDeepLinkNavigation> disableDeepLinkNavigationProvider;

  public final Provider<JourneyManagementInitializer> journeyManagementInitializerProvider;

  // This provider feeds the activity field dpAdsDataProvider through injectDpAdsDataProvider, even
  // though its own name differs. Search by type, not by name, when tracing this dependency.
  public final Provider<DpAdsDataProvider> adsDataProviderProvider;

  public final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public final Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider;

  // ForceUpdateHelper has no import, so it is a type in this same package.
  public final Provider<ForceUpdateHelper> forceUpdateHelperProvider;

  public final Provider<ForceUpgradeNavUtils> forceUpgradeNavUtilsProvider;

  public final Provider<ProfileNavUtils> profileNavUtilsProvider;

  public final Provider<ProfileImagePopulator> profileImagePopulatorProvider;

  public final Provider<DeeplinkErrorHandler> deeplinkErrorHandlerProvider;

  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public final Provider<OnBoardingStatusUtils> onBoardingStatusUtilsProvider;

  public final Provider<OnBoardingAnalyticsCategoryProvider> onBoardingAnalyticsCategoryProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<ParseHelper> parseHelperProvider;

  public final Provider<SingleConsentUtil> singleConsentUtilProvider;

  public final Provider<CachedContentWrapper> cachedContentWrapperProvider;

  public final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;

  public final Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider;

  public final Provider<TodayFeedArticleFetcher> todayFeedArticleFetcherProvider;

  // The parameters are not checked for null. A null provider is only noticed when injectMembers
  // reaches its get() call, which throws NullPointerException after every earlier field has
  // already been written. Each parameter has a distinct generic type, so passing two arguments in
  // swapped positions fails to compile rather than silently crossing dependencies.
  public PregnancyActivity_MembersInjector(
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
      Provider<DpAdsDataProvider> adsDataProviderProvider,
      Provider<LinkNavigationController> linkNavigationControllerProvider,
      Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider,
      Provider<ForceUpdateHelper> forceUpdateHelperProvider,
      Provider<ForceUpgradeNavUtils> forceUpgradeNavUtilsProvider,
      Provider<ProfileNavUtils> profileNavUtilsProvider,
      Provider<ProfileImagePopulator> profileImagePopulatorProvider,
      Provider<DeeplinkErrorHandler> deeplinkErrorHandlerProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<OnBoardingStatusUtils> onBoardingStatusUtilsProvider,
      Provider<OnBoardingAnalyticsCategoryProvider> onBoardingAnalyticsCategoryProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ParseHelper> parseHelperProvider,
      Provider<SingleConsentUtil> singleConsentUtilProvider,
      Provider<CachedContentWrapper> cachedContentWrapperProvider,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider,
      Provider<TodayFeedArticleFetcher> todayFeedArticleFetcherProvider) {
    // Only the providers are stored, not their values, so nothing is fetched until injectMembers
    // runs.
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
    this.adsDataProviderProvider = adsDataProviderProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
    this.mgmtDatabaseManagerProvider = mgmtDatabaseManagerProvider;
    this.forceUpdateHelperProvider = forceUpdateHelperProvider;
    this.forceUpgradeNavUtilsProvider = forceUpgradeNavUtilsProvider;
    this.profileNavUtilsProvider = profileNavUtilsProvider;
    this.profileImagePopulatorProvider = profileImagePopulatorProvider;
    this.deeplinkErrorHandlerProvider = deeplinkErrorHandlerProvider;
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.onBoardingStatusUtilsProvider = onBoardingStatusUtilsProvider;
    this.onBoardingAnalyticsCategoryProvider = onBoardingAnalyticsCategoryProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.parseHelperProvider = parseHelperProvider;
    this.singleConsentUtilProvider = singleConsentUtilProvider;
    this.cachedContentWrapperProvider = cachedContentWrapperProvider;
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
    this.masterConfigMatchHelperProvider = masterConfigMatchHelperProvider;
    this.todayFeedArticleFetcherProvider = todayFeedArticleFetcherProvider;
  }

  // Injection runs in the fixed order below, one get() per dependency, 31 in all. If a get()
  // throws, the fields set before it keep their new values and the later ones keep whatever they
  // held before, which is null on a fresh activity. If instance is null,
  // paywallCoordinatorProvider.get() still runs first. Java evaluates the argument before
  // injectPaywallCoordinator dereferences instance and throws.
  @Override
  public void injectMembers(PregnancyActivity instance) {
    // Each line fetches a fresh value from the provider on every call. Running injectMembers twice
    // on one activity therefore replaces all 31 fields with whatever the providers return the
    // second time.
    injectPaywallCoordinator(instance, paywallCoordinatorProvider.get());
    injectLogoutUtils(instance, logoutUtilsProvider.get());
    injectPregnancyAppDataManager(instance, pregnancyAppDataManagerProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectWeekSettingsHandler(instance, weekSettingsHandlerProvider.get());
    injectUserProfileAccountRepository(instance, userProfileAccountRepositoryProvider.get());
    injectDueDateDataSource(instance, dueDateDataSourceProvider.get());
    injectFirebaseMessagingTokenHandler(instance, firebaseMessagingTokenHandlerProvider.get());
    injectUserProfileUnitsRepository(instance, userProfileUnitsRepositoryProvider.get());
    injectUserProfileImageRepository(instance, userProfileImageRepositoryProvider.get());
    injectDisableDeepLinkNavigation(instance, disableDeepLinkNavigationProvider.get());
    injectJourneyManagementInitializer(instance, journeyManagementInitializerProvider.get());
    // The value comes from adsDataProviderProvider and lands in the activity field
    // dpAdsDataProvider.
    injectDpAdsDataProvider(instance, adsDataProviderProvider.get());
    injectLinkNavigationController(instance, linkNavigationControllerProvider.get());
    injectMgmtDatabaseManager(instance, mgmtDatabaseManagerProvider.get());
    injectForceUpdateHelper(instance, forceUpdateHelperProvider.get());
    injectForceUpgradeNavUtils(instance, forceUpgradeNavUtilsProvider.get());
    injectProfileNavUtils(instance, profileNavUtilsProvider.get());
    injectProfileImagePopulator(instance, profileImagePopulatorProvider.get());
    injectDeeplinkErrorHandler(instance, deeplinkErrorHandlerProvider.get());
    injectCommonNavUtils(instance, commonNavUtilsProvider.get());
    injectOnBoardingStatusUtils(instance, onBoardingStatusUtilsProvider.get());
    // The field name has no Provider suffix, but it is still a Provider, and get() unwraps it to
    // the OnBoardingAnalyticsCategoryProvider the activity stores.
    injectOnBoardingAnalyticsCategoryProvider(instance, onBoardingAnalyticsCategoryProvider.get());
    injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtilsProvider.get());
    // The subscription manager is set 25th here, although its static method is declared first
    // below. Only the order of calls in injectMembers decides when each field is written; the
    // order of declarations has no effect.
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectParseHelper(instance, parseHelperProvider.get());
    injectSingleConsentUtil(instance, singleConsentUtilProvider.get());
    injectCachedContentWrapper(instance, cachedContentWrapperProvider.get());
    injectRemoteContentFetchRepository(instance, remoteContentFetchRepositoryProvider.get());
    injectMasterConfigMatchHelper(instance, masterConfigMatchHelperProvider.get());
    injectTodayFeedArticleFetcher(instance, todayFeedArticleFetcherProvider.get());
  }

  // Each static inject method does one plain field write with no null check. A null value is
  // stored as null, and a second call simply overwrites the earlier value.
  public static void injectSubscriptionManager(PregnancyActivity instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  // The paywall coordinator is the first field written by injectMembers.
  public static void injectPaywallCoordinator(PregnancyActivity instance,
      PaywallCoordinator paywallCoordinator) {
    instance.paywallCoordinator = paywallCoordinator;
  }

  public static void injectLogoutUtils(PregnancyActivity instance, LogoutUtils logoutUtils) {
    instance.logoutUtils = logoutUtils;
  }

  public static void injectPregnancyAppDataManager(PregnancyActivity instance,
      PregnancyAppDataManager pregnancyAppDataManager) {
    instance.pregnancyAppDataManager = pregnancyAppDataManager;
  }

  public static void injectAnalyticsUtil(PregnancyActivity instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectWeekSettingsHandler(PregnancyActivity instance,
      WeekSettingsHandler weekSettingsHandler) {
    instance.weekSettingsHandler = weekSettingsHandler;
  }

  public static void injectUserProfileAccountRepository(PregnancyActivity instance,
      UserProfileAccountRepository userProfileAccountRepository) {
    instance.userProfileAccountRepository = userProfileAccountRepository;
  }

  public static void injectDueDateDataSource(PregnancyActivity instance,
      DueDateDataSource dueDateDataSource) {
    instance.dueDateDataSource = dueDateDataSource;
  }

  public static void injectFirebaseMessagingTokenHandler(PregnancyActivity instance,
      FirebaseMessagingTokenHandler firebaseMessagingTokenHandler) {
    instance.firebaseMessagingTokenHandler = firebaseMessagingTokenHandler;
  }

  public static void injectUserProfileUnitsRepository(PregnancyActivity instance,
      UserProfileUnitsRepository userProfileUnitsRepository) {
    instance.userProfileUnitsRepository = userProfileUnitsRepository;
  }

  public static void injectUserProfileImageRepository(PregnancyActivity instance,
      UserProfileImageRepository userProfileImageRepository) {
    instance.userProfileImageRepository = userProfileImageRepository;
  }

  public static void injectDisableDeepLinkNavigation(PregnancyActivity instance,
      DisableDeepLinkNavigation disableDeepLinkNavigation) {
    instance.disableDeepLinkNavigation = disableDeepLinkNavigation;
  }

  public static void injectJourneyManagementInitializer(PregnancyActivity instance,
      JourneyManagementInitializer journeyManagementInitializer) {
    instance.journeyManagementInitializer = journeyManagementInitializer;
  }

  // This writes dpAdsDataProvider, fed in injectMembers by the field named
  // adsDataProviderProvider.
  public static void injectDpAdsDataProvider(PregnancyActivity instance,
      DpAdsDataProvider dpAdsDataProvider) {
    instance.dpAdsDataProvider = dpAdsDataProvider;
  }

  public static void injectLinkNavigationController(PregnancyActivity instance,
      LinkNavigationController linkNavigationController) {
    instance.linkNavigationController = linkNavigationController;
  }

  public static void injectMgmtDatabaseManager(PregnancyActivity instance,
      MgmtDatabaseManager mgmtDatabaseManager) {
    instance.mgmtDatabaseManager = mgmtDatabaseManager;
  }

  // This writes the same-package ForceUpdateHelper type into the activity.
  public static void injectForceUpdateHelper(PregnancyActivity instance,
      ForceUpdateHelper forceUpdateHelper) {
    instance.forceUpdateHelper = forceUpdateHelper;
  }

  public static void injectForceUpgradeNavUtils(PregnancyActivity instance,
      ForceUpgradeNavUtils forceUpgradeNavUtils) {
    instance.forceUpgradeNavUtils = forceUpgradeNavUtils;
  }

  public static void injectProfileNavUtils(PregnancyActivity instance,
      ProfileNavUtils profileNavUtils) {
    instance.profileNavUtils = profileNavUtils;
  }

  public static void injectProfileImagePopulator(PregnancyActivity instance,
      ProfileImagePopulator profileImagePopulator) {
    instance.profileImagePopulator = profileImagePopulator;
  }

  public static void injectDeeplinkErrorHandler(PregnancyActivity instance,
      DeeplinkErrorHandler deeplinkErrorHandler) {
    instance.deeplinkErrorHandler = deeplinkErrorHandler;
  }

  public static void injectCommonNavUtils(PregnancyActivity instance,
      CommonNavUtils commonNavUtils) {
    instance.commonNavUtils = commonNavUtils;
  }

  public static void injectOnBoardingStatusUtils(PregnancyActivity instance,
      OnBoardingStatusUtils onBoardingStatusUtils) {
    instance.onBoardingStatusUtils = onBoardingStatusUtils;
  }

  // The parameter is the category provider object itself, already unwrapped from its Provider by
  // the caller.
  public static void injectOnBoardingAnalyticsCategoryProvider(PregnancyActivity instance,
      OnBoardingAnalyticsCategoryProvider onBoardingAnalyticsCategoryProvider) {
    instance.onBoardingAnalyticsCategoryProvider = onBoardingAnalyticsCategoryProvider;
  }

  public static void injectPregnancyWeekMonthUtils(PregnancyActivity instance,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    instance.pregnancyWeekMonthUtils = pregnancyWeekMonthUtils;
  }

  public static void injectParseHelper(PregnancyActivity instance, ParseHelper parseHelper) {
    instance.parseHelper = parseHelper;
  }

  public static void injectSingleConsentUtil(PregnancyActivity instance,
      SingleConsentUtil singleConsentUtil) {
    instance.singleConsentUtil = singleConsentUtil;
  }

  public static void injectCachedContentWrapper(PregnancyActivity instance,
      CachedContentWrapper cachedContentWrapper) {
    instance.cachedContentWrapper = cachedContentWrapper;
  }

  public static void injectRemoteContentFetchRepository(PregnancyActivity instance,
      RemoteContentFetchRepository remoteContentFetchRepository) {
    instance.remoteContentFetchRepository = remoteContentFetchRepository;
  }

  public static void injectMasterConfigMatchHelper(PregnancyActivity instance,
      MasterConfigMatchHelper masterConfigMatchHelper) {
    instance.masterConfigMatchHelper = masterConfigMatchHelper;
  }

  // The today-feed fetcher is the last of the 31 writes in injectMembers. A new dependency
  // appended after it would run last unless injectMembers is reordered.
  public static void injectTodayFeedArticleFetcher(PregnancyActivity instance,
      TodayFeedArticleFetcher todayFeedArticleFetcher) {
    instance.todayFeedArticleFetcher = todayFeedArticleFetcher;
  }
}
