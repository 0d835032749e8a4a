package com.hp.pregnancy.base.injections.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.hp.customerSupport.CustomerSupportInterface;
import com.hp.pregnancy.adapter.baby.images.Gallery2dImageAdapter;
import com.hp.pregnancy.adapter.baby.kickcounter.KickHistorySessionAdapter;
import com.hp.pregnancy.adapter.baby.kickcounter.KickHistorySessionAdapter_MembersInjector;
import com.hp.pregnancy.adapter.me.todo.SuggestedToDoAdapter;
import com.hp.pregnancy.adapter.me.todo.SuggestedToDoAdapter_MembersInjector;
import com.hp.pregnancy.base.BaseLayoutFragment_MembersInjector;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.dao.ContractionDao;
import com.hp.pregnancy.dbops.module.DatabaseModule_ProvidesSuggestedQuestionsDaoFactory;
import com.hp.pregnancy.dbops.repository.QuestionsRepository;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.lite.HospitalBag.HospitalBagBaseScreen;
import com.hp.pregnancy.lite.HospitalBag.HospitalBagBaseScreen_MembersInjector;
import com.hp.pregnancy.lite.HospitalBag.HospitalBagScreen;
import com.hp.pregnancy.lite.HospitalBag.HospitalBagScreen_MembersInjector;
import com.hp.pregnancy.lite.coupon.SavedCouponListFragment;
import com.hp.pregnancy.lite.discover.ui.navigation.DiscoverNavHandler;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.me.appointment.questions.MyQuestionsScreen;
import com.hp.pregnancy.lite.me.todo.SuggestedToDoScreen;
import com.hp.pregnancy.lite.me.todo.SuggestedToDoScreen_MembersInjector;
import com.hp.pregnancy.lite.me.todo.ToDOBaseScreen;
import com.hp.pregnancy.lite.me.todo.ToDOBaseScreen_MembersInjector;
import com.hp.pregnancy.lite.more.kickcounter.KickCounterScreen;
import com.hp.pregnancy.lite.more.kickcounter.KickCounterScreen_MembersInjector;
import com.hp.pregnancy.lite.more.kickcounter.KickHistoryScreen;
import com.hp.pregnancy.lite.more.kickcounter.KickHistoryScreen_MembersInjector;
import com.hp.pregnancy.lite.more.shopping.SuggestedShoppingScreen;
import com.hp.pregnancy.lite.more.shopping.SuggestedShoppingScreen_MembersInjector;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.parse.ParseHelper;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileSupportSectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileSupportSectionInteractor_Factory;
import com.hp.pregnancy.lite.profile.options.viewmodel.ProfileViewModel;
import com.hp.pregnancy.lite.sliderPagerAdapter.SliderPagerFactory;
import com.hp.pregnancy.lite.timeline.TimeLineNavigationHelper;
import com.hp.pregnancy.lite.timeline.TimelineV2Container;
import com.hp.pregnancy.lite.timeline.TimelineV2Container_MembersInjector;
import com.hp.pregnancy.lite.today.QuickTipsFragment;
import com.hp.pregnancy.lite.today.providers.DueDateCardDataProvider;
import com.hp.pregnancy.lite.today.providers.DynamicCarouselContentProvider;
import com.hp.pregnancy.lite.today.providers.SizeGuideCardDataProvider;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import com.hp.pregnancy.room_database.dao.SizeGuideDao;
import com.hp.pregnancy.survey.SurveyManager;
import com.hp.pregnancy.survey.SurveyManager_MembersInjector;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.LogoutUtils;
import com.hp.pregnancy.util.MainScreenNavHelper;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.ResetAppUtils;
import com.hp.pregnancy.util.ShareExportData;
import com.hp.pregnancy.util.SizeGuideUtils;
import com.hp.pregnancy.util.daryl.GamDarylFragment;
import com.hp.pregnancy.util.daryl.GamDarylFragment_MembersInjector;
import com.hp.pregnancy.util.daryl.GamDetailFragment;
import com.hp.pregnancy.util.daryl.GamDetailFragment_MembersInjector;
import com.hp.pregnancy.util.daryl.ads.ExpandedAdsContainer;
import com.hp.pregnancy.util.export.ContractionExportData;
import com.hp.pregnancy.util.navigation.ContractionsNavUtils;
import com.hp.pregnancy.util.navigation.ShoppingScreenNavUtils;
import com.hp.pregnancy.util.navigation.SingleConsentScreenNavUtil;
import com.hp.pregnancy.util.navigation.SizeGuideNavUtils;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkErrorHandler;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkNavigationHandler;
import com.hp.pregnancy.util.navigation.deeplinks.TimelineDeeplinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.TimelineDeeplinkNavigator_MembersInjector;
import com.hp.pregnancy.util.version.VersionCheckUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import java.lang.ref.WeakReference;

/**
 * Holds the component implementations. Each activity subcomponent keeps its parent in
 * appComponentImpl, and app-wide bindings are always read through that field.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /** Activity-scoped subcomponent; app-wide bindings are taken from the parent component. */
    public static final class MainActivitySubComponentImpl implements MainActivitySubComponent {
        /**
         * The Provider fields are raw. The type each one supplies is fixed only by the cast at its
         * use site, so changing a binding's type means changing every cast that reads it.
         */
        public Provider alphaProvider;
        public Provider betaProvider;
        public Provider gammaProvider;
        public Provider deltaProvider;
        public Provider epsilonProvider;
        public Provider zetaProvider;
        /**
         * Read here as an AppCompatActivity. The card and carousel providers below hold it
         * directly, so they keep the activity reachable for as long as they live.
         */
        public Provider activityProvider;
        public Provider etaProvider;
        public Provider thetaProvider;
        public Provider iotaProvider;
        public Provider kappaProvider;
        public Provider lambdaProvider;
        /**
         * Read here as a WeakReference. Holders of this value do not keep the activity alive, so
         * they must expect the referent to be cleared once the activity is gone.
         */
        public Provider activityReferenceProvider;
        public Provider muProvider;
        /**
         * This helper comes from this subcomponent rather than the parent, so its lifetime follows
         * the activity subcomponent.
         */
        public Provider timeLineNavigationHelperProvider;
        public Provider nuProvider;
        /**
         * The parent component. It is final and set once, so every binding taken from it belongs
         * to the same app-wide component for this subcomponent's whole life.
         */
        public final AppComponentImpl appComponentImpl;

        /**
         * Each inject override delegates to its member-injection helper and discards the returned
         * instance. The caller's object is filled in place.
         */
        @Override
        public void inject(MyQuestionsScreen screen) {
            injectMyQuestionsScreen(screen);
        }

        /**
         * A new ContractionDao is built on every call. Callers that need one shared instance must
         * keep the result themselves. It takes the application context, not the activity.
         */
        public ContractionDao contractionDao() {
            return new ContractionDao(appComponentImpl.applicationContext,
                    (PreferencesManager) appComponentImpl.preferencesManagerProvider.get());
        }

        /**
         * Base-layout members are injected first and the subclass member last. New fields should
         * follow that order so that superclass state is in place before subclass fields are set.
         */
        public final GamDarylFragment injectGamDarylFragment(GamDarylFragment fragment) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(fragment, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(fragment, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(fragment, appComponentImpl.adContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(fragment, appComponentImpl.userProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(fragment, appComponentImpl.weekSettingsHandler());
            // A fresh SizeGuideUtils is created for each injected object, so fragments never share
            // one through this path.
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(fragment, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(fragment, appComponentImpl.toolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(fragment, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(fragment, appComponentImpl.analyticsUtil());
            // The factory object is cast to ViewModelFactory here. The provider must therefore
            // supply an instance of that class, or the cast fails at injection time.
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            // The link navigation controller is built per injection from this subcomponent, not
            // taken from the parent.
            GamDarylFragment_MembersInjector.injectLinkNavigationController(fragment, linkNavigationController());
            return fragment;
        }

        public final SuggestedShoppingScreen injectSuggestedShoppingScreen(SuggestedShoppingScreen screen) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponentImpl.adContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponentImpl.userProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, appComponentImpl.toolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponentImpl.analyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            SuggestedShoppingScreen_MembersInjector.injectShoppingRepository(screen, appComponentImpl.shoppingRepository());
            return screen;
        }

        /**
         * The constructor arguments are supplied first through the factory. The new instance then
         * goes through member injection before it is returned, so its injected fields are set by
         * the time callers see it.
         */
        public ProfileSupportSectionInteractor profileSupportSectionInteractor() {
            // The interactor receives only a weak handle to the activity. It cannot assume the
            // activity is still reachable when it runs.
            return injectProfileSupportSectionInteractor(ProfileSupportSectionInteractor_Factory.newInstance((WeakReference) activityReferenceProvider.get(),
                    (CustomerSupportInterface) appComponentImpl.customerSupportProvider.get()));
        }

        @Override
        public void inject(ParseHelper helper) {
            injectParseHelper(helper);
        }

        @Override
        public void inject(ExpandedAdsContainer container) {
            injectExpandedAdsContainer(container);
        }

        /**
         * Each navigation-utility accessor returns a new wrapper around the parent's
         * commonNavUtils on every call.
         */
        public ContractionsNavUtils contractionsNavUtils() {
            return new ContractionsNavUtils(appComponentImpl.commonNavUtils());
        }

        public final GamDetailFragment injectGamDetailFragment(GamDetailFragment fragment) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(fragment, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(fragment, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(fragment, appComponentImpl.adContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(fragment, appComponentImpl.userProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(fragment, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(fragment, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(fragment, appComponentImpl.toolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(fragment, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(fragment, appComponentImpl.analyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            GamDetailFragment_MembersInjector.injectLinkNavigationController(fragment, linkNavigationController());
            return fragment;
        }

        /**
         * Adapters are not layout fragments, so only the adapter's own field is set here and none
         * of the base-layout members.
         */
        public final SuggestedToDoAdapter injectSuggestedToDoAdapter(SuggestedToDoAdapter adapter) {
            SuggestedToDoAdapter_MembersInjector.injectUserTodoRepository(adapter, userTodoRepository());
            return adapter;
        }

        /**
         * A new ProfileViewModel is created on every call. The argument order must match the
         * constructor exactly, because several parameters come from the parent and a few from this
         * subcomponent.
         */
        public ProfileViewModel profileViewModel() {
            return new ProfileViewModel((Context) appComponentImpl.contextProvider.get(), profileNavUtils(),
                    (DueDateDataSource) appComponentImpl.dueDateDataSourceProvider.get(), appComponentImpl.userProfileAccountRepository(),
                    appComponentImpl.userSettingsRepository(), appComponentImpl.pregnancyWeekMonthUtils(), appComponentImpl.pregnancyAppUtils(),
                    appComponentImpl.analyticsUtil(), (PregnancyAppDataManager) appComponentImpl.pregnancyAppDataManagerProvider.get(),
                    profileOptions(), appComponentImpl.remoteConfigUtils());
        }

        @Override
        public void inject(ResetAppUtils utils) {
            injectResetAppUtils(utils);
        }

        @Override
        public void inject(QuickTipsFragment fragment) {
            injectQuickTipsFragment(fragment);
        }

        /**
         * Uses the parent's context rather than the activity, so the handler does not keep the
         * activity reachable.
         */
        public DeeplinkErrorHandler deeplinkErrorHandler() {
            return new DeeplinkErrorHandler((Context) appComponentImpl.contextProvider.get());
        }

        public final HospitalBagBaseScreen injectHospitalBagBaseScreen(HospitalBagBaseScreen screen) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponentImpl.adContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponentImpl.userProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, appComponentImpl.toolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponentImpl.analyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            // Each screen gets its own SliderPagerFactory instance.
            HospitalBagBaseScreen_MembersInjector.injectSliderPagerFactory(screen, new SliderPagerFactory());
            return screen;
        }

        public final SuggestedToDoScreen injectSuggestedToDoScreen(SuggestedToDoScreen screen) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponentImpl.adContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponentImpl.userProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, appComponentImpl.toolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponentImpl.analyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            // The repository comes from this subcomponent's accessor and not from the parent.
            SuggestedToDoScreen_MembersInjector.injectUserTodoRepository(screen, userTodoRepository());
            // The subclass declares its own pregnancyAppUtils field, separate from the base one.
            // Both are set, each from its own call to the parent.
            SuggestedToDoScreen_MembersInjector.injectPregnancyAppUtils(screen, appComponentImpl.pregnancyAppUtils());
            SuggestedToDoScreen_MembersInjector.injectPregnancyWeekMonthUtils(screen, appComponentImpl.pregnancyWeekMonthUtils());
            SuggestedToDoScreen_MembersInjector.injectDateTimeUtils(screen, appComponentImpl.dateTimeUtils());
            return screen;
        }

        /**
         * The suggested-questions DAO is obtained from the parent's databaseModule through the
         * module's static factory method. The other DAO comes from this subcomponent.
         */
        public QuestionsRepository questionsRepository() {
            return new QuestionsRepository((PreferencesManager) appComponentImpl.preferencesManagerProvider.get(), questionsDao(),
                    DatabaseModule_ProvidesSuggestedQuestionsDaoFactory.providesSuggestedQuestionsDao(appComponentImpl.databaseModule));
        }

        @Override
        public void inject(PregnancyActivity activity) {
            injectPregnancyActivity(activity);
        }

        @Override
        public void inject(ContractionExportData.ContractionExportDataFactory factory) {
            injectContractionExportDataFactory(factory);
        }

        public DeeplinkNavigationHandler deeplinkNavigationHandler() {
            // The handler receives the weak activity handle together with a
            // linkNavigationController built for this call.
            return new DeeplinkNavigationHandler((WeakReference) activityReferenceProvider.get(),
                    (DisableDeepLinkNavigation) appComponentImpl.disableDeepLinkNavigationProvider.get(), linkNavigationController());
        }

        public final HospitalBagScreen injectHospitalBagScreen(HospitalBagScreen screen) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponentImpl.adContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponentImpl.userProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, appComponentImpl.toolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponentImpl.analyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            // The repository is app-wide and taken from the parent. The nav utils are built by
            // this subcomponent.
            HospitalBagScreen_MembersInjector.injectHospitalBagRepository(screen, appComponentImpl.hospitalBagRepository());
            HospitalBagScreen_MembersInjector.injectHospitalBagNavUtils(screen, hospitalBagNavUtils());
            return screen;
        }

        /**
         * SurveyManager is not a layout fragment, so only its own fields are set.
         * VersionCheckUtils is created new for each injection.
         */
        public final SurveyManager injectSurveyManager(SurveyManager manager) {
            SurveyManager_MembersInjector.injectDueDateDataSource(manager, (DueDateDataSource) appComponentImpl.dueDateDataSourceProvider.get());
            SurveyManager_MembersInjector.injectPregnancyWeekMonthUtils(manager, appComponentImpl.pregnancyWeekMonthUtils());
            SurveyManager_MembersInjector.injectUserProfileAccountRepository(manager, appComponentImpl.userProfileAccountRepository());
            SurveyManager_MembersInjector.injectVersionCheckUtils(manager, new VersionCheckUtils());
            SurveyManager_MembersInjector.injectPreferencesManager(manager, (PreferencesManager) appComponentImpl.preferencesManagerProvider.get());
            return manager;
        }

        public ShoppingScreenNavUtils shoppingScreenNavUtils() {
            return new ShoppingScreenNavUtils(appComponentImpl.commonNavUtils());
        }

        @Override
        public void inject(SavedCouponListFragment fragment) {
            injectSavedCouponListFragment(fragment);
        }

        @Override
        public void inject(ShareExportData data) {
            injectShareExportData(data);
        }

        public DiscoverNavHandler discoverNavHandler() {
            // All three collaborators are built per call by this subcomponent, so every handler
            // gets its own set.
            return new DiscoverNavHandler(discoverLinkHandler(), premiumScreenNavigationHelper(), discoverAnalyticsHelper());
        }

        public final KickCounterScreen injectKickCounterScreen(KickCounterScreen screen) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponentImpl.adContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponentImpl.userProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, appComponentImpl.toolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponentImpl.analyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            // The screen's own fields are set after all base-layout members. The session timer and
            // nav utils are created per injection.
            KickCounterScreen_MembersInjector.injectPregnancyAppDataManager(screen, (PregnancyAppDataManager) appComponentImpl.pregnancyAppDataManagerProvider.get());
            KickCounterScreen_MembersInjector.injectKickCounterRepository(screen, appComponentImpl.kickCounterRepository());
            KickCounterScreen_MembersInjector.injectPregnancyAppUtils(screen, appComponentImpl.pregnancyAppUtils());
            KickCounterScreen_MembersInjector.injectPregnancyWeekMonthUtils(screen, appComponentImpl.pregnancyWeekMonthUtils());
            KickCounterScreen_MembersInjector.injectKickCounterNavUtils(screen, kickCounterNavUtils());
            KickCounterScreen_MembersInjector.injectFeatureAvailabilityHelper(screen, (FeatureAvailabilityHelper) appComponentImpl.featureAvailabilityHelperProvider.get());
            KickCounterScreen_MembersInjector.injectSessionTimer(screen, sessionTimer());
            return screen;
        }

        /**
         * The tab navigation helper and error dialog util come from the parent. The timeline nav
         * utils are built by this subcomponent.
         */
        public final TimelineDeeplinkNavigator injectTimelineDeeplinkNavigator(TimelineDeeplinkNavigator navigator) {
            TimelineDeeplinkNavigator_MembersInjector.injectTabNavigationHelper(navigator, appComponentImpl.tabNavigationHelper());
            TimelineDeeplinkNavigator_MembersInjector.injectTimelineNavUtils(navigator, timelineNavUtils());
            TimelineDeeplinkNavigator_MembersInjector.injectErrorDialogUtil(navigator, (ErrorDialogUtil) appComponentImpl.errorDialogUtilProvider.get());
            return navigator;
        }

        public SingleConsentScreenNavUtil singleConsentScreenNavUtil() {
            return new SingleConsentScreenNavUtil(appComponentImpl.commonNavUtils());
        }

        // Nothing to inject.
        @Override
        public void inject(Gallery2dImageAdapter adapter) {}

        // Nothing to inject.
        @Override
        public void inject(MainScreenNavHelper helper) {}

        /**
         * This provider holds the activity itself, not a weak handle. It should not be kept past
         * the activity's lifetime.
         */
        public DueDateCardDataProvider dueDateCardDataProvider() {
            return new DueDateCardDataProvider((AppCompatActivity) activityProvider.get(),
                    (PreferencesManager) appComponentImpl.preferencesManagerProvider.get(), appComponentImpl.analyticsUtil(),
                    appComponentImpl.pregnancyWeekMonthUtils(), (DueDateDataSource) appComponentImpl.dueDateDataSourceProvider.get(),
                    dueDateNavUtils());
        }

        public final KickHistoryScreen injectKickHistoryScreen(KickHistoryScreen screen) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponentImpl.adContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponentImpl.userProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, appComponentImpl.toolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponentImpl.analyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            // The same data manager and repository sources are used as for the kick counter
            // screen, but no nav utils or timer are injected here.
            KickHistoryScreen_MembersInjector.injectPregnancyAppDataManager(screen, (PregnancyAppDataManager) appComponentImpl.pregnancyAppDataManagerProvider.get());
            KickHistoryScreen_MembersInjector.injectKickCounterRepository(screen, appComponentImpl.kickCounterRepository());
            KickHistoryScreen_MembersInjector.injectPregnancyAppUtils(screen, appComponentImpl.pregnancyAppUtils());
            return screen;
        }

        public final TimelineV2Container injectTimelineV2Container(TimelineV2Container container) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(container, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(container, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(container, appComponentImpl.adContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(container, appComponentImpl.userProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(container, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(container, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(container, appComponentImpl.toolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(container, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(container, appComponentImpl.analyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(container, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            // Reads the same provider as the base-layout field, this time cast to
            // ViewModelProvider.Factory. The supplied object must satisfy both casts, or injection
            // fails.
            TimelineV2Container_MembersInjector.injectViewModelFactory(container, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
            // Read from this subcomponent's own provider, not from the parent.
            TimelineV2Container_MembersInjector.injectTimeLineNavigationHelper(container, (TimeLineNavigationHelper) timeLineNavigationHelperProvider.get());
            TimelineV2Container_MembersInjector.injectErrorDialogUtil(container, (ErrorDialogUtil) appComponentImpl.errorDialogUtilProvider.get());
            TimelineV2Container_MembersInjector.injectPregnancyAppUtils(container, appComponentImpl.pregnancyAppUtils());
            TimelineV2Container_MembersInjector.injectAdsHelper(container, appComponentImpl.adsHelper());
            // Each container gets a new OneSignalEventsHandler.
            TimelineV2Container_MembersInjector.injectEventsHandler(container, new OneSignalEventsHandler());
            return container;
        }

        /**
         * Takes both the parent's context and the activity. The activity reference is strong, so
         * the provider should not outlive the activity.
         */
        public SizeGuideCardDataProvider sizeGuideCardDataProvider() {
            return new SizeGuideCardDataProvider((Context) appComponentImpl.contextProvider.get(),
                    (PreferencesManager) appComponentImpl.preferencesManagerProvider.get(),
                    (SizeGuideDao) appComponentImpl.sizeGuideDaoProvider.get(), (AppCompatActivity) activityProvider.get(),
                    appComponentImpl.analyticsUtil(), appComponentImpl.pregnancyWeekMonthUtils(), sizeGuideNavUtils(),
                    appComponentImpl.commonNavUtils());
        }

        @Override
        public void inject(LogoutUtils utils) {
            injectLogoutUtils(utils);
        }

        @Override
        public void inject(SuggestedShoppingScreen screen) {
            injectSuggestedShoppingScreen(screen);
        }

        /**
         * The content repository comes from the parent, while the provider utilities are built by
         * this subcomponent. The activity is held strongly.
         */
        public DynamicCarouselContentProvider dynamicCarouselContentProvider() {
            return new DynamicCarouselContentProvider(appComponentImpl.dynamicContentRepository(), appComponentImpl.adContentAnalyticsUtil(),
                    appComponentImpl.pregnancyWeekMonthUtils(), dynamicContentProviderUtils(), (AppCompatActivity) activityProvider.get(),
                    (ErrorDialogUtil) appComponentImpl.errorDialogUtilProvider.get());
        }

        /**
         * Adapters skip the base-layout members. The nav utils are built per injection.
         */
        public final KickHistorySessionAdapter injectKickHistorySessionAdapter(KickHistorySessionAdapter adapter) {
            KickHistorySessionAdapter_MembersInjector.injectPregnancyAppDataManager(adapter, (PregnancyAppDataManager) appComponentImpl.pregnancyAppDataManagerProvider.get());
            KickHistorySessionAdapter_MembersInjector.injectKickCounterRepository(adapter, appComponentImpl.kickCounterRepository());
            KickHistorySessionAdapter_MembersInjector.injectPregnancyAppUtils(adapter, appComponentImpl.pregnancyAppUtils());
            KickHistorySessionAdapter_MembersInjector.injectKickCounterNavUtils(adapter, kickCounterNavUtils());
            return adapter;
        }

        /**
         * Has the same base-layout sequence as the other screens, plus its own fresh
         * SliderPagerFactory.
         */
        public final ToDOBaseScreen injectToDOBaseScreen(ToDOBaseScreen screen) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponentImpl.adContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponentImpl.userProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, appComponentImpl.toolBarOptionsController());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponentImpl.analyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            ToDOBaseScreen_MembersInjector.injectSliderPagerFactory(screen, new SliderPagerFactory());
            return screen;
        }

        /**
         * Returns a new wrapper on every call. Callers comparing instances will never see the same
         * object twice.
         */
        public SizeGuideNavUtils sizeGuideNavUtils() {
            return new SizeGuideNavUtils(appComponentImpl.commonNavUtils());
        }
    }
}
