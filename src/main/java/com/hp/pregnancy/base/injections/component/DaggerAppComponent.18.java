package com.hp.pregnancy.base.injections.component;

import android.content.Context;

import com.hp.customerSupport.CustomerSupportInterface;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyActivity_MembersInjector;
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer;
import com.hp.pregnancy.crm.CRMLogoutManager;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.AboutUsWebScreenActivity;
import com.hp.pregnancy.lite.DBUploadDownloadMonitor;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.lite.WebScreenActivity;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallCoordinator;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.inapppurchase.UpgradeScreen;
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitializer;
import com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen;
import com.hp.pregnancy.lite.me.appointment.BabysHeartNewActivity;
import com.hp.pregnancy.lite.onboarding.LoginBaseActivity;
import com.hp.pregnancy.lite.onboarding.LoginBaseActivity_MembersInjector;
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils;
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils_MembersInjector;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingScreensContainer;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingScreensContainer_MembersInjector;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;
import com.hp.pregnancy.lite.parse.ParseHelper;
import com.hp.pregnancy.lite.parse.ParseHelper_MembersInjector;
import com.hp.pregnancy.lite.profile.ProfileScreenSavedState;
import com.hp.pregnancy.lite.profile.options.factory.ProfilePrivacyAndSecuritySectionFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileSettingsSectionFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileSupportSectionFactory;
import com.hp.pregnancy.lite.profile.options.interactors.BaseProfileInteractor_MembersInjector;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileAboutSectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileSettingsSectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileSettingsSectionInteractor_Factory;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileSupportSectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileSupportSectionInteractor_Factory;
import com.hp.pregnancy.lite.profile.options.repository.ProfileRepository;
import com.hp.pregnancy.lite.profile.options.viewmodel.ProfileViewModel;
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.LogoutUtils;
import com.hp.pregnancy.util.LogoutUtils_MembersInjector;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.navigation.ProfileNavUtilsDeprecated;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkNavigationHandler;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;
import com.philips.hp.cms.local.CachedContentWrapper;
import com.philips.hp.components.dpads.provider.DpAdsDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import java.lang.ref.WeakReference;

/**
 * Generated component. Its providers are raw types, so the unchecked and rawtypes warnings are
 * suppressed, and every get() result has to be cast by hand to the type the injector expects.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {

  /*
   * Activity-scoped subcomponent: injects activities and helpers and builds the
   * profile section factories, interactors, repository and view model.
   */
  public static final class OtherActivitySubComponentImpl implements OtherActivitySubComponent {
    /**
     * These provider fields are assigned outside the methods shown here and are never
     * null-checked. Each one must be set before any inject or factory method runs, or get() throws
     * a NullPointerException.
     */
    public Provider paywallCoordinatorProvider;

    public Provider logoutUtilsProvider;

    public Provider parseHelperProvider;

    /**
     * The provider yields a raw WeakReference to the activity. The profile factories and
     * interactors can therefore reach the activity without holding it strongly. Once the activity
     * is collected, its get() returns null, and consumers must handle that.
     */
    public Provider activityRefProvider;

    public Provider journeyManagementInitializerProvider;

    public Provider dpAdsDataProvider;

    public Provider offlineAdsControlDatabaseUpdateHandlerProvider;

    public Provider dBUploadDownloadMonitorProvider;

    public Provider deeplinkNavigationHandlerProvider;

    public Provider profileListAdapterProvider;

    public Provider updateInsurancePopupDataSourceProvider;

    /**
     * This is the parent component. Bindings that are not activity-scoped, such as the data
     * managers, preferences, analytics and Context, are read through it.
     */
    public final AppComponentImpl appComponentImpl;

    /**
     * The members are injected in two passes. The first pass sets the same base-class members that
     * injectPregnancyActivity sets. The second sets the LoginBaseActivity-specific members. If a
     * base member is added, it must be added here, in injectPregnancyActivity and in
     * injectOnBoardingScreensContainer.
     */
    public final LoginBaseActivity injectLoginBaseActivity(LoginBaseActivity activity) {
      PregnancyActivity_MembersInjector.injectPaywallCoordinator(activity, (PaywallCoordinator) paywallCoordinatorProvider.get());
      PregnancyActivity_MembersInjector.injectLogoutUtils(activity, (LogoutUtils) logoutUtilsProvider.get());
      PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(activity, (PregnancyAppDataManager) appComponentImpl.pregnancyAppDataManagerProvider.get());
      PregnancyActivity_MembersInjector.injectAnalyticsUtil(activity, appComponentImpl.analyticsUtil());
      PregnancyActivity_MembersInjector.injectUserSettingsHelper(activity, appComponentImpl.userSettingsHelper());
      PregnancyActivity_MembersInjector.injectUserDataManager(activity, appComponentImpl.userDataManager());
      PregnancyActivity_MembersInjector.injectDueDateDataSource(activity, (DueDateDataSource) appComponentImpl.dueDateDataSourceProvider.get());
      PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(activity, (FirebaseMessagingTokenHandler) appComponentImpl.firebaseMessagingTokenHandlerProvider.get());
      PregnancyActivity_MembersInjector.injectUserProfileRepository(activity, appComponentImpl.userProfileRepository());
      PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(activity, appComponentImpl.userProfileAccountRepository());
      PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(activity, (DisableDeepLinkNavigation) appComponentImpl.disableDeepLinkNavigationProvider.get());
      PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(activity, (JourneyManagementInitializer) journeyManagementInitializerProvider.get());
      PregnancyActivity_MembersInjector.injectDpAdsDataProvider(activity, (DpAdsDataProvider) dpAdsDataProvider.get());
      PregnancyActivity_MembersInjector.injectLinkNavigationController(activity, linkNavigationController());
      PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(activity, appComponentImpl.mgmtDatabaseManager());
      PregnancyActivity_MembersInjector.injectForceUpdateHelper(activity, forceUpdateHelper());
      PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(activity, forceUpgradeNavUtils());
      PregnancyActivity_MembersInjector.injectPremiumStatusHelper(activity, appComponentImpl.premiumStatusHelper());
      PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(activity, appComponentImpl.pregnancyWeekMonthUtils());
      PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(activity, deeplinkErrorHandler());
      PregnancyActivity_MembersInjector.injectCmsLocaleManager(activity, appComponentImpl.cmsLocaleManager());
      PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(activity, onBoardingStatusUtils());
      PregnancyActivity_MembersInjector.injectOfferActivitiesCmsHandler(activity, appComponentImpl.offerActivitiesCmsHandler());
      PregnancyActivity_MembersInjector.injectPregnancyAppUtils(activity, appComponentImpl.pregnancyAppUtils());
      PregnancyActivity_MembersInjector.injectSubscriptionManager(activity, (SubscriptionManager) appComponentImpl.subscriptionManagerProvider.get());
      PregnancyActivity_MembersInjector.injectParseHelper(activity, (ParseHelper) parseHelperProvider.get());
      // A new SingleConsentUtil is built on every injection, so two activities never share one
      // instance through this path.
      PregnancyActivity_MembersInjector.injectSingleConsentUtil(activity, new SingleConsentUtil());
      PregnancyActivity_MembersInjector.injectCachedContentWrapper(activity, (CachedContentWrapper) appComponentImpl.cachedContentWrapperProvider.get());
      PregnancyActivity_MembersInjector.injectRemoteConfigHelper(activity, appComponentImpl.remoteConfigHelper());
      PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(activity, appComponentImpl.masterConfigMatchHelper());
      PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(activity, (TodayFeedArticleFetcher) appComponentImpl.todayFeedArticleFetcherProvider.get());
      // The login-specific members come after the base members. A login member therefore never
      // sees a base field still unset while this method runs.
      LoginBaseActivity_MembersInjector.injectLoginHelper(activity, appComponentImpl.loginHelper());
      LoginBaseActivity_MembersInjector.injectPregnancyAppSharedPrefs(activity, appComponentImpl.pregnancyAppSharedPrefs());
      LoginBaseActivity_MembersInjector.injectIapAndSubscriptionUtils(activity, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
      // OnBoardingController and OneSignalEventsHandler are built directly with new, so each
      // injected activity gets its own copy.
      LoginBaseActivity_MembersInjector.injectOnBoardingController(activity, new OnBoardingController());
      LoginBaseActivity_MembersInjector.injectDbUploadDownloadMonitor(activity, (DBUploadDownloadMonitor) dBUploadDownloadMonitorProvider.get());
      LoginBaseActivity_MembersInjector.injectOneSignalLoginHelper(activity, (OneSignalLoginHelper) appComponentImpl.oneSignalLoginHelperProvider.get());
      LoginBaseActivity_MembersInjector.injectOneSignalEventsHandler(activity, new OneSignalEventsHandler());
      LoginBaseActivity_MembersInjector.injectSignedUpUserDbHelper(activity, signedUpUserDbHelper());
      LoginBaseActivity_MembersInjector.injectDeeplinkNavigationHandler(activity, (DeeplinkNavigationHandler) deeplinkNavigationHandlerProvider.get());
      LoginBaseActivity_MembersInjector.injectAuthHelper(activity, appComponentImpl.authHelper());
      return activity;
    }

    /**
     * Builds a new factory on every call. Its data-section interactor is also created fresh for
     * it.
     */
    public ProfilePrivacyAndSecuritySectionFactory profilePrivacyAndSecuritySectionFactory() {
      return new ProfilePrivacyAndSecuritySectionFactory(appComponentImpl.pregnancyAppSharedPrefs(),
          (Context) appComponentImpl.contextProvider.get(), profileDataSectionInteractor(),
          appComponentImpl.userAccountHelper());
    }

    /**
     * Delegates to the matching inject method. The returned instance is the same object passed in,
     * so it is discarded.
     */
    @Override
    public void inject(AddAppointmentScreen screen) {
      injectAddAppointmentScreen(screen);
    }

    /**
     * Fills in the fields of a LogoutUtils that already exists. The caller must construct the
     * object first, and none of these fields is set while its constructor runs.
     */
    public final LogoutUtils injectLogoutUtils(LogoutUtils utils) {
      LogoutUtils_MembersInjector.injectPregnancyAppDataManager(utils, (PregnancyAppDataManager) appComponentImpl.pregnancyAppDataManagerProvider.get());
      LogoutUtils_MembersInjector.injectUserDataManager(utils, appComponentImpl.userDataManager());
      LogoutUtils_MembersInjector.injectDbUploadDownloadMonitor(utils, (DBUploadDownloadMonitor) dBUploadDownloadMonitorProvider.get());
      LogoutUtils_MembersInjector.injectCrmLogoutManager(utils, (CRMLogoutManager) appComponentImpl.crmLogoutManagerProvider.get());
      LogoutUtils_MembersInjector.injectAnalyticsUtil(utils, appComponentImpl.analyticsUtil());
      LogoutUtils_MembersInjector.injectFirebaseMessagingTokenHandler(utils, (FirebaseMessagingTokenHandler) appComponentImpl.firebaseMessagingTokenHandlerProvider.get());
      return utils;
    }

    /**
     * Returns a new repository on every call. Its ParseHelper comes from parseHelperProvider, and
     * the other arguments come from the parent component.
     */
    public ProfileRepository profileRepository() {
      return new ProfileRepository((PreferencesManager) appComponentImpl.preferencesManagerProvider.get(),
          appComponentImpl.userDataManager(), appComponentImpl.userProfileAccountRepository(),
          (DueDateDataSource) appComponentImpl.dueDateDataSourceProvider.get(),
          appComponentImpl.pregnancyAppSharedPrefs(), (ParseHelper) parseHelperProvider.get(), profileAnalyticsHelper(),
          (Context) appComponentImpl.contextProvider.get(),
          (BottomNavigationStateChangeObservable) appComponentImpl.bottomNavigationStateChangeObservableProvider.get());
    }

    @Override
    public void inject(WebScreenActivity activity) {
      injectWebScreenActivity(activity);
    }

    /**
     * The base-class members go first, then the container's own members. The ParseHelper and
     * analytics are requested again for the container's injector. Both fields hold the same object
     * only if parseHelperProvider and analyticsUtil() return a shared instance.
     */
    public final OnBoardingScreensContainer injectOnBoardingScreensContainer(OnBoardingScreensContainer container) {
      PregnancyActivity_MembersInjector.injectPaywallCoordinator(container, (PaywallCoordinator) paywallCoordinatorProvider.get());
      PregnancyActivity_MembersInjector.injectLogoutUtils(container, (LogoutUtils) logoutUtilsProvider.get());
      PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(container, (PregnancyAppDataManager) appComponentImpl.pregnancyAppDataManagerProvider.get());
      PregnancyActivity_MembersInjector.injectAnalyticsUtil(container, appComponentImpl.analyticsUtil());
      PregnancyActivity_MembersInjector.injectUserSettingsHelper(container, appComponentImpl.userSettingsHelper());
      PregnancyActivity_MembersInjector.injectUserDataManager(container, appComponentImpl.userDataManager());
      PregnancyActivity_MembersInjector.injectDueDateDataSource(container, (DueDateDataSource) appComponentImpl.dueDateDataSourceProvider.get());
      PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(container, (FirebaseMessagingTokenHandler) appComponentImpl.firebaseMessagingTokenHandlerProvider.get());
      PregnancyActivity_MembersInjector.injectUserProfileRepository(container, appComponentImpl.userProfileRepository());
      PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(container, appComponentImpl.userProfileAccountRepository());
      PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(container, (DisableDeepLinkNavigation) appComponentImpl.disableDeepLinkNavigationProvider.get());
      PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(container, (JourneyManagementInitializer) journeyManagementInitializerProvider.get());
      PregnancyActivity_MembersInjector.injectDpAdsDataProvider(container, (DpAdsDataProvider) dpAdsDataProvider.get());
      PregnancyActivity_MembersInjector.injectLinkNavigationController(container, linkNavigationController());
      PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(container, appComponentImpl.mgmtDatabaseManager());
      PregnancyActivity_MembersInjector.injectForceUpdateHelper(container, forceUpdateHelper());
      PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(container, forceUpgradeNavUtils());
      PregnancyActivity_MembersInjector.injectPremiumStatusHelper(container, appComponentImpl.premiumStatusHelper());
      PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(container, appComponentImpl.pregnancyWeekMonthUtils());
      PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(container, deeplinkErrorHandler());
      PregnancyActivity_MembersInjector.injectCmsLocaleManager(container, appComponentImpl.cmsLocaleManager());
      PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(container, onBoardingStatusUtils());
      PregnancyActivity_MembersInjector.injectOfferActivitiesCmsHandler(container, appComponentImpl.offerActivitiesCmsHandler());
      PregnancyActivity_MembersInjector.injectPregnancyAppUtils(container, appComponentImpl.pregnancyAppUtils());
      PregnancyActivity_MembersInjector.injectSubscriptionManager(container, (SubscriptionManager) appComponentImpl.subscriptionManagerProvider.get());
      PregnancyActivity_MembersInjector.injectParseHelper(container, (ParseHelper) parseHelperProvider.get());
      PregnancyActivity_MembersInjector.injectSingleConsentUtil(container, new SingleConsentUtil());
      PregnancyActivity_MembersInjector.injectCachedContentWrapper(container, (CachedContentWrapper) appComponentImpl.cachedContentWrapperProvider.get());
      PregnancyActivity_MembersInjector.injectRemoteConfigHelper(container, appComponentImpl.remoteConfigHelper());
      PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(container, appComponentImpl.masterConfigMatchHelper());
      PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(container, (TodayFeedArticleFetcher) appComponentImpl.todayFeedArticleFetcherProvider.get());
      // The bottom-sheet facade is built fresh for each container injection.
      OnBoardingScreensContainer_MembersInjector.injectBottomSheetDataSourceFacade(container, bottomSheetDataSourceFacade());
      OnBoardingScreensContainer_MembersInjector.injectUserConsentHelper(container, appComponentImpl.userConsentHelper());
      // This is a second get() on parseHelperProvider within one injection. If the provider is not
      // scoped, this field and the base-class ParseHelper field can refer to different instances.
      OnBoardingScreensContainer_MembersInjector.injectParseHelper(container, (ParseHelper) parseHelperProvider.get());
      OnBoardingScreensContainer_MembersInjector.injectAnalyticsUtil(container, appComponentImpl.analyticsUtil());
      return container;
    }

    /**
     * Builds a new settings factory on every call, with a fresh settings interactor. The factory
     * and its interactor each call activityRefProvider.get() separately.
     */
    public ProfileSettingsSectionFactory profileSettingsSectionFactory() {
      return new ProfileSettingsSectionFactory((WeakReference) activityRefProvider.get(),
          appComponentImpl.pregnancyAppSharedPrefs(), (Context) appComponentImpl.contextProvider.get(),
          appComponentImpl.analyticsUtil(), appComponentImpl.userProfileRepository(), appComponentImpl.userDataManager(),
          (PreferencesManager) appComponentImpl.preferencesManagerProvider.get(), appComponentImpl.userSettingsHelper(),
          (DueDateDataSource) appComponentImpl.dueDateDataSourceProvider.get(), notificationPermissionHandler(),
          profileSettingsSectionInteractor(), appComponentImpl.dateTimeUtils(), appComponentImpl.languageHelper(),
          (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get(),
          (FeatureAvailabilityHelper) appComponentImpl.featureAvailabilityHelperProvider.get());
    }

    @Override
    public void inject(AboutUsWebScreenActivity activity) {
      injectAboutUsWebScreenActivity(activity);
    }

    /**
     * Every member here is set after the OnBoardingStatusUtils has been constructed. The instance
     * injected into activities comes from onBoardingStatusUtils(), which is defined outside these
     * methods.
     */
    public final OnBoardingStatusUtils injectOnBoardingStatusUtils(OnBoardingStatusUtils utils) {
      OnBoardingStatusUtils_MembersInjector.injectWellHubJourneyFetchHandler(utils, wellHubJourneyFetchHandler());
      OnBoardingStatusUtils_MembersInjector.injectLogoutUtils(utils, (LogoutUtils) logoutUtilsProvider.get());
      OnBoardingStatusUtils_MembersInjector.injectAnalyticsUtil(utils, appComponentImpl.analyticsUtil());
      OnBoardingStatusUtils_MembersInjector.injectMgmtDatabaseManager(utils, appComponentImpl.mgmtDatabaseManager());
      OnBoardingStatusUtils_MembersInjector.injectPreferencesManager(utils, (PreferencesManager) appComponentImpl.preferencesManagerProvider.get());
      OnBoardingStatusUtils_MembersInjector.injectDbUploadDownloadMonitor(utils, (DBUploadDownloadMonitor) dBUploadDownloadMonitorProvider.get());
      OnBoardingStatusUtils_MembersInjector.injectParseHelper(utils, (ParseHelper) parseHelperProvider.get());
      OnBoardingStatusUtils_MembersInjector.injectIapAndSubscriptionUtils(utils, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
      // A new OneSignalEventsHandler is created for each OnBoardingStatusUtils. It is a different
      // object from the one injected into LoginBaseActivity.
      OnBoardingStatusUtils_MembersInjector.injectOneSignalEventsHandler(utils, new OneSignalEventsHandler());
      return utils;
    }

    /**
     * The interactor is created through its factory with the constructor arguments first. Its
     * remaining fields are then set by member injection, so they are not available inside its
     * constructor.
     */
    public ProfileSettingsSectionInteractor profileSettingsSectionInteractor() {
      return injectProfileSettingsSectionInteractor(ProfileSettingsSectionInteractor_Factory.newInstance(
          (WeakReference) activityRefProvider.get(), appComponentImpl.cmsLocaleManager(),
          (CachedContentWrapper) appComponentImpl.cachedContentWrapperProvider.get(),
          appComponentImpl.remoteConfigHelper(), appComponentImpl.masterConfigMatchHelper(),
          (ErrorDialogUtil) appComponentImpl.errorDialogUtilProvider.get(),
          (TodayFeedArticleFetcher) appComponentImpl.todayFeedArticleFetcherProvider.get()));
    }

    @Override
    public void inject(UpgradeScreen screen) {
      injectUpgradeScreen(screen);
    }

    /**
     * Sets the fields of an existing ParseHelper. Instances that parseHelperProvider hands out
     * must pass through here before use, or these four fields stay unset.
     */
    public final ParseHelper injectParseHelper(ParseHelper helper) {
      ParseHelper_MembersInjector.injectDueDateDataSource(helper, (DueDateDataSource) appComponentImpl.dueDateDataSourceProvider.get());
      ParseHelper_MembersInjector.injectAnalyticsUtil(helper, appComponentImpl.analyticsUtil());
      ParseHelper_MembersInjector.injectFirebaseMessagingTokenHandler(helper, (FirebaseMessagingTokenHandler) appComponentImpl.firebaseMessagingTokenHandlerProvider.get());
      ParseHelper_MembersInjector.injectOneSignalLoginHelper(helper, (OneSignalLoginHelper) appComponentImpl.oneSignalLoginHelperProvider.get());
      return helper;
    }

    /**
     * Builds a new support factory on every call, with a fresh support interactor. Both receive
     * the activity only as a WeakReference.
     */
    public ProfileSupportSectionFactory profileSupportSectionFactory() {
      return new ProfileSupportSectionFactory((WeakReference) activityRefProvider.get(),
          appComponentImpl.pregnancyAppSharedPrefs(), (Context) appComponentImpl.contextProvider.get(),
          profileSupportSectionInteractor());
    }

    /**
     * Delegates to the matching inject method. The container is modified in place.
     */
    @Override
    public void inject(BottomSheetContainer container) {
      injectBottomSheetContainer(container);
    }

    /**
     * Only the base-class members are set. Subclasses with extra members use their own inject
     * methods, which repeat this list before adding theirs.
     */
    public final PregnancyActivity injectPregnancyActivity(PregnancyActivity activity) {
      PregnancyActivity_MembersInjector.injectPaywallCoordinator(activity, (PaywallCoordinator) paywallCoordinatorProvider.get());
      PregnancyActivity_MembersInjector.injectLogoutUtils(activity, (LogoutUtils) logoutUtilsProvider.get());
      PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(activity, (PregnancyAppDataManager) appComponentImpl.pregnancyAppDataManagerProvider.get());
      PregnancyActivity_MembersInjector.injectAnalyticsUtil(activity, appComponentImpl.analyticsUtil());
      PregnancyActivity_MembersInjector.injectUserSettingsHelper(activity, appComponentImpl.userSettingsHelper());
      PregnancyActivity_MembersInjector.injectUserDataManager(activity, appComponentImpl.userDataManager());
      PregnancyActivity_MembersInjector.injectDueDateDataSource(activity, (DueDateDataSource) appComponentImpl.dueDateDataSourceProvider.get());
      PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(activity, (FirebaseMessagingTokenHandler) appComponentImpl.firebaseMessagingTokenHandlerProvider.get());
      PregnancyActivity_MembersInjector.injectUserProfileRepository(activity, appComponentImpl.userProfileRepository());
      PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(activity, appComponentImpl.userProfileAccountRepository());
      PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(activity, (DisableDeepLinkNavigation) appComponentImpl.disableDeepLinkNavigationProvider.get());
      PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(activity, (JourneyManagementInitializer) journeyManagementInitializerProvider.get());
      PregnancyActivity_MembersInjector.injectDpAdsDataProvider(activity, (DpAdsDataProvider) dpAdsDataProvider.get());
      PregnancyActivity_MembersInjector.injectLinkNavigationController(activity, linkNavigationController());
      PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(activity, appComponentImpl.mgmtDatabaseManager());
      PregnancyActivity_MembersInjector.injectForceUpdateHelper(activity, forceUpdateHelper());
      PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(activity, forceUpgradeNavUtils());
      PregnancyActivity_MembersInjector.injectPremiumStatusHelper(activity, appComponentImpl.premiumStatusHelper());
      PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(activity, appComponentImpl.pregnancyWeekMonthUtils());
      PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(activity, deeplinkErrorHandler());
      PregnancyActivity_MembersInjector.injectCmsLocaleManager(activity, appComponentImpl.cmsLocaleManager());
      PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(activity, onBoardingStatusUtils());
      PregnancyActivity_MembersInjector.injectOfferActivitiesCmsHandler(activity, appComponentImpl.offerActivitiesCmsHandler());
      PregnancyActivity_MembersInjector.injectPregnancyAppUtils(activity, appComponentImpl.pregnancyAppUtils());
      PregnancyActivity_MembersInjector.injectSubscriptionManager(activity, (SubscriptionManager) appComponentImpl.subscriptionManagerProvider.get());
      PregnancyActivity_MembersInjector.injectParseHelper(activity, (ParseHelper) parseHelperProvider.get());
      PregnancyActivity_MembersInjector.injectSingleConsentUtil(activity, new SingleConsentUtil());
      PregnancyActivity_MembersInjector.injectCachedContentWrapper(activity, (CachedContentWrapper) appComponentImpl.cachedContentWrapperProvider.get());
      PregnancyActivity_MembersInjector.injectRemoteConfigHelper(activity, appComponentImpl.remoteConfigHelper());
      PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(activity, appComponentImpl.masterConfigMatchHelper());
      PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(activity, (TodayFeedArticleFetcher) appComponentImpl.todayFeedArticleFetcherProvider.get());
      return activity;
    }

    /**
     * Constructed through its factory, then member-injected. The customer-support binding is taken
     * from the parent component.
     */
    public ProfileSupportSectionInteractor profileSupportSectionInteractor() {
      return injectProfileSupportSectionInteractor(ProfileSupportSectionInteractor_Factory.newInstance(
          (WeakReference) activityRefProvider.get(),
          (CustomerSupportInterface) appComponentImpl.customerSupportInterfaceProvider.get()));
    }

    /**
     * Delegates to the matching inject method. The returned activity is the same object, so it is
     * discarded.
     */
    @Override
    public void inject(BabysHeartNewActivity activity) {
      injectBabysHeartNewActivity(activity);
    }

    /**
     * Only the members declared on the base interactor are set here. The interactor must already
     * be constructed.
     */
    public final ProfileAboutSectionInteractor injectProfileAboutSectionInteractor(ProfileAboutSectionInteractor interactor) {
      BaseProfileInteractor_MembersInjector.injectProfileScreenSavedState(interactor, (ProfileScreenSavedState) appComponentImpl.profileScreenSavedStateProvider.get());
      BaseProfileInteractor_MembersInjector.injectPremiumStatusHelper(interactor, appComponentImpl.premiumStatusHelper());
      // A new ProfileNavUtilsDeprecated is created per interactor. No navigation state is shared
      // between interactors through this path.
      BaseProfileInteractor_MembersInjector.injectProfileNavUtils(interactor, new ProfileNavUtilsDeprecated());
      return interactor;
    }

    /**
     * Each call builds a new view model with its own new ProfileRepository. Two view models never
     * share a repository created here.
     */
    public ProfileViewModel profileViewModel() {
      return new ProfileViewModel((Context) appComponentImpl.contextProvider.get(), profileRepository(),
          (DueDateDataSource) appComponentImpl.dueDateDataSourceProvider.get(), appComponentImpl.userDataManager(),
          appComponentImpl.userProfileAccountRepository(), appComponentImpl.pregnancyAppUtils(),
          appComponentImpl.pregnancyAppSharedPrefs(), appComponentImpl.analyticsUtil(),
          (PregnancyAppDataManager) appComponentImpl.pregnancyAppDataManagerProvider.get(), profileOptions(),
          appComponentImpl.pregnancyDataHelper());
    }
  }
}
