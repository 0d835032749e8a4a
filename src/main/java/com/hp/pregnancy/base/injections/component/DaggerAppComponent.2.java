package com.hp.pregnancy.base.injections.component;

import android.content.Context;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.BaseLayoutFragment_MembersInjector;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.injections.module.AppModule;
import com.hp.pregnancy.base.injections.module.AppModule_ProvideLocalUserRepositoryFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesIoDispatcherFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesMgmtDatabaseManagerFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesPersonalisedAdsLocalDataSourceFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesPersonalisedAdsRepositoryFactory;
import com.hp.pregnancy.crm.CRMHelperInterface;
import com.hp.pregnancy.crm.CRMMigrationManager;
import com.hp.pregnancy.crm.audience.CRMAudienceRepositoryInterface;
import com.hp.pregnancy.crm.audience.CRMAudienceStrategy;
import com.hp.pregnancy.crm.auth.CRMAuthRemoteDataSourceInterface;
import com.hp.pregnancy.crm.auth.CRMAuthRepositoryInterface;
import com.hp.pregnancy.crm.auth.CRMAwsStrategy;
import com.hp.pregnancy.crm.consent.CRMConsentModule;
import com.hp.pregnancy.crm.consent.CRMConsentModule_ProvideCRMConsentRemoteDataSourceFactory;
import com.hp.pregnancy.crm.consent.CRMConsentRemoteDataSourceInterface;
import com.hp.pregnancy.crm.di.CRMAuthModule;
import com.hp.pregnancy.crm.di.CRMAuthModule_CrmAuthRemoteDataSourceFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMAudienceLocalDataSourceFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMAudienceRepositoryFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMHelperFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMMigrationManagerFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMParseUserDataServiceFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMRetryExecutorFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMRetryQueueManagerFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMValidatorFactory;
import com.hp.pregnancy.crm.retry.CRMRetryExecutor;
import com.hp.pregnancy.crm.retry.CRMRetryHelper;
import com.hp.pregnancy.crm.retry.CRMRetryQueueManager;
import com.hp.pregnancy.dbops.PregnancyAppDBManager;
import com.hp.pregnancy.dbops.dao.KickDetailsDao;
import com.hp.pregnancy.dbops.dao.KicksDao;
import com.hp.pregnancy.dbops.dao.MyShoppingDao;
import com.hp.pregnancy.dbops.dao.UserProfileUnitsDao;
import com.hp.pregnancy.dbops.dao.UserShoppingDao;
import com.hp.pregnancy.dbops.dao.UserWeightDao;
import com.hp.pregnancy.dbops.module.DatabaseModule;
import com.hp.pregnancy.dbops.repository.KickRepository;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository_MembersInjector;
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository;
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository;
import com.hp.pregnancy.dbops.repository.UserWeightRepository;
import com.hp.pregnancy.fetus3d.Fetus3DVideoImageRepository;
import com.hp.pregnancy.fetus3d.Fetus3DVideoImageRepository_Factory;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.lite.EmailVerificationHandler;
import com.hp.pregnancy.lite.ParseUserDataUpdateHandler;
import com.hp.pregnancy.lite.selnodex.paywallhandler.ContentPaywallHandler;
import com.hp.pregnancy.lite.selnodex.paywallhandler.GenericPaywallHandler;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallCallbackHandlerFactory;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallDataFetcher;
import com.hp.pregnancy.lite.selnodex.trigger.PaywallTriggerRegistrar;
import com.hp.pregnancy.lite.selnodex.trigger.PlacementIdTriggerParser;
import com.hp.pregnancy.lite.community.data.repository.CommunityRepository;
import com.hp.pregnancy.lite.community.data.storage.CookieStorage;
import com.hp.pregnancy.lite.community.domain.CommunityAccountUseCase;
import com.hp.pregnancy.lite.community.domain.CommunityApiUseCase;
import com.hp.pregnancy.lite.community.domain.CommunityUrlProvider;
import com.hp.pregnancy.lite.community.utils.CommunityCookieUtil;
import com.hp.pregnancy.lite.community.utils.CommunityRemoteConfigFetcher;
import com.hp.pregnancy.lite.dynamiccontent.datasources.MediaCardDataSource;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.onboarding.OnBoardingAnalyticsCategoryProvider;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onboarding.newonboarding.datasource.ParseDataSource;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil;
import com.hp.pregnancy.lite.onesignal.ExternalIdProvider;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsLocalDataSource;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsRemoteDataSource;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsRepository;
import com.hp.pregnancy.lite.premium.DeeplinkV2ContentHandler;
import com.hp.pregnancy.lite.premium.premiumfeed.ContentFetchRemoteConfigHandler;
import com.hp.pregnancy.lite.today.CardsFeedMatchHelper;
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import com.hp.pregnancy.lite.weekly.util.WeeklyAnalyticsUtil;
import com.hp.pregnancy.receivers.TimeAlarm;
import com.hp.pregnancy.receivers.TimeAlarm_MembersInjector;
import com.hp.pregnancy.survey.TakeSurveyFragment;
import com.hp.pregnancy.survey.TakeSurveyFragment_MembersInjector;
import com.hp.pregnancy.util.CommonRemoteConfig;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.ShippingUtils;
import com.hp.pregnancy.util.SizeGuideUtils;
import com.hp.pregnancy.util.WeekSettingsHandler;
import com.hp.pregnancy.util.export.HospitalBagExportData;
import com.hp.pregnancy.util.export.UserWeightExportData;
import com.hp.pregnancy.util.export.UserWeightExportData_UserWeightExportDataFactory_MembersInjector;
import com.hp.pregnancy.util.fileutils.FileUriUtils;
import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.EmailVerificationNavUtil;
import com.hp.pregnancy.util.navigation.NavControllerProvider;
import com.hp.pregnancy.util.navigation.WeightNavUtil;
import com.hp.pregnancy.util.navigation.deeplinks.AddWeightSectionDeepLinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.SubscriptionTierDeeplinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.SubscriptionTierDeeplinkNavigator_MembersInjector;
import com.hp.pregnancy.util.navigation.deeplinks.ThreeDFetusDeepLinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.ThreeDFetusDeepLinkNavigator_MembersInjector;
import com.hp.pregnancy.util.navigation.deeplinks.UpgradeSectionDeepLinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.UpgradeSectionDeepLinkNavigator_MembersInjector;
import com.philips.dbcomponent.MgmtDatabaseManager;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;
import com.philips.dp.networkcomponent.dependency.NetworkManager;
import com.philips.dp.networkcomponent.injections.NetworkComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the app-wide object graph. Methods that are not backed by a provider field build a new
 * object on every call, so two callers of the same method never share an instance unless they pass
 * it along themselves.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    public static final class AppComponentImpl implements AppComponent {
        /**
         * The provider fields use the raw Provider type, so every get() returns Object and is cast
         * where it is used. A binding of the wrong type shows up as a ClassCastException at that
         * cast, not when the graph is built.
         */
        public Provider iapAndSubscriptionUtilsProvider;
        public Provider cmsLocaleManagerProvider;
        public Provider analyticsUtilProvider;
        public Provider userProfileAccountDaoProvider;
        public Provider userProfileAccountRepositoryProvider;
        public Provider expandedSeriesViewModelProvider;
        public Provider dueDateDataSourceProvider;
        public Provider articleContentMapperProvider;
        public Provider nestedScrollImpressionStateProvider;
        public Provider userProfileImageDaoProvider;
        public Provider navigationProvider;
        public Provider expandedArticleDataSourceProvider;
        public Provider expandedSeriesDataSourceProvider;
        public Provider placementIdTriggerParserProvider;
        public Provider expandedArticleViewModelProvider;
        public Provider contentDaoProvider;
        public Provider disableDeepLinkNavigationProvider;
        public Provider communityAccountProvider;
        public Provider cmPreferencesAbstractionProvider;
        public Provider problemsRemoteDataSourceProvider;
        public Provider pregnancyAppUtilsProvider;
        public Provider subscriptionManagerProvider;
        public Provider analyticsUtilRepositoryProvider;
        public Provider adContentAnalyticsUtilProvider;
        public Provider userMyWeightRepositoryProvider;
        public Provider profileNavUtilsProvider;
        public Provider pregnancyAppDBManagerProvider;
        public Provider genericPaywallHandlerProvider;
        public Provider inMemoryStorageAbstractionProvider;
        public Provider userWeightExportDataProvider;
        public Provider contentPaywallHandlerProvider;
        public Provider hospitalBagExportDataProvider;
        public Provider communityRemoteConfigProvider;
        public Provider appointmentRepositoryProvider;
        public Provider profileDeeplinkHandlerProvider;
        public Provider crmValidatorProvider;
        public Provider crmParseUserDataProvider;
        public Provider crmRetryManagerProvider;
        public Provider localElseRemoteStrategyProvider;
        public Provider crmAudienceCoordinatorProvider;
        public Provider dynamicContentAnalyticsUtilProvider;
        public Provider gamAdsRepositoryProvider;
        public Provider adsImpressionManagerProvider;
        public Provider selnodexProvider;
        public Provider selnodexManagerProvider;
        public Provider thirdPartsProvider;
        public Provider contentAccessUseCaseProvider;
        public Provider b2bDeeplinkProcessorProvider;
        public Provider pregnancyWeekMonthUtilsProvider;
        public Provider remoteContentFetchRepositoryProvider;
        public Provider crmAudienceRemoteDataSourceProvider;
        public Provider ioDispatcherProvider;
        public Provider localUserRepositoryProvider;
        public Provider contractionRepositoryProvider;
        public Provider babyNamesRepositoryProvider;
        public Provider birthPlanRepositoryProvider;
        public Provider todoRepositoryProvider;
        public Provider hospitalBagRepositoryProvider;
        public Provider shoppingListRepositoryProvider;
        public Provider kegelRepositoryProvider;
        public Provider dailyBlogRepositoryProvider;
        public Provider remoteConfigProvider;
        public Provider consentManagerProvider;
        public Provider notificationHelperProvider;
        public Provider deepLinkRouterProvider;
        public Provider contentRepositoryProvider;
        public Provider contextProvider;
        public Provider contentDatabaseProvider;
        public Provider surveyRepositoryProvider;
        public Provider databaseProvider;
        public Provider articleRepositoryProvider;
        public Provider videoRepositoryProvider;
        public Provider weeklyContentRepositoryProvider;
        public Provider todayFeedRepositoryProvider;
        public Provider viewModelFactoryProvider;
        public Provider preferencesManagerProvider;
        public Provider errorDialogUtilProvider;
        public Provider imageLoaderProvider;
        public Provider workManagerProvider;
        public Provider firebaseAnalyticsProvider;
        public Provider crmRetryHelperProvider;
        public Provider dataStoreProvider;
        public Provider crmAuthRepositoryProvider;
        public Provider localeProvider;
        public Provider mediaPlayerProvider;
        public Provider appLifecycleProvider;
        /**
         * A reference to this same component instance.
         */
        public final AppComponentImpl appComponentImpl = this;
        /**
         * The modules and the network component are set once and passed unchanged into every
         * factory call below.
         */
        public final AppModule appModule;
        public final CRMAuthModule crmAuthModule;
        public final NetworkComponent networkComponent;
        public final CRMConsentModule crmConsentModule;
        public final DatabaseModule databaseModule;

        /**
         * Sets five members on the given navigator in place and returns that same object.
         * paywallTriggerRegistrar() and paywallDataFetcher() each build new objects, and both read
         * placementIdTriggerParserProvider, so they share whatever instance that provider returns.
         */
        public final SubscriptionTierDeeplinkNavigator injectSubscriptionTierDeeplinkNavigator(SubscriptionTierDeeplinkNavigator navigator) {
            SubscriptionTierDeeplinkNavigator_MembersInjector.injectIapAndSubscriptionUtils(navigator, (IapAndSubscriptionUtils) iapAndSubscriptionUtilsProvider.get());
            SubscriptionTierDeeplinkNavigator_MembersInjector.injectB2bDeeplinkProcessor(navigator, b2bDeeplinkProcessor());
            SubscriptionTierDeeplinkNavigator_MembersInjector.injectSubscriptionTierNavigationHelper(navigator, subscriptionTierNavigationHelper());
            SubscriptionTierDeeplinkNavigator_MembersInjector.injectPaywallTriggerRegistrar(navigator, paywallTriggerRegistrar());
            SubscriptionTierDeeplinkNavigator_MembersInjector.injectPaywallDataFetcher(navigator, paywallDataFetcher());
            return navigator;
        }

        public UserProfileImageRepository userProfileImageRepository() {
            return new UserProfileImageRepository(userProfileImageDao());
        }

        public CRMAudienceRepositoryInterface crmAudienceRepositoryInterface() {
            // The local data source, parse user data service and validator are made fresh through
            // module methods on each call. The auth repository and retry helper are taken from
            // their providers.
            return CRMAuthModule_ProvidesCRMAudienceRepositoryFactory.providesCRMAudienceRepository(crmAuthModule, crmAudienceRemoteDataSourceInterface(),
                    CRMAuthModule_ProvidesCRMAudienceLocalDataSourceFactory.providesCRMAudienceLocalDataSource(crmAuthModule), (CRMAuthRepositoryInterface) crmAuthRepositoryProvider.get(),
                    CRMAuthModule_ProvidesCRMParseUserDataServiceFactory.providesCRMParseUserDataService(crmAuthModule),
                    CRMAuthModule_ProvidesCRMValidatorFactory.providesCRMValidator(crmAuthModule), (CRMRetryHelper) crmRetryHelperProvider.get());
        }

        /**
         * The BaseLayoutFragment_MembersInjector calls run before the TakeSurveyFragment ones, so
         * base members are set first. pregnancyAppUtils(), userProfileAccountRepository() and
         * iapAndSubscriptionUtilsProvider are each resolved twice here, once for each injector,
         * and each injector receives its own result.
         */
        public final TakeSurveyFragment injectTakeSurveyFragment(TakeSurveyFragment fragment) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(fragment, pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(fragment, (IapAndSubscriptionUtils) iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(fragment, adContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(fragment, userProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(fragment, weekSettingsHandler());
            // A new SizeGuideUtils is created for every fragment that gets injected.
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(fragment, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectBaseFragmentHelper(fragment, baseFragmentHelper());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(fragment, commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(fragment, analyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            TakeSurveyFragment_MembersInjector.injectPregnancyWeekMonthUtils(fragment, pregnancyWeekMonthUtils());
            TakeSurveyFragment_MembersInjector.injectPregnancyAppUtils(fragment, pregnancyAppUtils());
            TakeSurveyFragment_MembersInjector.injectSurveyDataSource(fragment, surveyDataSource());
            TakeSurveyFragment_MembersInjector.injectIapAndSubscriptionUtils(fragment, (IapAndSubscriptionUtils) iapAndSubscriptionUtilsProvider.get());
            TakeSurveyFragment_MembersInjector.injectUserProfileAccountRepository(fragment, userProfileAccountRepository());
            TakeSurveyFragment_MembersInjector.injectMgmtDatabaseManager(fragment, mgmtDatabaseManager());
            TakeSurveyFragment_MembersInjector.injectDisableDeepLinkNavigation(fragment, (DisableDeepLinkNavigation) disableDeepLinkNavigationProvider.get());
            return fragment;
        }

        public UserProfileUnitsDao userProfileUnitsDao() {
            // This units DAO gets its own UserWeightDao. It shares only databaseProvider with any
            // UserWeightDao made elsewhere, such as the one inside userWeightRepository().
            return new UserProfileUnitsDao(databaseProvider, userWeightDao(), (Context) contextProvider.get());
        }

        public CRMAudienceStrategy crmAudienceStrategy() {
            return new CRMAudienceStrategy(crmHelperInterface());
        }

        public final ThreeDFetusDeepLinkNavigator injectThreeDFetusDeepLinkNavigator(ThreeDFetusDeepLinkNavigator navigator) {
            // remoteContentFetchRepository() is resolved for each navigator that gets injected.
            ThreeDFetusDeepLinkNavigator_MembersInjector.injectRemoteContentFetchRepository(navigator, remoteContentFetchRepository());
            return navigator;
        }

        public UserProfileUnitsRepository userProfileUnitsRepository() {
            return new UserProfileUnitsRepository((PreferencesManager) preferencesManagerProvider.get(), userProfileUnitsDao());
        }

        public CRMAuthRemoteDataSourceInterface crmAuthRemoteDataSourceInterface() {
            // checkNotNullFromComponent throws a NullPointerException when networkComponent hands
            // back a null NetworkManager. The failure happens here, before the data source is
            // built.
            return CRMAuthModule_CrmAuthRemoteDataSourceFactory.crmAuthRemoteDataSource(crmAuthModule, (NetworkManager) Preconditions.checkNotNullFromComponent(networkComponent.networkManager()), crmHelperInterface(), crmAwsStrategy());
        }

        public final TimeAlarm injectTimeAlarm(TimeAlarm alarm) {
            // Sets only the appointment repository on the alarm, which is then returned.
            TimeAlarm_MembersInjector.injectAppointmentRepository(alarm, appointmentRepository());
            return alarm;
        }

        public UserShoppingDao userShoppingDao() {
            // The DAO receives databaseProvider itself rather than a resolved database. Resolution
            // is left to the DAO and happens whenever it calls get().
            return new UserShoppingDao(databaseProvider);
        }

        public CRMAwsStrategy crmAwsStrategy() {
            return new CRMAwsStrategy((Context) contextProvider.get());
        }

        public final UpgradeSectionDeepLinkNavigator injectUpgradeSectionDeepLinkNavigator(UpgradeSectionDeepLinkNavigator navigator) {
            // Both members are set on the given instance, and the paywall data fetcher is built
            // new for it.
            UpgradeSectionDeepLinkNavigator_MembersInjector.injectIapAndSubscriptionUtils(navigator, (IapAndSubscriptionUtils) iapAndSubscriptionUtilsProvider.get());
            UpgradeSectionDeepLinkNavigator_MembersInjector.injectPaywallDataFetcher(navigator, paywallDataFetcher());
            return navigator;
        }

        public UserWeightDao userWeightDao() {
            // Shares databaseProvider with the other DAOs but receives a freshly built account DAO
            // on every call.
            return new UserWeightDao(databaseProvider, userProfileAccountDao());
        }

        public CRMConsentRemoteDataSourceInterface crmConsentRemoteDataSourceInterface() {
            // Applies the same NetworkManager null check as the auth data source. Each call also
            // makes a fresh CRM helper.
            return CRMConsentModule_ProvideCRMConsentRemoteDataSourceFactory.provideCRMConsentRemoteDataSource(crmConsentModule,
                    (NetworkManager) Preconditions.checkNotNullFromComponent(networkComponent.networkManager()), crmHelperInterface());
        }

        /**
         * Fills fields on an existing repository and returns it unchanged otherwise. The
         * preferences come from the provider, while the DAO is built anew on every call.
         */
        public final UserProfileAccountRepository injectUserProfileAccountRepository(UserProfileAccountRepository repository) {
            UserProfileAccountRepository_MembersInjector.injectPreferencesManager(repository, (PreferencesManager) preferencesManagerProvider.get());
            UserProfileAccountRepository_MembersInjector.injectUserProfileAccountDao(repository, userProfileAccountDao());
            return repository;
        }

        public UserWeightRepository userWeightRepository() {
            return new UserWeightRepository((PreferencesManager) preferencesManagerProvider.get(), userWeightDao(), pregnancyWeekMonthUtils());
        }

        public CRMHelperInterface crmHelperInterface() {
            // Each helper gets its own ExternalIdProvider built over the shared preferences.
            return CRMAuthModule_ProvidesCRMHelperFactory.providesCRMHelper(crmAuthModule, externalIdProvider(), cmsLocaleManager());
        }

        public final UserWeightExportData.UserWeightExportDataFactory injectUserWeightExportDataFactory(UserWeightExportData.UserWeightExportDataFactory factory) {
            // Gives the factory a repository built for this call, which carries its own weight DAO
            // and account DAO.
            UserWeightExportData_UserWeightExportDataFactory_MembersInjector.injectUserWeightRepository(factory, userWeightRepository());
            return factory;
        }

        public WeekSettingsHandler weekSettingsHandler() {
            return new WeekSettingsHandler(userProfileAccountRepository());
        }

        public CRMMigrationManager crmMigrationManager() {
            CRMAuthModule module = this.crmAuthModule;
            // module is only a local alias. It serves both as the receiver of the
            // migration-manager factory and as the source of the parse user data service.
            return CRMAuthModule_ProvidesCRMMigrationManagerFactory.providesCRMMigrationManager(module,
                    CRMAuthModule_ProvidesCRMParseUserDataServiceFactory.providesCRMParseUserDataService(module), (CRMAuthRepositoryInterface) crmAuthRepositoryProvider.get(),
                    crmMigrationDataSource(), crmMigrationUserStore(), (PreferencesManager) preferencesManagerProvider.get());
        }

        public KickDetailsDao kickDetailsDao() {
            return new KickDetailsDao(databaseProvider);
        }

        public WeeklyAnalyticsUtil weeklyAnalyticsUtil() {
            // A new OneSignalEventsHandler is created with every WeeklyAnalyticsUtil.
            return new WeeklyAnalyticsUtil(adContentAnalyticsUtil(), new OneSignalEventsHandler());
        }

        /**
         * Every call builds a new queue manager, new auth, consent and audience remote data
         * sources, a new audience coordinator and a new ExternalIdProvider. Only the auth
         * repository and the preferences come from shared providers. The two network-backed data
         * sources each run the null check on NetworkManager.
         */
        public CRMRetryExecutor crmRetryExecutor() {
            return CRMAuthModule_ProvidesCRMRetryExecutorFactory.providesCRMRetryExecutor(crmAuthModule, crmRetryQueueManager(), (CRMAuthRepositoryInterface) crmAuthRepositoryProvider.get(), crmAuthRemoteDataSourceInterface(),
                    crmConsentRemoteDataSourceInterface(), crmAudienceRemoteDataSourceInterface(), crmAudienceCoordinatorInterface(), externalIdProvider(), (PreferencesManager) preferencesManagerProvider.get());
        }

        public KickRepository kickRepository() {
            // Both DAOs are made per call and share only databaseProvider.
            return new KickRepository((PreferencesManager) preferencesManagerProvider.get(), kicksDao(), kickDetailsDao());
        }

        public WeightNavUtil weightNavUtil() {
            // The due-date source comes from a provider. The nav utils and the weight repository
            // are built for this call.
            return new WeightNavUtil(commonNavUtils(), userMyWeightRepository(), (DueDateDataSource) dueDateDataSourceProvider.get());
        }

        public CRMRetryQueueManager crmRetryQueueManager() {
            return CRMAuthModule_ProvidesCRMRetryQueueManagerFactory.providesCRMRetryQueueManager(crmAuthModule, (PreferencesManager) preferencesManagerProvider.get());
        }

        public KicksDao kicksDao() {
            return new KicksDao(databaseProvider);
        }

        /**
         * Every CommonNavUtils gets its own new NavControllerProvider. Utilities built from
         * separate commonNavUtils() calls therefore do not share one.
         */
        public CommonNavUtils commonNavUtils() {
            return new CommonNavUtils(new NavControllerProvider());
        }

        public MasterConfigMatchHelper masterConfigMatchHelper() {
            // A new CardsFeedMatchHelper and ShippingUtils are made per call. cmsLocaleManager()
            // is resolved once directly and once more inside contentFetchRemoteConfigHandler().
            return new MasterConfigMatchHelper(pregnancyAppUtils(), new CardsFeedMatchHelper(), cmsLocaleManager(), (Context) contextProvider.get(), remoteContentFetchRepository(), contentFetchRemoteConfigHandler(),
                    (IapAndSubscriptionUtils) iapAndSubscriptionUtilsProvider.get(), new ShippingUtils());
        }

        public CommunityAccountUseCase communityAccountUseCase() {
            return new CommunityAccountUseCase(communityRepository());
        }

        public MediaCardDataSource mediaCardDataSource() {
            return new MediaCardDataSource((Context) contextProvider.get(), (IapAndSubscriptionUtils) iapAndSubscriptionUtilsProvider.get());
        }

        public CommunityApiUseCase communityApiUseCase() {
            // Each use case gets a new CommunityRemoteConfigFetcher.
            return new CommunityApiUseCase(new CommunityRemoteConfigFetcher());
        }

        public MgmtDatabaseManager mgmtDatabaseManager() {
            // Goes through the module on every call and passes the context taken from
            // contextProvider.
            return AppModule_ProvidesMgmtDatabaseManagerFactory.providesMgmtDatabaseManager(appModule, (Context) contextProvider.get());
        }

        public CommunityRepository communityRepository() {
            // The repository gets its own CommunityRemoteConfigFetcher, and communityApiUseCase()
            // creates another one. Each repository therefore holds two separate fetcher instances.
            return new CommunityRepository((Context) contextProvider.get(), new CommunityRemoteConfigFetcher(), communityRemoteDataSource(),
                    AppModule_ProvideLocalUserRepositoryFactory.provideLocalUserRepository(appModule), communityApiUseCase());
        }

        public MyShoppingDao myShoppingDao() {
            return new MyShoppingDao(databaseProvider);
        }

        public CommunityUrlProvider communityUrlProvider() {
            // The CommunityApiUseCase passed here is a different instance from the one inside the
            // repository behind communityAccountUseCase(), because both paths call
            // communityApiUseCase() separately.
            return new CommunityUrlProvider(communityApiUseCase(), communityAccountUseCase());
        }

        public OnBoardingAnalyticsCategoryProvider onBoardingAnalyticsCategoryProvider() {
            return new OnBoardingAnalyticsCategoryProvider((PreferencesManager) preferencesManagerProvider.get());
        }

        /**
         * Member injection fills the passed instance in place. The helper's return value is
         * dropped because the caller already holds the object.
         */
        @Override
        public void inject(AddWeightSectionDeepLinkNavigator navigator) {
            injectAddWeightSectionDeepLinkNavigator(navigator);
        }

        public ContentFetchRemoteConfigHandler contentFetchRemoteConfigHandler() {
            // A new CommonRemoteConfig is created with every handler.
            return new ContentFetchRemoteConfigHandler(cmsLocaleManager(), new CommonRemoteConfig());
        }

        public ParseDataSource parseDataSource() {
            return new ParseDataSource((PreferencesManager) preferencesManagerProvider.get());
        }

        @Override
        public void inject(ThreeDFetusDeepLinkNavigator navigator) {
            // The navigator passed in is filled in place with a remote content fetch repository
            // built for this call.
            injectThreeDFetusDeepLinkNavigator(navigator);
        }

        public CookieStorage cookieStorage() {
            // A new CommunityCookieUtil is created per storage, while the due-date source comes
            // from its provider.
            return new CookieStorage(new CommunityCookieUtil(), (DueDateDataSource) dueDateDataSourceProvider.get());
        }

        public ParseUserDataUpdateHandler parseUserDataUpdateHandler() {
            // A new SingleConsentUtil is made per handler, and emailVerificationHandler() builds
            // its whole navigation chain again on each call.
            return new ParseUserDataUpdateHandler(emailVerificationHandler(), new SingleConsentUtil());
        }

        @Override
        public void inject(PregnancyAppDBManager manager) {
            injectPregnancyAppDBManager(manager);
        }

        public DeeplinkV2ContentHandler deeplinkV2ContentHandler() {
            // paywallDataFetcher() is built fresh here. The error dialog util, subscription utils
            // and preferences are taken from providers.
            return new DeeplinkV2ContentHandler(remoteContentFetchRepository(), (ErrorDialogUtil) errorDialogUtilProvider.get(), (IapAndSubscriptionUtils) iapAndSubscriptionUtilsProvider.get(),
                    paywallDataFetcher(), (PreferencesManager) preferencesManagerProvider.get());
        }

        /**
         * Both handlers are read from providers, so the factory wraps whichever instances those
         * providers return at the moment of this call.
         */
        public PaywallCallbackHandlerFactory paywallCallbackHandlerFactory() {
            return new PaywallCallbackHandlerFactory((GenericPaywallHandler) genericPaywallHandlerProvider.get(), (ContentPaywallHandler) contentPaywallHandlerProvider.get());
        }

        @Override
        public void inject(TimeAlarm alarm) {
            // Fills the alarm in place with an appointment repository resolved during this call.
            injectTimeAlarm(alarm);
        }

        public EmailVerificationHandler emailVerificationHandler() {
            // emailVerificationNavUtil() makes its own CommonNavUtils, so the handler and its nav
            // util hold two separate instances.
            return new EmailVerificationHandler(emailVerificationNavUtil(), commonNavUtils());
        }

        public PaywallDataFetcher paywallDataFetcher() {
            return new PaywallDataFetcher((PlacementIdTriggerParser) placementIdTriggerParserProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get());
        }

        @Override
        public void inject(BaseLayoutFragment fragment) {
            injectBaseLayoutFragment(fragment);
        }

        public EmailVerificationNavUtil emailVerificationNavUtil() {
            return new EmailVerificationNavUtil(commonNavUtils(), (DisableDeepLinkNavigation) disableDeepLinkNavigationProvider.get());
        }

        public PaywallTriggerRegistrar paywallTriggerRegistrar() {
            // The registrar and any PaywallDataFetcher both read placementIdTriggerParserProvider.
            // Each call also builds a new callback handler factory.
            return new PaywallTriggerRegistrar((PlacementIdTriggerParser) placementIdTriggerParserProvider.get(), paywallCallbackHandlerFactory());
        }

        @Override
        public void inject(HospitalBagExportData.HospitalBagExportDataFactory factory) {
            injectHospitalBagExportDataFactory(factory);
        }

        public ExternalIdProvider externalIdProvider() {
            return new ExternalIdProvider((PreferencesManager) preferencesManagerProvider.get());
        }

        public PersonalisedAdsLocalDataSource personalisedAdsLocalDataSource() {
            // The local data source is built through the module with the context and preferences
            // from their providers.
            return AppModule_ProvidesPersonalisedAdsLocalDataSourceFactory.providesPersonalisedAdsLocalDataSource(appModule, (Context) contextProvider.get(),
                    (PreferencesManager) preferencesManagerProvider.get());
        }

        @Override
        public void inject(TakeSurveyFragment fragment) {
            injectTakeSurveyFragment(fragment);
        }

        public Fetus3DVideoImageRepository fetus3DVideoImageRepository() {
            // Constructor arguments are resolved first. The new instance then passes through
            // injectFetus3DVideoImageRepository, and that method's return value is what gets
            // handed out.
            return injectFetus3DVideoImageRepository(Fetus3DVideoImageRepository_Factory.newInstance((Context) contextProvider.get(),
                    AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule), fetus3DRemoteDataSource()));
        }

        public PersonalisedAdsRepository personalisedAdsRepository() {
            // Each call builds a new local data source and a new PersonalisedAdsRemoteDataSource
            // for the repository.
            return AppModule_ProvidesPersonalisedAdsRepositoryFactory.providesPersonalisedAdsRepository(appModule, (Context) contextProvider.get(), personalisedAdsLocalDataSource(),
                    new PersonalisedAdsRemoteDataSource());
        }

        @Override
        public void inject(PregnancyAppDelegate delegate) {
            injectPregnancyAppDelegate(delegate);
        }

        public FileUriUtils fileUriUtils() {
            return new FileUriUtils((Context) contextProvider.get());
        }
    }
}
