package com.hp.pregnancy.base.injections.component;

import android.content.Context;

import com.hp.customerSupport.CustomerSupportInterface;
import com.hp.pregnancy.DBKeyValueStore.DatabaseKeyValueStore;
import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.analytics.AnalyticsUtil_Factory;
import com.hp.pregnancy.analytics.ArticleReadBehaviorObserver;
import com.hp.pregnancy.base.BaseLayoutFragment_MembersInjector;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyAppDelegate_MembersInjector;
import com.hp.pregnancy.base.injections.module.AppModule;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesSelnodexBuilderUiListenerFactory;
import com.hp.pregnancy.base.injections.module.UseCasesModule;
import com.hp.pregnancy.common.contentData.di.ContentDataModule;
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator;
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinatorInterface;
import com.hp.pregnancy.crm.audience.CRMAudienceRemoteDataSourceInterface;
import com.hp.pregnancy.crm.consent.CRMConsentModule;
import com.hp.pregnancy.crm.di.CRMAuthModule;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMAudienceCoordinatorFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMAudienceRemoteDataSourceFactory;
import com.hp.pregnancy.crm.receivers.UpdateAudienceReceiver;
import com.hp.pregnancy.dbops.PregnancyAppDBManager;
import com.hp.pregnancy.dbops.PregnancyAppDBManager_MembersInjector;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.PregnancyAppDataManager_MembersInjector;
import com.hp.pregnancy.dbops.dao.AppointmentDao;
import com.hp.pregnancy.dbops.dao.UserBabyNamesDao;
import com.hp.pregnancy.dbops.dao.UserBirthPlanDao;
import com.hp.pregnancy.dbops.dao.UserHospitalBagDao;
import com.hp.pregnancy.dbops.dao.UserMyWeightDao;
import com.hp.pregnancy.dbops.dao.UserProfileAccountDao;
import com.hp.pregnancy.dbops.dao.UserProfileImageDao;
import com.hp.pregnancy.dbops.module.DatabaseModule;
import com.hp.pregnancy.dbops.module.DatabaseModule_ProvidesBirthPlanDaoFactory;
import com.hp.pregnancy.dbops.repository.AppointmentRepository;
import com.hp.pregnancy.dbops.repository.BirthPlanRepository;
import com.hp.pregnancy.dbops.repository.UserMyWeightRepository;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository_Factory;
import com.hp.pregnancy.fetus3d.Fetus3DVideoImageRepository;
import com.hp.pregnancy.fetus3d.Fetus3DVideoImageRepository_MembersInjector;
import com.hp.pregnancy.lite.selnodex.trigger.RegisterTriggers;
import com.hp.pregnancy.lite.community.domain.UserAndNotificationTokenManager;
import com.hp.pregnancy.lite.community.utils.SecureSharedPrefs;
import com.hp.pregnancy.lite.coupon.CouponDbManager;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.lite.premium.repository.UnlimitedAccessCardDataSource;
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import com.hp.pregnancy.util.DBPathUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating;
import com.hp.pregnancy.util.SizeGuideUtils;
import com.hp.pregnancy.util.export.ExportKickData;
import com.hp.pregnancy.util.export.ExportKickData_ExportKickDataFactory_MembersInjector;
import com.hp.pregnancy.util.export.HospitalBagExportData;
import com.hp.pregnancy.util.export.HospitalBagExportData_HospitalBagExportDataFactory_MembersInjector;
import com.hp.pregnancy.util.export.ShoppingExportData;
import com.hp.pregnancy.util.export.ShoppingExportData_ShoppingExportDataFactory_MembersInjector;
import com.hp.pregnancy.util.navigation.deeplinks.B2BDeeplinkProcessor;
import com.hp.pregnancy.util.navigation.deeplinks.MyCouponDeeplinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.MyCouponDeeplinkNavigator_MembersInjector;
import com.hp.pregnancy.util.navigation.deeplinks.ProductIdDeeplinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.ProductIdDeeplinkNavigator_MembersInjector;
import com.hp.pregnancy.util.notification.NotificationFactory;
import com.hp.pregnancy.util.notification.NotificationFactory_MembersInjector;
import com.philips.digitalplus.purchaseinapp.selnodex.SelnodexBuilderUiListener;
import com.philips.digitalplus.purchaseinapp.selnodex.SelnodexDataParser;
import com.philips.digitalplus.purchaseinapp.selnodex.ISelnodexDependencies;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;
import com.philips.dp.networkcomponent.injections.NetworkComponent;
import com.philips.hp.cms.builder.CMSLocaleManager;
import com.philips.hp.cms.injections.CMSOnDemandDependency;
import com.philips.hp.cms.local.CachedContentWrapper;
import com.philips.journeyapi.JourneyManager;
import com.philips.journeyapi.coupon.RewardCouponParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Private, so builder() is the only way to obtain a component.
   */
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * One builder produces one component. Calling build twice creates two independent graphs that
   * share the same module objects.
   */
  public static final class Builder {
    public AppModule appModule;

    public DatabaseModule databaseModule;

    public ContentDataModule contentDataModule;

    public CRMAuthModule crmAuthModule;

    public CRMConsentModule crmConsentModule;

    public UseCasesModule useCasesModule;

    public NetworkComponent networkComponent;

    private Builder() {
    }

    /**
     * Stores the module that build requires, and returns this builder so calls can be chained.
     */
    public Builder setAppModule(AppModule appModule) {
      this.appModule = Preconditions.b(appModule);
      return this;
    }

    /**
     * Fails fast with an IllegalStateException naming the module when appModule, contentDataModule
     * or networkComponent was never set. The other four modules fall back to a default instance
     * built here, so a caller only sets them to replace that default.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      Preconditions.checkBuilderRequirement(contentDataModule, ContentDataModule.class);
      if (crmAuthModule == null) {
        this.crmAuthModule = new CRMAuthModule();
      }
      if (crmConsentModule == null) {
        this.crmConsentModule = new CRMConsentModule();
      }
      if (useCasesModule == null) {
        this.useCasesModule = new UseCasesModule();
      }
      Preconditions.checkBuilderRequirement(networkComponent, NetworkComponent.class);
      return new AppComponentImpl(appModule, databaseModule, contentDataModule, crmAuthModule, crmConsentModule, useCasesModule, networkComponent);
    }

    /**
     * Replaces the default CRMAuthModule that build would otherwise create.
     */
    public Builder setCrmAuthModule(CRMAuthModule crmAuthModule) {
      this.crmAuthModule = Preconditions.b(crmAuthModule);
      return this;
    }

    /**
     * Stores the content module that build requires.
     */
    public Builder setContentDataModule(ContentDataModule contentDataModule) {
      this.contentDataModule = Preconditions.b(contentDataModule);
      return this;
    }

    /**
     * Replaces the default DatabaseModule that build would otherwise create.
     */
    public Builder setDatabaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.b(databaseModule);
      return this;
    }

    /**
     * Stores the network component that build requires.
     */
    public Builder setNetworkComponent(NetworkComponent networkComponent) {
      this.networkComponent = Preconditions.b(networkComponent);
      return this;
    }
  }

  public static final class AppComponentImpl implements AppComponent {
    // Binding providers; all of them are assigned by the initialization methods called from the constructor.
    public Provider<Context> contextProvider;

    public Provider databaseProvider;

    public Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider;

    public Provider<CMSOnDemandDependency> cmsOnDemandDependencyProvider;

    public Provider provider005;

    public Provider provider006;

    public Provider provider007;

    public Provider provider008;

    public Provider<CachedContentWrapper> cachedContentWrapperProvider;

    public Provider provider010;

    public Provider<PreferencesManager> preferencesManagerProvider;

    public Provider provider012;

    public Provider<SecureSharedPrefs> secureSharedPrefsProvider;

    public Provider provider014;

    public Provider provider015;

    public Provider provider016;

    public Provider provider017;

    public Provider provider018;

    public Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider;

    public Provider<DatabaseKeyValueStore> databaseKeyValueStoreProvider;

    public Provider provider021;

    public Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;

    public Provider provider023;

    public Provider provider024;

    public Provider provider025;

    public Provider provider026;

    public Provider<DueDateDataSource> dueDateDataSourceProvider;

    public Provider<ArticleReadBehaviorObserver> articleReadBehaviorObserverProvider;

    public Provider provider029;

    public Provider<CouponDbManager> couponDbManager;

    public Provider provider031;

    public Provider<ISelnodexDependencies> selnodexDependenciesProvider;

    public Provider provider033;

    public Provider<SubscriptionManager> subscriptionManagerProvider;

    public Provider provider035;

    public Provider provider036;

    public Provider provider037;

    public Provider provider038;

    public Provider provider039;

    public Provider<RegisterTriggers> registerTriggersProvider;

    public Provider provider041;

    public Provider provider042;

    public Provider provider043;

    public Provider provider044;

    public Provider provider045;

    public Provider provider046;

    public Provider provider047;

    public Provider provider048;

    public Provider provider049;

    public Provider provider050;

    public Provider provider051;

    public Provider provider052;

    public Provider<CustomerSupportInterface> customerSupportInterfaceProvider;

    public Provider provider054;

    public Provider provider055;

    public Provider provider056;

    public Provider<TodayFeedArticleFetcher> todayFeedArticleFetcherProvider;

    public Provider provider058;

    public Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider;

    public Provider provider060;

    public Provider provider061;

    public Provider provider062;

    public Provider provider063;

    public Provider provider064;

    public Provider provider065;

    public Provider provider066;

    public Provider provider067;

    public Provider provider068;

    public Provider provider069;

    public Provider provider070;

    public Provider provider071;

    public Provider provider072;

    public Provider<RewardCouponParser> rewardCouponParserProvider;

    public Provider provider074;

    public Provider provider075;

    public Provider provider076;

    public Provider provider077;

    public Provider provider078;

    public Provider provider079;

    public Provider provider080;

    public Provider provider081;

    public Provider provider082;

    public Provider provider083;

    public Provider provider084;

    public Provider provider085;

    public Provider provider086;

    public Provider provider087;

    public Provider provider088;

    public Provider provider089;

    public Provider provider090;

    public Provider provider091;

    public Provider provider092;

    public Provider provider093;

    public Provider provider094;

    public Provider provider095;

    public Provider provider096;

    public Provider provider097;

    public Provider provider098;

    public Provider provider099;

    public Provider provider100;

    public Provider provider101;

    public Provider provider102;

    public Provider provider103;

    public Provider provider104;

    public Provider provider105;

    public Provider provider106;

    public Provider provider107;

    public Provider provider108;

    public Provider provider109;

    public Provider provider110;

    public Provider provider111;

    public Provider provider112;

    public Provider provider113;

    public Provider provider114;

    public Provider provider115;

    public Provider provider116;

    public Provider provider117;

    public Provider provider118;

    public Provider provider119;

    public Provider provider120;

    public Provider provider121;

    public Provider provider122;

    public Provider provider123;

    public Provider provider124;

    public Provider provider125;

    public Provider provider126;

    public Provider provider127;

    public Provider provider128;

    public Provider provider129;

    public Provider provider130;

    public Provider provider131;

    public Provider provider132;

    public Provider provider133;

    public Provider provider134;

    public Provider provider135;

    public Provider provider136;

    public Provider provider137;

    public Provider provider138;

    public Provider provider139;

    public Provider provider140;

    public Provider provider141;

    public Provider provider142;

    public Provider provider143;

    public Provider provider144;

    public Provider provider145;

    public Provider provider146;

    public Provider provider147;

    public Provider provider148;

    public Provider provider149;

    public Provider provider150;

    public Provider provider151;

    public Provider provider152;

    public Provider provider153;

    public Provider provider154;

    public Provider provider155;

    public Provider provider156;

    public Provider provider157;

    public Provider provider158;

    public Provider provider159;

    public Provider provider160;

    public Provider provider161;

    public Provider provider162;

    public Provider provider163;

    public Provider provider164;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    public Provider<JourneyManager> journeyManagerProvider;

    public Provider provider167;

    public Provider provider168;

    public Provider provider169;

    public Provider provider170;

    public Provider provider171;

    public Provider provider172;

    public Provider provider173;

    public Provider provider174;

    public Provider provider175;

    public Provider provider176;

    public Provider provider177;

    public Provider provider178;

    public Provider provider179;

    public Provider provider180;

    public Provider provider181;

    public Provider provider182;

    public Provider provider183;

    public Provider provider184;

    public Provider provider185;

    public Provider provider186;

    public Provider provider187;

    public Provider provider188;

    public Provider provider189;

    public Provider provider190;

    public Provider provider191;

    public Provider<SelnodexDataParser> selnodexDataParserProvider;

    public Provider provider193;

    /**
     * Self-reference to this component.
     */
    public final AppComponentImpl appComponent = this;

    public final AppModule appModule;

    public final CRMAuthModule crmAuthModule;

    public final NetworkComponent networkComponent;

    public final CRMConsentModule crmConsentModule;

    public final DatabaseModule databaseModule;

    /**
     * The module fields are assigned before any init method runs, so those methods can read them.
     * Every provider field stays null until its init method has run, so no create or inject method
     * may be called before this constructor returns.
     */
    public AppComponentImpl(AppModule appModuleParam, DatabaseModule databaseModuleParam,
        ContentDataModule contentDataModuleParam, CRMAuthModule crmAuthModuleParam,
        CRMConsentModule crmConsentModuleParam, UseCasesModule useCasesModuleParam,
        NetworkComponent networkComponentParam) {
      this.appModule = appModuleParam;
      this.crmAuthModule = crmAuthModuleParam;
      this.networkComponent = networkComponentParam;
      this.crmConsentModule = crmConsentModuleParam;
      this.databaseModule = databaseModuleParam;
      // The init methods run in a fixed sequence and fill the provider fields declared above. Keep
      // a provider's assignment after the assignments of any providers it is built from, or it
      // will capture a null.
      initCoreDependencies(appModuleParam, databaseModuleParam, contentDataModuleParam, crmAuthModuleParam, crmConsentModuleParam, useCasesModuleParam, networkComponentParam);
      initFeatureDependencies(appModuleParam, databaseModuleParam, contentDataModuleParam, crmAuthModuleParam, crmConsentModuleParam, useCasesModuleParam, networkComponentParam);
      initRemoteAndCrmDependencies(appModuleParam, databaseModuleParam, contentDataModuleParam, crmAuthModuleParam, crmConsentModuleParam, useCasesModuleParam, networkComponentParam);
      initPremiumProviders(appModuleParam, databaseModuleParam, contentDataModuleParam, crmAuthModuleParam, crmConsentModuleParam, useCasesModuleParam, networkComponentParam);
      initContentProviders(appModuleParam, databaseModuleParam, contentDataModuleParam, crmAuthModuleParam, crmConsentModuleParam, useCasesModuleParam, networkComponentParam);
      initJourneyDependencies(appModuleParam, databaseModuleParam, contentDataModuleParam, crmAuthModuleParam, crmConsentModuleParam, useCasesModuleParam, networkComponentParam);
      initAuthDependencies(appModuleParam, databaseModuleParam, contentDataModuleParam, crmAuthModuleParam, crmConsentModuleParam, useCasesModuleParam, networkComponentParam);
      initCommunityDependencies(appModuleParam, databaseModuleParam, contentDataModuleParam, crmAuthModuleParam, crmConsentModuleParam, useCasesModuleParam, networkComponentParam);
    }

    /**
     * Hands the factory a kick repository built for this call and returns the same instance so the
     * call can be chained.
     */
    public final ExportKickData.ExportKickDataFactory injectExportKickData(
        ExportKickData.ExportKickDataFactory instance) {
      ExportKickData_ExportKickDataFactory_MembersInjector.injectKickRepository(instance, createKickRepository());
      return instance;
    }

    public UnlimitedAccessCardDataSource createUnlimitedAccessCardDataSource(
        ) {
      // Each call returns a new data source, while the context and subscription manager come from
      // the shared providers.
      return new UnlimitedAccessCardDataSource(contextProvider.get(), subscriptionManagerProvider.get());
    }

    public AdContentAnalyticsUtil createAdContentAnalyticsUtil() {
      // A new OneSignalEventsHandler is created for every util, so handlers are never shared
      // between utils.
      return new AdContentAnalyticsUtil(articleReadBehaviorObserverProvider.get(), new OneSignalEventsHandler());
    }

    /**
     * Each repository receives its own week and month utils, which are built per call.
     */
    public final Fetus3DVideoImageRepository injectFetus3DVideoImageRepository(
        Fetus3DVideoImageRepository instance) {
      Fetus3DVideoImageRepository_MembersInjector.injectPregnancyWeekMonthUtils(instance, createPregnancyWeekMonthUtils());
      return instance;
    }

    /**
     * A new CRMAudienceCoordinator is created for each receiver.
     */
    public UpdateAudienceReceiver createUpdateAudienceReceiver() {
      return new UpdateAudienceReceiver(createCRMAudienceCoordinator());
    }

    /**
     * Delegates to AppModule with the Selnodex dependencies and parser taken from their providers,
     * and whether the listener is reused is left to AppModule.
     */
    public SelnodexBuilderUiListener createSelnodexBuilderUiListener() {
      return AppModule_ProvidesSelnodexBuilderUiListenerFactory.providesSelnodexBuilderUiListener(appModule, selnodexDependenciesProvider.get(), selnodexDataParserProvider.get());
    }

    /**
     * Hands the factory a hospital bag repository built for this call and returns the same
     * instance.
     */
    public final HospitalBagExportData.HospitalBagExportDataFactory injectHospitalBagExportDataFactory(
        HospitalBagExportData.HospitalBagExportDataFactory instance) {
      HospitalBagExportData_HospitalBagExportDataFactory_MembersInjector.injectHospitalBagRepository(instance, createHospitalBagRepository());
      return instance;
    }

    /**
     * Preferences come from a provider, but the repository, URL provider and cookie storage are
     * new for each manager.
     */
    public UserAndNotificationTokenManager createUserAndNotificationTokenManager() {
      return new UserAndNotificationTokenManager(preferencesManagerProvider.get(), createCommunityRepository(), createCommunityUrlProvider(), createCookieStorage());
    }

    /**
     * Constructed from the application context and then member-injected before it is returned, so
     * a caller never sees a half-injected util.
     */
    public AnalyticsUtil createAnalyticsUtil() {
      return injectAnalyticsUtil(AnalyticsUtil_Factory.newInstance(contextProvider.get()));
    }

    /**
     * The reward coupon parser is taken from its provider and not built here.
     */
    public final MyCouponDeeplinkNavigator injectMyCouponDeeplinkNavigator(
        MyCouponDeeplinkNavigator instance) {
      MyCouponDeeplinkNavigator_MembersInjector.injectRewardCouponParser(instance, rewardCouponParserProvider.get());
      return instance;
    }

    public UserBabyNamesDao createUserBabyNamesDao() {
      // The DAO receives the provider itself, not the database, so the database is resolved only
      // when the DAO asks for it. Building a DAO therefore never opens or creates the database.
      return new UserBabyNamesDao(databaseProvider);
    }

    public AppointmentDao createAppointmentDao() {
      return new AppointmentDao(databaseProvider);
    }

    /**
     * The utils are created per call, while JourneyManager comes from its provider.
     */
    public final NotificationFactory injectNotificationFactory(NotificationFactory instance) {
      NotificationFactory_MembersInjector.injectPregnancyAppUtils(instance, createPregnancyAppUtils());
      NotificationFactory_MembersInjector.injectJourneyManager(instance, journeyManagerProvider.get());
      return instance;
    }

    public UserBirthPlanDao createUserBirthPlanDao() {
      return new UserBirthPlanDao(databaseProvider);
    }

    /**
     * Each repository is given a new DAO.
     */
    public AppointmentRepository createAppointmentRepository() {
      return new AppointmentRepository(createAppointmentDao());
    }

    /**
     * The due-date source is taken from its provider, while the account DAO is newly built here.
     */
    public final PregnancyAppDBManager injectPregnancyAppDBManager(PregnancyAppDBManager instance) {
      PregnancyAppDBManager_MembersInjector.injectDueDateDataSource(instance, dueDateDataSourceProvider.get());
      PregnancyAppDBManager_MembersInjector.injectUserProfileAccountDao(instance, createUserProfileAccountDao());
      return instance;
    }

    public UserHospitalBagDao createUserHospitalBagDao() {
      return new UserHospitalBagDao(databaseProvider);
    }

    /**
     * Reads and writes through the shared key-value store provider.
     */
    public B2BDeeplinkProcessor createB2BDeeplinkProcessor() {
      return new B2BDeeplinkProcessor(databaseKeyValueStoreProvider.get());
    }

    /**
     * Both the repository and the DAO for the user profile account are created anew for this
     * instance, so it does not share them with the application delegate.
     */
    public final PregnancyAppDataManager injectPregnancyAppDataManager(
        PregnancyAppDataManager instance) {
      PregnancyAppDataManager_MembersInjector.injectDueDateDataSource(instance, dueDateDataSourceProvider.get());
      PregnancyAppDataManager_MembersInjector.injectUserProfileAccountRepository(instance, createUserProfileAccountRepository());
      PregnancyAppDataManager_MembersInjector.injectUserProfileAccountDao(instance, createUserProfileAccountDao());
      PregnancyAppDataManager_MembersInjector.injectUserProfileUnitsRepository(instance, createUserProfileUnitsRepository());
      PregnancyAppDataManager_MembersInjector.injectWeekSettingsHandler(instance, createWeekSettingsHandler());
      return instance;
    }

    public UserMyWeightDao createUserMyWeightDao() {
      return new UserMyWeightDao(databaseProvider);
    }

    public BirthPlanRepository createBirthPlanRepository() {
      // Two DAOs reach the repository here. The first is built from databaseProvider on every
      // call, and the second comes from DatabaseModule.
      return new BirthPlanRepository(createUserBirthPlanDao(), DatabaseModule_ProvidesBirthPlanDaoFactory.providesBirthPlanDao(databaseModule), preferencesManagerProvider.get(), contextProvider.get());
    }

    /**
     * Members are set in the listed order on one application delegate. Items obtained from
     * providers may be shared with other consumers, whereas every create call and every "new" here
     * yields an object held by this delegate alone.
     */
    public final PregnancyAppDelegate injectPregnancyAppDelegate(PregnancyAppDelegate instance) {
      PregnancyAppDelegate_MembersInjector.injectMgmtDatabaseManager(instance, createMgmtDatabaseManager());
      PregnancyAppDelegate_MembersInjector.injectPregnancyAppDataManager(instance, pregnancyAppDataManagerProvider.get());
      PregnancyAppDelegate_MembersInjector.injectRemoteContentFetchRepository(instance, createRemoteContentFetchRepository());
      PregnancyAppDelegate_MembersInjector.injectMasterConfigMatchHelper(instance, createMasterConfigMatchHelper());
      PregnancyAppDelegate_MembersInjector.injectUserProfileAccountRepository(instance, createUserProfileAccountRepository());
      PregnancyAppDelegate_MembersInjector.injectCouponDbManager(instance, couponDbManager.get());
      PregnancyAppDelegate_MembersInjector.injectAnalyticsUtil(instance, createAnalyticsUtil());
      // OnBoardingController and DBPathUtils are constructed in place with no dependencies, so
      // each injection gets a new, unshared object.
      PregnancyAppDelegate_MembersInjector.injectOnBoardingController(instance, new OnBoardingController());
      PregnancyAppDelegate_MembersInjector.injectPregnancyWeekMonthUtils(instance, createPregnancyWeekMonthUtils());
      PregnancyAppDelegate_MembersInjector.injectDbPathUtils(instance, new DBPathUtils());
      PregnancyAppDelegate_MembersInjector.injectRegisterTriggers(instance, registerTriggersProvider.get());
      PregnancyAppDelegate_MembersInjector.injectArticleReadBehaviorObserver(instance, articleReadBehaviorObserverProvider.get());
      PregnancyAppDelegate_MembersInjector.injectIapAndSubscriptionUtils(instance, iapAndSubscriptionUtilsProvider.get());
      PregnancyAppDelegate_MembersInjector.injectCustomerSupport(instance, customerSupportInterfaceProvider.get());
      PregnancyAppDelegate_MembersInjector.injectFeatureAvailabilityHelper(instance, featureAvailabilityHelperProvider.get());
      PregnancyAppDelegate_MembersInjector.injectPersonalisedAdsRepository(instance, createPersonalisedAdsRepository());
      PregnancyAppDelegate_MembersInjector.injectCachedContentWrapper(instance, cachedContentWrapperProvider.get());
      PregnancyAppDelegate_MembersInjector.injectTodayFeedArticleFetcher(instance, todayFeedArticleFetcherProvider.get());
      PregnancyAppDelegate_MembersInjector.injectPregnancyAppUtils(instance, createPregnancyAppUtils());
      PregnancyAppDelegate_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider.get());
      PregnancyAppDelegate_MembersInjector.injectOneSignalLoginHelper(instance, oneSignalLoginHelperProvider.get());
      PregnancyAppDelegate_MembersInjector.injectSecureSharedPrefs(instance, secureSharedPrefsProvider.get());
      PregnancyAppDelegate_MembersInjector.injectCrmMigrationManager(instance, createCrmMigrationManager());
      PregnancyAppDelegate_MembersInjector.injectCrmRetryExecutor(instance, createCrmRetryExecutor());
      // Creates a new receiver, and through it a new audience coordinator, every time the delegate
      // is injected.
      PregnancyAppDelegate_MembersInjector.injectUpdateAudienceReceiver(instance, createUpdateAudienceReceiver());
      PregnancyAppDelegate_MembersInjector.injectPumpQueueManager(instance, createPumpQueueManager());
      return instance;
    }

    /**
     * Each repository is given a new DAO.
     */
    public UserMyWeightRepository createUserMyWeightRepository() {
      return new UserMyWeightRepository(createUserMyWeightDao());
    }

    /**
     * Wraps the on-demand CMS dependency taken from its provider, and a new manager is built on
     * every call.
     */
    public CMSLocaleManager createCMSLocaleManager() {
      return new CMSLocaleManager(cmsOnDemandDependencyProvider.get());
    }

    /**
     * Fills only the members known to BaseLayoutFragment's injector, so this type must remain
     * assignable to BaseLayoutFragment. Apart from the view model factory, IAP utils and any
     * scoped analytics, each member is created fresh for this instance.
     */
    public final PregnancyAppUtilsDeprecating injectPregnancyAppUtilsDeprecating(
        PregnancyAppUtilsDeprecating instance) {
      BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, createPregnancyAppUtils());
      BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, iapAndSubscriptionUtilsProvider.get());
      BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, createAdContentAnalyticsUtil());
      BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, createUserProfileAccountRepository());
      BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, createWeekSettingsHandler());
      BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
      BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, createToolBarOptionsController());
      BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, createCommonNavUtils());
      BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, createAnalyticsUtil());
      BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Each call also builds a new image repository, so two DAOs from this method never share one.
     */
    public UserProfileAccountDao createUserProfileAccountDao() {
      return new UserProfileAccountDao(databaseProvider, contextProvider.get(), createUserProfileImageRepository());
    }

    /**
     * Built directly on every call, so each caller gets its own coordinator. Repository and helper
     * are also fresh objects, while preferences and due-date data come from the shared providers.
     */
    public CRMAudienceCoordinator createCRMAudienceCoordinator() {
      return new CRMAudienceCoordinator(provideCrmAudienceRepository(), preferencesManagerProvider.get(), dueDateDataSourceProvider.get(), createCrmHelper());
    }

    /**
     * A new purchase screen view model is injected into every navigator instance.
     */
    public final ProductIdDeeplinkNavigator injectProductIdDeeplinkNavigator(
        ProductIdDeeplinkNavigator instance) {
      ProductIdDeeplinkNavigator_MembersInjector.injectProductPurchaseScreenViewModel(instance, createProductPurchaseScreenViewModel());
      return instance;
    }

    /**
     * Constructed with no arguments and then member-injected, so its dependencies arrive only
     * through that injection step.
     */
    public UserProfileAccountRepository createUserProfileAccountRepository() {
      return injectUserProfileAccountRepository(UserProfileAccountRepository_Factory.newInstance());
    }

    /**
     * Takes the same four inputs as createCRMAudienceCoordinator but goes through CRMAuthModule.
     * The module decides the concrete type, and the result is never the same object as one from
     * that method.
     */
    public CRMAudienceCoordinatorInterface createCRMAudienceCoordinatorInterface() {
      return CRMAuthModule_ProvidesCRMAudienceCoordinatorFactory.providesCRMAudienceCoordinator(crmAuthModule, provideCrmAudienceRepository(), preferencesManagerProvider.get(), dueDateDataSourceProvider.get(), createCrmHelper());
    }

    /**
     * Hands the factory a shopping repository built for this call and returns the same instance.
     */
    public final ShoppingExportData.ShoppingExportDataFactory injectShoppingExportDataFactory(
        ShoppingExportData.ShoppingExportDataFactory instance) {
      ShoppingExportData_ShoppingExportDataFactory_MembersInjector.injectShoppingRepository(instance, createShoppingRepository());
      return instance;
    }

    public UserProfileImageDao createUserProfileImageDao() {
      return new UserProfileImageDao(databaseProvider);
    }

    public CRMAudienceRemoteDataSourceInterface createCRMAudienceRemoteDataSourceInterface() {
      // The network manager comes from the NetworkComponent that build required, so this works
      // only after that component is itself ready to serve it.
      return CRMAuthModule_ProvidesCRMAudienceRemoteDataSourceFactory.providesCRMAudienceRemoteDataSource(crmAuthModule, Preconditions.e(networkComponent.networkManager()), createCrmAudienceStrategy());
    }
  }
}
