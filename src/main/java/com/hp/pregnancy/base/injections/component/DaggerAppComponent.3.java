package com.hp.pregnancy.base.injections.component;

import android.content.Context;
import com.hp.pregnancy.analytics.AnalyticsUtil_Factory;
import com.hp.pregnancy.analytics.ArticleReadBehaviorObserver_Factory;
import com.hp.pregnancy.base.injections.module.AppModule;
import com.hp.pregnancy.base.injections.module.AppModule_ProvideCommunityUserSharedPrefDataSourceFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvideLocalUserRepositoryFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesSelnodexDependencyImplFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesSelnodexManagerFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesContextFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesCustomerSupportInterfaceFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesDPRemoteConfigFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesDatabaseKeyValueStoreFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesFeaturesAvailabilityHelperFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesICMSOnDemandDependencyFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesIoDispatcherFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesJourneyDependencyImplFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesJourneyFetchFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesMgmtDatabaseManagerFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesPopupManagerFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesPreferencesManagerFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesRetargetingManagerFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesRewardCouponParserFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesSecuredSharedPrefsFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesSubscriptionManagerFactory;
import com.hp.pregnancy.base.injections.module.UseCasesModule;
import com.hp.pregnancy.common.contentData.di.ContentDataModule;
import com.hp.pregnancy.crm.auth.CRMAwsStrategy_Factory;
import com.hp.pregnancy.crm.consent.CRMConsentModule;
import com.hp.pregnancy.crm.di.CRMAuthModule;
import com.hp.pregnancy.crm.di.CRMAuthModule_CrmAuthLocalDataSourceFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_CrmAuthRemoteDataSourceFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMAuthRepositoryFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMHelperFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMParseUserDataServiceFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMRetryHelperFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMRetryQueueManagerFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMValidatorFactory;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.dao.UserProfileAccountDao_Factory;
import com.hp.pregnancy.dbops.dao.UserProfileImageDao_Factory;
import com.hp.pregnancy.dbops.dao.UserProfileUnitsDao_Factory;
import com.hp.pregnancy.dbops.dao.UserWeightDao_Factory;
import com.hp.pregnancy.dbops.module.DatabaseModule;
import com.hp.pregnancy.dbops.module.DatabaseModule_ProvidesHospitalBagDaoFactory;
import com.hp.pregnancy.dbops.module.DatabaseModule_ProvidesPregnancyAppDBManagerFactory;
import com.hp.pregnancy.dbops.module.DatabaseModule_ProvidesPregnancyAppDataManagerFactory;
import com.hp.pregnancy.dbops.repository.HospitalBagRepository;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository_Factory;
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository_Factory;
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository_Factory;
import com.hp.pregnancy.dbops.repository.UserWeightRepository_Factory;
import com.hp.pregnancy.lite.selnodex.paywallhandler.ContentPaywallHandler_Factory;
import com.hp.pregnancy.lite.selnodex.paywallhandler.GenericPaywallHandler_Factory;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallCallbackHandlerFactory_Factory;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallDataFetcher_Factory;
import com.hp.pregnancy.lite.selnodex.trigger.PaywallTriggerRegistrar_Factory;
import com.hp.pregnancy.lite.selnodex.trigger.PlacementIdTriggerParser_Factory;
import com.hp.pregnancy.lite.selnodex.trigger.RegisterTriggers_Factory;
import com.hp.pregnancy.lite.community.data.repository.CommunityRepository_Factory;
import com.hp.pregnancy.lite.community.domain.CommunityAccountUseCase_Factory;
import com.hp.pregnancy.lite.community.domain.CommunityApiUseCase_Factory;
import com.hp.pregnancy.lite.community.utils.CommunityRemoteConfigFetcher_Factory;
import com.hp.pregnancy.lite.coupon.CouponDbManager_Factory;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler_Factory;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils_Factory;
import com.hp.pregnancy.lite.journeyapi.IAMUtils;
import com.hp.pregnancy.lite.journeyapi.IAMUtils_Factory;
import com.hp.pregnancy.lite.onboarding.OnBoardingAnalyticsCategoryProvider_Factory;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource_Factory;
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.OnBoardingViewModelFactory;
import com.hp.pregnancy.lite.onesignal.ExternalIdProvider_Factory;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler_Factory;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper_Factory;
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler;
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler_Factory;
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareUtils;
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareUtils_Factory;
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil_Factory;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository_Factory;
import com.hp.pregnancy.lite.premium.premiumfeed.ContentFetchRemoteConfigHandler_Factory;
import com.hp.pregnancy.lite.premium.repository.ProductPurchaseDataSource;
import com.hp.pregnancy.lite.today.CardsFeedMatchHelper_Factory;
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper_Factory;
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher_Factory;
import com.hp.pregnancy.util.CommonRemoteConfig_Factory;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyAppUtils_Factory;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils_Factory;
import com.hp.pregnancy.util.ShippingUtils_Factory;
import com.hp.pregnancy.util.WeekSettingsHandler_Factory;
import com.hp.pregnancy.util.export.UserWeightExportData;
import com.hp.pregnancy.util.navigation.deeplinks.SelnodexDeeplinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.B2BDeeplinkProcessor_Factory;
import com.hp.pregnancy.util.navigation.deeplinks.ContactSupportDeeplinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.ProductIdDeeplinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.ProductIdDeeplinkNavigator_Factory;
import com.hp.pregnancy.util.version.VersionCheckUtils_Factory;
import com.philips.dp.networkcomponent.injections.NetworkComponent;
import com.philips.hp.cms.builder.CMSLocaleManager_Factory;
import com.philips.hp.cms.local.CachedContentWrapper_Factory;
import com.philips.hp.cms.remote.contentfetch.ContentFetchHandler_Factory;
import com.philips.hp.cms.remote.fetchers.OnDemandContentFetcher_Factory;
import com.philips.hp.cms.remote.parsers.ContentFetchParser_Factory;
import com.philips.hp.cms.tag.CMSPerformanceTag_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Dagger component implementation. Every binding is reached through a raw Provider, so the
 * unchecked, rawtypes and cast warnings are expected. A cast that does not match the bound type
 * fails with ClassCastException at get(), not at compile time.
 */
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
})
public final class DaggerAppComponent {

  // Holds one Provider per binding. initialize1, initialize2 and initialize3 must run in that
  // order because each factory keeps the provider it is given when it is built. If a field is
  // passed before it is assigned, the factory holds null, and the failure only shows up at the
  // first get(). Fields wrapped in DoubleCheck return one shared instance for the life of this
  // component. The rest build a new object on every get().
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Raw type. Each get() result is cast at the call site, for example (PreferencesManager)
     * preferencesManagerProvider.get().
     */
    public Provider rewardCouponParserProvider;

    public Provider iapAndSubscriptionUtilsProvider;

    public Provider popupManagerProvider;

    public Provider userProfileImageDaoProvider;

    public Provider journeyFetchProvider;

    public Provider userProfileImageRepositoryProvider;

    public Provider userProfileAccountDaoProvider;

    public Provider userProfileAccountRepositoryProvider;

    // Providers for bindings set up outside these initializers.
    public Provider bindingProvider129;

    public Provider dueDateDataSourceProvider;

    public Provider bindingProvider78;

    public Provider articleReadBehaviorObserverProvider;

    public Provider firebaseMessagingTokenHandlerProvider;

    public Provider couponDbManagerProvider;

    public Provider bindingProvider81;

    public Provider bindingProvider133;

    public Provider placementIdTriggerParserProvider;

    public Provider selnodexDependenciesProvider;

    public Provider bindingProvider135;

    public Provider selnodexManagerProvider;

    public Provider subscriptionManagerProvider;

    public Provider paywallDataFetcherProvider;

    public Provider genericPaywallHandlerProvider;

    public Provider contentPaywallHandlerProvider;

    public Provider paywallCallbackHandlerFactoryProvider;

    public Provider bindingProvider89;

    public Provider bindingProvider141;

    public Provider paywallTriggerRegistrarProvider;

    public Provider registerTriggersProvider;

    public Provider weekSettingsHandlerProvider;

    public Provider pregnancyWeekMonthUtilsProvider;

    public Provider userWeightDaoProvider;

    public Provider userProfileUnitsDaoProvider;

    public Provider bindingProvider95;

    public Provider userProfileUnitsRepositoryProvider;

    public Provider userWeightRepositoryProvider;

    public Provider bindingProvider97;

    public Provider onBoardingAnalyticsCategoryProviderProvider;

    public Provider pregnancyCareUtilsProvider;

    public Provider mgmtDatabaseManagerProvider;

    public Provider pregnancyAppUtilsProvider;

    public Provider adContentAnalyticsUtilProvider;

    public Provider analyticsUtilProvider;

    public Provider contextProvider;

    public Provider customerSupportInterfaceProvider;

    public Provider pregnancyAppDBManagerProvider;

    public Provider remoteContentFetchRepositoryProvider;

    public Provider bindingProvider105;

    public Provider pregnancyAppDataManagerProvider;

    public Provider contentFetchRemoteConfigHandlerProvider;

    public Provider bindingProvider106;

    public Provider cmsOnDemandDependencyProvider;

    public Provider masterConfigMatchHelperProvider;

    public Provider bindingProvider107;

    public Provider cmsLocaleManagerProvider;

    public Provider todayFeedArticleFetcherProvider;

    public Provider bindingProvider108;

    public Provider contentFetchParserProvider;

    public Provider externalIdProvider;

    public Provider bindingProvider109;

    public Provider onDemandContentFetcherProvider;

    public Provider oneSignalLoginHelperProvider;

    public Provider iODispatcherProvider;

    public Provider networkManagerProvider;

    public Provider cachedContentWrapperProvider;

    public Provider crmHelperProvider;

    public Provider contentFetchHandlerProvider;

    public Provider crmAwsStrategyProvider;

    public Provider preferencesManagerProvider;

    public Provider crmAuthRemoteDataSourceProvider;

    public Provider dpRemoteConfigProvider;

    public Provider crmAuthLocalDataSourceProvider;

    public Provider secureSharedPrefsProvider;

    public Provider crmParseUserDataServiceProvider;

    public Provider communityUserSharedPrefDataSourceProvider;

    public Provider crmValidatorProvider;

    public Provider localUserRepositoryProvider;

    public Provider crmRetryQueueManagerProvider;

    public Provider communityApiUseCaseProvider;

    public Provider crmRetryHelperProvider;

    public Provider onBoardingViewModelFactoryProvider;

    public Provider communityRepositoryProvider;

    public Provider crmAuthRepositoryProvider;

    public Provider communityAccountUseCaseProvider;

    public Provider retargetingManagerProvider;

    public Provider featuresAvailabilityHelperProvider;

    public Provider iamUtilsProvider;

    public Provider databaseKeyValueStoreProvider;

    public Provider journeyDependencyImplProvider;

    /**
     * Modules passed to the factory calls are the initializer parameters. These fields serve the
     * helper methods that build objects directly, such as hospitalBagRepository().
     */
    public final AppModule appModule;

    public final NetworkComponent networkComponent;

    public final DatabaseModule databaseModule;

    /**
     * Builds a new PregnancyAppUtils on every call. The preferences, token handler and due-date
     * source come from DoubleCheck providers, so every instance shares those three singletons.
     */
    public PregnancyAppUtils pregnancyAppUtils() {
      return new PregnancyAppUtils((PreferencesManager) preferencesManagerProvider.get(), userProfileImageRepository(), userProfileAccountRepository(), pregnancyWeekMonthUtils(), (FirebaseMessagingTokenHandler) firebaseMessagingTokenHandlerProvider.get(), (DueDateDataSource) dueDateDataSourceProvider.get());
    }

    /**
     * Field injection into a navigator this component did not construct. The caller owns the
     * instance and must call this before the navigator uses its injected members.
     */
    @Override
    public void inject(SelnodexDeeplinkNavigator navigator) {
      injectSelnodexDeeplinkNavigator(navigator);
    }

    /**
     * The second DAO comes straight from the module method rather than through a provider. Each
     * call therefore gets a DAO from a fresh module call, with no caching added here.
     */
    public HospitalBagRepository hospitalBagRepository() {
      return new HospitalBagRepository((PreferencesManager) preferencesManagerProvider.get(), userHospitalBagDao(), DatabaseModule_ProvidesHospitalBagDaoFactory.providesHospitalBagDao(databaseModule));
    }

    /**
     * Each call creates its own PregnancyCareRemoteFetchHandler, so no fetch state is shared
     * between PregnancyCareUtils instances.
     */
    public PregnancyCareUtils pregnancyCareUtils() {
      return new PregnancyCareUtils(new PregnancyCareRemoteFetchHandler(), onBoardingAnalyticsCategoryProvider());
    }

    @Override
    public void inject(UserWeightExportData.UserWeightExportDataFactory factory) {
      injectUserWeightExportDataFactory(factory);
    }

    /**
     * New IAMUtils on every call.
     */
    public IAMUtils iamUtils() {
      return new IAMUtils(mgmtDatabaseManager());
    }

    /**
     * Direct construction equivalent to pregnancyWeekMonthUtilsProvider. Both paths share the
     * IapAndSubscriptionUtils and DueDateDataSource singletons but not the instance itself.
     */
    public PregnancyWeekMonthUtils pregnancyWeekMonthUtils() {
      return new PregnancyWeekMonthUtils(weekSettingsHandler(), (IapAndSubscriptionUtils) iapAndSubscriptionUtilsProvider.get(), (DueDateDataSource) dueDateDataSourceProvider.get());
    }

    @Override
    public void inject(ContactSupportDeeplinkNavigator navigator) {
      injectContactSupportDeeplinkNavigator(navigator);
    }

    // ==================== initialize1 ====================
    @SuppressWarnings("unchecked")
    public final void initialize1(final AppModule appModuleParam,
        final DatabaseModule databaseModuleParam, final ContentDataModule contentDataModuleParam,
        final CRMAuthModule crmAuthModuleParam, final CRMConsentModule crmConsentModuleParam,
        final UseCasesModule useCasesModuleParam, final NetworkComponent networkComponentParam) {
      // Assigned first because the DB manager, community repository, DAOs, trigger parser and CRM
      // strategy all take contextProvider.
      this.contextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(appModuleParam));
      // The data manager at the next line and every DAO depend on this one shared DB manager. Keep
      // it scoped so they all use the same database handle.
      this.pregnancyAppDBManagerProvider = DoubleCheck.provider(DatabaseModule_ProvidesPregnancyAppDBManagerFactory.create(databaseModuleParam, contextProvider));
      this.pregnancyAppDataManagerProvider = DoubleCheck.provider(DatabaseModule_ProvidesPregnancyAppDataManagerFactory.create(databaseModuleParam, pregnancyAppDBManagerProvider));
      this.cmsOnDemandDependencyProvider = DoubleCheck.provider(AppModule_ProvidesICMSOnDemandDependencyFactory.create(appModuleParam));
      this.cmsLocaleManagerProvider = CMSLocaleManager_Factory.create(cmsOnDemandDependencyProvider);
      this.contentFetchParserProvider = ContentFetchParser_Factory.create(cmsLocaleManagerProvider);
      this.onDemandContentFetcherProvider = OnDemandContentFetcher_Factory.create(CMSPerformanceTag_Factory.create(), cmsOnDemandDependencyProvider, contentFetchParserProvider);
      // Not wrapped in DoubleCheck, so the module method runs on every get().
      this.iODispatcherProvider = AppModule_ProvidesIoDispatcherFactory.create(appModuleParam);
      // The content cache is shared. Both ContentFetchHandler and anything else reading cached
      // content see the same wrapper.
      this.cachedContentWrapperProvider = DoubleCheck.provider(CachedContentWrapper_Factory.create(cmsOnDemandDependencyProvider, iODispatcherProvider));
      this.contentFetchHandlerProvider = DoubleCheck.provider(ContentFetchHandler_Factory.create(contentFetchParserProvider, onDemandContentFetcherProvider, cachedContentWrapperProvider, cmsOnDemandDependencyProvider));
      this.preferencesManagerProvider = DoubleCheck.provider(AppModule_ProvidesPreferencesManagerFactory.create(appModuleParam));
      this.dpRemoteConfigProvider = DoubleCheck.provider(AppModule_ProvidesDPRemoteConfigFactory.create(appModuleParam));
      this.secureSharedPrefsProvider = DoubleCheck.provider(AppModule_ProvidesSecuredSharedPrefsFactory.create(appModuleParam));
      // Community prefs read from the same secured shared preferences singleton that the CRM local
      // data source uses in initialize3.
      this.communityUserSharedPrefDataSourceProvider = AppModule_ProvideCommunityUserSharedPrefDataSourceFactory.create(appModuleParam, secureSharedPrefsProvider);
      this.localUserRepositoryProvider = AppModule_ProvideLocalUserRepositoryFactory.create(appModuleParam);
      // CommunityRemoteConfigFetcher_Factory.create() is called separately for each consumer here
      // and at the next two lines. Those bindings are unscoped, so no single fetcher instance is
      // shared between them.
      this.communityApiUseCaseProvider = CommunityApiUseCase_Factory.create(CommunityRemoteConfigFetcher_Factory.create());
      this.communityRepositoryProvider = CommunityRepository_Factory.create(contextProvider, CommunityRemoteConfigFetcher_Factory.create(), communityUserSharedPrefDataSourceProvider, localUserRepositoryProvider, communityApiUseCaseProvider);
      this.communityAccountUseCaseProvider = CommunityAccountUseCase_Factory.create(communityRepositoryProvider);
      // A singleton holding unscoped providers. Whatever community account use case it obtains
      // stays with it for the life of the component.
      this.featuresAvailabilityHelperProvider = DoubleCheck.provider(AppModule_ProvidesFeaturesAvailabilityHelperFactory.create(appModuleParam, dpRemoteConfigProvider, CommunityRemoteConfigFetcher_Factory.create(), communityAccountUseCaseProvider));
      this.databaseKeyValueStoreProvider = DoubleCheck.provider(AppModule_ProvidesDatabaseKeyValueStoreFactory.create(appModuleParam));
      // Must be assigned before the next line, which passes it into the IapAndSubscriptionUtils
      // factory.
      this.b2BDeeplinkProcessorProvider = B2BDeeplinkProcessor_Factory.create(databaseKeyValueStoreProvider);
      this.iapAndSubscriptionUtilsProvider = DoubleCheck.provider(IapAndSubscriptionUtils_Factory.create(featuresAvailabilityHelperProvider, b2BDeeplinkProcessorProvider, OneSignalEventsHandler_Factory.create()));
      this.userProfileImageDaoProvider = UserProfileImageDao_Factory.create(pregnancyAppDBManagerProvider);
      this.userProfileImageRepositoryProvider = UserProfileImageRepository_Factory.create(userProfileImageDaoProvider);
      // The account DAO needs userProfileImageRepositoryProvider, so the image DAO and repository
      // above must be assigned first.
      this.userProfileAccountDaoProvider = UserProfileAccountDao_Factory.create(pregnancyAppDBManagerProvider, contextProvider, userProfileImageRepositoryProvider);
    }

    /**
     * Field declaration position does not affect order. The value is set in initialize1 before its
     * only use there.
     */
    public Provider b2BDeeplinkProcessorProvider;

    /**
     * Built through the generated factory and then member-injected. A new navigator is returned on
     * every call.
     */
    public ProductIdDeeplinkNavigator productIdDeeplinkNavigator() {
      return injectProductIdDeeplinkNavigator(ProductIdDeeplinkNavigator_Factory.newInstance((IapAndSubscriptionUtils) iapAndSubscriptionUtilsProvider.get(), commonNavUtils()));
    }

    @Override
    public void inject(PregnancyAppDataManager manager) {
      injectPregnancyAppDataManager(manager);
    }

    // ==================== initialize2 ====================
    @SuppressWarnings("unchecked")
    public final void initialize2(final AppModule appModuleParam,
        final DatabaseModule databaseModuleParam, final ContentDataModule contentDataModuleParam,
        final CRMAuthModule crmAuthModuleParam, final CRMConsentModule crmConsentModuleParam,
        final UseCasesModule useCasesModuleParam, final NetworkComponent networkComponentParam) {
      // Uses userProfileAccountDaoProvider and preferencesManagerProvider, which are set at the
      // end of initialize1. initialize2 must therefore not run first.
      this.userProfileAccountRepositoryProvider = UserProfileAccountRepository_Factory.create(preferencesManagerProvider, userProfileAccountDaoProvider);
      // Singleton built over an unscoped repository provider. The repository instance it receives
      // is the one it keeps.
      this.dueDateDataSourceProvider = DoubleCheck.provider(DueDateDataSource_Factory.create(userProfileAccountRepositoryProvider));
      this.articleReadBehaviorObserverProvider = DoubleCheck.provider(ArticleReadBehaviorObserver_Factory.create());
      this.firebaseMessagingTokenHandlerProvider = DoubleCheck.provider(FirebaseMessagingTokenHandler_Factory.create(userProfileAccountRepositoryProvider));
      this.couponDbManagerProvider = DoubleCheck.provider(CouponDbManager_Factory.create(pregnancyAppDBManagerProvider));
      // One trigger parser is shared by the data fetcher, both paywall handlers and the trigger
      // registrar.
      this.placementIdTriggerParserProvider = DoubleCheck.provider(PlacementIdTriggerParser_Factory.create(contextProvider));
      this.selnodexDependenciesProvider = DoubleCheck.provider(AppModule_ProvidesSelnodexDependencyImplFactory.create(appModuleParam, preferencesManagerProvider, iapAndSubscriptionUtilsProvider, featuresAvailabilityHelperProvider));
      // Both the Selnodex manager and the subscription manager take the same
      // selnodexDependenciesProvider singleton, so they see one dependency object.
      this.selnodexManagerProvider = DoubleCheck.provider(AppModule_ProvidesSelnodexManagerFactory.create(appModuleParam, selnodexDependenciesProvider));
      this.subscriptionManagerProvider = DoubleCheck.provider(AppModule_ProvidesSubscriptionManagerFactory.create(appModuleParam, selnodexManagerProvider, selnodexDependenciesProvider));
      // Unscoped. Each paywall handler singleton below receives its own PaywallDataFetcher.
      this.paywallDataFetcherProvider = PaywallDataFetcher_Factory.create(placementIdTriggerParserProvider, subscriptionManagerProvider);
      this.genericPaywallHandlerProvider = DoubleCheck.provider(GenericPaywallHandler_Factory.create(placementIdTriggerParserProvider, featuresAvailabilityHelperProvider, iapAndSubscriptionUtilsProvider, paywallDataFetcherProvider));
      this.contentPaywallHandlerProvider = DoubleCheck.provider(ContentPaywallHandler_Factory.create(placementIdTriggerParserProvider, iapAndSubscriptionUtilsProvider, paywallDataFetcherProvider));
      // Unscoped factory over two scoped handlers. New callback factories always wrap the same
      // generic and content handlers.
      this.paywallCallbackHandlerFactoryProvider = PaywallCallbackHandlerFactory_Factory.create(genericPaywallHandlerProvider, contentPaywallHandlerProvider);
      this.paywallTriggerRegistrarProvider = PaywallTriggerRegistrar_Factory.create(placementIdTriggerParserProvider, paywallCallbackHandlerFactoryProvider);
      // Scoped, so triggers are registered through a single RegisterTriggers instance per
      // component.
      this.registerTriggersProvider = DoubleCheck.provider(RegisterTriggers_Factory.create(paywallTriggerRegistrarProvider, subscriptionManagerProvider));
      this.weekSettingsHandlerProvider = WeekSettingsHandler_Factory.create(userProfileAccountRepositoryProvider);
      // Needs dueDateDataSourceProvider and iapAndSubscriptionUtilsProvider, both assigned
      // earlier, and weekSettingsHandlerProvider from the line above.
      this.pregnancyWeekMonthUtilsProvider = PregnancyWeekMonthUtils_Factory.create(weekSettingsHandlerProvider, iapAndSubscriptionUtilsProvider, dueDateDataSourceProvider);
      this.userWeightDaoProvider = UserWeightDao_Factory.create(pregnancyAppDBManagerProvider, userProfileAccountDaoProvider);
      // The units DAO depends on the weight DAO, which depends on the account DAO. The three must
      // be created in this order.
      this.userProfileUnitsDaoProvider = UserProfileUnitsDao_Factory.create(pregnancyAppDBManagerProvider, userWeightDaoProvider, contextProvider);
      this.userProfileUnitsRepositoryProvider = UserProfileUnitsRepository_Factory.create(preferencesManagerProvider, userProfileUnitsDaoProvider);
      this.userWeightRepositoryProvider = UserWeightRepository_Factory.create(preferencesManagerProvider, userWeightDaoProvider, pregnancyWeekMonthUtilsProvider);
      this.onBoardingAnalyticsCategoryProviderProvider = OnBoardingAnalyticsCategoryProvider_Factory.create(preferencesManagerProvider);
      this.pregnancyCareUtilsProvider = PregnancyCareUtils_Factory.create(PregnancyCareRemoteFetchHandler_Factory.create(), onBoardingAnalyticsCategoryProviderProvider);
      this.mgmtDatabaseManagerProvider = AppModule_ProvidesMgmtDatabaseManagerFactory.create(appModuleParam, contextProvider);
      // Unscoped. Each get() builds a new PregnancyAppUtils, the same way the pregnancyAppUtils()
      // method does.
      this.pregnancyAppUtilsProvider = PregnancyAppUtils_Factory.create(preferencesManagerProvider, userProfileImageRepositoryProvider, userProfileAccountRepositoryProvider, pregnancyWeekMonthUtilsProvider, firebaseMessagingTokenHandlerProvider, dueDateDataSourceProvider);
    }

    public ProductPurchaseDataSource productPurchaseDataSource() {
      // New data source per call, always built with the shared application Context singleton.
      return new ProductPurchaseDataSource((Context) contextProvider.get());
    }

    @Override
    public OnBoardingViewModelFactory onBoardingViewModelFactory() {
      return (OnBoardingViewModelFactory) onBoardingViewModelFactoryProvider.get();
    }

    // ==================== initialize3 ====================
    @SuppressWarnings("unchecked")
    public final void initialize3(final AppModule appModuleParam,
        final DatabaseModule databaseModuleParam, final ContentDataModule contentDataModuleParam,
        final CRMAuthModule crmAuthModuleParam, final CRMConsentModule crmConsentModuleParam,
        final UseCasesModule useCasesModuleParam, final NetworkComponent networkComponentParam) {
      // OneSignalEventsHandler_Factory.create() is requested independently here and again at the
      // next line. The shown code ties no single events handler to both.
      this.adContentAnalyticsUtilProvider = AdContentAnalyticsUtil_Factory.create(articleReadBehaviorObserverProvider, OneSignalEventsHandler_Factory.create());
      // AnalyticsUtil is unscoped. Each get() rebuilds it from fifteen dependencies, several of
      // which are unscoped themselves. The singletons built from it at 445 and 464 each keep the
      // instance they got when first created.
      this.analyticsUtilProvider = AnalyticsUtil_Factory.create(contextProvider, pregnancyWeekMonthUtilsProvider, userProfileAccountRepositoryProvider, userProfileUnitsRepositoryProvider, userWeightRepositoryProvider, articleReadBehaviorObserverProvider, pregnancyCareUtilsProvider, mgmtDatabaseManagerProvider, PregnancyCareRemoteFetchHandler_Factory.create(), iapAndSubscriptionUtilsProvider, pregnancyAppUtilsProvider, adContentAnalyticsUtilProvider, firebaseMessagingTokenHandlerProvider, onBoardingAnalyticsCategoryProviderProvider, OneSignalEventsHandler_Factory.create());
      this.customerSupportInterfaceProvider = DoubleCheck.provider(AppModule_ProvidesCustomerSupportInterfaceFactory.create(appModuleParam, iapAndSubscriptionUtilsProvider, analyticsUtilProvider, VersionCheckUtils_Factory.create()));
      // Needs contentFetchHandlerProvider from initialize1 and analyticsUtilProvider from the line
      // above.
      this.remoteContentFetchRepositoryProvider = RemoteContentFetchRepository_Factory.create(contentFetchHandlerProvider, analyticsUtilProvider);
      this.contentFetchRemoteConfigHandlerProvider = ContentFetchRemoteConfigHandler_Factory.create(cmsLocaleManagerProvider, CommonRemoteConfig_Factory.create());
      // Needs remoteContentFetchRepositoryProvider and contentFetchRemoteConfigHandlerProvider,
      // which are assigned just above.
      this.masterConfigMatchHelperProvider = MasterConfigMatchHelper_Factory.create(pregnancyAppUtilsProvider, CardsFeedMatchHelper_Factory.create(), cmsLocaleManagerProvider, contextProvider, remoteContentFetchRepositoryProvider, contentFetchRemoteConfigHandlerProvider, iapAndSubscriptionUtilsProvider, ShippingUtils_Factory.create());
      this.todayFeedArticleFetcherProvider = DoubleCheck.provider(TodayFeedArticleFetcher_Factory.create(remoteContentFetchRepositoryProvider, contentFetchRemoteConfigHandlerProvider, masterConfigMatchHelperProvider));
      // Unscoped and shared by reference between the OneSignal login helper and the CRM helper.
      // Both read from the same preferences singleton.
      this.externalIdProvider = ExternalIdProvider_Factory.create(preferencesManagerProvider);
      this.oneSignalLoginHelperProvider = DoubleCheck.provider(OneSignalLoginHelper_Factory.create(contextProvider, externalIdProvider));
      // Adapts the network component into a Provider. No DoubleCheck is added here, so any reuse
      // of the network manager depends on the network component.
      this.networkManagerProvider = new NetworkManagerProvider(networkComponentParam);
      this.crmHelperProvider = CRMAuthModule_ProvidesCRMHelperFactory.create(crmAuthModuleParam, externalIdProvider, cmsLocaleManagerProvider);
      this.crmAwsStrategyProvider = CRMAwsStrategy_Factory.create(contextProvider);
      // Must follow the three providers it takes: network manager, CRM helper and AWS strategy.
      this.crmAuthRemoteDataSourceProvider = CRMAuthModule_CrmAuthRemoteDataSourceFactory.create(crmAuthModuleParam, networkManagerProvider, crmHelperProvider, crmAwsStrategyProvider);
      this.crmAuthLocalDataSourceProvider = CRMAuthModule_CrmAuthLocalDataSourceFactory.create(crmAuthModuleParam, secureSharedPrefsProvider);
      this.crmParseUserDataServiceProvider = CRMAuthModule_ProvidesCRMParseUserDataServiceFactory.create(crmAuthModuleParam);
      this.crmValidatorProvider = CRMAuthModule_ProvidesCRMValidatorFactory.create(crmAuthModuleParam);
      this.crmRetryQueueManagerProvider = CRMAuthModule_ProvidesCRMRetryQueueManagerFactory.create(crmAuthModuleParam, preferencesManagerProvider);
      // The retry helper is a singleton over an unscoped queue-manager provider, so it is built
      // with one queue manager the first time it is requested.
      this.crmRetryHelperProvider = DoubleCheck.provider(CRMAuthModule_ProvidesCRMRetryHelperFactory.create(crmAuthModuleParam, crmRetryQueueManagerProvider));
      // The CRM auth repository is scoped. All callers share its remote and local data sources,
      // parser, validator and retry helper.
      this.crmAuthRepositoryProvider = DoubleCheck.provider(CRMAuthModule_ProvidesCRMAuthRepositoryFactory.create(crmAuthModuleParam, crmAuthRemoteDataSourceProvider, crmAuthLocalDataSourceProvider, crmParseUserDataServiceProvider, crmValidatorProvider, crmRetryHelperProvider));
      this.retargetingManagerProvider = DoubleCheck.provider(AppModule_ProvidesRetargetingManagerFactory.create(appModuleParam));
      this.iamUtilsProvider = IAMUtils_Factory.create(mgmtDatabaseManagerProvider);
      // Journey dependencies capture singletons for coupons, features, preferences and
      // subscriptions. They also capture unscoped analytics and IAM providers. The reward coupon
      // parser, popup manager and journey fetch below depend on this, so it must be assigned
      // first.
      this.journeyDependencyImplProvider = DoubleCheck.provider(AppModule_ProvidesJourneyDependencyImplFactory.create(appModuleParam, analyticsUtilProvider, retargetingManagerProvider, couponDbManagerProvider, featuresAvailabilityHelperProvider, preferencesManagerProvider, iamUtilsProvider, subscriptionManagerProvider, VersionCheckUtils_Factory.create()));
      this.rewardCouponParserProvider = DoubleCheck.provider(AppModule_ProvidesRewardCouponParserFactory.create(appModuleParam, contextProvider, journeyDependencyImplProvider));
      // Needs rewardCouponParserProvider from the line above.
      this.popupManagerProvider = DoubleCheck.provider(AppModule_ProvidesPopupManagerFactory.create(appModuleParam, journeyDependencyImplProvider, rewardCouponParserProvider));
      this.journeyFetchProvider = DoubleCheck.provider(AppModule_ProvidesJourneyFetchFactory.create(appModuleParam, journeyDependencyImplProvider));
    }
  }
}
