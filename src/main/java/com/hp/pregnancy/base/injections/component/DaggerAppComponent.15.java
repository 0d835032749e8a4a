package com.hp.pregnancy.base.injections.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import com.hp.pregnancy.base.PregnancyActivity_MembersInjector;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesCoroutineDispatcherFactory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.CrmPopupDataSource;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.CrmPopupDataSource_Factory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.DueDatePopupDataSource;
import com.hp.pregnancy.crm.auth.CRMAuthRepositoryInterface;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.DBUploadDownloadMonitor;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallCoordinator;
import com.hp.pregnancy.lite.community.utils.CommunityCookieUtil;
import com.hp.pregnancy.lite.community.utils.CommunityDeleteTokenHelper;
import com.hp.pregnancy.lite.community.utils.CommunityLogoutHelper;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedFragmentView;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.inapppurchase.UpgradeScreen;
import com.hp.pregnancy.lite.inapppurchase.UpgradeScreen_MembersInjector;
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitializer;
import com.hp.pregnancy.lite.onboarding.LoginBaseActivity_MembersInjector;
import com.hp.pregnancy.lite.onboarding.SignupActivity;
import com.hp.pregnancy.lite.onboarding.SignupActivity_MembersInjector;
import com.hp.pregnancy.lite.onboarding.SplashScreenActivity;
import com.hp.pregnancy.lite.onboarding.SplashScreenActivity_MembersInjector;
import com.hp.pregnancy.lite.onboarding.UDILoginSignUpActivity;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController;
import com.hp.pregnancy.lite.onboarding.singleconsent.SingleConsentScreenContainer;
import com.hp.pregnancy.lite.onboarding.singleconsent.SingleConsentScreenContainer_MembersInjector;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil;
import com.hp.pregnancy.lite.onboarding.udi.UDIMigrateUserActivity;
import com.hp.pregnancy.lite.onboarding.udi.UDIMigrateUserActivity_MembersInjector;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;
import com.hp.pregnancy.lite.parse.ParseHelper;
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher;
import com.hp.pregnancy.lite.videoPlayer.VideoAudioPlayerContainer;
import com.hp.pregnancy.lite.videoPlayer.VideoAudioPlayerContainer_MembersInjector;
import com.hp.pregnancy.lite.videoPlayer.VideoSubtitleRemoteConfigFetcher;
import com.hp.pregnancy.survey.SurveyManager;
import com.hp.pregnancy.survey.SurveyManager_MembersInjector;
import com.hp.pregnancy.util.CompressFileUtils;
import com.hp.pregnancy.util.LogoutUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.deviceroot.DeviceRootStatusHandler;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkErrorHandler;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkNavigationHandler;
import com.hp.pregnancy.util.version.VersionCheckUtils;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;
import com.philips.hp.cms.local.CachedContentWrapper;
import com.philips.hp.components.dpads.provider.DpAdsDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import java.lang.ref.WeakReference;

@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Activity-level subcomponent. Bindings tied to the current activity come from the providers
   * below; app-wide bindings are reached through appComponent. Every inject method fills the given
   * instance in place and returns that same object, so callers can use the result directly.
   */
  public static final class OtherActivitySubComponentImpl implements OtherActivitySubComponent {
    /**
     * All providers are raw and public, so each get() result is cast at the call site and a wrong
     * type only fails at run time, with a ClassCastException. Each field must be assigned before
     * any method here runs, or its first get() throws a NullPointerException.
     */
    public Provider updateInsurancePopupDataSource;

    public Provider paywallCoordinator;

    public Provider logoutUtils;

    /**
     * Every user casts this to AppCompatActivity, so the bound activity must be an
     * AppCompatActivity subclass or those calls fail at run time.
     */
    public Provider activity;

    public Provider parseHelper;

    /**
     * Yields a WeakReference rather than the activity itself, so the community helpers built from
     * it do not keep the activity reachable after it is gone.
     */
    public Provider activityRef;

    public Provider communityDeleteTokenHelperProvider;

    public Provider journeyManagementInitializer;

    public Provider dpAdsDataProvider;

    public Provider dbUploadDownloadMonitor;

    public Provider deepLinkHandler;

    public Provider communityLogoutHelperProvider;

    /**
     * Parent component shared by every method here; app-wide providers and create*() factories are
     * read from it.
     */
    public final AppComponentImpl appComponent;

    /**
     * Injects in base-to-subclass order: the PregnancyActivity members first, then
     * LoginBaseActivity, then SignupActivity. The first block matches the other activity injectors
     * line for line, so a base-class field added there has to be added to every copy.
     */
    public final SignupActivity injectSignupActivity2(SignupActivity activity) {
      PregnancyActivity_MembersInjector.injectPaywallCoordinator(activity, (PaywallCoordinator) paywallCoordinator.get());
      PregnancyActivity_MembersInjector.injectLogoutUtils(activity, (LogoutUtils) logoutUtils.get());
      PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(activity, (PregnancyAppDataManager) appComponent.pregnancyAppDataManager.get());
      PregnancyActivity_MembersInjector.injectAnalyticsUtil(activity, appComponent.createAnalyticsUtil());
      PregnancyActivity_MembersInjector.injectWeekSettingsHandler(activity, appComponent.createWeekSettingsHandler());
      PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(activity, appComponent.createUserProfileAccountRepository());
      PregnancyActivity_MembersInjector.injectDueDateDataSource(activity, (DueDateDataSource) appComponent.dueDateDataSource.get());
      PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(activity, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandler.get());
      PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(activity, appComponent.createUserProfileUnitsRepository());
      PregnancyActivity_MembersInjector.injectUserProfileImageRepository(activity, appComponent.createUserProfileImageRepository());
      PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(activity, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigation.get());
      PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(activity, (JourneyManagementInitializer) journeyManagementInitializer.get());
      PregnancyActivity_MembersInjector.injectDpAdsDataProvider(activity, (DpAdsDataProvider) dpAdsDataProvider.get());
      PregnancyActivity_MembersInjector.injectLinkNavigationController(activity, linkNavigationController());
      PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(activity, appComponent.createMgmtDatabaseManager());
      PregnancyActivity_MembersInjector.injectForceUpdateHelper(activity, forceUpdateHelper());
      PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(activity, forceUpgradeNavUtils());
      PregnancyActivity_MembersInjector.injectProfileNavUtils(activity, appComponent.createProfileNavUtils());
      PregnancyActivity_MembersInjector.injectProfileImagePopulator(activity, appComponent.createProfileImagePopulator());
      PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(activity, deeplinkErrorHandler());
      PregnancyActivity_MembersInjector.injectCommonNavUtils(activity, appComponent.createCommonNavUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(activity, onBoardingStatusUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(activity, appComponent.createOnBoardingAnalyticsCategoryProvider());
      PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(activity, appComponent.createPregnancyWeekMonthUtils());
      PregnancyActivity_MembersInjector.injectSubscriptionManager(activity, (SubscriptionManager) appComponent.subscriptionManager.get());
      PregnancyActivity_MembersInjector.injectParseHelper(activity, (ParseHelper) parseHelper.get());
      // Built with new here, so each injected activity gets its own SingleConsentUtil rather than
      // a shared one.
      PregnancyActivity_MembersInjector.injectSingleConsentUtil(activity, new SingleConsentUtil());
      PregnancyActivity_MembersInjector.injectCachedContentWrapper(activity, (CachedContentWrapper) appComponent.cachedContentWrapperProvider.get());
      PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(activity, appComponent.createRemoteContentFetchRepository());
      PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(activity, appComponent.createMasterConfigMatchHelper());
      PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(activity, (TodayFeedArticleFetcher) appComponent.todayFeedArticleFetcher.get());
      LoginBaseActivity_MembersInjector.injectLoginUtils(activity, appComponent.createLoginUtils());
      LoginBaseActivity_MembersInjector.injectPregnancyAppUtils(activity, appComponent.createPregnancyAppUtils());
      LoginBaseActivity_MembersInjector.injectIapAndSubscriptionUtils(activity, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
      // A fresh OnBoardingController per activity; nothing in this method shares it with other
      // screens.
      LoginBaseActivity_MembersInjector.injectOnBoardingController(activity, new OnBoardingController());
      LoginBaseActivity_MembersInjector.injectDbUploadDownloadMonitor(activity, (DBUploadDownloadMonitor) dbUploadDownloadMonitor.get());
      LoginBaseActivity_MembersInjector.injectOneSignalLoginHelper(activity, (OneSignalLoginHelper) appComponent.oneSignalLoginHelper.get());
      // Also built per injection with new, unlike OneSignalLoginHelper just above, which comes
      // from the parent component's provider.
      LoginBaseActivity_MembersInjector.injectOneSignalEventsHandler(activity, new OneSignalEventsHandler());
      LoginBaseActivity_MembersInjector.injectSignedUpUserDbHelper(activity, signedUpUserDbHelper());
      LoginBaseActivity_MembersInjector.injectDeeplinkNavigationHandler(activity, (DeeplinkNavigationHandler) deepLinkHandler.get());
      LoginBaseActivity_MembersInjector.injectAuthRepository(activity, appComponent.createAuthRepository());
      // Set again at the subclass level. It comes from a second call to signedUpUserDbHelper(),
      // separate from the call made for the LoginBaseActivity field.
      SignupActivity_MembersInjector.injectSignedUpUserDbHelper(activity, signedUpUserDbHelper());
      // Needs the activity provider, so this binding only works while the subcomponent's activity
      // is an AppCompatActivity.
      SignupActivity_MembersInjector.injectDeviceRootStatusHandler(activity, deviceRootStatusHandler());
      SignupActivity_MembersInjector.injectCrmAuthRepository(activity, (CRMAuthRepositoryInterface) appComponent.crmAuthRepository.get());
      return activity;
    }

    /**
     * Builds a new view object on every call. Both arguments come from the parent component's
     * create methods, not from activity providers.
     */
    public CoRegExpandedFragmentView coRegExpandedFragmentView() {
      return new CoRegExpandedFragmentView(appComponent.createCommonNavUtils(), appComponent.createAnalyticsUtil());
    }

    /**
     * Field injection only. The ViewModel factory comes from the parent component, while
     * parseHelper is read from this subcomponent's provider.
     */
    public final SingleConsentScreenContainer injectSingleConsentScreenContainer3(SingleConsentScreenContainer container) {
      SingleConsentScreenContainer_MembersInjector.injectViewModelFactory(container, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      SingleConsentScreenContainer_MembersInjector.injectParseHelper(container, (ParseHelper) parseHelper.get());
      SingleConsentScreenContainer_MembersInjector.injectCommonNavUtils(container, appComponent.createCommonNavUtils());
      SingleConsentScreenContainer_MembersInjector.injectSingleConsentRepository(container, appComponent.createSingleConsentRepository());
      return container;
    }

    /**
     * Each call builds a new helper. It gets the activity only through the WeakReference from
     * activityRef, and the coroutine dispatcher from the parent component's AppModule instance. A
     * fresh CommunityCookieUtil is created for each helper.
     */
    public CommunityDeleteTokenHelper communityDeleteTokenHelper() {
      return new CommunityDeleteTokenHelper((WeakReference) activityRef.get(),
          AppModule_ProvidesCoroutineDispatcherFactory.providesCoroutineDispatcher(AppComponentImpl.appModule(appComponent)), appComponent.createGadConsentDataSource(),
          new CommunityCookieUtil());
    }

    /**
     * Same PregnancyActivity block as the other activity injectors, followed only by the
     * SplashScreenActivity members. The LoginBaseActivity members are not set for this type.
     */
    public final SplashScreenActivity injectSplashScreenActivity2(SplashScreenActivity activity) {
      PregnancyActivity_MembersInjector.injectPaywallCoordinator(activity, (PaywallCoordinator) paywallCoordinator.get());
      PregnancyActivity_MembersInjector.injectLogoutUtils(activity, (LogoutUtils) logoutUtils.get());
      PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(activity, (PregnancyAppDataManager) appComponent.pregnancyAppDataManager.get());
      PregnancyActivity_MembersInjector.injectAnalyticsUtil(activity, appComponent.createAnalyticsUtil());
      PregnancyActivity_MembersInjector.injectWeekSettingsHandler(activity, appComponent.createWeekSettingsHandler());
      PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(activity, appComponent.createUserProfileAccountRepository());
      PregnancyActivity_MembersInjector.injectDueDateDataSource(activity, (DueDateDataSource) appComponent.dueDateDataSource.get());
      PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(activity, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandler.get());
      PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(activity, appComponent.createUserProfileUnitsRepository());
      PregnancyActivity_MembersInjector.injectUserProfileImageRepository(activity, appComponent.createUserProfileImageRepository());
      PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(activity, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigation.get());
      PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(activity, (JourneyManagementInitializer) journeyManagementInitializer.get());
      PregnancyActivity_MembersInjector.injectDpAdsDataProvider(activity, (DpAdsDataProvider) dpAdsDataProvider.get());
      PregnancyActivity_MembersInjector.injectLinkNavigationController(activity, linkNavigationController());
      PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(activity, appComponent.createMgmtDatabaseManager());
      PregnancyActivity_MembersInjector.injectForceUpdateHelper(activity, forceUpdateHelper());
      PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(activity, forceUpgradeNavUtils());
      PregnancyActivity_MembersInjector.injectProfileNavUtils(activity, appComponent.createProfileNavUtils());
      PregnancyActivity_MembersInjector.injectProfileImagePopulator(activity, appComponent.createProfileImagePopulator());
      PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(activity, deeplinkErrorHandler());
      PregnancyActivity_MembersInjector.injectCommonNavUtils(activity, appComponent.createCommonNavUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(activity, onBoardingStatusUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(activity, appComponent.createOnBoardingAnalyticsCategoryProvider());
      PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(activity, appComponent.createPregnancyWeekMonthUtils());
      PregnancyActivity_MembersInjector.injectSubscriptionManager(activity, (SubscriptionManager) appComponent.subscriptionManager.get());
      PregnancyActivity_MembersInjector.injectParseHelper(activity, (ParseHelper) parseHelper.get());
      PregnancyActivity_MembersInjector.injectSingleConsentUtil(activity, new SingleConsentUtil());
      PregnancyActivity_MembersInjector.injectCachedContentWrapper(activity, (CachedContentWrapper) appComponent.cachedContentWrapperProvider.get());
      PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(activity, appComponent.createRemoteContentFetchRepository());
      PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(activity, appComponent.createMasterConfigMatchHelper());
      PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(activity, (TodayFeedArticleFetcher) appComponent.todayFeedArticleFetcher.get());
      // The splash screen gets its own signedUpUserDbHelper() result and its own new
      // OnBoardingController, separate from any login activity's.
      SplashScreenActivity_MembersInjector.injectSignedUpUserDbHelper(activity, signedUpUserDbHelper());
      SplashScreenActivity_MembersInjector.injectOnBoardingController(activity, new OnBoardingController());
      SplashScreenActivity_MembersInjector.injectPregnancyAppUtils(activity, appComponent.createPregnancyAppUtils());
      SplashScreenActivity_MembersInjector.injectUserBabyNamesRepository(activity, userBabyNamesRepository());
      return activity;
    }

    /**
     * Like communityDeleteTokenHelper, but it also needs the shared PreferencesManager and a
     * profile pregnancy section interactor. The argument order must match the
     * CommunityLogoutHelper constructor.
     */
    public CommunityLogoutHelper communityLogoutHelper() {
      return new CommunityLogoutHelper((WeakReference) activityRef.get(),
          AppModule_ProvidesCoroutineDispatcherFactory.providesCoroutineDispatcher(AppComponentImpl.appModule(appComponent)), appComponent.createGadConsentDataSource(),
          new CommunityCookieUtil(), (PreferencesManager) appComponent.preferencesManagerProvider.get(), appComponent.createProfilePregnancySectionInteractor());
    }

    /**
     * Fills a SurveyManager instance supplied by the caller. A new VersionCheckUtils is created on
     * every injection, while PreferencesManager and DueDateDataSource come from the parent
     * component's providers.
     */
    public final SurveyManager injectSurveyManager2(SurveyManager manager) {
      SurveyManager_MembersInjector.injectDueDateDataSource(manager, (DueDateDataSource) appComponent.dueDateDataSource.get());
      SurveyManager_MembersInjector.injectPregnancyWeekMonthUtils(manager, appComponent.createPregnancyWeekMonthUtils());
      SurveyManager_MembersInjector.injectUserProfileAccountRepository(manager, appComponent.createUserProfileAccountRepository());
      SurveyManager_MembersInjector.injectVersionCheckUtils(manager, new VersionCheckUtils());
      SurveyManager_MembersInjector.injectPreferencesManager(manager, (PreferencesManager) appComponent.preferencesManagerProvider.get());
      return manager;
    }

    /**
     * Binds the helper to the current activity through the activity provider. Calling it after
     * that activity is gone still hands back whatever instance the provider returns.
     */
    public CompressFileUtils createCompressFileUtils() {
      return new CompressFileUtils((AppCompatActivity) activity.get(), appComponent.createPregnancyAppUtils(), (DueDateDataSource) appComponent.dueDateDataSource.get());
    }

    /**
     * Same order as injectSignupActivity2 (PregnancyActivity, then LoginBaseActivity members), but
     * with no subclass-level members after the LoginBaseActivity block.
     */
    public final UDILoginSignUpActivity injectUDILoginSignUpActivity2(UDILoginSignUpActivity activity) {
      PregnancyActivity_MembersInjector.injectPaywallCoordinator(activity, (PaywallCoordinator) paywallCoordinator.get());
      PregnancyActivity_MembersInjector.injectLogoutUtils(activity, (LogoutUtils) logoutUtils.get());
      PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(activity, (PregnancyAppDataManager) appComponent.pregnancyAppDataManager.get());
      PregnancyActivity_MembersInjector.injectAnalyticsUtil(activity, appComponent.createAnalyticsUtil());
      PregnancyActivity_MembersInjector.injectWeekSettingsHandler(activity, appComponent.createWeekSettingsHandler());
      PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(activity, appComponent.createUserProfileAccountRepository());
      PregnancyActivity_MembersInjector.injectDueDateDataSource(activity, (DueDateDataSource) appComponent.dueDateDataSource.get());
      PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(activity, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandler.get());
      PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(activity, appComponent.createUserProfileUnitsRepository());
      PregnancyActivity_MembersInjector.injectUserProfileImageRepository(activity, appComponent.createUserProfileImageRepository());
      PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(activity, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigation.get());
      PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(activity, (JourneyManagementInitializer) journeyManagementInitializer.get());
      PregnancyActivity_MembersInjector.injectDpAdsDataProvider(activity, (DpAdsDataProvider) dpAdsDataProvider.get());
      PregnancyActivity_MembersInjector.injectLinkNavigationController(activity, linkNavigationController());
      PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(activity, appComponent.createMgmtDatabaseManager());
      PregnancyActivity_MembersInjector.injectForceUpdateHelper(activity, forceUpdateHelper());
      PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(activity, forceUpgradeNavUtils());
      PregnancyActivity_MembersInjector.injectProfileNavUtils(activity, appComponent.createProfileNavUtils());
      PregnancyActivity_MembersInjector.injectProfileImagePopulator(activity, appComponent.createProfileImagePopulator());
      PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(activity, deeplinkErrorHandler());
      PregnancyActivity_MembersInjector.injectCommonNavUtils(activity, appComponent.createCommonNavUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(activity, onBoardingStatusUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(activity, appComponent.createOnBoardingAnalyticsCategoryProvider());
      PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(activity, appComponent.createPregnancyWeekMonthUtils());
      PregnancyActivity_MembersInjector.injectSubscriptionManager(activity, (SubscriptionManager) appComponent.subscriptionManager.get());
      PregnancyActivity_MembersInjector.injectParseHelper(activity, (ParseHelper) parseHelper.get());
      PregnancyActivity_MembersInjector.injectSingleConsentUtil(activity, new SingleConsentUtil());
      PregnancyActivity_MembersInjector.injectCachedContentWrapper(activity, (CachedContentWrapper) appComponent.cachedContentWrapperProvider.get());
      PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(activity, appComponent.createRemoteContentFetchRepository());
      PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(activity, appComponent.createMasterConfigMatchHelper());
      PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(activity, (TodayFeedArticleFetcher) appComponent.todayFeedArticleFetcher.get());
      LoginBaseActivity_MembersInjector.injectLoginUtils(activity, appComponent.createLoginUtils());
      LoginBaseActivity_MembersInjector.injectPregnancyAppUtils(activity, appComponent.createPregnancyAppUtils());
      LoginBaseActivity_MembersInjector.injectIapAndSubscriptionUtils(activity, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
      LoginBaseActivity_MembersInjector.injectOnBoardingController(activity, new OnBoardingController());
      LoginBaseActivity_MembersInjector.injectDbUploadDownloadMonitor(activity, (DBUploadDownloadMonitor) dbUploadDownloadMonitor.get());
      LoginBaseActivity_MembersInjector.injectOneSignalLoginHelper(activity, (OneSignalLoginHelper) appComponent.oneSignalLoginHelper.get());
      LoginBaseActivity_MembersInjector.injectOneSignalEventsHandler(activity, new OneSignalEventsHandler());
      LoginBaseActivity_MembersInjector.injectSignedUpUserDbHelper(activity, signedUpUserDbHelper());
      LoginBaseActivity_MembersInjector.injectDeeplinkNavigationHandler(activity, (DeeplinkNavigationHandler) deepLinkHandler.get());
      LoginBaseActivity_MembersInjector.injectAuthRepository(activity, appComponent.createAuthRepository());
      return activity;
    }

    /**
     * Built in two steps. The factory creates the object with the activity as its constructor
     * argument, then the object goes through injectCrmPopupDataSource2 for its field members
     * before it is returned.
     */
    public CrmPopupDataSource crmPopupDataSource() {
      return injectCrmPopupDataSource2(CrmPopupDataSource_Factory.newInstance((AppCompatActivity) activity.get()));
    }

    /**
     * Only UDIMigrateUserActivity_MembersInjector is applied. None of the PregnancyActivity or
     * LoginBaseActivity members are set here, so code in this activity cannot rely on them.
     */
    public final UDIMigrateUserActivity injectUDIMigrateUserActivity2(UDIMigrateUserActivity activity) {
      UDIMigrateUserActivity_MembersInjector.injectLogoutUtils(activity, (LogoutUtils) logoutUtils.get());
      UDIMigrateUserActivity_MembersInjector.injectAnalyticsUtil(activity, appComponent.createAnalyticsUtil());
      UDIMigrateUserActivity_MembersInjector.injectUserProfileAccountRepository(activity, appComponent.createUserProfileAccountRepository());
      UDIMigrateUserActivity_MembersInjector.injectFirebaseMessagingTokenHandler(activity, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandler.get());
      // A fresh OnBoardingController per injection, as in the login activities.
      UDIMigrateUserActivity_MembersInjector.injectOnBoardingController(activity, new OnBoardingController());
      return activity;
    }

    /**
     * Uses the parent component's Context provider rather than the activity provider, so this
     * handler does not depend on the activity's lifecycle. A new handler is built on each call.
     */
    public DeeplinkErrorHandler deeplinkErrorHandler() {
      return new DeeplinkErrorHandler((Context) appComponent.contextProvider.get());
    }

    /**
     * Same PregnancyActivity block as the activity injectors, then the single UpgradeScreen
     * member. IapAndSubscriptionUtils is read from the same parent provider that the login
     * activities use.
     */
    public final UpgradeScreen injectUpgradeScreen2(UpgradeScreen screen) {
      PregnancyActivity_MembersInjector.injectPaywallCoordinator(screen, (PaywallCoordinator) paywallCoordinator.get());
      PregnancyActivity_MembersInjector.injectLogoutUtils(screen, (LogoutUtils) logoutUtils.get());
      PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(screen, (PregnancyAppDataManager) appComponent.pregnancyAppDataManager.get());
      PregnancyActivity_MembersInjector.injectAnalyticsUtil(screen, appComponent.createAnalyticsUtil());
      PregnancyActivity_MembersInjector.injectWeekSettingsHandler(screen, appComponent.createWeekSettingsHandler());
      PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(screen, appComponent.createUserProfileAccountRepository());
      PregnancyActivity_MembersInjector.injectDueDateDataSource(screen, (DueDateDataSource) appComponent.dueDateDataSource.get());
      PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(screen, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandler.get());
      PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(screen, appComponent.createUserProfileUnitsRepository());
      PregnancyActivity_MembersInjector.injectUserProfileImageRepository(screen, appComponent.createUserProfileImageRepository());
      PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(screen, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigation.get());
      PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(screen, (JourneyManagementInitializer) journeyManagementInitializer.get());
      PregnancyActivity_MembersInjector.injectDpAdsDataProvider(screen, (DpAdsDataProvider) dpAdsDataProvider.get());
      PregnancyActivity_MembersInjector.injectLinkNavigationController(screen, linkNavigationController());
      PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(screen, appComponent.createMgmtDatabaseManager());
      PregnancyActivity_MembersInjector.injectForceUpdateHelper(screen, forceUpdateHelper());
      PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(screen, forceUpgradeNavUtils());
      PregnancyActivity_MembersInjector.injectProfileNavUtils(screen, appComponent.createProfileNavUtils());
      PregnancyActivity_MembersInjector.injectProfileImagePopulator(screen, appComponent.createProfileImagePopulator());
      PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(screen, deeplinkErrorHandler());
      PregnancyActivity_MembersInjector.injectCommonNavUtils(screen, appComponent.createCommonNavUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(screen, onBoardingStatusUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(screen, appComponent.createOnBoardingAnalyticsCategoryProvider());
      PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(screen, appComponent.createPregnancyWeekMonthUtils());
      PregnancyActivity_MembersInjector.injectSubscriptionManager(screen, (SubscriptionManager) appComponent.subscriptionManager.get());
      PregnancyActivity_MembersInjector.injectParseHelper(screen, (ParseHelper) parseHelper.get());
      PregnancyActivity_MembersInjector.injectSingleConsentUtil(screen, new SingleConsentUtil());
      PregnancyActivity_MembersInjector.injectCachedContentWrapper(screen, (CachedContentWrapper) appComponent.cachedContentWrapperProvider.get());
      PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(screen, appComponent.createRemoteContentFetchRepository());
      PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(screen, appComponent.createMasterConfigMatchHelper());
      PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(screen, (TodayFeedArticleFetcher) appComponent.todayFeedArticleFetcher.get());
      UpgradeScreen_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
      return screen;
    }

    /**
     * A new handler for each call, tied to the activity provider. The cast requires that activity
     * to be an AppCompatActivity.
     */
    public DeviceRootStatusHandler deviceRootStatusHandler() {
      return new DeviceRootStatusHandler((AppCompatActivity) activity.get());
    }

    /**
     * No PregnancyActivity members are applied. The container gets its own new
     * VideoSubtitleRemoteConfigFetcher on each injection; the other members come from the parent
     * component.
     */
    public final VideoAudioPlayerContainer injectVideoAudioPlayerContainer2(VideoAudioPlayerContainer container) {
      VideoAudioPlayerContainer_MembersInjector.injectAdContentAnalyticsUtil(container, appComponent.createAdContentAnalyticsUtil());
      VideoAudioPlayerContainer_MembersInjector.injectIapAndSubscriptionUtils(container, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
      VideoAudioPlayerContainer_MembersInjector.injectAudioPlayerHelper(container, appComponent.createAudioPlayerHelper());
      VideoAudioPlayerContainer_MembersInjector.injectVideoSubtitleRemoteConfigFetcher(container, new VideoSubtitleRemoteConfigFetcher());
      VideoAudioPlayerContainer_MembersInjector.injectMgmtDatabaseManager(container, appComponent.createMgmtDatabaseManager());
      return container;
    }

    /**
     * Each call builds a new data source from the current activity and three helpers. The argument
     * order must match the DueDatePopupDataSource constructor.
     */
    public DueDatePopupDataSource dueDatePopupDataSource() {
      return new DueDatePopupDataSource((AppCompatActivity) activity.get(), appComponent.createPregnancyWeekMonthUtils(), germanDueDateTextUtil(), appComponent.createOnBoardingAnalyticsCategoryProvider());
    }
  }
}
