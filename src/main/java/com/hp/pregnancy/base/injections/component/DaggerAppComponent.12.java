package com.hp.pregnancy.base.injections.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import com.hp.pregnancy.base.BaseLayoutFragment_MembersInjector;
import com.hp.pregnancy.base.ForceUpdateHelper_Factory;
import com.hp.pregnancy.base.injections.module.MainActivityModule;
import com.hp.pregnancy.base.injections.module.MainActivityModule_GetMainActivityFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_GetWeakMainActivityFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesAdsClickInteractorFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesAdsDataProviderFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesDBUploadDownloadMonitorFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesJourneyManagementInitHandlerFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesJourneyManagementInitializerFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesJourneyManagerFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesLogoutUtilsFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesParseHelperFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesPaywallNavUtilFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesUpdateInsurancePopupFactory;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.UserBabyNamesRepository;
import com.hp.pregnancy.fetus3d.SelectBabyFragment;
import com.hp.pregnancy.lite.DBUploadDownloadMonitor;
import com.hp.pregnancy.lite.HospitalBag.MyItemsHospitalBagList;
import com.hp.pregnancy.lite.HospitalBag.MyItemsHospitalBagList_MembersInjector;
import com.hp.pregnancy.lite.LandingScreenRemoteConfigHelper;
import com.hp.pregnancy.lite.S3SyncDependencyImpl_Factory;
import com.hp.pregnancy.lite.selnodex.paywallhandler.GenericPaywallHandler;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallNavigationHelper_Factory;
import com.hp.pregnancy.lite.baby.size.SizeGuideScreen;
import com.hp.pregnancy.lite.discover.ErrorFragment;
import com.hp.pregnancy.lite.discover.ui.DiscoverFragment;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitHandler;
import com.hp.pregnancy.lite.journeyapi.RewardCouponHandler_Factory;
import com.hp.pregnancy.lite.me.appointment.questions.QuestionsBaseScreen;
import com.hp.pregnancy.lite.me.birthplan.BirthPlanWishListScreen;
import com.hp.pregnancy.lite.me.birthplan.MyBirthPlanScreen;
import com.hp.pregnancy.lite.me.birthplan.MyBirthPlanScreen_MembersInjector;
import com.hp.pregnancy.lite.me.birthplan.MyItemsBirthPlanListScreen;
import com.hp.pregnancy.lite.me.birthplan.MyItemsBirthPlanListScreen_MembersInjector;
import com.hp.pregnancy.lite.more.babynames.BabyNameBaseScreen;
import com.hp.pregnancy.lite.more.babynames.CountrySpecificNameScreen;
import com.hp.pregnancy.lite.more.shopping.MyItemsShoppingScreen;
import com.hp.pregnancy.lite.more.shopping.MyItemsShoppingScreen_MembersInjector;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler_Factory;
import com.hp.pregnancy.lite.timeline.TimelineV2Container;
import com.hp.pregnancy.lite.today.interactors.TodoInteractor;
import com.hp.pregnancy.lite.today.providers.HeaderDataProvider;
import com.hp.pregnancy.lite.today.providers.Image2D3DDataProvider;
import com.hp.pregnancy.lite.tools.BabyWishListRemoteConfigHelper;
import com.hp.pregnancy.lite.tools.ToolsNavigationHelper;
import com.hp.pregnancy.lite.tools.ToolsScreenItems;
import com.hp.pregnancy.lite.util.GermanDueDateTextUtil;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import com.hp.pregnancy.lite.weekly.WeeklyOverviewScreenContainer;
import com.hp.pregnancy.lite.weekly.WeeklyOverviewScreenContainer_MembersInjector;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.MaterialDatePickerHelper;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.ShippingUtils;
import com.hp.pregnancy.util.SizeGuideUtils;
import com.hp.pregnancy.util.controlledtoolsremoval.ToolsCleanupController;
import com.hp.pregnancy.util.export.MyBellyImageExportData;
import com.hp.pregnancy.util.export.MyBellyImageExportData_MyBellyImagesExportDataFactory_MembersInjector;
import com.hp.pregnancy.util.navigation.AdClickNavUtils_Factory;
import com.hp.pregnancy.util.navigation.DiscoverNavUtil_Factory;
import com.hp.pregnancy.util.navigation.ForceUpgradeNavUtils;
import com.hp.pregnancy.util.navigation.ForceUpgradeNavUtils_Factory;
import com.hp.pregnancy.util.navigation.HospitalBagNavUtils;
import com.hp.pregnancy.util.navigation.KickCounterNavUtils;
import com.hp.pregnancy.util.navigation.LinkNavigationController;
import com.hp.pregnancy.util.navigation.LinkNavigationController_Factory;
import com.hp.pregnancy.util.navigation.LocalNotificationScreenNavigator;
import com.hp.pregnancy.util.navigation.TellAFriendNavUtil_Factory;
import com.hp.pregnancy.util.navigation.TodoNavUtils;
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil;
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil_Factory;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationMenuHelper_Factory;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationViewController;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationViewController_Factory;
import com.hp.pregnancy.util.navigation.deeplinks.DeepLinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkErrorHandler_Factory;
import com.hp.pregnancy.util.navigation.deeplinks.NotificationPermissionDeeplinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.WellHubDeeplinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.WellHubDeeplinkNavigator_MembersInjector;
import com.hp.pregnancy.util.version.VersionCheckUtils_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.lang.ref.WeakReference;

/**
 * Holds the dependency graph for the main activity. Only the nested subcomponent appears here; the
 * app-level providers it reads come from AppComponentImpl.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    // Builds and injects the dependencies of the main activity's screens.
    public static final class MainActivitySubComponentImpl implements MainActivitySubComponent {
        /**
         * Raw Provider fields stay null until initialize runs. Each get() returns Object, so every
         * use casts the result. If a provider is wired to the wrong type, the cast fails with a
         * ClassCastException at run time instead of at compile time.
         */
        public Provider navigationControllerProvider;
        public Provider discoverNavUtilProvider;
        public Provider extraProvider;
        /**
         * Not assigned in initialize, so it stays null unless something else in this class sets
         * it.
         */
        public Provider appointmentNavUtil;
        public Provider adsClickHandler;
        public Provider babyTouchPointPopUpDataSource;
        public Provider birthPlanNavUtils;
        /**
         * Despite its name, initialize fills this with the PaywallNavigationHelper factory.
         */
        public Provider dataManagerProvider;
        public Provider toolsSectionCommonNavUtilProvider;
        public Provider paywallNavUtilProvider;
        public Provider adsDataManager;
        public Provider logoutUtilsProvider;
        public Provider deeplinkErrorHandler;
        public Provider appCompatActivityProvider;
        public Provider parseHelper;
        /**
         * Holds the ForceUpdateHelper factory, not a navigation object.
         */
        public Provider appNavigationProvider;
        public Provider activityRefProvider;
        public Provider forceUpgradeNavUtilsProvider;
        /**
         * Holds the LinkNavigationController factory. journeyManager and adsClickInteractor both
         * receive it.
         */
        public Provider dataCenterStatusProvider;
        public Provider rewardCouponHandlerProvider;
        public Provider updateInsurancePopupProvider;
        public Provider journeyManager;
        public Provider journeyManagementInitHandler;
        public Provider journeyManagementInitializer;
        public Provider adClickNavUtilsFactory;
        public Provider adsClickInteractor;
        public Provider dpAdsDataProvider;
        public Provider s3SyncDependencyFactory;
        public Provider dbUploadDownloadMonitor;
        public Provider bottomNavigationMenuHelper;
        public Provider bottomNavigationViewController;
        public final MainActivitySubComponentImpl mainActivitySubComponentImpl = this;
        /**
         * Shared app-level graph. Every appComponent.* provider and create* call below reads from
         * it.
         */
        public final AppComponentImpl appComponent;
        public final MainActivityModule mainActivityModule;

        /**
         * Fills the BaseLayoutFragment members first, then the WeeklyOverviewScreenContainer ones,
         * and returns the same instance it was given. SizeGuideUtils and ShippingUtils are newly
         * built for each call, so two containers never share them.
         */
        public final WeeklyOverviewScreenContainer injectWeeklyOverviewScreenContainer2(WeeklyOverviewScreenContainer container) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(container, appComponent.createPregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(container, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(container, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(container, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(container, appComponent.createWeekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(container, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(container, appComponent.createToolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(container, appComponent.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(container, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(container, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            // The base class and this subclass each get a value from the same
            // viewModelFactoryProvider. The base field is typed ViewModelFactory and this one
            // ViewModelProvider.Factory, so the provider's result has to satisfy both casts.
            WeeklyOverviewScreenContainer_MembersInjector.injectViewModelFactory(container, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
            WeeklyOverviewScreenContainer_MembersInjector.injectPregnancyWeekMonthUtils(container, appComponent.createPregnancyWeekMonthUtils());
            WeeklyOverviewScreenContainer_MembersInjector.injectShippingUtils(container, new ShippingUtils());
            // Uses createLinkNavigationController, which builds a new instance on every call. It
            // is not the instance held by dataCenterStatusProvider.
            WeeklyOverviewScreenContainer_MembersInjector.injectLinkNavigationController(container, createLinkNavigationController());
            WeeklyOverviewScreenContainer_MembersInjector.injectSizeGuideNavUtils(container, createSizeGuideNavUtils());
            WeeklyOverviewScreenContainer_MembersInjector.injectToolsNavUtils(container, appComponent.createToolsNavUtils());
            WeeklyOverviewScreenContainer_MembersInjector.injectErrorDialogUtil(container, (ErrorDialogUtil) appComponent.errorDialogUtilProvider.get());
            WeeklyOverviewScreenContainer_MembersInjector.injectContentHelper(container, createContentHelper());
            WeeklyOverviewScreenContainer_MembersInjector.injectAdsClickHandler(container, createAdsClickHandler());
            return container;
        }

        public TodoInteractor createTodoInteractor() {
            return new TodoInteractor((AppCompatActivity) appCompatActivityProvider.get(), appComponent.createAnalyticsUtil(), createTodoNavUtils());
        }

        /**
         * Interface entry points like this one forward to the matching *2 method and drop its
         * return value.
         */
        @Override
        public void injectSizeGuideScreen(SizeGuideScreen screen) {
            injectSizeGuideScreen2(screen);
        }

        @Override
        public void injectTimelineV2Container(TimelineV2Container container) {
            injectTimelineV2Container2(container);
        }

        public ForceUpgradeNavUtils createForceUpgradeNavUtils() {
            // Receives the activity as a WeakReference from the cached activityRefProvider. Its
            // get() can return null once the activity has been collected.
            return new ForceUpgradeNavUtils(appComponent.createCommonNavUtils(), createForceUpdateHelper(), (WeakReference) activityRefProvider.get());
        }

        /**
         * Only the belly-image helper is injected. A new helper is built for each factory passed
         * in.
         */
        public final MyBellyImageExportData.MyBellyImagesExportDataFactory injectMyBellyImagesExportDataFactory2(MyBellyImageExportData.MyBellyImagesExportDataFactory factory) {
            MyBellyImageExportData_MyBellyImagesExportDataFactory_MembersInjector.injectMyBellyImageHelper(factory, createMyBellyImageHelper());
            return factory;
        }

        public final WellHubDeeplinkNavigator injectWellHubDeeplinkNavigator2(WellHubDeeplinkNavigator navigator) {
            // Relies on journeyManagementInitHandler, which initialize assigns as a side effect
            // while building journeyManagementInitializer. Calling this before initialize would
            // dereference a null field.
            WellHubDeeplinkNavigator_MembersInjector.injectJourneyManagementInitHandler(navigator, (JourneyManagementInitHandler) journeyManagementInitHandler.get());
            return navigator;
        }

        public TodoNavUtils createTodoNavUtils() {
            return new TodoNavUtils(appComponent.createCommonNavUtils());
        }

        @Override
        public void injectMyItemsShoppingScreen(MyItemsShoppingScreen screen) {
            injectMyItemsShoppingScreen2(screen);
        }

        @Override
        public void injectBirthPlanWishListScreen(BirthPlanWishListScreen screen) {
            injectBirthPlanWishListScreen2(screen);
        }

        public GermanDueDateTextUtil createGermanDueDateTextUtil() {
            return new GermanDueDateTextUtil((AppCompatActivity) appCompatActivityProvider.get(), appComponent.createPregnancyWeekMonthUtils());
        }

        /**
         * Same base-member sequence as the other screens, plus the birth-plan repository. It is
         * injected last so it lands after the base fields.
         */
        public final MyBirthPlanScreen injectMyBirthPlanScreen2(MyBirthPlanScreen screen) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponent.createPregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponent.createWeekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, appComponent.createToolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponent.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            MyBirthPlanScreen_MembersInjector.injectBirthPlanRepository(screen, appComponent.createBirthPlanRepository());
            return screen;
        }

        public KickCounterNavUtils createKickCounterNavUtils() {
            return new KickCounterNavUtils(appComponent.createCommonNavUtils());
        }

        public ToolsNavigationHelper createToolsNavigationHelper() {
            // Every call builds all of these nav utils and a new OneSignalEventsHandler. Callers
            // that hold on to the result should reuse it rather than call this repeatedly. Only
            // the activity reference and IapAndSubscriptionUtils come from shared providers.
            return new ToolsNavigationHelper((WeakReference) activityRefProvider.get(), createBabyNamesNavUtil(), createTimelineNavUtils(), appComponent.createToolsNavUtils(), createMyBellyNavUtil(), createContractionNavUtils(), createAppointmentNavUtil(), createSizeGuideNavUtils(), createToolsSectionCommonNavUtil(),
                    createTodoNavUtils(), createHospitalBagNavUtils(), createShoppingNavUtils(), createKickCounterNavUtils(), createBirthPlanNavUtils(), appComponent.createWeightNavUtil(), createWeeklyImagesNavUtils(), (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get(),
                    new OneSignalEventsHandler());
        }

        @Override
        public void injectBabyNameBaseScreen(BabyNameBaseScreen screen) {
            injectBabyNameBaseScreen2(screen);
        }

        @Override
        public void injectQuestionsBaseScreen(QuestionsBaseScreen screen) {
            injectQuestionsBaseScreen2(screen);
        }

        public HeaderDataProvider createHeaderDataProvider() {
            // Uses the app-level context provider, not the activity provider, so it does not
            // depend on appCompatActivityProvider being set.
            return new HeaderDataProvider((Context) appComponent.contextProvider.get());
        }

        /**
         * Base members first, then list-specific ones. The birth-plan nav util and tools-section
         * nav util are new instances for each screen.
         */
        public final MyItemsBirthPlanListScreen injectMyItemsBirthPlanListScreen2(MyItemsBirthPlanListScreen screen) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponent.createPregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponent.createWeekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, appComponent.createToolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponent.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            MyItemsBirthPlanListScreen_MembersInjector.injectBirthPlanRepository(screen, appComponent.createBirthPlanRepository());
            MyItemsBirthPlanListScreen_MembersInjector.injectBirthPlanNavUtils(screen, createBirthPlanNavUtils());
            MyItemsBirthPlanListScreen_MembersInjector.injectToolsSectionCommonNavUtil(screen, createToolsSectionCommonNavUtil());
            MyItemsBirthPlanListScreen_MembersInjector.injectFeatureAvailabilityHelper(screen, (FeatureAvailabilityHelper) appComponent.featureAvailabilityHelperProvider.get());
            return screen;
        }

        public LandingScreenRemoteConfigHelper createLandingScreenRemoteConfigHelper() {
            // dbUploadDownloadMonitor and bottomNavigationViewController are DoubleCheck-wrapped,
            // so every helper built here shares one monitor and one controller with the rest of
            // this subcomponent. Both fields must already be set by initialize.
            return new LandingScreenRemoteConfigHelper((DBUploadDownloadMonitor) dbUploadDownloadMonitor.get(),
                    (BottomNavigationStateChangeObservable) appComponent.bottomNavigationStateChangeObservableProvider.get(), (BottomNavigationViewController) bottomNavigationViewController.get(),
                    appComponent.createWeekSettingsHandler());
        }

        public ToolsScreenItems createToolsScreenItems() {
            // Calls createToolsNavigationHelper, so each ToolsScreenItems carries its own new
            // navigation graph. ToolsCleanupController and BabyWishListRemoteConfigHelper are also
            // new each time.
            return new ToolsScreenItems(createToolsNavigationHelper(), (Context) appComponent.contextProvider.get(), appComponent.createPregnancyWeekMonthUtils(), new ToolsCleanupController(),
                    (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get(), new BabyWishListRemoteConfigHelper());
        }

        @Override
        public void injectCountrySpecificNameScreen(CountrySpecificNameScreen screen) {
            injectCountrySpecificNameScreen2(screen);
        }

        @Override
        public void injectDiscoverFragment(DiscoverFragment fragment) {
            injectDiscoverFragment2(fragment);
        }

        public HospitalBagNavUtils createHospitalBagNavUtils() {
            return new HospitalBagNavUtils(appComponent.createCommonNavUtils());
        }

        /**
         * Base members first, then the hospital-bag ones. The nav utils are built fresh for each
         * list.
         */
        public final MyItemsHospitalBagList injectMyItemsHospitalBagList2(MyItemsHospitalBagList list) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(list, appComponent.createPregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(list, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(list, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(list, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(list, appComponent.createWeekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(list, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(list, appComponent.createToolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(list, appComponent.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(list, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(list, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            MyItemsHospitalBagList_MembersInjector.injectHospitalBagRepository(list, appComponent.createHospitalBagRepository());
            MyItemsHospitalBagList_MembersInjector.injectFeatureAvailabilityHelper(list, (FeatureAvailabilityHelper) appComponent.featureAvailabilityHelperProvider.get());
            MyItemsHospitalBagList_MembersInjector.injectHospitalBagNavUtils(list, createHospitalBagNavUtils());
            MyItemsHospitalBagList_MembersInjector.injectToolsSectionCommonNavUtil(list, createToolsSectionCommonNavUtil());
            return list;
        }

        public LinkNavigationController createLinkNavigationController() {
            // Built from only the two navigators and then member-injected. The
            // dataCenterStatusProvider factory takes five dependencies and is unscoped, so
            // instances from the two paths are separate objects.
            return injectLinkNavigationController(LinkNavigationController_Factory.newInstance((DeepLinkNavigator) appComponent.deepLinkNavigatorProvider.get(),
                    (LocalNotificationScreenNavigator) appComponent.localNotificationScreenNavigatorProvider.get()));
        }

        public ToolsSectionCommonNavUtil createToolsSectionCommonNavUtil() {
            // Takes the same four dependencies, in the same order, as the
            // ToolsSectionCommonNavUtil_Factory set up in initialize. Keep the two in step when
            // the constructor changes.
            return new ToolsSectionCommonNavUtil(appComponent.createCommonNavUtils(), appComponent.createPaywallDataFetcher(), (GenericPaywallHandler) appComponent.genericPaywallHandler.get(),
                    (FeatureAvailabilityHelper) appComponent.featureAvailabilityHelperProvider.get());
        }

        @Override
        public void injectSelectBabyFragment(SelectBabyFragment fragment) {
            injectSelectBabyFragment2(fragment);
        }

        @Override
        public void injectMyItemsBirthPlanListScreen(MyItemsBirthPlanListScreen screen) {
            injectMyItemsBirthPlanListScreen2(screen);
        }

        public Image2D3DDataProvider createImage2D3DDataProvider() {
            // Builds a new WeeklyImagesNavUtils for each provider. The activity and data manager
            // come from shared providers.
            return new Image2D3DDataProvider((Context) appComponent.contextProvider.get(), (PreferencesManager) appComponent.preferencesManagerProvider.get(),
                    (PregnancyAppDataManager) appComponent.pregnancyAppDataManager.get(), (AppCompatActivity) appCompatActivityProvider.get(), appComponent.createAnalyticsUtil(), createWeeklyImagesNavUtils(), appComponent.createPregnancyWeekMonthUtils(), appComponent.createWeekSettingsHandler());
        }

        public final MyItemsShoppingScreen injectMyItemsShoppingScreen2(MyItemsShoppingScreen screen) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponent.createPregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponent.createWeekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, appComponent.createToolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponent.createCommonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            // The shopping repository is injected after the base members and comes from the
            // app-level graph.
            MyItemsShoppingScreen_MembersInjector.injectShoppingRepository(screen, appComponent.createShoppingRepository());
            return screen;
        }

        public MaterialDatePickerHelper createMaterialDatePickerHelper() {
            return new MaterialDatePickerHelper((AppCompatActivity) appCompatActivityProvider.get());
        }

        public UserBabyNamesRepository createUserBabyNamesRepository() {
            return new UserBabyNamesRepository(appComponent.createUserBabyNamesDao());
        }

        @Override
        public void injectErrorFragment(ErrorFragment fragment) {
            injectErrorFragment2(fragment);
        }

        @Override
        public void injectNotificationPermissionDeeplinkNavigator(NotificationPermissionDeeplinkNavigator navigator) {
            injectNotificationPermissionDeeplinkNavigator2(navigator);
        }

        // Wires the providers of the main activity's dependency graph.
        public final void initialize(MainActivityModule module) {
            // Order matters throughout this method. Java passes each field's current value, so a
            // provider used as an argument before its own assignment would be captured as null.
            // This field is read at the paywall line below.
            dataManagerProvider = PaywallNavigationHelper_Factory.create(this.appComponent.commonNavUtils);
            AppComponentImpl appComponent = this.appComponent;
            // The local variable and the field refer to the same factory. The cast only narrows
            // the type for the next line.
            ToolsSectionCommonNavUtil_Factory factory = (ToolsSectionCommonNavUtil_Factory) (toolsSectionCommonNavUtilProvider = ToolsSectionCommonNavUtil_Factory.create(appComponent.commonNavUtils,
                    appComponent.paywallDataFetcherProvider, appComponent.genericPaywallHandler, appComponent.featureAvailabilityHelperProvider));
            // Wrapped in DoubleCheck, so all paywall nav util requests in this subcomponent get
            // one cached instance. Unwrapped factories build a new object on every get().
            paywallNavUtilProvider = DoubleCheck.provider(MainActivityModule_ProvidesPaywallNavUtilFactory.create(module, dataManagerProvider, factory, this.appComponent.errorDialogUtilProvider));
            logoutUtilsProvider = DoubleCheck.provider(MainActivityModule_ProvidesLogoutUtilsFactory.create(module));
            deeplinkErrorHandler = DeeplinkErrorHandler_Factory.create(this.appComponent.contextProvider);
            // The nested assignment sets appCompatActivityProvider before the parse-helper factory
            // receives it. Later lines (ForceUpdateHelper, bottom navigation, tell-a-friend) read
            // the field and depend on it already being set.
            Provider provider = parseHelper = DoubleCheck.provider(MainActivityModule_ProvidesParseHelperFactory.create(module,
                    this.appCompatActivityProvider = DoubleCheck.provider(MainActivityModule_GetMainActivityFactory.createFactory(module))));
            // The parse helper goes in as the cached provider, so ForceUpdateHelper and
            // dbUploadDownloadMonitor share one parse helper.
            appNavigationProvider = ForceUpdateHelper_Factory.create(this.appCompatActivityProvider, provider, VersionCheckUtils_Factory.create());
            Provider provider1 = activityRefProvider = DoubleCheck.provider(MainActivityModule_GetWeakMainActivityFactory.createFactory(module));
            // Must come after activityRefProvider and appNavigationProvider are set. It is used
            // again by the DB upload/download monitor below.
            ForceUpgradeNavUtils_Factory factory1 = (ForceUpgradeNavUtils_Factory) (forceUpgradeNavUtilsProvider = ForceUpgradeNavUtils_Factory.create(this.appComponent.commonNavUtils,
                    appNavigationProvider, provider1));
            AppComponentImpl appComponent1 = this.appComponent;
            // Needs deeplinkErrorHandler and forceUpgradeNavUtils from above. Because it is
            // unscoped, every consumer gets its own LinkNavigationController.
            this.dataCenterStatusProvider = LinkNavigationController_Factory.create(appComponent1.deepLinkNavigatorProvider, appComponent1.localNotificationScreenNavigatorProvider, deeplinkErrorHandler, appComponent1.crmRetryQueueManagerProvider, factory1);
            AppComponentImpl appComponent2 = this.appComponent;
            rewardCouponHandlerProvider = RewardCouponHandler_Factory.create(appComponent2.contextProvider, appComponent2.rewardCouponParserProvider);
            // The cached insurance popup is handed to both journeyManager and
            // journeyManagementInitHandler, so they share one instance.
            Provider provider2 = updateInsurancePopupProvider = DoubleCheck.provider(MainActivityModule_ProvidesUpdateInsurancePopupFactory.create(module,
                    this.appComponent.contextProvider, PregnancyCareRemoteFetchHandler_Factory.getInstance(), this.appComponent.fetus3DVideoImageRepositoryProvider));
            Provider provider3 = journeyManager = DoubleCheck.provider(MainActivityModule_ProvidesJourneyManagerFactory.create(module, this.appComponent.contextProvider,
                    this.dataCenterStatusProvider, rewardCouponHandlerProvider, provider2));
            AppComponentImpl appComponent3 = this.appComponent;
            // The inner assignment sets journeyManagementInitHandler before the initializer
            // factory is built. Both fields end up cached providers, and the initializer wraps the
            // same handler that WellHub navigation receives.
            journeyManagementInitializer = DoubleCheck.provider(MainActivityModule_ProvidesJourneyManagementInitializerFactory.create(module,
                    journeyManagementInitHandler = DoubleCheck.provider(MainActivityModule_ProvidesJourneyManagementInitHandlerFactory.create(module, appComponent3.journeyManagerProvider,
                    appComponent3.fetus3DVideoImageRepositoryProvider, appComponent3.babyNameExportFactory, provider3, updateInsurancePopupProvider))));
            AdClickNavUtils_Factory factory2 = (AdClickNavUtils_Factory) (adClickNavUtilsFactory = AdClickNavUtils_Factory.create(this.appComponent.commonNavUtils));
            // Local copy of the field assigned above, not the constructor-scope value. It must be
            // taken after that assignment.
            Provider dataCenterStatusProvider = this.dataCenterStatusProvider;
            AppComponentImpl appComponent4 = this.appComponent;
            // adsClickInteractor is assigned inside this call. dpAdsDataProvider wraps that same
            // cached interactor, so both fields yield one interactor.
            dpAdsDataProvider = DoubleCheck.provider(MainActivityModule_ProvidesAdsDataProviderFactory.create(module,
                    adsClickInteractor = DoubleCheck.provider(MainActivityModule_ProvidesAdsClickInteractorFactory.createFactory(module, dataCenterStatusProvider, appComponent4.couponDbManager, appComponent4.analyticsUtil,
                    factory2)), this.appComponent.retargetingManager));
            // The S3 sync factory is unscoped. Only the monitor built on the next line holds the
            // instance it receives.
            S3SyncDependencyImpl_Factory factory3 = (S3SyncDependencyImpl_Factory) (s3SyncDependencyFactory = S3SyncDependencyImpl_Factory.create(this.appComponent.contextProvider));
            AppComponentImpl appComponent5 = this.appComponent;
            // Depends on parseHelper and forceUpgradeNavUtilsProvider, both set earlier. Moving
            // this line above them would pass null.
            dbUploadDownloadMonitor = DoubleCheck.provider(MainActivityModule_ProvidesDBUploadDownloadMonitorFactory.create(module, appComponent5.commonNavUtils, appComponent5.analyticsUtil,
                    factory3, appComponent5.dbSyncHelperProvider, parseHelper, appComponent5.pregnancyAppDataManager, forceUpgradeNavUtilsProvider));
            AppComponentImpl appComponent6 = this.appComponent;
            // bottomNavigationMenuHelper is assigned inside the call and cached, so the view
            // controller and any other reader share one menu helper. The activity provider must
            // already be set.
            bottomNavigationViewController = DoubleCheck.provider(BottomNavigationViewController_Factory.create(bottomNavigationMenuHelper = DoubleCheck.provider(BottomNavigationMenuHelper_Factory.create(appComponent6.featureAvailabilityHelperProvider,
                    appComponent6.preferencesManagerProvider)), this.appCompatActivityProvider, this.appComponent.bottomNavigationStateChangeObservableProvider));
            Provider appCompatActivityProvider = this.appCompatActivityProvider;
            AppComponentImpl appComponent7 = this.appComponent;
            // Despite its name, this field holds the TellAFriendNavUtil factory.
            navigationControllerProvider = TellAFriendNavUtil_Factory.create(appCompatActivityProvider, appComponent7.preferencesManagerProvider, appComponent7.appointmentRepositoryProvider);
            discoverNavUtilProvider = DiscoverNavUtil_Factory.create(this.appComponent.commonNavUtils);
        }
    }
}
