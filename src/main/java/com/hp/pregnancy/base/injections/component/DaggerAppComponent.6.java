package com.hp.pregnancy.base.injections.component;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.hp.pregnancy.base.BaseLayoutFragment_MembersInjector;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyActivity_MembersInjector;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.fetus3d.Fetus3DMainFragment;
import com.hp.pregnancy.lite.DBUploadDownloadMonitor;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.lite.HospitalBag.MyItemsHospitalBagList;
import com.hp.pregnancy.lite.NotificationPermissionHandler;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallCoordinator;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallNavigationHelper;
import com.hp.pregnancy.lite.baby.BabyBornFragment;
import com.hp.pregnancy.lite.coupon.ExpandedCouponFragment;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitHandler;
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitializer;
import com.hp.pregnancy.lite.me.birthplan.BirthPlanBaseScreen;
import com.hp.pregnancy.lite.me.birthplan.BirthPlanBaseScreen_MembersInjector;
import com.hp.pregnancy.lite.me.birthplan.BirthPlanListScreen;
import com.hp.pregnancy.lite.me.birthplan.BirthPlanListScreen_MembersInjector;
import com.hp.pregnancy.lite.me.birthplan.BirthPlanWishListScreen;
import com.hp.pregnancy.lite.me.birthplan.BirthPlanWishListScreen_MembersInjector;
import com.hp.pregnancy.lite.me.todo.SuggestedToDoScreen;
import com.hp.pregnancy.lite.me.todo.ToDOBaseScreen;
import com.hp.pregnancy.lite.more.babynames.BabyFavoriteNamesScreen;
import com.hp.pregnancy.lite.more.babynames.BabyFavoriteNamesScreen_MembersInjector;
import com.hp.pregnancy.lite.more.babynames.BabyNameBaseScreen;
import com.hp.pregnancy.lite.more.babynames.BabyNameBaseScreen_MembersInjector;
import com.hp.pregnancy.lite.more.babynames.PopularBabyNamesByCountryScreen;
import com.hp.pregnancy.lite.more.babynames.PopularBabyNamesByCountryScreen_MembersInjector;
import com.hp.pregnancy.lite.onboarding.OnBoardingHelper;
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils;
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils_Factory;
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils_MembersInjector;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;
import com.hp.pregnancy.lite.onesignal.OneSignalNotificationHandler;
import com.hp.pregnancy.lite.onesignal.OneSignalOnboardingTrigger;
import com.hp.pregnancy.lite.parse.ParseHelper;
import com.hp.pregnancy.lite.parse.ParseHelper_MembersInjector;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsentFragment;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsentFragment_MembersInjector;
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareExpandedFragment;
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareExpandedFragment_MembersInjector;
import com.hp.pregnancy.lite.premium.expandedArticle.ExpandedArticleContainer;
import com.hp.pregnancy.lite.sliderPagerAdapter.SliderPagerFactory;
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import com.hp.pregnancy.lite.wellhub.WellHubJourneyFetchHandler;
import com.hp.pregnancy.util.LogoutUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.SizeGuideUtils;
import com.hp.pregnancy.util.daryl.GamCarouselFragment;
import com.hp.pregnancy.util.daryl.GamDarylFragment;
import com.hp.pregnancy.util.daryl.GamDetailFragment;
import com.hp.pregnancy.util.export.MyBellyImageExportData;
import com.hp.pregnancy.util.navigation.deeplinks.WeeklyDeeplinkNavigator;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;
import com.philips.hp.cms.local.CachedContentWrapper;
import com.philips.hp.components.dpads.provider.DpAdsDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import java.lang.ref.WeakReference;

/**
 * Holder for the object graph. Only the nested subcomponent is shown here; it reads shared
 * bindings through its appComponentImpl field.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Injects and builds objects for screens under this subcomponent. The Provider fields hold
     * bindings local to it, while app-wide bindings come from appComponentImpl. Any value from a
     * create method is a new object per call, so two create calls in one inject method hand out
     * two separate objects. A Provider.get() returns whatever its binding supplies.
     */
    public static final class MainActivitySubComponentImpl implements MainActivitySubComponent {
        /**
         * Every Provider field is non-final and is dereferenced without a null check. All of them
         * must be assigned before any inject or create method runs, or that call throws
         * NullPointerException.
         */
        public Provider actionBarController;
        public Provider dependencyProvider;
        public Provider extraProvider;
        public Provider additionalProvider;
        public Provider supplementaryProvider;
        public Provider auxiliaryProvider;
        public Provider paywallCoordinatorProvider;
        public Provider logoutUtilsProvider;
        public Provider parseHelper;
        /**
         * The value is passed on as a raw WeakReference, so a holder of it does not keep the
         * referent reachable. Code using it must expect get() to return null once the referent is
         * collected.
         */
        public Provider activityRefProvider;
        public Provider journeyManagementInitHandler;
        public Provider journeyManagementInitializer;
        public Provider dpAdsDataProvider;
        public Provider dbUploadDownloadMonitor;
        /**
         * Parent graph shared by every method here. It is final, so this subcomponent stays bound
         * to one parent for its whole life.
         */
        public final AppComponentImpl appComponentImpl;

        /**
         * The ten BaseLayoutFragment members are set first, and any subclass-specific members
         * after them. The same order is repeated in every fragment injector below. If a new field
         * is added to the base fragment, it must be added to each of these methods, or that screen
         * keeps it null.
         */
        public final BabyBornFragment injectBabyBornFragment2(BabyBornFragment instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponentImpl.createPregnancyAppUtils());
            // Provider.get() returns Object on the raw Provider type, so each value is cast. If a
            // binding's type changes, this throws ClassCastException when the fragment is
            // injected, not at build time.
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponentImpl.createWeekSettingsHandler());
            // A new SizeGuideUtils is made for every injected fragment, so no state carries over
            // between screens.
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, appComponentImpl.createToolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponentImpl.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Fills the fields of an OnBoardingStatusUtils that has already been constructed. Its
         * constructor therefore cannot use any of these members, since they are all still null
         * until this method returns.
         */
        public final OnBoardingStatusUtils injectOnBoardingStatusUtils(OnBoardingStatusUtils instance) {
            // Each injection builds a new WellHubJourneyFetchHandler around the subcomponent's
            // journeyManagementInitHandler binding.
            OnBoardingStatusUtils_MembersInjector.injectWellHubJourneyFetchHandler(instance, createWellHubJourneyFetchHandler());
            OnBoardingStatusUtils_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) logoutUtilsProvider.get());
            OnBoardingStatusUtils_MembersInjector.injectAnalyticsUtil(instance, appComponentImpl.createAnalyticsUtil());
            OnBoardingStatusUtils_MembersInjector.injectMgmtDatabaseManager(instance, appComponentImpl.createMgmtDatabaseManager());
            OnBoardingStatusUtils_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) appComponentImpl.preferencesManagerProvider.get());
            OnBoardingStatusUtils_MembersInjector.injectDbUploadDownloadMonitor(instance, (DBUploadDownloadMonitor) dbUploadDownloadMonitor.get());
            OnBoardingStatusUtils_MembersInjector.injectParseHelper(instance, (ParseHelper) parseHelper.get());
            OnBoardingStatusUtils_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            // A fresh OneSignalEventsHandler every time. This class and others in this
            // subcomponent each get their own instance rather than a shared one.
            OnBoardingStatusUtils_MembersInjector.injectOneSignalEventsHandler(instance, new OneSignalEventsHandler());
            return instance;
        }

        /**
         * Builds a new handler on each call. It receives the app Context, a weak reference from
         * activityRefProvider, a fresh link navigation controller and a fresh
         * OneSignalEventsHandler.
         */
        public NotificationPermissionHandler createNotificationPermissionHandler() {
            return new NotificationPermissionHandler((Context) appComponentImpl.contextProvider.get(), (WeakReference) activityRefProvider.get(), appComponentImpl.createCommonNavUtils(),
                    createLinkNavigationController(), appComponentImpl.createUserProfileAccountRepository(), (PreferencesManager) appComponentImpl.preferencesManagerProvider.get(),
                    new OneSignalEventsHandler(), (DueDateDataSource) appComponentImpl.dueDateDataSourceProvider.get());
        }

        /**
         * New wrapper per call. Only the JourneyManagementInitHandler it wraps comes from a
         * Provider.
         */
        public WellHubJourneyFetchHandler createWellHubJourneyFetchHandler() {
            return new WellHubJourneyFetchHandler((JourneyManagementInitHandler) journeyManagementInitHandler.get());
        }

        /**
         * Interface entry point. It returns void, while the injecting method it delegates to
         * returns the same instance it was passed.
         */
        @Override
        public void injectWeeklyDeeplinkNavigator(WeeklyDeeplinkNavigator weeklyDeeplinkNavigator) {
            injectWeeklyDeeplinkNavigator2(weeklyDeeplinkNavigator);
        }

        @Override
        public void injectMyItemsHospitalBagList(MyItemsHospitalBagList myItemsHospitalBagList) {
            injectMyItemsHospitalBagList2(myItemsHospitalBagList);
        }

        /**
         * The subclass injector receives its own UserProfileAccountRepository.
         * createUserProfileAccountRepository is called twice for this screen, once for the base
         * field and once for the subclass field. Whether both refer to one object depends on that
         * factory method.
         */
        public final BabyFavoriteNamesScreen injectBabyFavoriteNamesScreen2(BabyFavoriteNamesScreen instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponentImpl.createPregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponentImpl.createWeekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, appComponentImpl.createToolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponentImpl.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            // Subclass members, set only after all base-fragment members are in place.
            BabyFavoriteNamesScreen_MembersInjector.injectUserBabyNamesRepository(instance, createUserBabyNamesRepository());
            BabyFavoriteNamesScreen_MembersInjector.injectUserBabyNamesDao(instance, appComponentImpl.createUserBabyNamesDao());
            BabyFavoriteNamesScreen_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            return instance;
        }

        /**
         * Only the four ParseHelper members are set here. Any constructor work the ParseHelper
         * does must not rely on them.
         */
        public final ParseHelper injectParseHelper3(ParseHelper instance) {
            ParseHelper_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) appComponentImpl.dueDateDataSourceProvider.get());
            ParseHelper_MembersInjector.injectAnalyticsUtil(instance, appComponentImpl.createAnalyticsUtil());
            ParseHelper_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponentImpl.firebaseMessagingTokenHandlerProvider.get());
            ParseHelper_MembersInjector.injectOneSignalLoginHelper(instance, (OneSignalLoginHelper) appComponentImpl.oneSignalLoginHelperProvider.get());
            return instance;
        }

        /**
         * Each call builds a new OnBoardingStatusUtils through createOnBoardingStatusUtils. Two
         * helpers never share one, and neither shares the one injected into PregnancyActivity.
         */
        public OnBoardingHelper createOnBoardingHelper() {
            return new OnBoardingHelper(createOnBoardingStatusUtils(), (FirebaseMessagingTokenHandler) appComponentImpl.firebaseMessagingTokenHandlerProvider.get(), appComponentImpl.createCommunityAccountUseCase());
        }

        /**
         * Delegates so the interface method keeps a void signature.
         */
        @Override
        public void injectGamDarylFragment(GamDarylFragment gamDarylFragment) {
            injectGamDarylFragment2(gamDarylFragment);
        }

        @Override
        public void injectToDOBaseScreen(ToDOBaseScreen toDOBaseScreen) {
            injectToDOBaseScreen2(toDOBaseScreen);
        }

        /**
         * Base members, then one SliderPagerFactory, which is created new for this screen.
         */
        public final BabyNameBaseScreen injectBabyNameBaseScreen2(BabyNameBaseScreen instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponentImpl.createPregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponentImpl.createWeekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, appComponentImpl.createToolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponentImpl.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            BabyNameBaseScreen_MembersInjector.injectSliderPagerFactory(instance, new SliderPagerFactory());
            return instance;
        }

        /**
         * The view model factory is set twice from the same provider: once for the base-fragment
         * field and once for this fragment's own field. Each call to get() may or may not return
         * the same object, depending on the binding's scope.
         */
        public final PersonalisedConsentFragment injectPersonalisedConsentFragment2(PersonalisedConsentFragment instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponentImpl.createPregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponentImpl.createWeekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, appComponentImpl.createToolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponentImpl.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            // Runs after the base injector, so if both fields are the same field, this assignment
            // is the one that stays.
            PersonalisedConsentFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Two-step construction. The factory creates the object from the app Context alone, then
         * injectOnBoardingStatusUtils fills its fields. Callers receive it only after both steps
         * are done.
         */
        public OnBoardingStatusUtils createOnBoardingStatusUtils() {
            return injectOnBoardingStatusUtils(OnBoardingStatusUtils_Factory.newInstance((Context) appComponentImpl.contextProvider.get()));
        }

        @Override
        public void injectGamDetailFragment(GamDetailFragment gamDetailFragment) {
            injectGamDetailFragment2(gamDetailFragment);
        }

        @Override
        public void injectExpandedCouponFragment(ExpandedCouponFragment expandedCouponFragment) {
            injectExpandedCouponFragment2(expandedCouponFragment);
        }

        /**
         * Base members first, then a new SliderPagerFactory for this screen only.
         */
        public final BirthPlanBaseScreen injectBirthPlanBaseScreen2(BirthPlanBaseScreen instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponentImpl.createPregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponentImpl.createWeekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, appComponentImpl.createToolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponentImpl.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            BirthPlanBaseScreen_MembersInjector.injectSliderPagerFactory(instance, new SliderPagerFactory());
            return instance;
        }

        /**
         * The base field and the subclass field for UserProfileAccountRepository come from two
         * separate create calls.
         */
        public final PopularBabyNamesByCountryScreen injectPopularBabyNamesByCountryScreen2(PopularBabyNamesByCountryScreen instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponentImpl.createPregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponentImpl.createWeekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, appComponentImpl.createToolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponentImpl.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            // New nav util per injected screen.
            PopularBabyNamesByCountryScreen_MembersInjector.injectBabyNamesNavUtil(instance, createBabyNamesNavUtil());
            PopularBabyNamesByCountryScreen_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            return instance;
        }

        /**
         * Builds a new link navigation controller and PregnancyAppUtils on each call. Nothing is
         * cached between notifications.
         */
        public OneSignalNotificationHandler createOneSignalNotificationHandler() {
            return new OneSignalNotificationHandler(createLinkNavigationController(), appComponentImpl.createPregnancyAppUtils());
        }

        @Override
        public void injectSuggestedToDoScreen(SuggestedToDoScreen suggestedToDoScreen) {
            injectSuggestedToDoScreen2(suggestedToDoScreen);
        }

        @Override
        public void injectGamCarouselFragment(GamCarouselFragment gamCarouselFragment) {
            injectGamCarouselFragment2(gamCarouselFragment);
        }

        /**
         * The list screen and the wish-list screen take the same four members. The only difference
         * is that the list screen sets them in a different order than the wish-list screen. Each
         * screen gets its own BirthPlanRepository, nav utils and tools nav util, but the
         * FeatureAvailabilityHelper comes from a Provider.
         */
        public final BirthPlanListScreen injectBirthPlanListScreen2(BirthPlanListScreen instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponentImpl.createPregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponentImpl.createWeekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, appComponentImpl.createToolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponentImpl.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            BirthPlanListScreen_MembersInjector.injectBirthPlanRepository(instance, appComponentImpl.createBirthPlanRepository());
            // Cast from the raw Provider result. A binding of a different type fails here at
            // injection time.
            BirthPlanListScreen_MembersInjector.injectFeatureAvailabilityHelper(instance, (FeatureAvailabilityHelper) appComponentImpl.featureAvailabilityHelperProvider.get());
            BirthPlanListScreen_MembersInjector.injectBirthPlanNavUtils(instance, createBirthPlanNavUtils());
            BirthPlanListScreen_MembersInjector.injectToolsSectionCommonNavUtil(instance, createToolsSectionCommonNavUtil());
            return instance;
        }

        /**
         * Sets thirty members on the activity, and none of them is available before this method
         * returns. Members from this subcomponent's own Provider fields (paywall coordinator,
         * logout utils, journey initializer, ads provider, ParseHelper) sit next to those from the
         * parent graph.
         */
        public final PregnancyActivity injectPregnancyActivity3(PregnancyActivity instance) {
            PregnancyActivity_MembersInjector.injectPaywallCoordinator(instance, (PaywallCoordinator) paywallCoordinatorProvider.get());
            PregnancyActivity_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) logoutUtilsProvider.get());
            PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) appComponentImpl.pregnancyAppDataManagerProvider.get());
            PregnancyActivity_MembersInjector.injectAnalyticsUtil(instance, appComponentImpl.createAnalyticsUtil());
            PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, appComponentImpl.createWeekSettingsHandler());
            PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) appComponentImpl.dueDateDataSourceProvider.get());
            PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponentImpl.firebaseMessagingTokenHandlerProvider.get());
            PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, appComponentImpl.createUserProfileUnitsRepository());
            PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, appComponentImpl.createUserProfileImageRepository());
            PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) appComponentImpl.disableDeepLinkNavigationProvider.get());
            // Uses the subcomponent's journeyManagementInitializer binding, not the parent's.
            PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) journeyManagementInitializer.get());
            PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) dpAdsDataProvider.get());
            // The activity gets its own LinkNavigationController. It is never the object that
            // createNotificationPermissionHandler or createOneSignalNotificationHandler build.
            PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, appComponentImpl.createMgmtDatabaseManager());
            PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
            PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
            PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, appComponentImpl.createProfileNavUtils());
            PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, appComponentImpl.createProfileImagePopulator());
            PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, createDeeplinkErrorHandler());
            PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, appComponentImpl.createCommonNavUtils());
            // A separate OnBoardingStatusUtils from the one inside any OnBoardingHelper built by
            // createOnBoardingHelper. State on one is not seen by the other.
            PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, appComponentImpl.createOnBoardingAnalyticsCategoryProvider());
            PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponentImpl.createPregnancyWeekMonthUtils());
            PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) appComponentImpl.subscriptionManagerProvider.get());
            // Same ParseHelper binding that OnBoardingStatusUtils receives. Whether both get one
            // object depends on that Provider.
            PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) parseHelper.get());
            // New SingleConsentUtil per activity injection.
            PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
            PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) appComponentImpl.cachedContentWrapperProvider.get());
            PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, appComponentImpl.createRemoteContentFetchRepository());
            PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, appComponentImpl.createMasterConfigMatchHelper());
            PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) appComponentImpl.todayFeedArticleFetcherProvider.get());
            return instance;
        }

        /**
         * New trigger per call, with its own OneSignalEventsHandler. The login helper comes from
         * the parent graph's Provider.
         */
        public OneSignalOnboardingTrigger createOneSignalOnboardingTrigger() {
            return new OneSignalOnboardingTrigger((OneSignalLoginHelper) appComponentImpl.oneSignalLoginHelperProvider.get(), new OneSignalEventsHandler(),
                    appComponentImpl.createCRMAudienceCoordinator());
        }

        @Override
        public void injectBirthPlanBaseScreen(BirthPlanBaseScreen birthPlanBaseScreen) {
            injectBirthPlanBaseScreen2(birthPlanBaseScreen);
        }

        @Override
        public void injectMyBellyImagesExportDataFactory(MyBellyImageExportData.MyBellyImagesExportDataFactory myBellyImagesExportDataFactory) {
            injectMyBellyImagesExportDataFactory2(myBellyImagesExportDataFactory);
        }

        /**
         * Same members as the list screen, set in a different order: repository, tools nav util,
         * nav utils, then the feature helper.
         */
        public final BirthPlanWishListScreen injectBirthPlanWishListScreen2(BirthPlanWishListScreen instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponentImpl.createPregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponentImpl.createWeekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, appComponentImpl.createToolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponentImpl.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            BirthPlanWishListScreen_MembersInjector.injectBirthPlanRepository(instance, appComponentImpl.createBirthPlanRepository());
            BirthPlanWishListScreen_MembersInjector.injectToolsSectionCommonNavUtil(instance, createToolsSectionCommonNavUtil());
            BirthPlanWishListScreen_MembersInjector.injectBirthPlanNavUtils(instance, createBirthPlanNavUtils());
            BirthPlanWishListScreen_MembersInjector.injectFeatureAvailabilityHelper(instance, (FeatureAvailabilityHelper) appComponentImpl.featureAvailabilityHelperProvider.get());
            return instance;
        }

        /**
         * This screen's own view model factory field is typed ViewModelProvider.Factory. The value
         * from viewModelFactoryProvider must therefore implement that interface, or the cast
         * throws when the fragment is injected.
         */
        public final PregnancyCareExpandedFragment injectPregnancyCareExpandedFragment2(PregnancyCareExpandedFragment instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponentImpl.createPregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponentImpl.createWeekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, appComponentImpl.createToolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponentImpl.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            PregnancyCareExpandedFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
            PregnancyCareExpandedFragment_MembersInjector.injectPregnancyCareSupportNavUtils(instance, createPregnancyCareSupportNavUtils());
            // Each expanded-care fragment gets a new link navigation controller.
            PregnancyCareExpandedFragment_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            return instance;
        }

        /**
         * New helper per call, built around a new CommonNavUtils.
         */
        public PaywallNavigationHelper createPaywallNavigationHelper() {
            return new PaywallNavigationHelper(appComponentImpl.createCommonNavUtils());
        }

        /**
         * Delegates to the instance-returning variant. The interface contract itself returns
         * nothing.
         */
        @Override
        public void injectFetus3DMainFragment(Fetus3DMainFragment fetus3DMainFragment) {
            injectFetus3DMainFragment2(fetus3DMainFragment);
        }

        @Override
        public void injectExpandedArticleContainer(ExpandedArticleContainer expandedArticleContainer) {
            injectExpandedArticleContainer2(expandedArticleContainer);
        }
    }
}
