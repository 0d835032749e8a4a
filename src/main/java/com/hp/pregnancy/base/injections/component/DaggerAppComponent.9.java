package com.hp.pregnancy.base.injections.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import com.hp.pregnancy.adapter.baby.images.FullScreenGallery2dImageAdapter;
import com.hp.pregnancy.adapter.baby.images.FullScreenGallery2dImageAdapter_MembersInjector;
import com.hp.pregnancy.adapter.more.shopping.CategoryAdapter;
import com.hp.pregnancy.analytics.ArticleReadBehaviorObserver;
import com.hp.pregnancy.base.BaseLayoutFragment_MembersInjector;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesCoroutineDispatcherFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesIoDispatcherFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule;
import com.hp.pregnancy.fetus3d.AdFetchUseCase;
import com.hp.pregnancy.fetus3d.Fetus3DMainFragment;
import com.hp.pregnancy.fetus3d.Fetus3DMainFragment_MembersInjector;
import com.hp.pregnancy.lite.HospitalBag.SuggestedHospitalBagList;
import com.hp.pregnancy.lite.HospitalBag.SuggestedHospitalBagList_MembersInjector;
import com.hp.pregnancy.lite.ads.GamAdsRepository;
import com.hp.pregnancy.lite.baby.size.SizeGuideScreen;
import com.hp.pregnancy.lite.baby.size.SizeGuideScreen_MembersInjector;
import com.hp.pregnancy.lite.community.utils.CommunityCookieUtil;
import com.hp.pregnancy.lite.community.utils.CommunityLogoutHelper;
import com.hp.pregnancy.lite.community.utils.CommunityNavUtils;
import com.hp.pregnancy.lite.community.utils.CommunityWebViewController;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedFragmentPregnancy;
import com.hp.pregnancy.lite.coupon.CouponDependenciesHelper;
import com.hp.pregnancy.lite.coupon.ExpandedCouponFragment;
import com.hp.pregnancy.lite.coupon.ExpandedCouponFragment_MembersInjector;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.me.appointment.questions.SuggestedQuestionsScreen;
import com.hp.pregnancy.lite.me.appointment.questions.SuggestedQuestionsScreen_MembersInjector;
import com.hp.pregnancy.lite.more.babynames.PopularBabyNamesByCountryScreen;
import com.hp.pregnancy.lite.more.shopping.ShoppingBaseScreen;
import com.hp.pregnancy.lite.more.shopping.ShoppingBaseScreen_MembersInjector;
import com.hp.pregnancy.lite.more.shopping.ShoppingCategoryScreen;
import com.hp.pregnancy.lite.more.shopping.ShoppingCategoryScreen_MembersInjector;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onboarding.emailverification.EmailVerificationFragment;
import com.hp.pregnancy.lite.onboarding.singleconsent.SingleConsentScreenContainer;
import com.hp.pregnancy.lite.onboarding.singleconsent.SingleConsentScreenContainer_MembersInjector;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.parse.ParseHelper;
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareExpandedFragment;
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedSeriesContainer;
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedSeriesContainer_MembersInjector;
import com.hp.pregnancy.lite.profile.options.factory.ProfilePrivacyAndSecuritySectionFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileSettingsSectionFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileSupportSectionFactory;
import com.hp.pregnancy.lite.profile.options.interactors.ProfilePregnancySectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfilePregnancySectionInteractor_Factory;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileSettingsSectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileSettingsSectionInteractor_Factory;
import com.hp.pregnancy.lite.profile.options.repository.ProfileRepository;
import com.hp.pregnancy.lite.profile.options.view.EmailPreferenceFragment;
import com.hp.pregnancy.lite.profile.options.view.ProfileFragmentNew;
import com.hp.pregnancy.lite.sliderPagerAdapter.SliderPagerFactory;
import com.hp.pregnancy.lite.today.CardsFeedFragment;
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import com.hp.pregnancy.util.CompressFileUtils;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.ExportAppointmentData;
import com.hp.pregnancy.util.ExportAppointmentData_ExportAppointmentDataFactory_MembersInjector;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.SizeGuideUtils;
import com.hp.pregnancy.util.daryl.GamCarouselFragment;
import com.hp.pregnancy.util.daryl.GamCarouselFragment_MembersInjector;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable;
import com.philips.hp.cms.ContextualTargetingHelper;
import com.philips.hp.cms.injections.CMSOnDemandDependency;
import com.philips.hp.cms.local.CachedContentWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import java.lang.ref.WeakReference;

/**
 * Outer holder for the activity-level subcomponent below. That subcomponent reaches every
 * application-wide binding through its AppComponentImpl reference.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Per-activity object graph. Bindings read through appComponent come from the application
     * graph; the provider fields and helper methods here add objects tied to the current activity.
     * Every non-inject method builds a new object on each call, so a caller that needs one shared
     * instance must keep the result itself.
     */
    public static final class MainActivitySubComponentImpl implements MainActivitySubComponent {
        /**
         * These providers are raw dagger.internal.Provider, so get() returns Object and every use
         * site casts. A binding of the wrong type fails only as a ClassCastException at the moment
         * a screen or helper is built.
         */
        public Provider heroPlacementUtilProvider;

        public Provider articleV2DataProvider;

        public Provider bottomNavigationRelationshipChangeObserver;

        public Provider babyNamesNavUtil;

        public Provider babyNamesCardInteractor;

        public Provider fetchCombinedLocaleServiceDataProvider;

        public Provider dataManagerProvider;

        public Provider fetchCMSUseCaseProvider;

        public Provider fragmentViewInfoProvider;

        public Provider snackBarViewFinderProvider;

        public Provider logoutUtilsProvider;

        public Provider deeplinkErrorHandlerProvider;

        public Provider bottomNavigationViewController;

        public Provider appNavigationProvider;

        /**
         * Yields the AppCompatActivity itself as a strong reference. Anything built from it keeps
         * the activity reachable for as long as that object lives.
         */
        public Provider appCompatActivityProvider;

        /**
         * Activity-level ParseHelper source. profileRepository and the consent container read it
         * here, not from appComponent.
         */
        public Provider parseHelper;

        public Provider bottomNavigationDependencyProvider;

        /**
         * Yields a WeakReference to the activity. Objects built with it must expect the referent
         * to be cleared once the activity is collected; after that, get() on the reference returns
         * null.
         */
        public Provider activityRefProvider;

        public Provider couponDependenciesHelperProvider;

        public Provider documentDependencyProvider;

        public Provider parsePushDependencyProvider;

        public final MainActivitySubComponentImpl self = this;

        /**
         * Parent component. It is final and fixed at construction, and every app-wide provider and
         * helper below is read through it.
         */
        public final AppComponentImpl appComponent;

        public final MainActivityModule mainActivityModule;

        /**
         * Fills BaseLayoutFragment members first, then the fragment's own members. The event
         * tracker is passed twice, once to each injector, and each comes from its own call to
         * appComponent.eventTracker().
         */
        public final ExpandedCouponFragment injectExpandedCouponFragment(ExpandedCouponFragment fragment) {
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(fragment, appComponent.analyticsUtil());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(fragment, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAppNavigationHelper(fragment, appComponent.appNavigationHelper());
            BaseLayoutFragment_MembersInjector.injectUserDataHelper(fragment, appComponent.userDataHelper());
            BaseLayoutFragment_MembersInjector.injectImageLoader(fragment, appComponent.imageLoader());
            // A fresh SizeGuideUtils is created for each injected screen, and no instance is
            // shared between screens. The other screen injectors below follow the same pattern.
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(fragment, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectScreenTracker(fragment, appComponent.screenTracker());
            BaseLayoutFragment_MembersInjector.injectNavigationUtils(fragment, appComponent.navigationUtils());
            BaseLayoutFragment_MembersInjector.injectEventTracker(fragment, appComponent.eventTracker());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            ExpandedCouponFragment_MembersInjector.injectEventTracker(fragment, appComponent.eventTracker());
            // The link controller comes from createLinkNavigationController on every injection,
            // not from a stored provider field.
            ExpandedCouponFragment_MembersInjector.injectLinkNavigationController(fragment, createLinkNavigationController());
            // Read from the activity-level provider, so the coupon helper follows this
            // subcomponent's binding rather than an app-wide one.
            ExpandedCouponFragment_MembersInjector.injectCouponDependenciesHelper(fragment, (CouponDependenciesHelper) couponDependenciesHelperProvider.get());
            ExpandedCouponFragment_MembersInjector.injectArticleReadBehaviorObserver(fragment, (ArticleReadBehaviorObserver) appComponent.articleReadBehaviorObserverProvider.get());
            return fragment;
        }

        /**
         * Same base-member sequence as the coupon fragment, then a new SliderPagerFactory for this
         * screen only.
         */
        public final ShoppingBaseScreen injectShoppingBaseScreen(ShoppingBaseScreen screen) {
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponent.analyticsUtil());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAppNavigationHelper(screen, appComponent.appNavigationHelper());
            BaseLayoutFragment_MembersInjector.injectUserDataHelper(screen, appComponent.userDataHelper());
            BaseLayoutFragment_MembersInjector.injectImageLoader(screen, appComponent.imageLoader());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectScreenTracker(screen, appComponent.screenTracker());
            BaseLayoutFragment_MembersInjector.injectNavigationUtils(screen, appComponent.navigationUtils());
            BaseLayoutFragment_MembersInjector.injectEventTracker(screen, appComponent.eventTracker());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            ShoppingBaseScreen_MembersInjector.injectSliderPagerFactory(screen, new SliderPagerFactory());
            return screen;
        }

        /**
         * Builds the interactor by constructor and then runs member injection on it, so
         * constructor arguments are in place before any field injection happens. Each call creates
         * a new interactor and a new OneSignalEventsHandler. The activity reaches the interactor
         * only as a WeakReference.
         */
        public ProfilePregnancySectionInteractor profilePregnancySectionInteractor() {
            return injectProfilePregnancySectionInteractor(ProfilePregnancySectionInteractor_Factory.newInstance(
                    (WeakReference) activityRefProvider.get(), appComponent.userDataHelper(),
                    appComponent.profileDataSource(), appComponent.eventTracker(),
                    (DueDateDataSource) appComponent.dueDateDataSourceProvider.get(),
                    (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get(),
                    new OneSignalEventsHandler(),
                    (TodayFeedArticleFetcher) appComponent.todayFeedArticleFetcherProvider.get(),
                    appComponent.notificationHelper(), pregnancyProgressHelper(), appComponent.reminderHelper(),
                    appComponent.weeklyContentHelper()));
        }

        /**
         * Each inject override delegates to the matching injectX method and discards its return
         * value. The passed object is filled in place.
         */
        @Override
        public void inject(CoRegExpandedFragmentPregnancy pregnancy) {
            injectCoRegExpandedFragmentPregnancy(pregnancy);
        }

        @Override
        public void inject(CategoryAdapter adapter) {
            injectCategoryAdapter(adapter);
        }

        /**
         * Creates a new helper on each call. It takes the coroutine dispatcher from the app module
         * through AppComponentImpl.appModule and gets its own CommunityCookieUtil, separate from
         * the one used by communityWebViewController.
         */
        public CommunityLogoutHelper communityLogoutHelper() {
            return new CommunityLogoutHelper((WeakReference) activityRefProvider.get(),
                    AppModule_ProvidesCoroutineDispatcherFactory.providesCoroutineDispatcher(AppComponentImpl.appModule(appComponent)),
                    appComponent.communityHelper(), new CommunityCookieUtil(),
                    (PreferencesManager) appComponent.preferencesManagerProvider.get(), appComponent.loginHelper());
        }

        /**
         * The view model factory is injected twice, once as a base member and once as the
         * container's own member. Both values come from the same viewModelFactoryProvider.
         */
        public final ExpandedSeriesContainer injectExpandedSeriesContainer(ExpandedSeriesContainer container) {
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(container, appComponent.analyticsUtil());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(container, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAppNavigationHelper(container, appComponent.appNavigationHelper());
            BaseLayoutFragment_MembersInjector.injectUserDataHelper(container, appComponent.userDataHelper());
            BaseLayoutFragment_MembersInjector.injectImageLoader(container, appComponent.imageLoader());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(container, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectScreenTracker(container, appComponent.screenTracker());
            BaseLayoutFragment_MembersInjector.injectNavigationUtils(container, appComponent.navigationUtils());
            BaseLayoutFragment_MembersInjector.injectEventTracker(container, appComponent.eventTracker());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(container, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            ExpandedSeriesContainer_MembersInjector.injectViewModelFactory(container, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            ExpandedSeriesContainer_MembersInjector.injectLinkNavigationController(container, createLinkNavigationController());
            ExpandedSeriesContainer_MembersInjector.injectContentRepository(container, appComponent.contentRepository());
            ExpandedSeriesContainer_MembersInjector.injectPremiumContentHelper(container, premiumContentHelper());
            // Cast to ErrorDialogUtil because the provider is raw.
            ExpandedSeriesContainer_MembersInjector.injectErrorDialogUtil(container, (ErrorDialogUtil) appComponent.errorDialogUtilProvider.get());
            return container;
        }

        /**
         * Base members first, then the shopping repository and a navigator built by
         * shoppingNavigator() for this screen.
         */
        public final ShoppingCategoryScreen injectShoppingCategoryScreen(ShoppingCategoryScreen screen) {
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponent.analyticsUtil());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAppNavigationHelper(screen, appComponent.appNavigationHelper());
            BaseLayoutFragment_MembersInjector.injectUserDataHelper(screen, appComponent.userDataHelper());
            BaseLayoutFragment_MembersInjector.injectImageLoader(screen, appComponent.imageLoader());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectScreenTracker(screen, appComponent.screenTracker());
            BaseLayoutFragment_MembersInjector.injectNavigationUtils(screen, appComponent.navigationUtils());
            BaseLayoutFragment_MembersInjector.injectEventTracker(screen, appComponent.eventTracker());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            ShoppingCategoryScreen_MembersInjector.injectShoppingRepository(screen, appComponent.shoppingRepository());
            ShoppingCategoryScreen_MembersInjector.injectShoppingNavigator(screen, shoppingNavigator());
            return screen;
        }

        /**
         * Each call builds a new section interactor through
         * profilePrivacyAndSecuritySectionInteractor().
         */
        public ProfilePrivacyAndSecuritySectionFactory profilePrivacyAndSecuritySectionFactory() {
            return new ProfilePrivacyAndSecuritySectionFactory(appComponent.analyticsUtil(),
                    (Context) appComponent.contextProvider.get(), profilePrivacyAndSecuritySectionInteractor(),
                    appComponent.consentHelper());
        }

        @Override
        public void inject(SingleConsentScreenContainer container) {
            injectSingleConsentScreenContainer(container);
        }

        @Override
        public void inject(PregnancyCareExpandedFragment fragment) {
            injectPregnancyCareExpandedFragment(fragment);
        }

        /**
         * Combines the app-wide navigation utilities with a link controller and a profile settings
         * navigator, both created for this instance.
         */
        public CommunityNavUtils communityNavUtils() {
            return new CommunityNavUtils(appComponent.navigationUtils(), createLinkNavigationController(),
                    profileSettingsNavigator());
        }

        /**
         * Sets only the appointment repository. The factory object itself is created by the caller
         * and returned filled.
         */
        public final ExportAppointmentData.ExportAppointmentDataFactory injectExportAppointmentDataFactory(
                ExportAppointmentData.ExportAppointmentDataFactory factory) {
            ExportAppointmentData_ExportAppointmentDataFactory_MembersInjector.injectAppointmentRepository(factory, appComponent.appointmentRepository());
            return factory;
        }

        /**
         * Does not pass through BaseLayoutFragment_MembersInjector, so none of the base analytics,
         * tracker or navigation-helper members are set on this container. The shared view model
         * factory provider is cast to ViewModelProvider.Factory here and to ViewModelFactory
         * elsewhere, so the bound object has to satisfy both casts.
         */
        public final SingleConsentScreenContainer injectSingleConsentScreenContainer(SingleConsentScreenContainer container) {
            SingleConsentScreenContainer_MembersInjector.injectViewModelFactory(container, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
            SingleConsentScreenContainer_MembersInjector.injectParseHelper(container, (ParseHelper) parseHelper.get());
            SingleConsentScreenContainer_MembersInjector.injectNavigationUtils(container, appComponent.navigationUtils());
            SingleConsentScreenContainer_MembersInjector.injectConsentHelper(container, appComponent.consentHelper());
            return container;
        }

        /**
         * Creates a new repository on each call. It mixes the activity-level ParseHelper with
         * app-wide preference, due-date and navigation-state sources, and takes a profile image
         * helper built for it.
         */
        public ProfileRepository profileRepository() {
            return new ProfileRepository((PreferencesManager) appComponent.preferencesManagerProvider.get(),
                    appComponent.userDataHelper(), appComponent.profileDataSource(),
                    (DueDateDataSource) appComponent.dueDateDataSourceProvider.get(), appComponent.analyticsUtil(),
                    (ParseHelper) parseHelper.get(), profileImageHelper(), (Context) appComponent.contextProvider.get(),
                    (BottomNavigationStateChangeObservable) appComponent.bottomNavigationStateChangeObservableProvider.get());
        }

        @Override
        public void inject(EmailVerificationFragment fragment) {
            injectEmailVerificationFragment(fragment);
        }

        @Override
        public void inject(PopularBabyNamesByCountryScreen screen) {
            injectPopularBabyNamesByCountryScreen(screen);
        }

        /**
         * Takes the activity only weakly, together with a new cookie util for each controller.
         */
        public CommunityWebViewController communityWebViewController() {
            return new CommunityWebViewController((WeakReference) activityRefProvider.get(), new CommunityCookieUtil());
        }

        /**
         * Base members first, then the fragment's own. The view model factory and analytics util
         * go to both injectors. The IO dispatcher comes from the app module. AdFetchUseCase and
         * OneSignalEventsHandler are new for each fragment, while GamAdsRepository is read from
         * the app-wide provider.
         */
        public final Fetus3DMainFragment injectFetus3DMainFragment(Fetus3DMainFragment fragment) {
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(fragment, appComponent.analyticsUtil());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(fragment, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAppNavigationHelper(fragment, appComponent.appNavigationHelper());
            BaseLayoutFragment_MembersInjector.injectUserDataHelper(fragment, appComponent.userDataHelper());
            BaseLayoutFragment_MembersInjector.injectImageLoader(fragment, appComponent.imageLoader());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(fragment, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectScreenTracker(fragment, appComponent.screenTracker());
            BaseLayoutFragment_MembersInjector.injectNavigationUtils(fragment, appComponent.navigationUtils());
            BaseLayoutFragment_MembersInjector.injectEventTracker(fragment, appComponent.eventTracker());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            Fetus3DMainFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            Fetus3DMainFragment_MembersInjector.injectFetusModelRepository(fragment, appComponent.fetusModelRepository());
            Fetus3DMainFragment_MembersInjector.injectBabySizeHelper(fragment, appComponent.babySizeHelper());
            Fetus3DMainFragment_MembersInjector.injectAnalyticsUtil(fragment, appComponent.analyticsUtil());
            Fetus3DMainFragment_MembersInjector.injectFetusAnimationHelper(fragment, appComponent.fetusAnimationHelper());
            Fetus3DMainFragment_MembersInjector.injectMeasurementUnitHelper(fragment, appComponent.measurementUnitHelper());
            Fetus3DMainFragment_MembersInjector.injectContentRepository(fragment, appComponent.contentRepository());
            Fetus3DMainFragment_MembersInjector.injectOneSignalEventsHandler(fragment, new OneSignalEventsHandler());
            Fetus3DMainFragment_MembersInjector.injectLinkNavigationController(fragment, createLinkNavigationController());
            Fetus3DMainFragment_MembersInjector.injectAdFetchUseCase(fragment, new AdFetchUseCase());
            Fetus3DMainFragment_MembersInjector.injectIoDispatcher(fragment,
                    AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(AppComponentImpl.appModule(appComponent)));
            Fetus3DMainFragment_MembersInjector.injectGamAdsRepository(fragment, (GamAdsRepository) appComponent.gamAdsRepositoryProvider.get());
            return fragment;
        }

        /**
         * Base members first, then baby size and measurement helpers from the app graph and a new
         * OneSignalEventsHandler.
         */
        public final SizeGuideScreen injectSizeGuideScreen(SizeGuideScreen screen) {
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponent.analyticsUtil());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAppNavigationHelper(screen, appComponent.appNavigationHelper());
            BaseLayoutFragment_MembersInjector.injectUserDataHelper(screen, appComponent.userDataHelper());
            BaseLayoutFragment_MembersInjector.injectImageLoader(screen, appComponent.imageLoader());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectScreenTracker(screen, appComponent.screenTracker());
            BaseLayoutFragment_MembersInjector.injectNavigationUtils(screen, appComponent.navigationUtils());
            BaseLayoutFragment_MembersInjector.injectEventTracker(screen, appComponent.eventTracker());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            SizeGuideScreen_MembersInjector.injectBabySizeHelper(screen, appComponent.babySizeHelper());
            SizeGuideScreen_MembersInjector.injectOneSignalEventsHandler(screen, new OneSignalEventsHandler());
            SizeGuideScreen_MembersInjector.injectMeasurementUnitHelper(screen, appComponent.measurementUnitHelper());
            return screen;
        }

        /**
         * The constructor arguments must stay in this order. Each call also builds a new settings
         * navigator and a new settings interactor.
         */
        public ProfileSettingsSectionFactory profileSettingsSectionFactory() {
            return new ProfileSettingsSectionFactory((WeakReference) activityRefProvider.get(),
                    appComponent.analyticsUtil(), (Context) appComponent.contextProvider.get(),
                    appComponent.eventTracker(), appComponent.measurementUnitHelper(), appComponent.userDataHelper(),
                    (PreferencesManager) appComponent.preferencesManagerProvider.get(), appComponent.imageLoader(),
                    (DueDateDataSource) appComponent.dueDateDataSourceProvider.get(), profileSettingsNavigator(),
                    profileSettingsSectionInteractor(), appComponent.settingsHelper(), appComponent.communityHelper(),
                    (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get(),
                    (FeatureAvailabilityHelper) appComponent.featureAvailabilityHelperProvider.get());
        }

        @Override
        public void inject(ProfileFragmentNew pfn) {
            injectProfileFragmentNew(pfn);
        }

        @Override
        public void inject(SuggestedQuestionsScreen screen) {
            injectSuggestedQuestionsScreen(screen);
        }

        /**
         * Holds the activity through appCompatActivityProvider rather than the weak reference, so
         * the returned object should not be kept past the activity's lifetime.
         */
        public CompressFileUtils compressFileUtils() {
            return new CompressFileUtils((AppCompatActivity) appCompatActivityProvider.get(), appComponent.analyticsUtil(),
                    (DueDateDataSource) appComponent.dueDateDataSourceProvider.get());
        }

        /**
         * An adapter gets only the image loader and none of the base fragment members.
         */
        public final FullScreenGallery2dImageAdapter injectFullScreenGallery2dImageAdapter(FullScreenGallery2dImageAdapter adapter) {
            FullScreenGallery2dImageAdapter_MembersInjector.injectImageLoader(adapter, appComponent.imageLoader());
            return adapter;
        }

        /**
         * Base members first, then the hospital bag repository, feature availability from the app
         * graph, and a navigator and share helper created for this list.
         */
        public final SuggestedHospitalBagList injectSuggestedHospitalBagList(SuggestedHospitalBagList list) {
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(list, appComponent.analyticsUtil());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(list, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAppNavigationHelper(list, appComponent.appNavigationHelper());
            BaseLayoutFragment_MembersInjector.injectUserDataHelper(list, appComponent.userDataHelper());
            BaseLayoutFragment_MembersInjector.injectImageLoader(list, appComponent.imageLoader());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(list, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectScreenTracker(list, appComponent.screenTracker());
            BaseLayoutFragment_MembersInjector.injectNavigationUtils(list, appComponent.navigationUtils());
            BaseLayoutFragment_MembersInjector.injectEventTracker(list, appComponent.eventTracker());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(list, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            SuggestedHospitalBagList_MembersInjector.injectHospitalBagRepository(list, appComponent.hospitalBagRepository());
            SuggestedHospitalBagList_MembersInjector.injectHospitalBagNavigator(list, hospitalBagNavigator());
            SuggestedHospitalBagList_MembersInjector.injectFeatureAvailabilityHelper(list, (FeatureAvailabilityHelper) appComponent.featureAvailabilityHelperProvider.get());
            SuggestedHospitalBagList_MembersInjector.injectHospitalBagShareHelper(list, hospitalBagShareHelper());
            return list;
        }

        /**
         * Same two-step build as the pregnancy interactor: the constructor runs first, then member
         * injection through injectProfileSettingsSectionInteractor.
         */
        public ProfileSettingsSectionInteractor profileSettingsSectionInteractor() {
            return injectProfileSettingsSectionInteractor(ProfileSettingsSectionInteractor_Factory.newInstance(
                    (WeakReference) activityRefProvider.get(), appComponent.navigationUtils(),
                    (CachedContentWrapper) appComponent.cachedContentWrapperProvider.get(),
                    appComponent.contentRepository(), appComponent.cacheHelper(),
                    (ErrorDialogUtil) appComponent.errorDialogUtilProvider.get(),
                    (TodayFeedArticleFetcher) appComponent.todayFeedArticleFetcherProvider.get()));
        }

        @Override
        public void inject(EmailPreferenceFragment fragment) {
            injectEmailPreferenceFragment(fragment);
        }

        @Override
        public void inject(CardsFeedFragment fragment) {
            injectCardsFeedFragment(fragment);
        }

        /**
         * Creates a new helper on each call, wrapping the app-wide CMSOnDemandDependency.
         */
        public ContextualTargetingHelper contextualTargetingHelper() {
            return new ContextualTargetingHelper((CMSOnDemandDependency) appComponent.cmsOnDemandDependencyProvider.get());
        }

        /**
         * Base members first, then only a link navigation controller.
         */
        public final GamCarouselFragment injectGamCarouselFragment(GamCarouselFragment fragment) {
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(fragment, appComponent.analyticsUtil());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(fragment, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAppNavigationHelper(fragment, appComponent.appNavigationHelper());
            BaseLayoutFragment_MembersInjector.injectUserDataHelper(fragment, appComponent.userDataHelper());
            BaseLayoutFragment_MembersInjector.injectImageLoader(fragment, appComponent.imageLoader());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(fragment, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectScreenTracker(fragment, appComponent.screenTracker());
            BaseLayoutFragment_MembersInjector.injectNavigationUtils(fragment, appComponent.navigationUtils());
            BaseLayoutFragment_MembersInjector.injectEventTracker(fragment, appComponent.eventTracker());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            GamCarouselFragment_MembersInjector.injectLinkNavigationController(fragment, createLinkNavigationController());
            return fragment;
        }

        /**
         * Base members first, then a suggested-questions repository built for this screen by
         * suggestedQuestionsRepository().
         */
        public final SuggestedQuestionsScreen injectSuggestedQuestionsScreen(SuggestedQuestionsScreen screen) {
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponent.analyticsUtil());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAppNavigationHelper(screen, appComponent.appNavigationHelper());
            BaseLayoutFragment_MembersInjector.injectUserDataHelper(screen, appComponent.userDataHelper());
            BaseLayoutFragment_MembersInjector.injectImageLoader(screen, appComponent.imageLoader());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectScreenTracker(screen, appComponent.screenTracker());
            BaseLayoutFragment_MembersInjector.injectNavigationUtils(screen, appComponent.navigationUtils());
            BaseLayoutFragment_MembersInjector.injectEventTracker(screen, appComponent.eventTracker());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            SuggestedQuestionsScreen_MembersInjector.injectSuggestedQuestionsRepository(screen, suggestedQuestionsRepository());
            return screen;
        }

        /**
         * Creates a new factory on each call, with the activity held weakly and a new support
         * section interactor.
         */
        public ProfileSupportSectionFactory profileSupportSectionFactory() {
            return new ProfileSupportSectionFactory((WeakReference) activityRefProvider.get(), appComponent.analyticsUtil(),
                    (Context) appComponent.contextProvider.get(), profileSupportSectionInteractor());
        }

        @Override
        public void inject(FullScreenGallery2dImageAdapter adapter) {
            injectFullScreenGallery2dImageAdapter(adapter);
        }
    }
}
