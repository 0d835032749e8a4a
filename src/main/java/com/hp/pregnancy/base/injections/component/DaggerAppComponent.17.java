package com.hp.pregnancy.base.injections.component;

import android.content.Context;
import com.hp.pregnancy.adapter.baby.images.FullScreenGallery2dImageAdapter;
import com.hp.pregnancy.adapter.baby.images.Gallery2dImageAdapter;
import com.hp.pregnancy.base.BaseLayoutFragment_MembersInjector;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyActivity_MembersInjector;
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer;
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer_MembersInjector;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.CrmPopupDataSource;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.CrmPopupDataSource_MembersInjector;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.ForceUpdatePopUpDataSource;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.lite.NotificationPermissionHandler;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallCoordinator;
import com.hp.pregnancy.lite.baby.images.BabyImageFullScreenActivity;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedFragmentPregnancy;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedFragmentPregnancy_MembersInjector;
import com.hp.pregnancy.lite.coupon.SavedCouponListFragment;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitHandler;
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitializer;
import com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen;
import com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen_MembersInjector;
import com.hp.pregnancy.lite.me.appointment.BabysHeartNewActivity;
import com.hp.pregnancy.lite.me.appointment.BloodPressureNewActivity;
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils;
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils_Factory;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onboarding.newonboarding.ComposeOnBoardingScreen;
import com.hp.pregnancy.lite.onboarding.newonboarding.ComposeOnBoardingScreen_MembersInjector;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;
import com.hp.pregnancy.lite.parse.ParseHelper;
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler;
import com.hp.pregnancy.lite.profile.ProfileAnalyticsHelper;
import com.hp.pregnancy.lite.profile.options.factory.ProfileAboutSectionFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileAccountSectionFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileFooterFactory;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileAboutSectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileAboutSectionInteractor_Factory;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileDataSectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileDataSectionInteractor_Factory;
import com.hp.pregnancy.lite.profile.options.view.EmailPreferenceFragment;
import com.hp.pregnancy.lite.profile.options.view.ProfileFragmentNew;
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import com.hp.pregnancy.util.LogoutUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.ResetAppUtils;
import com.hp.pregnancy.util.SizeGuideUtils;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;
import com.philips.hp.cms.local.CachedContentWrapper;
import com.philips.hp.components.dpads.provider.DpAdsDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import java.lang.ref.WeakReference;

/**
 * Dagger-generated holder for the app's component graph. Bindings are changed in the modules and
 * component interfaces Dagger reads; this class is rebuilt from them, so hand edits here do not
 * persist.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Subcomponent used for activities and the objects they own. Activity-level bindings live in
     * its own provider fields, while app-wide bindings are reached through appComponent.
     */
    public static final class OtherActivitySubComponentImpl implements OtherActivitySubComponent {
        /**
         * None of these provider fields is final. Each must hold a provider before any method
         * below runs, because calling get() on a field that is still null throws
         * NullPointerException at injection time, not at startup.
         */
        public Provider forceUpdatePopUpDataSource;
        public Provider dueDateDataSourceProvider;
        public Provider paywallCoordinator;
        public Provider logoutUtils;
        public Provider contextProvider;
        public Provider activity;
        public Provider parseHelper;
        public Provider forceUpdateHelper;
        /**
         * Holds the activity inside a WeakReference, so the activity can be garbage-collected
         * while objects built here still hold the reference. Every consumer that calls get() on it
         * must handle null once that has happened.
         */
        public Provider activityRef;
        public Provider journeyManagementInitHandler;
        public Provider journeyManagementInitializer;
        public Provider dpAdsDataProvider;
        /**
         * Final, so every object built by this subcomponent reads app-wide bindings from the same
         * parent for its whole lifetime.
         */
        public final AppComponentImpl appComponent;

        public NotificationPermissionHandler createNotificationPermissionHandler() {
            // The Context comes from the app component, while the activity reaches the handler
            // only through the weak reference. Every call builds a new handler and a new
            // OneSignalEventsHandler, so callers that need one shared handler must keep the result
            // themselves.
            return new NotificationPermissionHandler((Context) appComponent.contextProvider.get(), (WeakReference) activityRef.get(), appComponent.createCommonNavUtils(), createLinkNavigationController(), appComponent.createUserProfileAccountRepository(), (PreferencesManager) appComponent.preferencesManagerProvider.get(), new OneSignalEventsHandler(), (DueDateDataSource) appComponent.dueDateDataSource.get());
        }

        @Override
        public void inject(ProfileFragmentNew pfn) {
            injectProfileFragmentNew(pfn);
        }

        /**
         * Field injection for AddAppointmentScreen. The PregnancyActivity members come first, in
         * the same sequence as the other activity injectors in this class, and the three
         * AddAppointmentScreen members follow. A member added to PregnancyActivity has to be added
         * to every one of these blocks, or that screen is left without it.
         */
        public final AddAppointmentScreen injectAddAppointmentScreen2(AddAppointmentScreen instance) {
            // The provider fields are raw types, so get() returns Object and the cast restores the
            // type. A binding of the wrong type still compiles and fails with ClassCastException
            // only when this line runs.
            PregnancyActivity_MembersInjector.injectPaywallCoordinator(instance, (PaywallCoordinator) this.paywallCoordinator.get());
            PregnancyActivity_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) this.logoutUtils.get());
            PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) this.appComponent.pregnancyAppDataManager.get());
            // Values taken through a provider's get() may be shared between injections, depending
            // on the binding's scope. The create* calls build their value through a separate
            // method on every injection, so two activities injected here do not receive the same
            // object from them.
            PregnancyActivity_MembersInjector.injectAnalyticsUtil(instance, this.appComponent.createAnalyticsUtil());
            PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, this.appComponent.createWeekSettingsHandler());
            PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, this.appComponent.createUserProfileAccountRepository());
            PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) this.appComponent.dueDateDataSource.get());
            PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) this.appComponent.firebaseMessagingTokenHandlerProvider.get());
            PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, this.appComponent.createUserProfileUnitsRepository());
            PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, this.appComponent.createUserProfileImageRepository());
            PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) this.appComponent.disableDeepLinkNavigation.get());
            PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) this.journeyManagementInitializer.get());
            PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) this.dpAdsDataProvider.get());
            PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, this.appComponent.createMgmtDatabaseManager());
            PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
            PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
            PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, this.appComponent.createProfileNavUtils());
            PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, this.appComponent.createProfileImagePopulator());
            PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
            PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, this.appComponent.createCommonNavUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, this.appComponent.createOnBoardingAnalyticsCategoryProvider());
            PregnancyActivity_MembersInjector.injectPregnancyConfigProvider(instance, this.appComponent.createPregnancyConfigProvider());
            PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) this.appComponent.subscriptionManager.get());
            PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) this.parseHelper.get());
            // A new SingleConsentUtil is built for every injection, so no two activities share one
            // instance.
            PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
            PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) this.appComponent.cachedContentWrapper.get());
            PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, this.appComponent.createRemoteContentFetchRepository());
            PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, this.appComponent.createMasterConfigMatchHelper());
            PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) this.appComponent.todayFeedArticleFetcher.get());
            // The subclass members are assigned after the whole base block, so every
            // PregnancyActivity member is already set when these three are.
            AddAppointmentScreen_MembersInjector.injectAppointmentRepository(instance, this.appComponent.createAppointmentRepository());
            AddAppointmentScreen_MembersInjector.injectUserWeightRepository(instance, this.appComponent.createUserWeightRepository());
            AddAppointmentScreen_MembersInjector.injectDatePickerHelper(instance, createMaterialDatePickerHelper());
            // Returns the same object it was given, which lets a caller inject and use the
            // instance in one expression.
            return instance;
        }

        /**
         * Constructs through the generated factory, then runs member injection on the result. A
         * new instance is made on every call, so each activity injector here receives its own.
         */
        public OnBoardingStatusUtils createOnBoardingStatusUtils() {
            return injectOnBoardingStatusUtils(OnBoardingStatusUtils_Factory.newInstance((Context) this.appComponent.contextProvider.get()));
        }

        @Override
        public void inject(EmailPreferenceFragment fragment) {
            injectEmailPreferenceFragment(fragment);
        }

        /**
         * Field injection for BabyImageFullScreenActivity. It uses the same PregnancyActivity
         * block as the other activity injectors, and this class gets no members of its own.
         */
        public final BabyImageFullScreenActivity injectBabyImageFullScreenActivity2(BabyImageFullScreenActivity instance) {
            PregnancyActivity_MembersInjector.injectPaywallCoordinator(instance, (PaywallCoordinator) this.paywallCoordinator.get());
            PregnancyActivity_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) this.logoutUtils.get());
            PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) this.appComponent.pregnancyAppDataManager.get());
            PregnancyActivity_MembersInjector.injectAnalyticsUtil(instance, this.appComponent.createAnalyticsUtil());
            PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, this.appComponent.createWeekSettingsHandler());
            PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, this.appComponent.createUserProfileAccountRepository());
            PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) this.appComponent.dueDateDataSource.get());
            PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) this.appComponent.firebaseMessagingTokenHandlerProvider.get());
            PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, this.appComponent.createUserProfileUnitsRepository());
            PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, this.appComponent.createUserProfileImageRepository());
            PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) this.appComponent.disableDeepLinkNavigation.get());
            PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) this.journeyManagementInitializer.get());
            PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) this.dpAdsDataProvider.get());
            PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, this.appComponent.createMgmtDatabaseManager());
            PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
            PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
            PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, this.appComponent.createProfileNavUtils());
            PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, this.appComponent.createProfileImagePopulator());
            PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
            PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, this.appComponent.createCommonNavUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, this.appComponent.createOnBoardingAnalyticsCategoryProvider());
            PregnancyActivity_MembersInjector.injectPregnancyConfigProvider(instance, this.appComponent.createPregnancyConfigProvider());
            PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) this.appComponent.subscriptionManager.get());
            PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) this.parseHelper.get());
            PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
            PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) this.appComponent.cachedContentWrapper.get());
            PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, this.appComponent.createRemoteContentFetchRepository());
            PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, this.appComponent.createMasterConfigMatchHelper());
            PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) this.appComponent.todayFeedArticleFetcher.get());
            return instance;
        }

        public ProfileAboutSectionFactory createProfileAboutSectionFactory() {
            // The app Context and the weak activity reference are passed separately. Work that
            // needs the activity has to go through the reference and handle it being empty.
            return new ProfileAboutSectionFactory((WeakReference) this.activityRef.get(), this.appComponent.createPregnancyAppUtils(), (Context) this.appComponent.contextProvider.get(), createProfileAboutSectionInteractor());
        }

        @Override
        public void inject(FullScreenGallery2dImageAdapter adapter) {
            injectFullScreenGallery2dImageAdapter(adapter);
        }

        /**
         * Field injection for BabysHeartNewActivity. It gets only the PregnancyActivity block,
         * kept in the same sequence as the other activity injectors.
         */
        public final BabysHeartNewActivity injectBabysHeartNewActivity2(BabysHeartNewActivity instance) {
            PregnancyActivity_MembersInjector.injectPaywallCoordinator(instance, (PaywallCoordinator) this.paywallCoordinator.get());
            PregnancyActivity_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) this.logoutUtils.get());
            PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) this.appComponent.pregnancyAppDataManager.get());
            PregnancyActivity_MembersInjector.injectAnalyticsUtil(instance, this.appComponent.createAnalyticsUtil());
            PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, this.appComponent.createWeekSettingsHandler());
            PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, this.appComponent.createUserProfileAccountRepository());
            PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) this.appComponent.dueDateDataSource.get());
            PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) this.appComponent.firebaseMessagingTokenHandlerProvider.get());
            PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, this.appComponent.createUserProfileUnitsRepository());
            PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, this.appComponent.createUserProfileImageRepository());
            PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) this.appComponent.disableDeepLinkNavigation.get());
            PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) this.journeyManagementInitializer.get());
            PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) this.dpAdsDataProvider.get());
            PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, this.appComponent.createMgmtDatabaseManager());
            PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
            PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
            PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, this.appComponent.createProfileNavUtils());
            PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, this.appComponent.createProfileImagePopulator());
            PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
            PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, this.appComponent.createCommonNavUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, this.appComponent.createOnBoardingAnalyticsCategoryProvider());
            PregnancyActivity_MembersInjector.injectPregnancyConfigProvider(instance, this.appComponent.createPregnancyConfigProvider());
            PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) this.appComponent.subscriptionManager.get());
            PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) this.parseHelper.get());
            PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
            PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) this.appComponent.cachedContentWrapper.get());
            PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, this.appComponent.createRemoteContentFetchRepository());
            PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, this.appComponent.createMasterConfigMatchHelper());
            PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) this.appComponent.todayFeedArticleFetcher.get());
            return instance;
        }

        /**
         * Builds the interactor with the weak activity reference read at call time, then runs its
         * member injection.
         */
        public ProfileAboutSectionInteractor createProfileAboutSectionInteractor() {
            return injectProfileAboutSectionInteractor(ProfileAboutSectionInteractor_Factory.newInstance((WeakReference) this.activityRef.get()));
        }

        @Override
        public void inject(ParseHelper helper) {
            injectParseHelper(helper);
        }

        /**
         * Field injection for BloodPressureNewActivity. It gets only the PregnancyActivity block,
         * kept in the same sequence as the other activity injectors.
         */
        public final BloodPressureNewActivity injectBloodPressureNewActivity2(BloodPressureNewActivity instance) {
            PregnancyActivity_MembersInjector.injectPaywallCoordinator(instance, (PaywallCoordinator) this.paywallCoordinator.get());
            PregnancyActivity_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) this.logoutUtils.get());
            PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) this.appComponent.pregnancyAppDataManager.get());
            PregnancyActivity_MembersInjector.injectAnalyticsUtil(instance, this.appComponent.createAnalyticsUtil());
            PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, this.appComponent.createWeekSettingsHandler());
            PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, this.appComponent.createUserProfileAccountRepository());
            PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) this.appComponent.dueDateDataSource.get());
            PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) this.appComponent.firebaseMessagingTokenHandlerProvider.get());
            PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, this.appComponent.createUserProfileUnitsRepository());
            PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, this.appComponent.createUserProfileImageRepository());
            PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) this.appComponent.disableDeepLinkNavigation.get());
            PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) this.journeyManagementInitializer.get());
            PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) this.dpAdsDataProvider.get());
            PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, this.appComponent.createMgmtDatabaseManager());
            PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
            PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
            PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, this.appComponent.createProfileNavUtils());
            PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, this.appComponent.createProfileImagePopulator());
            PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
            PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, this.appComponent.createCommonNavUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, this.appComponent.createOnBoardingAnalyticsCategoryProvider());
            PregnancyActivity_MembersInjector.injectPregnancyConfigProvider(instance, this.appComponent.createPregnancyConfigProvider());
            PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) this.appComponent.subscriptionManager.get());
            PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) this.parseHelper.get());
            PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
            PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) this.appComponent.cachedContentWrapper.get());
            PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, this.appComponent.createRemoteContentFetchRepository());
            PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, this.appComponent.createMasterConfigMatchHelper());
            PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) this.appComponent.todayFeedArticleFetcher.get());
            return instance;
        }

        public ProfileAccountSectionFactory createProfileAccountSectionFactory() {
            // Each call builds a new PregnancyCareRemoteFetchHandler for the factory, so handlers
            // are not shared between factories.
            return new ProfileAccountSectionFactory((WeakReference) this.activityRef.get(), this.appComponent.createPregnancyAppUtils(), (Context) this.appComponent.contextProvider.get(), new PregnancyCareRemoteFetchHandler());
        }

        @Override
        public void inject(ResetAppUtils utils) {
            injectResetAppUtils(utils);
        }

        /**
         * Field injection for BottomSheetContainer: the full PregnancyActivity block, then four
         * members of the container's own.
         */
        public final BottomSheetContainer injectBottomSheetContainer2(BottomSheetContainer instance) {
            PregnancyActivity_MembersInjector.injectPaywallCoordinator(instance, (PaywallCoordinator) this.paywallCoordinator.get());
            PregnancyActivity_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) this.logoutUtils.get());
            PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) this.appComponent.pregnancyAppDataManager.get());
            PregnancyActivity_MembersInjector.injectAnalyticsUtil(instance, this.appComponent.createAnalyticsUtil());
            PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, this.appComponent.createWeekSettingsHandler());
            PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, this.appComponent.createUserProfileAccountRepository());
            PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) this.appComponent.dueDateDataSource.get());
            PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) this.appComponent.firebaseMessagingTokenHandlerProvider.get());
            PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, this.appComponent.createUserProfileUnitsRepository());
            PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, this.appComponent.createUserProfileImageRepository());
            PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) this.appComponent.disableDeepLinkNavigation.get());
            PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) this.journeyManagementInitializer.get());
            PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) this.dpAdsDataProvider.get());
            PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, this.appComponent.createMgmtDatabaseManager());
            PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
            PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
            PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, this.appComponent.createProfileNavUtils());
            PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, this.appComponent.createProfileImagePopulator());
            PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
            PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, this.appComponent.createCommonNavUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, this.appComponent.createOnBoardingAnalyticsCategoryProvider());
            PregnancyActivity_MembersInjector.injectPregnancyConfigProvider(instance, this.appComponent.createPregnancyConfigProvider());
            PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) this.appComponent.subscriptionManager.get());
            PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) this.parseHelper.get());
            PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
            PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) this.appComponent.cachedContentWrapper.get());
            PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, this.appComponent.createRemoteContentFetchRepository());
            PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, this.appComponent.createMasterConfigMatchHelper());
            PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) this.appComponent.todayFeedArticleFetcher.get());
            BottomSheetContainer_MembersInjector.injectBottomSheetDataSourceFacade(instance, createBottomSheetDataSourceFacade());
            // BottomSheetContainer has its own disableDeepLinkNavigation member, separate from the
            // one the base block set. Both come from the same provider. Whether they end up as the
            // same object depends on that provider's scope.
            BottomSheetContainer_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) this.appComponent.disableDeepLinkNavigation.get());
            BottomSheetContainer_MembersInjector.injectForceUpdatePopUpDataSource(instance, (ForceUpdatePopUpDataSource) this.forceUpdatePopUpDataSource.get());
            // A fresh handler per container. It is not the one handed to
            // NotificationPermissionHandler, which builds its own.
            BottomSheetContainer_MembersInjector.injectOneSignalEventsHandler(instance, new OneSignalEventsHandler());
            return instance;
        }

        /**
         * Built new on each call from two freshly created dependencies; nothing is cached here.
         */
        public ProfileAnalyticsHelper createProfileAnalyticsHelper() {
            return new ProfileAnalyticsHelper(this.appComponent.createUserProfileAccountRepository(), this.appComponent.createAnalyticsUtil());
        }

        @Override
        public void inject(PregnancyActivity activity) {
            injectPregnancyActivity(activity);
        }

        /**
         * Fragment injection uses the BaseLayoutFragment members, not the PregnancyActivity ones,
         * so none of the activity-level members such as the paywall coordinator are set on this
         * fragment here. The CoReg member comes last.
         */
        public final CoRegExpandedFragmentPregnancy injectCoRegExpandedFragmentPregnancy2(CoRegExpandedFragmentPregnancy instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, this.appComponent.createPregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) this.appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, this.appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, this.appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, this.appComponent.createWeekSettingsHandler());
            // A new SizeGuideUtils is built for each fragment injected here.
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, this.appComponent.createToolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, this.appComponent.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, this.appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) this.appComponent.viewModelFactoryProvider.get());
            CoRegExpandedFragmentPregnancy_MembersInjector.injectCoRegExpandedFragmentView(instance, coRegExpandedFragmentView());
            return instance;
        }

        /**
         * Builds the interactor with the weak activity reference, the one-signal login helper from
         * the app component and freshly created helpers, then runs member injection on the result.
         * Every call yields a new interactor.
         */
        public ProfileDataSectionInteractor createProfileDataSectionInteractor() {
            return injectProfileDataSectionInteractor(ProfileDataSectionInteractor_Factory.newInstance((WeakReference) this.activityRef.get(), compressFileUtils(), communityLogoutHelper(), (OneSignalLoginHelper) this.appComponent.oneSignalLoginHelper.get(), this.appComponent.createCommonNavUtils()));
        }

        @Override
        public void inject(SavedCouponListFragment fragment) {
            injectSavedCouponListFragment(fragment);
        }

        /**
         * Only these three members are set. None of the PregnancyActivity block is applied to this
         * screen by this method.
         */
        public final ComposeOnBoardingScreen injectComposeOnBoardingScreen2(ComposeOnBoardingScreen instance) {
            ComposeOnBoardingScreen_MembersInjector.injectAnalyticsUtil(instance, this.appComponent.createAnalyticsUtil());
            ComposeOnBoardingScreen_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, this.appComponent.createOnBoardingAnalyticsCategoryProvider());
            ComposeOnBoardingScreen_MembersInjector.injectJourneyManagementInitHandler(instance, (JourneyManagementInitHandler) this.journeyManagementInitHandler.get());
            return instance;
        }

        public ProfileFooterFactory createProfileFooterFactory() {
            // Same argument pattern as the about and account section factories: weak activity
            // reference, app utilities, app Context, then a section-specific helper.
            return new ProfileFooterFactory((WeakReference) this.activityRef.get(), this.appComponent.createPregnancyAppUtils(), (Context) this.appComponent.contextProvider.get(), createProfileFooterInteractor());
        }

        /**
         * Nothing is injected here; the call leaves the adapter unchanged.
         */
        @Override
        public void inject(Gallery2dImageAdapter adapter) {}

        /**
         * Fills three members on an instance that was already constructed by the caller, then
         * returns that same instance.
         */
        public final CrmPopupDataSource injectCrmPopupDataSource(CrmPopupDataSource instance) {
            CrmPopupDataSource_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.appComponent.preferencesManagerProvider.get());
            CrmPopupDataSource_MembersInjector.injectAnalyticsUtil(instance, this.appComponent.createAnalyticsUtil());
            CrmPopupDataSource_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) this.appComponent.disableDeepLinkNavigation.get());
            return instance;
        }
    }
}
