package com.hp.pregnancy.base.injections.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import com.hp.pregnancy.adapter.baby.kickcounter.KickHistorySessionAdapter;
import com.hp.pregnancy.base.BaseLayoutFragment_MembersInjector;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesIoDispatcherFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesProfileBadgeAdsHelperFactory;
import com.hp.pregnancy.crm.CRMLogoutManager;
import com.hp.pregnancy.datacenter.DataCenterStatusFragment;
import com.hp.pregnancy.datacenter.DataCenterStatusFragment_MembersInjector;
import com.hp.pregnancy.datacenter.DeleteDataAccountFragment;
import com.hp.pregnancy.datacenter.DeleteDataAccountFragment_MembersInjector;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.lite.ads.GamAdsRepository;
import com.hp.pregnancy.lite.community.ui.fragment.CommunityFragment;
import com.hp.pregnancy.lite.coupon.CouponAdapter;
import com.hp.pregnancy.lite.coupon.CouponAdapter_MembersInjector;
import com.hp.pregnancy.lite.discover.ui.DiscoverFragment;
import com.hp.pregnancy.lite.discover.ui.DiscoverFragment_MembersInjector;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.me.myweight.AddMyWeightScreenFragment;
import com.hp.pregnancy.lite.more.babynames.BabyFavoriteNamesScreen;
import com.hp.pregnancy.lite.more.babynames.CountrySpecificNameScreen;
import com.hp.pregnancy.lite.more.babynames.CountrySpecificNameScreen_MembersInjector;
import com.hp.pregnancy.lite.more.contraction.ContractionsScreen;
import com.hp.pregnancy.lite.more.contraction.ContractionsScreen_MembersInjector;
import com.hp.pregnancy.lite.more.shopping.ShoppingBaseScreen;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler;
import com.hp.pregnancy.lite.profile.ProfileAnalyticsHelper;
import com.hp.pregnancy.lite.profile.ProfileScreenSavedState;
import com.hp.pregnancy.lite.profile.options.factory.ProfileAccountSectionFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileFooterFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileHeaderFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileHeaderFactory_Factory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileHeaderFactory_MembersInjector;
import com.hp.pregnancy.lite.profile.options.interactors.BaseProfileInteractor_MembersInjector;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileDataSectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileDataSectionInteractor_Factory;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileFooterInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileFooterInteractor_Factory;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileHeaderInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileOffersSectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfilePregnancySectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileSettingsSectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileSupportSectionInteractor;
import com.hp.pregnancy.lite.profile.options.view.BaseProfileFragment_MembersInjector;
import com.hp.pregnancy.lite.profile.options.view.ProfileFragmentNew;
import com.hp.pregnancy.lite.profile.options.view.ProfileFragmentNew_MembersInjector;
import com.hp.pregnancy.lite.profile.options.view.SimpleListAdapter;
import com.hp.pregnancy.lite.today.interactors.AppointmentCardInteractor;
import com.hp.pregnancy.lite.today.interactors.BabyNamesCardInteractor;
import com.hp.pregnancy.lite.today.providers.AppointmentDataProvider;
import com.hp.pregnancy.lite.today.providers.BabyBornCardDataProvider;
import com.hp.pregnancy.lite.today.providers.BabyNamesDataProvider;
import com.hp.pregnancy.lite.today.providers.ProfileBadgeAdsHelper;
import com.hp.pregnancy.lite.today.providers.ProviderUtils;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import com.hp.pregnancy.lite.weekly.WeeklyOverviewScreenContainer;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.LogoutUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.SizeGuideUtils;
import com.hp.pregnancy.util.export.ContractionExportData;
import com.hp.pregnancy.util.export.ContractionExportData_ContractionExportDataFactory_MembersInjector;
import com.hp.pregnancy.util.navigation.AppointmentNavUtil;
import com.hp.pregnancy.util.navigation.ArticleNavUtils;
import com.hp.pregnancy.util.navigation.BabyNamesNavUtil;
import com.hp.pregnancy.util.navigation.ProfileNavUtilsDeprecated;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable;
import com.philips.hp.cms.local.CachedContentWrapper;
import com.philips.journeyapi.PopupManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import java.lang.ref.WeakReference;

/**
 * MainActivitySubComponentImpl is a static nested class, so it keeps no implicit reference to an
 * outer DaggerAppComponent. It reaches the application graph only through its appComponent field.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Serves MainActivitySubComponent. Application-wide dependencies are resolved through
     * appComponent. This class keeps its own providers for objects tied to the activity, such as
     * the activity references, the logout utilities and the profile list adapter.
     */
    public static final class MainActivitySubComponentImpl implements MainActivitySubComponent {
        /**
         * The Provider fields are raw types, so every get() returns Object and is cast where it is
         * used. A provider that yields the wrong type fails with ClassCastException only when that
         * particular injection runs, not when the component is built.
         */
        public Provider scopedProvider1;
        public Provider scopedProvider2;
        public Provider scopedProvider3;
        public Provider scopedProvider4;
        public Provider scopedProvider5;
        public Provider scopedProvider6;
        public Provider scopedProvider7;
        public Provider scopedProvider8;
        public Provider scopedProvider9;
        public Provider babyNamesCardInteractor;
        public Provider scopedProvider10;
        public Provider scopedProvider11;
        public Provider logoutUtilsProvider;
        public Provider appCompatActivityProvider;
        public Provider activityRefProvider;
        public Provider profileListAdapter;
        public Provider scopedProvider12;
        public final MainActivitySubComponentImpl self = this;
        /**
         * Final, so it is fixed when this object is constructed. Every dependency not held in this
         * class's own provider fields is obtained through it.
         */
        public final AppComponentImpl appComponent;
        /**
         * Passed as the receiver to the module's provides methods, as in
         * createProfileBadgeAdsHelper.
         */
        public final MainActivityModule mainActivityModule;

        /**
         * Base class members (context and list adapter) are set before ProfileFragmentNew's own.
         * The same instance is returned. The adapter comes from profileListAdapter, so fragments
         * injected by one component get whatever that provider returns, possibly a shared object.
         */
        public final ProfileFragmentNew injectProfileFragment(ProfileFragmentNew instance) {
            BaseProfileFragment_MembersInjector.injectContext(instance, (Context) appComponent.contextProvider.get());
            BaseProfileFragment_MembersInjector.injectSimpleListAdapter(instance, (SimpleListAdapter) profileListAdapter.get());
            ProfileFragmentNew_MembersInjector.injectProfileScreenSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            ProfileFragmentNew_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            ProfileFragmentNew_MembersInjector.injectProfileViewModel(instance, getProfileViewModel());
            ProfileFragmentNew_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.createPregnancyWeekMonthUtils());
            ProfileFragmentNew_MembersInjector.injectProfileNotificationsHelper(instance, createProfileNotificationsHelper());
            ProfileFragmentNew_MembersInjector.injectPregnancyAppUtils(instance, appComponent.createPregnancyAppUtils());
            ProfileFragmentNew_MembersInjector.injectUserProfileImageRepository(instance, appComponent.createUserProfileImageRepository());
            ProfileFragmentNew_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            ProfileFragmentNew_MembersInjector.injectProfileAnalyticsHelper(instance, createProfileAnalyticsHelper());
            ProfileFragmentNew_MembersInjector.injectMgmtDatabaseManager(instance, appComponent.createMgmtDatabaseManager());
            ProfileFragmentNew_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
            ProfileFragmentNew_MembersInjector.injectRemoteDataSource(instance, appComponent.remoteDataSource());
            ProfileFragmentNew_MembersInjector.injectCommonNavUtils(instance, appComponent.createCommonNavUtils());
            return instance;
        }

        public ProfileAccountSectionFactory createProfileAccountSectionFactory() {
            // Each call constructs a new PregnancyCareRemoteFetchHandler, not shared with any
            // other factory. The activity is held only weakly, as in the other profile factories.
            return new ProfileAccountSectionFactory((WeakReference) activityRefProvider.get(), appComponent.createPregnancyAppUtils(), (Context) appComponent.contextProvider.get(),
                    new PregnancyCareRemoteFetchHandler());
        }

        @Override
        public void injectBabyFavoriteNamesScreen(BabyFavoriteNamesScreen instance) {
            // Public entry point required by MainActivitySubComponent; the injection work happens
            // in injectBabyFavoriteNamesScreen2.
            injectBabyFavoriteNamesScreen2(instance);
        }

        public AppointmentCardInteractor createAppointmentCardInteractor() {
            // Built fresh on every call together with a new AppointmentNavUtil. The activity comes
            // from appCompatActivityProvider as a strong reference, unlike the WeakReference
            // passed to the profile factories.
            return new AppointmentCardInteractor((AppCompatActivity) appCompatActivityProvider.get(), appComponent.createAnalyticsUtil(), createAppointmentNavUtil());
        }

        /**
         * Only the ContractionDao member is set. The received instance is returned so the call can
         * wrap a construction expression.
         */
        public final ContractionExportData.ContractionExportDataFactory injectContractionExportDataFactory2(ContractionExportData.ContractionExportDataFactory instance) {
            ContractionExportData_ContractionExportDataFactory_MembersInjector.injectContractionDao(instance, getContractionDao());
            return instance;
        }

        public final ProfileHeaderFactory injectProfileHeaderFactory(ProfileHeaderFactory instance) {
            ProfileHeaderFactory_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            ProfileHeaderFactory_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            // The dispatcher comes straight from the app module's provides method on every
            // injection rather than from a stored Provider, so nothing is cached at this point.
            ProfileHeaderFactory_MembersInjector.injectIoDispatcher(instance,
                    AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(AppComponentImpl.getAppModule(appComponent)));
            ProfileHeaderFactory_MembersInjector.injectGamAdsRepository(instance, (GamAdsRepository) appComponent.gamAdsRepositoryProvider.get());
            ProfileHeaderFactory_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            return instance;
        }

        public ProfileAnalyticsHelper createProfileAnalyticsHelper() {
            return new ProfileAnalyticsHelper(appComponent.createUserProfileAccountRepository(), appComponent.createAnalyticsUtil());
        }

        @Override
        public void injectCommunityFragment(CommunityFragment instance) {
            injectCommunityFragment2(instance);
        }

        public AppointmentDataProvider createAppointmentDataProvider() {
            // Each data provider gets its own AppointmentCardInteractor, so two data providers
            // never share one.
            return new AppointmentDataProvider((Context) appComponent.contextProvider.get(), appComponent.createAppointmentRepository(), createAppointmentCardInteractor());
        }

        public final ContractionsScreen injectContractionsScreen2(ContractionsScreen instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponent.createPregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponent.adContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponent.createWeekSettingsHandler());
            // SizeGuideUtils is constructed directly, so every fragment gets its own instance and
            // nothing is shared through the component.
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectNavigationProvider(instance, appComponent.navigationProvider());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponent.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            // Members declared by ContractionsScreen are set after every BaseLayoutFragment
            // member. ContractionsScreen has its own PregnancyAppUtils and
            // UserProfileAccountRepository members. Each gets a separate create call from the one
            // used for the base class field, so the two fields are filled independently.
            ContractionsScreen_MembersInjector.injectContractionDao(instance, getContractionDao());
            ContractionsScreen_MembersInjector.injectPregnancyAppUtils(instance, appComponent.createPregnancyAppUtils());
            ContractionsScreen_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.createPregnancyWeekMonthUtils());
            ContractionsScreen_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            ContractionsScreen_MembersInjector.injectContractionsNavUtils(instance, getContractionsNavUtils());
            ContractionsScreen_MembersInjector.injectFeatureAvailabilityHelper(instance, (FeatureAvailabilityHelper) appComponent.featureAvailabilityHelperProvider.get());
            ContractionsScreen_MembersInjector.injectToolsSectionCommonNavUtil(instance, createToolsSectionCommonNavUtil());
            return instance;
        }

        /**
         * All profile section interactors receive the same three BaseProfileInteractor members.
         * Each gets a newly constructed ProfileNavUtilsDeprecated. ProfileScreenSavedState comes
         * from one app-level provider, so any sharing of that object depends on that provider.
         */
        public final ProfileHeaderInteractor injectProfileHeaderInteractor(ProfileHeaderInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectProfileScreenSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectRemoteDataSource(instance, appComponent.remoteDataSource());
            BaseProfileInteractor_MembersInjector.injectProfileNavUtils(instance, new ProfileNavUtilsDeprecated());
            return instance;
        }

        public ProfileBadgeAdsHelper createProfileBadgeAdsHelper() {
            // Delegates to the module method with freshly created week and app utils. Nothing here
            // caches the result, so each call yields whatever the module method returns.
            return MainActivityModule_ProvidesProfileBadgeAdsHelperFactory.providesProfileBadgeAdsHelper(mainActivityModule, appComponent.createPregnancyWeekMonthUtils(), appComponent.createPregnancyAppUtils());
        }

        @Override
        public void injectKickHistorySessionAdapter(KickHistorySessionAdapter instance) {
            injectKickHistorySessionAdapter2(instance);
        }

        public AppointmentNavUtil createAppointmentNavUtil() {
            // Each navigation helper built here wraps the result of its own createCommonNavUtils()
            // call.
            return new AppointmentNavUtil(appComponent.createCommonNavUtils());
        }

        public final CountrySpecificNameScreen injectCountrySpecificNameScreen2(CountrySpecificNameScreen instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponent.createPregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponent.adContentAnalyticsUtil());
            // CountrySpecificNameScreen adds only the UserBabyNamesDao member on top of the common
            // BaseLayoutFragment set.
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponent.createWeekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectNavigationProvider(instance, appComponent.navigationProvider());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponent.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            CountrySpecificNameScreen_MembersInjector.injectUserBabyNamesDao(instance, appComponent.createUserBabyNamesDao());
            return instance;
        }

        public final ProfileOffersSectionInteractor injectProfileOffersSectionInteractor(ProfileOffersSectionInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectProfileScreenSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectRemoteDataSource(instance, appComponent.remoteDataSource());
            BaseProfileInteractor_MembersInjector.injectProfileNavUtils(instance, new ProfileNavUtilsDeprecated());
            return instance;
        }

        public ProfileDataSectionInteractor createProfileDataSectionInteractor() {
            // Construction comes before member injection here too, so the
            // ProfileDataSectionInteractor constructor must not rely on members set by
            // injectProfileDataSectionInteractor. The activity reaches it only through a
            // WeakReference, which can be cleared once the activity is collected, so get() on it
            // may return null.
            return injectProfileDataSectionInteractor(ProfileDataSectionInteractor_Factory.newInstance((WeakReference) activityRefProvider.get(), createCompressFileUtils(), createCommunityLogoutHelper(),
                    (OneSignalLoginHelper) appComponent.oneSignalLoginHelperProvider.get(), appComponent.createCommonNavUtils()));
        }

        @Override
        public void injectShoppingBaseScreen(ShoppingBaseScreen instance) {
            injectShoppingBaseScreen2(instance);
        }

        /**
         * Built per call on top of a separate createCommonNavUtils() result, like the other
         * navigation helpers.
         */
        public ArticleNavUtils createArticleNavUtils() {
            return new ArticleNavUtils(appComponent.createCommonNavUtils());
        }

        public final CouponAdapter injectCouponAdapter2(CouponAdapter instance) {
            CouponAdapter_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            CouponAdapter_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.createPregnancyWeekMonthUtils());
            CouponAdapter_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            return instance;
        }

        public final ProfilePregnancySectionInteractor injectProfilePregnancySectionInteractor(ProfilePregnancySectionInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectProfileScreenSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectRemoteDataSource(instance, appComponent.remoteDataSource());
            BaseProfileInteractor_MembersInjector.injectProfileNavUtils(instance, new ProfileNavUtilsDeprecated());
            return instance;
        }

        public ProfileFooterFactory createProfileFooterFactory() {
            // The footer factory gets a newly built ProfileFooterInteractor on every call, with
            // all the dependencies that interactor pulls in.
            return new ProfileFooterFactory((WeakReference) activityRefProvider.get(), appComponent.createPregnancyAppUtils(), (Context) appComponent.contextProvider.get(), createProfileFooterInteractor());
        }

        @Override
        public void injectAddMyWeightScreenFragment(AddMyWeightScreenFragment instance) {
            injectAddMyWeightScreenFragment2(instance);
        }

        public BabyBornCardDataProvider createBabyBornCardDataProvider() {
            return new BabyBornCardDataProvider((Context) appComponent.contextProvider.get(), appComponent.createPregnancyAppUtils(), appComponent.createCommonNavUtils(), appComponent.createAnalyticsUtil());
        }

        public final DataCenterStatusFragment injectDataCenterStatusFragment2(DataCenterStatusFragment instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponent.createPregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponent.adContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponent.createWeekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectNavigationProvider(instance, appComponent.navigationProvider());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponent.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            // LogoutUtils comes from this subcomponent's own provider, while the remaining
            // DataCenterStatusFragment members come from the app component.
            DataCenterStatusFragment_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) logoutUtilsProvider.get());
            DataCenterStatusFragment_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigation.get());
            // The subclass's UserProfileAccountRepository comes from a different create call than
            // the base class member filled above.
            DataCenterStatusFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            DataCenterStatusFragment_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
            return instance;
        }

        public final ProfileSettingsSectionInteractor injectProfileSettingsSectionInteractor(ProfileSettingsSectionInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectProfileScreenSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectRemoteDataSource(instance, appComponent.remoteDataSource());
            BaseProfileInteractor_MembersInjector.injectProfileNavUtils(instance, new ProfileNavUtilsDeprecated());
            return instance;
        }

        public ProfileFooterInteractor createProfileFooterInteractor() {
            // The interactor is built from its constructor arguments first and only then passed
            // through member injection, so anything injectProfileFooterInteractor sets is still
            // unset while the constructor runs. Each call builds a new interactor with its own
            // CommunityLogoutHelper and OnBoardingStatusUtils. Only logoutUtilsProvider and the
            // app-level providers can hand back an object shared with other callers.
            return injectProfileFooterInteractor(ProfileFooterInteractor_Factory.newInstance((WeakReference) activityRefProvider.get(), appComponent.createUserProfileAccountRepository(),
                    (PregnancyAppDataManager) appComponent.pregnancyAppDataManager.get(), appComponent.createAnalyticsUtil(), createCommunityLogoutHelper(), (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get(),
                    (OneSignalLoginHelper) appComponent.oneSignalLoginHelperProvider.get(), createOnBoardingStatusUtils(), (LogoutUtils) logoutUtilsProvider.get()));
        }

        @Override
        public void injectContractionsScreen(ContractionsScreen instance) {
            injectContractionsScreen2(instance);
        }

        public BabyNamesDataProvider createBabyNamesDataProvider() {
            // The card interactor is read from a provider field of this subcomponent rather than
            // built by a create method, so successive data providers may share it, depending on
            // that provider.
            return new BabyNamesDataProvider((Context) appComponent.contextProvider.get(), (PregnancyAppDataManager) appComponent.pregnancyAppDataManager.get(), appComponent.createUserBabyNamesDao(),
                    (BabyNamesCardInteractor) babyNamesCardInteractor.get(), (ProviderUtils) appComponent.providerUtilsProvider.get(), appComponent.createAnalyticsUtil());
        }

        public final DeleteDataAccountFragment injectDeleteDataAccountFragment2(DeleteDataAccountFragment instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponent.createPregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponent.adContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponent.createWeekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectNavigationProvider(instance, appComponent.navigationProvider());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponent.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            // AnalyticsUtil and UserProfileAccountRepository are injected again for this class's
            // own members. Each comes from a separate create call made after the base class ones.
            DeleteDataAccountFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            DeleteDataAccountFragment_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) logoutUtilsProvider.get());
            DeleteDataAccountFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            DeleteDataAccountFragment_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
            DeleteDataAccountFragment_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) appComponent.cachedContentWrapper.get());
            DeleteDataAccountFragment_MembersInjector.injectCommunityUrlProvider(instance, appComponent.createCommunityUrlProvider());
            DeleteDataAccountFragment_MembersInjector.injectErrorDialogUtil(instance, (ErrorDialogUtil) appComponent.errorDialogUtilProvider.get());
            DeleteDataAccountFragment_MembersInjector.injectFeatureAvailabilityHelper(instance, (FeatureAvailabilityHelper) appComponent.featureAvailabilityHelperProvider.get());
            DeleteDataAccountFragment_MembersInjector.injectCrmLogoutManager(instance, (CRMLogoutManager) appComponent.crmLogoutManagerProvider.get());
            return instance;
        }

        public final ProfileSupportSectionInteractor injectProfileSupportSectionInteractor(ProfileSupportSectionInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectProfileScreenSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectRemoteDataSource(instance, appComponent.remoteDataSource());
            BaseProfileInteractor_MembersInjector.injectProfileNavUtils(instance, new ProfileNavUtilsDeprecated());
            return instance;
        }

        public ProfileHeaderFactory createProfileHeaderFactory2() {
            // Constructor arguments come first. injectProfileHeaderFactory then fills the IAP,
            // link navigation, IO dispatcher, ads and analytics members, so none of those are
            // usable from the ProfileHeaderFactory constructor.
            return injectProfileHeaderFactory(ProfileHeaderFactory_Factory.newInstance((WeakReference) activityRefProvider.get(), appComponent.createPregnancyAppUtils(), (Context) appComponent.contextProvider.get(), createProfileHeaderInteractor(), appComponent.createCommonNavUtils()));
        }

        @Override
        public void injectWeeklyOverviewScreenContainer(WeeklyOverviewScreenContainer instance) {
            injectWeeklyOverviewScreenContainer2(instance);
        }

        public BabyNamesNavUtil createBabyNamesNavUtil() {
            return new BabyNamesNavUtil(appComponent.createCommonNavUtils());
        }

        public final DiscoverFragment injectDiscoverFragment2(DiscoverFragment instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponent.createPregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponent.adContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponent.createWeekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectNavigationProvider(instance, appComponent.navigationProvider());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponent.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            DiscoverFragment_MembersInjector.injectPopupManager(instance, (PopupManager) appComponent.popupManagerProvider.get());
            // DiscoverFragment has its own ViewModelFactory member besides the one in
            // BaseLayoutFragment. Both read viewModelFactoryProvider, so whether they hold the
            // same object depends on that provider.
            DiscoverFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            DiscoverFragment_MembersInjector.injectRemoteDataSource(instance, appComponent.remoteDataSource());
            DiscoverFragment_MembersInjector.injectExpandedArticleNavigationHelper(instance, createExpandedArticleNavigationHelper());
            DiscoverFragment_MembersInjector.injectBottomNavigationStateChangeObservable(instance, (BottomNavigationStateChangeObservable) appComponent.bottomNavigationStateChangeObservable.get());
            DiscoverFragment_MembersInjector.injectErrorDialogUtil(instance, (ErrorDialogUtil) appComponent.errorDialogUtilProvider.get());
            DiscoverFragment_MembersInjector.injectDiscoverNavHandler(instance, getDiscoverNavHandler());
            DiscoverFragment_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) appComponent.preferencesManagerProvider.get());
            DiscoverFragment_MembersInjector.injectProfileBadgeAdsHelper(instance, createProfileBadgeAdsHelper());
            return instance;
        }
    }
}
