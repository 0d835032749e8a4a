package com.hp.pregnancy.base.injections.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import com.hp.pregnancy.base.BaseLayoutFragment_MembersInjector;
import com.hp.pregnancy.base.PregnancyActivity_MembersInjector;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesIoDispatcherFactory;
import com.hp.pregnancy.base.injections.module.OtherActivityModule;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.BabyTouchPointPopUpDataSource;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.BottomSheetDataSourceFacade;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.ForceUpdatePopUpDataSource;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.RewardCouponPopupDataSource;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.TellAFriendDataSource;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.UpdateInsurancePopupDataSource;
import com.hp.pregnancy.crm.CRMLogoutManager;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.dao.UserTodoDao;
import com.hp.pregnancy.dbops.repository.UserBabyNamesRepository;
import com.hp.pregnancy.dbops.repository.UserTodoRepository;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallCoordinator;
import com.hp.pregnancy.lite.ads.GamAdsRepository;
import com.hp.pregnancy.lite.coupon.CouponDbManager;
import com.hp.pregnancy.lite.coupon.SavedCouponListFragment;
import com.hp.pregnancy.lite.coupon.SavedCouponListFragment_MembersInjector;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitHandler;
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitializer;
import com.hp.pregnancy.lite.me.appointment.BloodPressureNewActivity;
import com.hp.pregnancy.lite.onboarding.LoginBaseActivity;
import com.hp.pregnancy.lite.onboarding.ReLoginActivity;
import com.hp.pregnancy.lite.onboarding.ReLoginActivity_MembersInjector;
import com.hp.pregnancy.lite.onboarding.RecoverPasswordActivity;
import com.hp.pregnancy.lite.onboarding.SignedUpUserDbHelper;
import com.hp.pregnancy.lite.onboarding.SignupActivity;
import com.hp.pregnancy.lite.onboarding.UDILoginSignUpActivity;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onboarding.newonboarding.ComposeOnBoardingScreen;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingScreensContainer;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil;
import com.hp.pregnancy.lite.onboarding.udi.UDIMigrateUserActivity;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;
import com.hp.pregnancy.lite.parse.ParseHelper;
import com.hp.pregnancy.lite.profile.ProfileScreenSavedState;
import com.hp.pregnancy.lite.profile.options.factory.ProfileHeaderFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileHeaderFactory_MembersInjector;
import com.hp.pregnancy.lite.profile.options.interactors.BaseProfileInteractor_MembersInjector;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileDataSectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileFooterInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileHeaderInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileOffersSectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfilePregnancySectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileSettingsSectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileSupportSectionInteractor;
import com.hp.pregnancy.lite.profile.options.view.BaseProfileFragment_MembersInjector;
import com.hp.pregnancy.lite.profile.options.view.ProfileFragmentNew;
import com.hp.pregnancy.lite.profile.options.view.ProfileFragmentNew_MembersInjector;
import com.hp.pregnancy.lite.profile.options.view.SimpleListAdapter;
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher;
import com.hp.pregnancy.lite.videoPlayer.VideoAudioPlayerContainer;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import com.hp.pregnancy.lite.webview.WebViewScreen;
import com.hp.pregnancy.lite.wellhub.WellHubJourneyFetchHandler;
import com.hp.pregnancy.util.LogoutUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.ResetAppUtils;
import com.hp.pregnancy.util.ResetAppUtils_MembersInjector;
import com.hp.pregnancy.util.SizeGuideUtils;
import com.hp.pregnancy.util.navigation.AdClickNavUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtilsDeprecated;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;
import com.philips.hp.cms.local.CachedContentWrapper;
import com.philips.hp.components.dpads.provider.DpAdsDataProvider;
import com.philips.journeyapi.PopupManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerAppComponent {
    /**
     * Activity-level subcomponent: it injects onboarding, login and player screens and builds
     * their helpers. Bindings with a Provider field resolve through that field, and everything
     * else comes from a create method, so each call yields a fresh object.
     */
    public static final class OtherActivitySubComponentImpl implements OtherActivitySubComponent {
        /**
         * The Provider fields are raw, so every get() returns Object and each use site casts it. A
         * binding of the wrong type shows up only as a ClassCastException when the screen is
         * injected.
         */
        public Provider adClickNavUtils;

        public Provider adsClickInteractor;

        public final AppComponentImpl appComponent;

        public Provider cachedContentWrapperProvider;

        /**
         * Every data source built below casts this provider's value to AppCompatActivity, so it
         * must supply an AppCompatActivity.
         */
        public Provider activity;

        /**
         * This subcomponent has its own context provider, but injectProfileFragmentNew2 reads the
         * parent's contextProvider instead.
         */
        public Provider contextProvider;

        public Provider dbUploadDownloadMonitor;

        public Provider deepLinkHandler;

        public Provider dpAdsDataProvider;

        public Provider dueDateDataSourceProvider;

        public Provider forceUpdateHelper;

        public Provider forceUpgradeNavUtils;

        public Provider forceUpdatePopUpDataSource;

        public Provider journeyManager;

        public Provider activityRef;

        public Provider journeyManagementInitHandler;

        public Provider journeyManagementInitializer;

        public Provider linkNavigationController;

        public Provider logoutUtils;

        public Provider s3SyncDependency;

        public Provider paywallCoordinator;

        public Provider profileListAdapter;

        public Provider parseHelper;

        public Provider rewardCouponHandler;

        public Provider updateInsurancePopup;

        public Provider updateInsurancePopupDataSource;

        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when initialize() runs.
         */
        public final OtherActivitySubComponentImpl otherActivitySubComponent = this;

        /**
         * appComponent is assigned before initialize() so that the providers set up there can
         * reach the parent's bindings. Until initialize() returns, every Provider field above is
         * null.
         */
        public OtherActivitySubComponentImpl(AppComponentImpl appComponent, OtherActivityModule activityModuleParam) {
            this.appComponent = appComponent;
            initialize(activityModuleParam);
        }

        /**
         * Each public inject method only forwards to a member-filling helper that does the work.
         */
        @Override
        public void injectLoginBaseActivity(LoginBaseActivity arg0) {
            injectLoginBaseActivity2(arg0);
        }

        @Override
        public void injectReLoginActivity(ReLoginActivity arg0) {
            // Unlike its neighbours, this forwards to fillReLoginActivity rather than a helper
            // with a "2" suffix.
            fillReLoginActivity(arg0);
        }

        @Override
        public void injectSignupActivity(SignupActivity arg0) {
            injectSignupActivity2(arg0);
        }

        @Override
        public void injectUDILoginSignUpActivity(UDILoginSignUpActivity arg0) {
            injectUDILoginSignUpActivity2(arg0);
        }

        @Override
        public void injectUDIMigrateUserActivity(UDIMigrateUserActivity arg0) {
            injectUDIMigrateUserActivity2(arg0);
        }

        @Override
        public void injectBloodPressureNewActivity(BloodPressureNewActivity arg0) {
            injectBloodPressureNewActivity2(arg0);
        }

        @Override
        public void injectOnBoardingScreensContainer(OnBoardingScreensContainer arg0) {
            injectOnBoardingScreensContainer2(arg0);
        }

        @Override
        public void injectComposeOnBoardingScreen(ComposeOnBoardingScreen arg0) {
            injectComposeOnBoardingScreen2(arg0);
        }

        @Override
        public void injectWebViewScreen(WebViewScreen arg0) {
            injectWebViewScreen2(arg0);
        }

        @Override
        public void injectVideoAudioPlayerContainer(VideoAudioPlayerContainer arg0) {
            injectVideoAudioPlayerContainer2(arg0);
        }

        @Override
        public void injectForceUpdatePopUpDataSource(ForceUpdatePopUpDataSource arg0) {
            injectForceUpdatePopUpDataSource2(arg0);
        }

        /**
         * Every call builds a new AdClickNavUtils around a CommonNavUtils obtained from the
         * parent.
         */
        public AdClickNavUtils createAdClickNavUtils() {
            return new AdClickNavUtils(appComponent.createCommonNavUtils());
        }

        public WellHubJourneyFetchHandler createWellHubJourneyFetchHandler() {
            // The handler wraps whatever journeyManagementInitHandler yields. Whether repeated
            // calls share that handler depends on how the provider is scoped.
            return new WellHubJourneyFetchHandler((JourneyManagementInitHandler) this.journeyManagementInitHandler.get());
        }

        public RewardCouponPopupDataSource createRewardCouponPopupDataSource() {
            // Combines a parent-level PopupManager with the current activity. The data source
            // therefore belongs to one activity and should not outlive it.
            return new RewardCouponPopupDataSource((PopupManager) appComponent.popupManagerProvider.get(), (AppCompatActivity) this.activity.get(), appComponent.createIamUtils());
        }

        public TellAFriendDataSource createTellAFriendDataSource() {
            return new TellAFriendDataSource((AppCompatActivity) this.activity.get());
        }

        public BabyTouchPointPopUpDataSource createBabyTouchPointPopUpDataSource() {
            return new BabyTouchPointPopUpDataSource((AppCompatActivity) this.activity.get(), appComponent.createPregnancyWeekMonthUtils());
        }

        public SignedUpUserDbHelper createSignedUpUserDbHelper() {
            // Each helper gets its own new OnBoardingController. No controller is shared with
            // ResetAppUtils or with other helpers.
            return new SignedUpUserDbHelper((PregnancyAppDataManager) appComponent.pregnancyAppDataManager.get(), appComponent.createUserProfileAccountRepository(), new OnBoardingController());
        }

        /**
         * The arguments are positional and must follow the facade constructor's parameter order,
         * 11 in total. Only the update-insurance and force-update sources come from providers. The
         * other nine are rebuilt on every call, so two facades never share them.
         */
        public BottomSheetDataSourceFacade createBottomSheetDataSourceFacade() {
            return new BottomSheetDataSourceFacade(createInsuranceDisclaimerPopupDataSource(), (UpdateInsurancePopupDataSource) this.updateInsurancePopupDataSource.get(), dueDatePopupDataSource(), createRewardCouponPopupDataSource(), createDueDateSelectLaterPopupDataSource(), createNotYetPregnantPopupDataSource(), crmPopupDataSource(), createGadConsentDataSource(), createTellAFriendDataSource(), (ForceUpdatePopUpDataSource) this.forceUpdatePopUpDataSource.get(), createBabyTouchPointPopUpDataSource());
        }

        /**
         * Sets 31 base PregnancyActivity members and then 2 ReLoginActivity members, 33 in total.
         * Base-class members go first, in the same order used for every PregnancyActivity subtype
         * here.
         */
        public final ReLoginActivity fillReLoginActivity(ReLoginActivity instance) {
            PregnancyActivity_MembersInjector.injectPaywallCoordinator(instance, (PaywallCoordinator) this.paywallCoordinator.get());
            PregnancyActivity_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) this.logoutUtils.get());
            PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) appComponent.pregnancyAppDataManager.get());
            PregnancyActivity_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, appComponent.createWeekSettingsHandler());
            PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) appComponent.dueDateDataSource.get());
            PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
            PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, appComponent.createUserProfileUnitsRepository());
            PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, appComponent.createUserProfileImageRepository());
            PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigation.get());
            PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) this.journeyManagementInitializer.get());
            PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) this.dpAdsDataProvider.get());
            // Each activity gets a new LinkNavigationController, not a shared one.
            PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, appComponent.createMgmtDatabaseManager());
            // The force-update helper and force-upgrade nav utils are built per injection. They
            // are separate from the forceUpdateHelper and forceUpgradeNavUtils provider fields.
            PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
            PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
            PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, appComponent.createProfileNavUtils());
            PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, appComponent.createProfileImagePopulator());
            PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
            PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, appComponent.createCommonNavUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, appComponent.createOnBoardingAnalyticsCategoryProvider());
            PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.createPregnancyWeekMonthUtils());
            PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) appComponent.subscriptionManager.get());
            PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) this.parseHelper.get());
            // Each activity receives its own new SingleConsentUtil.
            PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
            PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) appComponent.cachedContentWrapper.get());
            PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, appComponent.createRemoteContentFetchRepository());
            PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, appComponent.createMasterConfigMatchHelper());
            PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) appComponent.todayFeedArticleFetcher.get());
            // Only ReLoginActivity adds these two members. They are set after the base members so
            // that the subclass setters run last.
            ReLoginActivity_MembersInjector.injectPregnancyAppUtils(instance, appComponent.createPregnancyAppUtils());
            ReLoginActivity_MembersInjector.injectCrmLogoutManager(instance, (CRMLogoutManager) appComponent.crmLogoutManagerProvider.get());
            return instance;
        }

        /**
         * Sets the same 31 base PregnancyActivity members in the same order as
         * fillReLoginActivity, with no subclass extras. Changes to the base member list must be
         * made in both methods.
         */
        public final RecoverPasswordActivity injectRecoverPasswordActivity2(RecoverPasswordActivity instance) {
            PregnancyActivity_MembersInjector.injectPaywallCoordinator(instance, (PaywallCoordinator) this.paywallCoordinator.get());
            PregnancyActivity_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) this.logoutUtils.get());
            PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) appComponent.pregnancyAppDataManager.get());
            PregnancyActivity_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, appComponent.createWeekSettingsHandler());
            PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) appComponent.dueDateDataSource.get());
            PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
            PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, appComponent.createUserProfileUnitsRepository());
            PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, appComponent.createUserProfileImageRepository());
            PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigation.get());
            PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) this.journeyManagementInitializer.get());
            PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) this.dpAdsDataProvider.get());
            PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, appComponent.createMgmtDatabaseManager());
            PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
            PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
            PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, appComponent.createProfileNavUtils());
            PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, appComponent.createProfileImagePopulator());
            PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
            PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, appComponent.createCommonNavUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, appComponent.createOnBoardingAnalyticsCategoryProvider());
            PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.createPregnancyWeekMonthUtils());
            PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) appComponent.subscriptionManager.get());
            PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) this.parseHelper.get());
            PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
            PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) appComponent.cachedContentWrapper.get());
            PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, appComponent.createRemoteContentFetchRepository());
            PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, appComponent.createMasterConfigMatchHelper());
            PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) appComponent.todayFeedArticleFetcher.get());
            return instance;
        }

        /**
         * Sets 10 BaseLayoutFragment members and then 4 SavedCouponListFragment members.
         */
        public final SavedCouponListFragment injectSavedCouponListFragment3(SavedCouponListFragment instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponent.createPregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponent.createWeekSettingsHandler());
            // A new SizeGuideUtils is built for every fragment instance.
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, appComponent.createToolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponent.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            // LinkNavigationController and AdClickNavUtils are both built fresh for this fragment.
            SavedCouponListFragment_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            SavedCouponListFragment_MembersInjector.injectCouponDbManager(instance, (CouponDbManager) appComponent.couponDbManager.get());
            SavedCouponListFragment_MembersInjector.injectAdClickNavUtils(instance, createAdClickNavUtils());
            // AnalyticsUtil is injected a second time here, into the subclass's own field. That
            // means createAnalyticsUtil() runs twice for one fragment.
            SavedCouponListFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            return instance;
        }

        public final ResetAppUtils injectResetAppUtils3(ResetAppUtils instance) {
            ResetAppUtils_MembersInjector.injectDataManager(instance, (PregnancyAppDataManager) appComponent.pregnancyAppDataManager.get());
            // Builds a new UserTodoRepository backed by a new UserTodoDao, not one shared with
            // other callers.
            ResetAppUtils_MembersInjector.injectUserTodoRepository(instance, createUserTodoRepository());
            ResetAppUtils_MembersInjector.injectUserProfileRepository(instance, appComponent.createUserProfileAccountRepository());
            ResetAppUtils_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) appComponent.dueDateDataSource.get());
            ResetAppUtils_MembersInjector.injectProfileNavUtils(instance, appComponent.createProfileNavUtils());
            ResetAppUtils_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
            ResetAppUtils_MembersInjector.injectWeekSettingsHandler(instance, appComponent.createWeekSettingsHandler());
            // This OnBoardingController is a new instance, separate from the one given to
            // SignedUpUserDbHelper.
            ResetAppUtils_MembersInjector.injectOnBoardingController(instance, new OnBoardingController());
            ResetAppUtils_MembersInjector.injectFirebaseTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
            ResetAppUtils_MembersInjector.injectPregnancyAppUtils(instance, appComponent.createPregnancyAppUtils());
            ResetAppUtils_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) appComponent.cachedContentWrapper.get());
            ResetAppUtils_MembersInjector.injectOneSignalLoginHelper(instance, (OneSignalLoginHelper) appComponent.oneSignalLoginHelper.get());
            return instance;
        }

        /**
         * Wires the profile screen. Its list adapter comes from this subcomponent's provider,
         * while the saved state comes from the parent's provider.
         */
        public final ProfileFragmentNew injectProfileFragmentNew2(ProfileFragmentNew instance) {
            // Context comes from the parent's contextProvider, not this subcomponent's own
            // contextProvider field.
            BaseProfileFragment_MembersInjector.injectContext(instance, (Context) appComponent.contextProvider.get());
            BaseProfileFragment_MembersInjector.injectSimpleListAdapter(instance, (SimpleListAdapter) this.profileListAdapter.get());
            // The fragment and all seven profile interactors read ProfileScreenSavedState from the
            // same parent provider. Whether they see one object depends on that provider's scope.
            ProfileFragmentNew_MembersInjector.injectProfileScreenSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            ProfileFragmentNew_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            // The view model is built directly through createProfileViewModel(), not through
            // ViewModelFactory.
            ProfileFragmentNew_MembersInjector.injectProfileViewModel(instance, createProfileViewModel());
            ProfileFragmentNew_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.createPregnancyWeekMonthUtils());
            ProfileFragmentNew_MembersInjector.injectProfileNotificationsHelper(instance, createProfileNotificationsHelper());
            ProfileFragmentNew_MembersInjector.injectPregnancyAppUtils(instance, appComponent.createPregnancyAppUtils());
            ProfileFragmentNew_MembersInjector.injectUserProfileImageRepository(instance, appComponent.createUserProfileImageRepository());
            ProfileFragmentNew_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            ProfileFragmentNew_MembersInjector.injectProfileAnalyticsHelper(instance, createProfileAnalyticsHelper());
            ProfileFragmentNew_MembersInjector.injectMgmtDatabaseManager(instance, appComponent.createMgmtDatabaseManager());
            ProfileFragmentNew_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
            ProfileFragmentNew_MembersInjector.injectProfileNavUtils(instance, appComponent.createProfileNavUtils());
            ProfileFragmentNew_MembersInjector.injectCommonNavUtils(instance, appComponent.createCommonNavUtils());
            return instance;
        }

        /**
         * All seven profile interactors below get the same three base members in the same order:
         * saved state, nav utils, and a new ProfileNavUtilsDeprecated. They have no subclass
         * members of their own.
         */
        public final ProfileDataSectionInteractor injectProfileDataSectionInteractor2(
                ProfileDataSectionInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            // Every interactor gets its own ProfileNavUtilsDeprecated instance.
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, new ProfileNavUtilsDeprecated());
            return instance;
        }

        public final ProfileSupportSectionInteractor injectProfileSupportSectionInteractor2(
                ProfileSupportSectionInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, new ProfileNavUtilsDeprecated());
            return instance;
        }

        public final ProfileHeaderInteractor injectProfileHeaderInteractor2(ProfileHeaderInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, new ProfileNavUtilsDeprecated());
            return instance;
        }

        public final ProfileFooterInteractor injectProfileFooterInteractor2(ProfileFooterInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, new ProfileNavUtilsDeprecated());
            return instance;
        }

        public final ProfileSettingsSectionInteractor injectProfileSettingsSectionInteractor2(
                ProfileSettingsSectionInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, new ProfileNavUtilsDeprecated());
            return instance;
        }

        public final ProfileOffersSectionInteractor injectProfileOffersSectionInteractor2(
                ProfileOffersSectionInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, new ProfileNavUtilsDeprecated());
            return instance;
        }

        public final ProfilePregnancySectionInteractor injectProfilePregnancySectionInteractor2(
                ProfilePregnancySectionInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, new ProfileNavUtilsDeprecated());
            return instance;
        }

        /**
         * Unlike the other injectors here, this uses setter-style methods on the members injector.
         */
        public final ProfileHeaderFactory injectProfileHeaderFactory2(ProfileHeaderFactory instance) {
            ProfileHeaderFactory_MembersInjector.setIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            ProfileHeaderFactory_MembersInjector.setLinkNavigationController(instance, createLinkNavigationController());
            // The IO dispatcher is resolved on every injection by calling the module factory
            // statically with the parent's AppModule, not through a cached Provider field.
            ProfileHeaderFactory_MembersInjector.setCoroutineDispatcher(instance,
                    AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(AppComponentImpl.getAppModule(this.appComponent)));
            // The ads repository comes from the parent component's provider.
            ProfileHeaderFactory_MembersInjector.setGamAdsRepository(instance, (GamAdsRepository) appComponent.gamAdsRepository.get());
            ProfileHeaderFactory_MembersInjector.setAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            return instance;
        }

        /**
         * Reads the parent's database field directly, so it must already be set when this is
         * called. Every call creates a new DAO over that same database.
         */
        public UserTodoDao createUserTodoDao() {
            return new UserTodoDao(appComponent.database);
        }

        public UserTodoRepository createUserTodoRepository() {
            // Each repository pairs the preferences manager from the parent's provider with its
            // own new DAO.
            return new UserTodoRepository((PreferencesManager) appComponent.preferencesManagerProvider.get(), createUserTodoDao());
        }

        public UserBabyNamesRepository createUserBabyNamesRepository() {
            // The DAO comes from the parent, so baby-name data uses the parent's database wiring
            // rather than anything specific to this subcomponent.
            return new UserBabyNamesRepository(appComponent.createUserBabyNamesDao());
        }
    }
}
