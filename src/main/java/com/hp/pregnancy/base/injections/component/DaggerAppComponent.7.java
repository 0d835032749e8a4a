package com.hp.pregnancy.base.injections.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import com.hp.pregnancy.adapter.more.shopping.CategoryAdapter;
import com.hp.pregnancy.adapter.more.shopping.CategoryAdapter_MembersInjector;
import com.hp.pregnancy.analytics.ArticleReadBehaviorObserver;
import com.hp.pregnancy.base.BaseLayoutFragment_MembersInjector;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesCoroutineDispatcherFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.ActivityLifeCycleEventHandler;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.lite.ads.AdsClickHandler;
import com.hp.pregnancy.lite.community.ui.fragment.CommunityFragment;
import com.hp.pregnancy.lite.community.ui.fragment.CommunityFragment_MembersInjector;
import com.hp.pregnancy.lite.community.utils.CommunityCookieUtil;
import com.hp.pregnancy.lite.community.utils.CommunityRemoteConfigFetcher;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedFragmentBaseLayout;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedFragmentBaseLayout_MembersInjector;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedFragmentPregnancy;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedFragmentPregnancy_MembersInjector;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedViewInteractor;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedViewInteractor_MembersInjector;
import com.hp.pregnancy.lite.coupon.CouponAdapter;
import com.hp.pregnancy.lite.coupon.CouponDbManager;
import com.hp.pregnancy.lite.discover.WeekByWeekContainer;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.me.appointment.AppointmentScreen;
import com.hp.pregnancy.lite.me.birthplan.MyBirthPlanScreen;
import com.hp.pregnancy.lite.me.todo.MyToDoScreen;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler;
import com.hp.pregnancy.lite.pregnancycare.repository.PregnancyCareSupportRemoteFetcher;
import com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenContainer;
import com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenContainer_MembersInjector;
import com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenNavigationHelper;
import com.hp.pregnancy.lite.premium.purchasepopup.ProductPurchasePopupContainer;
import com.hp.pregnancy.lite.premium.purchasepopup.ProductPurchasePopupContainer_MembersInjector;
import com.hp.pregnancy.lite.profile.ProfileScreenSavedState;
import com.hp.pregnancy.lite.profile.options.factory.ProfileAboutSectionFactory;
import com.hp.pregnancy.lite.profile.options.interactors.BaseProfileInteractor_MembersInjector;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileAboutSectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileAboutSectionInteractor_Factory;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileDataSectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileFooterInteractor;
import com.hp.pregnancy.lite.today.CardsFeedFragment;
import com.hp.pregnancy.lite.today.CardsFeedFragment_MembersInjector;
import com.hp.pregnancy.lite.today.CardsFeedMatchHelper;
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher;
import com.hp.pregnancy.lite.today.providers.ArticleV2DataProvider;
import com.hp.pregnancy.lite.today.providers.PregnancyCareSupportCardDataProvider;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.ShippingUtils;
import com.hp.pregnancy.util.SizeGuideUtils;
import com.hp.pregnancy.util.navigation.AdClickNavUtils;
import com.hp.pregnancy.util.navigation.PregnancyCareSupportNavUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtilsDeprecated;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationViewController;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkMigrator;
import com.hp.pregnancy.util.navigation.deeplinks.WellHubDeeplinkNavigator;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;
import com.philips.hp.components.dpads.provider.DpAdsDataProvider;
import com.philips.hp.components.dpads.retargetingads.RetargetingManager;
import com.philips.journeyapi.PopupManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import java.lang.ref.WeakReference;

@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Wiring for one main activity. Anything obtained from appComponentImpl comes from the
     * app-level component. The Provider fields here and mainActivityModule belong to this
     * activity's component. Every Provider is raw, so each get() result is cast. A binding of the
     * wrong type only fails, with a ClassCastException, when the injecting method actually runs.
     */
    public static final class MainActivitySubComponentImpl implements MainActivitySubComponent {
        /**
         * These fields are not final and are not set in this class. Each one an inject or create
         * method reads must be assigned before that method runs, or get() throws a
         * NullPointerException.
         */
        public Provider navControllerProvider;
        public Provider fragmentManagerProvider;
        public Provider lifecycleOwnerProvider;
        public Provider toolbarControllerProvider;
        public Provider bottomSheetHelperProvider;
        public Provider snackBarHelperProvider;
        public Provider drawerControllerProvider;
        public Provider adsViewProvider;
        public Provider articleV2DataProvider;
        public Provider activityContextProvider;
        public Provider mainActivityProvider;
        public Provider viewModelStoreOwnerProvider;
        public Provider coordinatorLayoutProvider;
        public Provider appBarControllerProvider;
        public Provider activityProvider;
        public Provider activityResultHelperProvider;
        public Provider permissionLauncherProvider;
        /**
         * Consumers receive a WeakReference, so the activity can be collected while they still
         * hold it. Its get() may then return null.
         */
        public Provider weakActivityProvider;
        public Provider inAppReviewHelperProvider;
        public Provider feedAdsLoaderProvider;
        public Provider bannerAdsHelperProvider;
        public Provider interstitialAdsHelperProvider;
        public Provider navigationHostProvider;
        public Provider dpAdsDataProvider;
        public Provider bottomNavigationViewControllerProvider;
        /**
         * Self-reference: a field holding this very instance.
         */
        public final MainActivitySubComponentImpl mainActivitySubComponentImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final MainActivityModule mainActivityModule;

        /**
         * Sets every member on the fragment and returns the same instance. The ten
         * BaseLayoutFragment fields are set first, then the CardsFeedFragment ones. Each create
         * call builds a fresh object, and each new expression is a fresh object per injection.
         * Values from a Provider are whatever that binding hands out.
         */
        public final CardsFeedFragment injectCardsFeedFragment2(CardsFeedFragment fragment) {
            // createDeeplinkErrorHandler runs again in the CardsFeedFragment block below. The base
            // field and the subclass field therefore hold two separate handler objects.
            BaseLayoutFragment_MembersInjector.injectDeeplinkErrorHandler(fragment, appComponentImpl.createDeeplinkErrorHandler());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(fragment, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdsHelper(fragment, appComponentImpl.createAdsHelper());
            // createToolBarUtils also runs twice, here and in the CardsFeedFragment block, so
            // these fields get two distinct instances.
            BaseLayoutFragment_MembersInjector.injectToolBarUtils(fragment, appComponentImpl.createToolBarUtils());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(fragment, appComponentImpl.createWeekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(fragment, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectStatusBarUtils(fragment, appComponentImpl.createStatusBarUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(fragment, appComponentImpl.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(fragment, appComponentImpl.createAnalyticsUtil());
            // The base field takes this factory as ViewModelFactory. The same provider is cast to
            // ViewModelProvider.Factory for the container fields further down, so the bound object
            // must satisfy both types.
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            CardsFeedFragment_MembersInjector.injectForceUpdateHelper(fragment, createForceUpdateHelper());
            CardsFeedFragment_MembersInjector.injectDueDateDataSource(fragment, (DueDateDataSource) appComponentImpl.dueDateDataSourceProvider.get());
            CardsFeedFragment_MembersInjector.injectPremiumScreenNavUtil(fragment, appComponentImpl.createPremiumScreenNavUtil());
            CardsFeedFragment_MembersInjector.injectMaterialDatePickerHelper(fragment, createMaterialDatePickerHelper());
            CardsFeedFragment_MembersInjector.injectDeeplinkErrorHandler(fragment, appComponentImpl.createDeeplinkErrorHandler());
            CardsFeedFragment_MembersInjector.injectCardProviderFacade(fragment, createCardProviderFacade());
            CardsFeedFragment_MembersInjector.injectPregnancyAppDataManager(fragment, (PregnancyAppDataManager) appComponentImpl.pregnancyAppDataManagerProvider.get());
            CardsFeedFragment_MembersInjector.injectSignInHelper(fragment, createSignInHelper());
            CardsFeedFragment_MembersInjector.injectToolBarUtils(fragment, appComponentImpl.createToolBarUtils());
            CardsFeedFragment_MembersInjector.injectUserProfileUtils(fragment, appComponentImpl.createUserProfileUtils());
            CardsFeedFragment_MembersInjector.injectPreferencesManager(fragment, (PreferencesManager) appComponentImpl.preferencesManagerProvider.get());
            // Unlike the app-level values, this and articleV2DataProvider come from this
            // activity's own providers.
            CardsFeedFragment_MembersInjector.injectDpAdsDataProvider(fragment, (DpAdsDataProvider) dpAdsDataProvider.get());
            CardsFeedFragment_MembersInjector.injectCouponDbManager(fragment, (CouponDbManager) appComponentImpl.couponDbManagerProvider.get());
            CardsFeedFragment_MembersInjector.injectNavigationUtils(fragment, appComponentImpl.createNavigationUtils());
            CardsFeedFragment_MembersInjector.injectPregnancyWeekHelper(fragment, appComponentImpl.createPregnancyWeekHelper());
            CardsFeedFragment_MembersInjector.injectRetargetingManager(fragment, (RetargetingManager) appComponentImpl.retargetingManagerProvider.get());
            CardsFeedFragment_MembersInjector.injectPregnancyCareRemoteFetchHandler(fragment, new PregnancyCareRemoteFetchHandler());
            CardsFeedFragment_MembersInjector.injectCardsFeedMatchHelper(fragment, new CardsFeedMatchHelper());
            CardsFeedFragment_MembersInjector.injectNotificationPermissionHandler(fragment, createNotificationPermissionHandler());
            CardsFeedFragment_MembersInjector.injectArticleReadBehaviorObserver(fragment, (ArticleReadBehaviorObserver) appComponentImpl.articleReadBehaviorObserverProvider.get());
            CardsFeedFragment_MembersInjector.injectBottomNavigationStateChangeObservable(fragment, (BottomNavigationStateChangeObservable) appComponentImpl.bottomNavigationStateChangeObservableProvider.get());
            CardsFeedFragment_MembersInjector.injectAdClickNavUtils(fragment, createAdClickNavUtils());
            CardsFeedFragment_MembersInjector.injectPregnancyCareUtils(fragment, appComponentImpl.createPregnancyCareUtils());
            CardsFeedFragment_MembersInjector.injectFirebaseMessagingTokenHandler(fragment, (FirebaseMessagingTokenHandler) appComponentImpl.firebaseMessagingTokenHandlerProvider.get());
            CardsFeedFragment_MembersInjector.injectDisableDeepLinkNavigation(fragment, (DisableDeepLinkNavigation) appComponentImpl.disableDeepLinkNavigationProvider.get());
            CardsFeedFragment_MembersInjector.injectSingleConsentUtil(fragment, new SingleConsentUtil());
            CardsFeedFragment_MembersInjector.injectErrorDialogUtil(fragment, (ErrorDialogUtil) appComponentImpl.errorDialogUtilProvider.get());
            CardsFeedFragment_MembersInjector.injectArticleV2DataProvider(fragment, (ArticleV2DataProvider) articleV2DataProvider.get());
            CardsFeedFragment_MembersInjector.injectFeedUtils(fragment, appComponentImpl.createFeedUtils());
            CardsFeedFragment_MembersInjector.injectEmailVerificationHandler(fragment, createEmailVerificationHandler());
            CardsFeedFragment_MembersInjector.injectTodayFeedArticleFetcher(fragment, (TodayFeedArticleFetcher) appComponentImpl.todayFeedArticleFetcherProvider.get());
            CardsFeedFragment_MembersInjector.injectShippingUtils(fragment, new ShippingUtils());
            CardsFeedFragment_MembersInjector.injectProfileUtil(fragment, appComponentImpl.createProfileUtil());
            CardsFeedFragment_MembersInjector.injectOneSignalEventsHandler(fragment, new OneSignalEventsHandler());
            CardsFeedFragment_MembersInjector.injectOnBoardingHelper(fragment, createOnBoardingHelper());
            CardsFeedFragment_MembersInjector.injectPermissionUtils(fragment, appComponentImpl.createPermissionUtils());
            return fragment;
        }

        /**
         * Same base sequence as the other BaseLayoutFragment subclasses, then the
         * PremiumScreenContainer fields. Several values repeat the base ones: the view model
         * factory, IapAndSubscriptionUtils and the bottom navigation observable. Because each
         * comes from a second get() call, the container fields share the base instance only if the
         * provider returns the same object each time.
         */
        public final PremiumScreenContainer injectPremiumScreenContainer2(PremiumScreenContainer container) {
            BaseLayoutFragment_MembersInjector.injectDeeplinkErrorHandler(container, appComponentImpl.createDeeplinkErrorHandler());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(container, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdsHelper(container, appComponentImpl.createAdsHelper());
            BaseLayoutFragment_MembersInjector.injectToolBarUtils(container, appComponentImpl.createToolBarUtils());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(container, appComponentImpl.createWeekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(container, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectStatusBarUtils(container, appComponentImpl.createStatusBarUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(container, appComponentImpl.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(container, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(container, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            // Cast to ViewModelProvider.Factory here, while the base field above takes the same
            // provider's value as ViewModelFactory.
            PremiumScreenContainer_MembersInjector.injectViewModelFactory(container, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
            PremiumScreenContainer_MembersInjector.injectPopupManager(container, (PopupManager) appComponentImpl.popupManagerProvider.get());
            PremiumScreenContainer_MembersInjector.injectErrorDialogUtil(container, (ErrorDialogUtil) appComponentImpl.errorDialogUtilProvider.get());
            PremiumScreenContainer_MembersInjector.injectSubscriptionManager(container, (SubscriptionManager) appComponentImpl.subscriptionManagerProvider.get());
            PremiumScreenContainer_MembersInjector.injectFetus3dHelper(container, appComponentImpl.createFetus3dHelper());
            // This controller is a different instance from the one built inside
            // createPremiumScreenNavigationHelper on the next line.
            PremiumScreenContainer_MembersInjector.injectLinkNavigationController(container, createLinkNavigationController());
            PremiumScreenContainer_MembersInjector.injectPremiumScreenNavigationHelper(container, createPremiumScreenNavigationHelper());
            PremiumScreenContainer_MembersInjector.injectExpandedArticleNavigationHelper(container, createExpandedArticleNavigationHelper());
            PremiumScreenContainer_MembersInjector.injectIapAndSubscriptionUtils(container, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            PremiumScreenContainer_MembersInjector.injectBottomNavigationStateChangeObservable(container, (BottomNavigationStateChangeObservable) appComponentImpl.bottomNavigationStateChangeObservableProvider.get());
            PremiumScreenContainer_MembersInjector.injectProfileBadgeAdsHelper(container, createProfileBadgeAdsHelper());
            return container;
        }

        /**
         * Builds a new provider on every call. The activity from activityProvider is cast to
         * AppCompatActivity, so a binding of any other Activity type throws here.
         */
        public PregnancyCareSupportCardDataProvider createPregnancyCareSupportCardDataProvider() {
            return new PregnancyCareSupportCardDataProvider((AppCompatActivity) activityProvider.get(), appComponentImpl.createAnalyticsUtil(),
                    new PregnancyCareSupportRemoteFetcher(), appComponentImpl.createCommonNavUtils(), appComponentImpl.createProfileUtil());
        }

        /**
         * Interface entry point that passes straight to the returning variant. The injectX2
         * methods hand back their argument so creation and injection can be chained, as in
         * createProfileAboutSectionInteractor.
         */
        @Override
        public void injectCouponAdapter(CouponAdapter adapter) {
            injectCouponAdapter2(adapter);
        }

        @Override
        public void injectWeekByWeekContainer(WeekByWeekContainer container) {
            injectWeekByWeekContainer2(container);
        }

        /**
         * Only two members are set; the adapter is not a BaseLayoutFragment, so the base sequence
         * does not apply.
         */
        public final CategoryAdapter injectCategoryAdapter2(CategoryAdapter adapter) {
            CategoryAdapter_MembersInjector.injectPregnancyAppDataManager(adapter, (PregnancyAppDataManager) appComponentImpl.pregnancyAppDataManagerProvider.get());
            CategoryAdapter_MembersInjector.injectShoppingNavUtil(adapter, appComponentImpl.createShoppingNavUtil());
            return adapter;
        }

        /**
         * The base sequence first, then the popup fields.
         */
        public final ProductPurchasePopupContainer injectProductPurchasePopupContainer2(ProductPurchasePopupContainer container) {
            BaseLayoutFragment_MembersInjector.injectDeeplinkErrorHandler(container, appComponentImpl.createDeeplinkErrorHandler());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(container, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdsHelper(container, appComponentImpl.createAdsHelper());
            BaseLayoutFragment_MembersInjector.injectToolBarUtils(container, appComponentImpl.createToolBarUtils());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(container, appComponentImpl.createWeekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(container, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectStatusBarUtils(container, appComponentImpl.createStatusBarUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(container, appComponentImpl.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(container, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(container, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            ProductPurchasePopupContainer_MembersInjector.injectViewModelFactory(container, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
            // createIapNavUtil is called for both the pricing and the IAP nav util fields. They
            // receive two distinct objects, not one shared instance.
            ProductPurchasePopupContainer_MembersInjector.injectPricingNavUtil(container, appComponentImpl.createIapNavUtil());
            ProductPurchasePopupContainer_MembersInjector.injectExpandedArticleNavigationHelper(container, createExpandedArticleNavigationHelper());
            ProductPurchasePopupContainer_MembersInjector.injectIapNavUtil(container, appComponentImpl.createIapNavUtil());
            ProductPurchasePopupContainer_MembersInjector.injectAnalyticsEventsHelper(container, appComponentImpl.createAnalyticsEventsHelper());
            return container;
        }

        /**
         * Wraps a fresh CommonNavUtils; each call gives its own pair of objects.
         */
        public PregnancyCareSupportNavUtils createPregnancyCareSupportNavUtils() {
            return new PregnancyCareSupportNavUtils(appComponentImpl.createCommonNavUtils());
        }

        @Override
        public void injectWellHubDeeplinkNavigator(WellHubDeeplinkNavigator navigator) {
            injectWellHubDeeplinkNavigator2(navigator);
        }

        @Override
        public void injectCoRegExpandedFragmentBaseLayout(CoRegExpandedFragmentBaseLayout layout) {
            injectCoRegExpandedFragmentBaseLayout2(layout);
        }

        /**
         * Base sequence, then a single co-registration view, built new for this layout.
         */
        public final CoRegExpandedFragmentBaseLayout injectCoRegExpandedFragmentBaseLayout2(CoRegExpandedFragmentBaseLayout layout) {
            BaseLayoutFragment_MembersInjector.injectDeeplinkErrorHandler(layout, appComponentImpl.createDeeplinkErrorHandler());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(layout, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdsHelper(layout, appComponentImpl.createAdsHelper());
            BaseLayoutFragment_MembersInjector.injectToolBarUtils(layout, appComponentImpl.createToolBarUtils());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(layout, appComponentImpl.createWeekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(layout, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectStatusBarUtils(layout, appComponentImpl.createStatusBarUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(layout, appComponentImpl.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(layout, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(layout, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            CoRegExpandedFragmentBaseLayout_MembersInjector.injectCoRegExpandedFragmentView(layout, createCoRegExpandedFragmentView());
            return layout;
        }

        /**
         * Constructor arguments are already in place when this runs. The fields set here are
         * assigned only after construction, so the interactor cannot use them from its
         * constructor. The profile data and footer interactors receive the same three members.
         */
        public final ProfileAboutSectionInteractor injectProfileAboutSectionInteractor2(ProfileAboutSectionInteractor interactor) {
            BaseProfileInteractor_MembersInjector.injectProfileScreenSavedState(interactor, (ProfileScreenSavedState) appComponentImpl.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectFetus3dHelper(interactor, appComponentImpl.createFetus3dHelper());
            BaseProfileInteractor_MembersInjector.injectProfileNavUtilsDeprecated(interactor, new ProfileNavUtilsDeprecated());
            return interactor;
        }

        /**
         * Holds the activity weakly and builds its own LinkNavigationController, separate from any
         * other injected controller.
         */
        public PremiumScreenNavigationHelper createPremiumScreenNavigationHelper() {
            return new PremiumScreenNavigationHelper((WeakReference) weakActivityProvider.get(), createLinkNavigationController());
        }

        @Override
        public void injectMyBirthPlanScreen(MyBirthPlanScreen screen) {
            injectMyBirthPlanScreen2(screen);
        }

        /**
         * Each call builds a new app open tracker and session manager through the app component.
         */
        public ActivityLifeCycleEventHandler createActivityLifeCycleEventHandler() {
            return new ActivityLifeCycleEventHandler(appComponentImpl.createAppOpenTracker(), appComponentImpl.createAppSessionManager(), (WeakReference) weakActivityProvider.get());
        }

        /**
         * Same steps as injectCoRegExpandedFragmentBaseLayout2, applied to the pregnancy variant's
         * own injector.
         */
        public final CoRegExpandedFragmentPregnancy injectCoRegExpandedFragmentPregnancy2(CoRegExpandedFragmentPregnancy pregnancy) {
            BaseLayoutFragment_MembersInjector.injectDeeplinkErrorHandler(pregnancy, appComponentImpl.createDeeplinkErrorHandler());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(pregnancy, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdsHelper(pregnancy, appComponentImpl.createAdsHelper());
            BaseLayoutFragment_MembersInjector.injectToolBarUtils(pregnancy, appComponentImpl.createToolBarUtils());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(pregnancy, appComponentImpl.createWeekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(pregnancy, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectStatusBarUtils(pregnancy, appComponentImpl.createStatusBarUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(pregnancy, appComponentImpl.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(pregnancy, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(pregnancy, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            CoRegExpandedFragmentPregnancy_MembersInjector.injectCoRegExpandedFragmentView(pregnancy, createCoRegExpandedFragmentView());
            return pregnancy;
        }

        /**
         * Receives the same three members as the about and footer interactors.
         * ProfileScreenSavedState comes from a provider, while each Fetus3dHelper and
         * ProfileNavUtilsDeprecated is created anew.
         */
        public final ProfileDataSectionInteractor injectProfileDataSectionInteractor2(ProfileDataSectionInteractor interactor) {
            BaseProfileInteractor_MembersInjector.injectProfileScreenSavedState(interactor, (ProfileScreenSavedState) appComponentImpl.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectFetus3dHelper(interactor, appComponentImpl.createFetus3dHelper());
            BaseProfileInteractor_MembersInjector.injectProfileNavUtilsDeprecated(interactor, new ProfileNavUtilsDeprecated());
            return interactor;
        }

        /**
         * The section factory gets a freshly built and injected about-section interactor on every
         * call. It also gets the application-level Context and a weak activity reference.
         */
        public ProfileAboutSectionFactory createProfileAboutSectionFactory() {
            return new ProfileAboutSectionFactory((WeakReference) weakActivityProvider.get(), appComponentImpl.createDeeplinkErrorHandler(), (Context) appComponentImpl.contextProvider.get(), createProfileAboutSectionInteractor());
        }

        @Override
        public void injectAppointmentScreen(AppointmentScreen screen) {
            injectAppointmentScreen2(screen);
        }

        /**
         * New AdClickNavUtils over a new CommonNavUtils per call.
         */
        public AdClickNavUtils createAdClickNavUtils() {
            return new AdClickNavUtils(appComponentImpl.createCommonNavUtils());
        }

        /**
         * Not a fragment, so only the three interactor fields are set.
         */
        public final CoRegExpandedViewInteractor injectCoRegExpandedViewInteractor2(CoRegExpandedViewInteractor interactor) {
            CoRegExpandedViewInteractor_MembersInjector.injectLinkNavigationController(interactor, createLinkNavigationController());
            CoRegExpandedViewInteractor_MembersInjector.injectAnalyticsUtil(interactor, appComponentImpl.createAnalyticsUtil());
            CoRegExpandedViewInteractor_MembersInjector.injectDeeplinkMigrator(interactor, new DeeplinkMigrator());
            return interactor;
        }

        public final ProfileFooterInteractor injectProfileFooterInteractor2(ProfileFooterInteractor interactor) {
            BaseProfileInteractor_MembersInjector.injectProfileScreenSavedState(interactor, (ProfileScreenSavedState) appComponentImpl.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectFetus3dHelper(interactor, appComponentImpl.createFetus3dHelper());
            BaseProfileInteractor_MembersInjector.injectProfileNavUtilsDeprecated(interactor, new ProfileNavUtilsDeprecated());
            return interactor;
        }

        /**
         * Construct with the weak activity first, then run member injection on the result.
         * Reversing the order would leave nothing to inject.
         */
        public ProfileAboutSectionInteractor createProfileAboutSectionInteractor() {
            return injectProfileAboutSectionInteractor2(ProfileAboutSectionInteractor_Factory.newInstance((WeakReference) weakActivityProvider.get()));
        }

        @Override
        public void injectMyToDoScreen(MyToDoScreen screen) {
            injectMyToDoScreen2(screen);
        }

        /**
         * Every handler gets its own LinkNavigationController, CommonNavUtils and AnalyticsUtil.
         * Nothing is shared between two handlers created by separate calls.
         */
        public AdsClickHandler createAdsClickHandler() {
            return new AdsClickHandler((WeakReference) weakActivityProvider.get(), appComponentImpl.createCommonNavUtils(), createLinkNavigationController(), appComponentImpl.createAnalyticsUtil());
        }

        /**
         * Base sequence, then the community fields. The bottom navigation controller comes from
         * this activity's own provider, unlike the app-level observable set further down.
         */
        public final CommunityFragment injectCommunityFragment2(CommunityFragment fragment) {
            BaseLayoutFragment_MembersInjector.injectDeeplinkErrorHandler(fragment, appComponentImpl.createDeeplinkErrorHandler());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(fragment, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdsHelper(fragment, appComponentImpl.createAdsHelper());
            BaseLayoutFragment_MembersInjector.injectToolBarUtils(fragment, appComponentImpl.createToolBarUtils());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(fragment, appComponentImpl.createWeekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(fragment, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectStatusBarUtils(fragment, appComponentImpl.createStatusBarUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(fragment, appComponentImpl.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(fragment, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            CommunityFragment_MembersInjector.injectCommunityWebViewController(fragment, createCommunityWebViewController());
            CommunityFragment_MembersInjector.injectPopupManager(fragment, (PopupManager) appComponentImpl.popupManagerProvider.get());
            CommunityFragment_MembersInjector.injectFetus3dHelper(fragment, appComponentImpl.createFetus3dHelper());
            CommunityFragment_MembersInjector.injectCommunityNavUtils(fragment, createCommunityNavUtils());
            CommunityFragment_MembersInjector.injectOnBoardingHelper(fragment, createOnBoardingHelper());
            CommunityFragment_MembersInjector.injectCommunityErrorHandler(fragment, createCommunityErrorHandler());
            CommunityFragment_MembersInjector.injectCommunityRemoteConfigFetcher(fragment, new CommunityRemoteConfigFetcher());
            CommunityFragment_MembersInjector.injectLinkNavigationController(fragment, createLinkNavigationController());
            CommunityFragment_MembersInjector.injectBottomNavigationViewController(fragment, (BottomNavigationViewController) bottomNavigationViewControllerProvider.get());
            CommunityFragment_MembersInjector.injectOnBoardingStatusUtils(fragment, createOnBoardingStatusUtils());
            CommunityFragment_MembersInjector.injectToolBarUtils(fragment, appComponentImpl.createToolBarUtils());
            CommunityFragment_MembersInjector.injectPreferencesManager(fragment, (PreferencesManager) appComponentImpl.preferencesManagerProvider.get());
            // The dispatcher is requested straight from the app module on each injection; no
            // Provider field sits in between.
            CommunityFragment_MembersInjector.injectCoroutineDispatcher(fragment,
                    AppModule_ProvidesCoroutineDispatcherFactory.providesCoroutineDispatcher(AppComponentImpl.getAppModule(appComponentImpl)));
            CommunityFragment_MembersInjector.injectBottomNavigationStateChangeObservable(fragment, (BottomNavigationStateChangeObservable) appComponentImpl.bottomNavigationStateChangeObservableProvider.get());
            CommunityFragment_MembersInjector.injectErrorDialogUtil(fragment, (ErrorDialogUtil) appComponentImpl.errorDialogUtilProvider.get());
            // A new cookie util per fragment; community state held in one instance is not visible
            // to another fragment's.
            CommunityFragment_MembersInjector.injectCommunityCookieUtil(fragment, new CommunityCookieUtil());
            return fragment;
        }
    }
}
