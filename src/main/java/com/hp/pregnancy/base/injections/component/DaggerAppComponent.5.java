package com.hp.pregnancy.base.injections.component;
import com.hp.pregnancy.base.injections.module.AppModule;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesJourneyHelperFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesPersonalisedAdsLocalDataSourceFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesPersonalisedAdsRepositoryFactory;
import com.hp.pregnancy.base.injections.module.OtherActivityModule;
import com.hp.pregnancy.base.injections.module.UseCasesModule;
import com.hp.pregnancy.base.injections.module.UseCasesModule_ProvidesSearchAvailabilityUseCaseFactory;
import com.hp.pregnancy.common.contentData.di.ContentDataModule;
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator_Factory;
import com.hp.pregnancy.crm.audience.CRMAudienceStrategy_Factory;
import com.hp.pregnancy.crm.consent.CRMConsentModule;
import com.hp.pregnancy.crm.consent.CRMConsentModule_ProvideCRMConsentRemoteDataSourceFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMAudienceLocalDataSourceFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMAudienceRemoteDataSourceFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMAudienceRepositoryFactory;
import com.hp.pregnancy.dbops.module.DatabaseModule;
import com.hp.pregnancy.fetus3d.AdFetchUseCase_Factory;
import com.hp.pregnancy.fetus3d.Fetus3DVideoImageRepository_Factory;
import com.hp.pregnancy.fetus3d.InterstitialAdFetcherImpl_Factory;
import com.hp.pregnancy.fetus3d.InterstitialAdViewModel;
import com.hp.pregnancy.fetus3d.InterstitialAdViewModel_Factory;
import com.hp.pregnancy.lite.LandingScreenViewModel;
import com.hp.pregnancy.lite.community.data.storage.CookieStorage_Factory;
import com.hp.pregnancy.lite.community.domain.CommunityUrlProvider_Factory;
import com.hp.pregnancy.lite.community.domain.UserAndNotificationTokenManager_Factory;
import com.hp.pregnancy.lite.community.utils.CommunityAnalyticsUtil_Factory;
import com.hp.pregnancy.lite.community.utils.CommunityCookieUtil_Factory;
import com.hp.pregnancy.lite.community.utils.CommunityHelper_Factory;
import com.hp.pregnancy.lite.community.viewmodel.CommunityViewModel;
import com.hp.pregnancy.lite.community.viewmodel.CommunityViewModel_Factory;
import com.hp.pregnancy.lite.discover.WeekByWeekScreenRepository_Factory;
import com.hp.pregnancy.lite.discover.WeekByWeekViewModel;
import com.hp.pregnancy.lite.discover.WeekByWeekViewModel_Factory;
import com.hp.pregnancy.lite.discover.ui.data.DiscoverScreenUiDataSource_Factory;
import com.hp.pregnancy.lite.discover.viewmodel.DiscoverScreenViewModel;
import com.hp.pregnancy.lite.discover.viewmodel.DiscoverScreenViewModel_Factory;
import com.hp.pregnancy.lite.journeyapi.PumpQueueManager;
import com.hp.pregnancy.lite.onboarding.newonboarding.UserOnBoardingViewModel_Factory;
import com.hp.pregnancy.lite.onboarding.newonboarding.datasource.InsuranceDetailsDataSource_Factory;
import com.hp.pregnancy.lite.onboarding.newonboarding.datasource.ParseDataSource_Factory;
import com.hp.pregnancy.lite.onboarding.newonboarding.datasource.UserDetailsDataSource_Factory;
import com.hp.pregnancy.lite.onboarding.newonboarding.repositories.UserOnBoardingRepository_Factory;
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.OnBoardingViewModelFactory_Factory;
import com.hp.pregnancy.lite.onboarding.singleconsent.SingleConsentViewModel;
import com.hp.pregnancy.lite.onboarding.singleconsent.SingleConsentViewModel_Factory;
import com.hp.pregnancy.lite.onboarding.singleconsent.analytics.SingleConsentAnalyticsUtil_Factory;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentDataSource_Factory;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentRepository_Factory;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil_Factory;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler_Factory;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsRemoteDataSource_Factory;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsentViewModel;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsentViewModel_Factory;
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler_Factory;
import com.hp.pregnancy.lite.pregnancycare.viewmodel.PregnancyCareSupportViewModel;
import com.hp.pregnancy.lite.premium.expandedArticle.ExpandedArticleViewModel;
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedSeriesViewModel;
import com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenViewModel;
import com.hp.pregnancy.lite.premium.purchasepopup.ProductPurchaseScreenViewModel;
import com.hp.pregnancy.lite.profile.options.viewmodel.EmailPreferenceViewModel;
import com.hp.pregnancy.lite.profile.options.viewmodel.EmailPreferenceViewModel_Factory;
import com.hp.pregnancy.lite.timeline.TimelineDataSource_Factory;
import com.hp.pregnancy.lite.timeline.TimelineViewModel;
import com.hp.pregnancy.lite.timeline.TimelineViewModel_Factory;
import com.hp.pregnancy.lite.timeline.TimelineWeeksDataSource_Factory;
import com.hp.pregnancy.lite.today.ThreeDVideoDownloader_Factory;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory_Factory;
import com.hp.pregnancy.lite.weekly.WeeklyOverviewViewModel;
import com.hp.pregnancy.lite.weekly.WeeklyOverviewViewModel_Factory;
import com.hp.pregnancy.lite.weekly.repository.WeeklyDataFetcher_Factory;
import com.hp.pregnancy.lite.weekly.repository.WeeklyOverviewDataSource_Factory;
import com.hp.pregnancy.lite.weekly.util.WeeklyAnalyticsUtil_Factory;
import com.hp.pregnancy.util.CommonRemoteConfig_Factory;
import com.hp.pregnancy.util.ErrorDialogUtil_Factory;
import com.hp.pregnancy.util.controlledtoolsremoval.DisabledToolsToDeeplinkMap_Factory;
import com.hp.pregnancy.util.controlledtoolsremoval.ToolsCleanupController_Factory;
import com.hp.pregnancy.util.daryl.ads.ExpandedAdViewModel;
import com.hp.pregnancy.util.daryl.ads.ExpandedAdViewModel_Factory;
import com.hp.pregnancy.util.daryl.ads.ExpandedCarouselAdDataSource_Factory;
import com.hp.pregnancy.util.export.ShoppingExportData;
import com.hp.pregnancy.util.navigation.LocalNotificationScreenNavigator_Factory;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtilsDeprecated;
import com.hp.pregnancy.util.navigation.ThreeDModelsNavUtil_Factory;
import com.hp.pregnancy.util.navigation.deeplinks.DeepLinkNavigator_Factory;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkMigrator_Factory;
import com.philips.dp.networkcomponent.injections.NetworkComponent;
import com.philips.journeyapi.JourneyFetchHelper;
import com.philips.journeyapi.PopupManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Holds one provider per binding in the fields below. Bindings wrapped in DoubleCheck give one
   * shared instance per component. All other providers build a new object on every get(), along
   * with new objects for their own unscoped dependencies.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Raw Provider type: get() returns Object, so callers must cast, as createPumpQueueManager
     * does. These fields stay null until the init methods assign them.
     */
    public Provider dynamicContentUiDataSource;
    public Provider iapAndSubscriptionUtilsProvider;
    public Provider popupManagerProvider;
    public Provider searchAvailabilityUseCaseProvider;
    public Provider journeyFetchHelperProvider;
    public Provider discoverScreenUiDataSourceProvider;
    public Provider analyticsUtilProvider;
    public Provider discoverScreenViewModelProvider;
    public Provider userAccountRepositoryProvider;
    public Provider weekByWeekScreenRepositoryProvider;
    public Provider mediaCardDataSource;
    public Provider weekByWeekViewModelProvider;
    public Provider dueDateDataSource;
    public Provider expandedCarouselAdDataSourceProvider;
    public Provider nestedScrollImpressionState;
    public Provider expandedAdViewModelProvider;
    public Provider cmsLocaleManagerProvider;
    public Provider coroutineDispatcher;
    public Provider timelineWeeksDataSourceProvider;
    public Provider premiumScreenViewModelProvider;
    public Provider timelineDataSourceProvider;
    public Provider navigationHelperProvider;
    public Provider timelineViewModelProvider;
    public Provider personalisedAdsLocalDataSourceProvider;
    public Provider personalisedAdsRepositoryProvider;
    public Provider singleConsentDataSourceProvider;
    public Provider parseDataSourceProvider;
    public Provider crmConsentRemoteDataSourceProvider;
    public Provider singleConsentRepositoryProvider;
    public Provider landingScreenViewModelProvider;
    public Provider singleConsentAnalyticsUtilProvider;
    public Provider crmAudienceStrategyProvider;
    public Provider crmAudienceRemoteDataSourceProvider;
    public Provider crmRetryQueueManagerProvider;
    public Provider productPurchaseScreenViewModelProvider;
    public Provider crmAudienceLocalDataSourceProvider;
    public Provider commonNavUtils;
    public Provider crmAudienceRepositoryProvider;
    public Provider gamAdsRepository;
    public Provider crmAudienceCoordinatorProvider;
    public Provider mgmtDatabaseManagerProvider;
    public Provider singleConsentViewModel;
    public Provider weeklyContentRepositoryProvider;
    public Provider emailPreferenceViewModel;
    public Provider adsImpressionManager;
    public Provider threeDModelsNavUtilProvider;
    public Provider contentFetchRemoteConfigProvider;
    public Provider expandedArticleViewModelProvider;
    public Provider threeDVideoDownloaderProvider;
    public Provider cookieStorageProvider;
    public Provider fetus3DVideoImageRepositoryProvider;
    public Provider onBoardingRemoteDataSourceProvider;
    public Provider pregnancyCareSupportViewModelProvider;
    public Provider weeklyOverviewDataSourceProvider;
    public Provider weeklyDataFetcherProvider;
    public Provider adContentAnalyticsUtil;
    public Provider expandedSeriesViewModelProvider;
    public Provider weeklyAnalyticsUtilProvider;
    public Provider analyticsUtil;
    public Provider weeklyOverviewViewModel;
    public Provider contextProvider;
    public Provider cookieStorage;
    public Provider fileUriUtilsProvider;
    public Provider communityUrlProvider;
    public Provider userAndNotificationTokenManager;
    public Provider masterConfigMatchHelper;
    public Provider communityViewModel;
    public Provider interstitialAdFetcherImplProvider;
    public Provider externalIdProvider;
    public Provider interstitialAdViewModel;
    public Provider oneSignalLoginHelper;
    public Provider personalisedConsentViewModel;
    public Provider adSettings;
    public Provider contentApiService;
    public Provider viewModelProviderMap;
    public Provider contentLocalConfig;
    public Provider viewModelFactoryProvider;
    public Provider sessionHelperProvider;
    public Provider pregnancyJourneyUtilProvider;
    public Provider journeyHelperProvider;
    public Provider preferencesManagerProvider;
    public Provider weightUtilsProvider;
    public Provider remoteStrategy;
    public Provider errorDialogUtilProvider;
    public Provider dpRemoteConfig;
    public Provider userDetailsDataSource;
    public Provider crmParseUserDataService;
    public Provider insuranceDetailsDataSource;
    public Provider crmValidator;
    public Provider cmsContentUseCase;
    public Provider userOnBoardingRepository;
    public Provider dynamicContentRepository;
    public Provider userOnBoardingViewModelProvider;
    public Provider communityApiUseCase;
    public Provider crmRetryHelper;
    public Provider onBoardingViewModelFactoryProvider;
    public Provider communityRepositoryProvider;
    public Provider crmAuthRepository;
    public Provider disabledToolsToDeeplinkMapProvider;
    public Provider communityEndPointStrategy;
    public Provider discoverAnalyticsUtils;
    public Provider deepLinkNavigatorProvider;
    public Provider featureAvailabilityHelperProvider;
    public Provider contentAccessUseCase;
    public Provider localNotificationScreenNavigator;
    public Provider journeyConfigProvider;
    /**
     * Same object as this, handed to subcomponents so they can reach these provider fields.
     */
    public final AppComponentImpl appComponentImpl = this;
    /**
     * Final, so it is assigned once during construction and never replaced.
     */
    public final CRMAuthModule crmAuthModule;

    /**
     * Wires the discover, timeline, consent and CRM providers. Each field read here is passed by
     * value into a factory at the time of the call, so it must already hold its provider. A field
     * that is still null now stays null inside that factory even if it is assigned later.
     * initCommunityAndWeeklyProviders reads providers assigned here, such as the timeline weeks,
     * personalised ads repository, parse data source, 3D models navigation and both consent view
     * models, so this method must run first.
     */
    public final void initDiscoverAndTimelineProviders(AppModule appModuleArg,
        DatabaseModule databaseModuleArg, ContentDataModule contentDataModuleArg,
        CRMAuthModule crmAuthModuleArg, CRMConsentModule crmConsentModuleArg,
        UseCasesModule useCasesModuleArg, NetworkComponent networkComponentArg) {
      // Assigned first because the UI data source on the next line takes it. Swapping the two
      // lines would hand that factory a null provider.
      this.searchAvailabilityUseCaseProvider = UseCasesModule_ProvidesSearchAvailabilityUseCaseFactory.create(useCasesModuleArg);
      this.discoverScreenUiDataSourceProvider = DiscoverScreenUiDataSource_Factory.create(this.contextProvider, this.mediaCardDataSource, this.dynamicContentUiDataSource, this.searchAvailabilityUseCaseProvider);
      // Takes the UI data source provider built on the line above. It is not wrapped in
      // DoubleCheck, so every get() yields a new view model with its own new UI data source.
      this.discoverScreenViewModelProvider = DiscoverScreenViewModel_Factory.create(this.cmsContentUseCase, this.commonNavUtils, this.dynamicContentRepository, this.discoverAnalyticsUtils, this.contentAccessUseCase, this.discoverScreenUiDataSourceProvider, this.coroutineDispatcher);
      this.weekByWeekScreenRepositoryProvider = WeekByWeekScreenRepository_Factory.create(this.contextProvider, this.analyticsUtilProvider, this.mediaCardDataSource);
      this.weekByWeekViewModelProvider = WeekByWeekViewModel_Factory.create(this.fileUriUtilsProvider, this.iapAndSubscriptionUtilsProvider, this.adContentAnalyticsUtil, this.weekByWeekScreenRepositoryProvider, this.commonNavUtils, this.nestedScrollImpressionState, this.masterConfigMatchHelper, this.coroutineDispatcher);
      this.expandedCarouselAdDataSourceProvider = ExpandedCarouselAdDataSource_Factory.create(this.contextProvider);
      this.expandedAdViewModelProvider = ExpandedAdViewModel_Factory.create(this.analyticsUtil, this.adContentAnalyticsUtil, this.expandedCarouselAdDataSourceProvider);
      // Built before the timeline data source that takes it. The weekly overview data source in
      // initCommunityAndWeeklyProviders also takes it.
      this.timelineWeeksDataSourceProvider = TimelineWeeksDataSource_Factory.create(this.contextProvider, this.commonNavUtils);
      this.timelineDataSourceProvider = TimelineDataSource_Factory.create(
          this.contextProvider, this.timelineWeeksDataSourceProvider, this.preferencesManagerProvider);
      this.timelineViewModelProvider = TimelineViewModel_Factory.create(
          this.fileUriUtilsProvider, this.timelineDataSourceProvider, this.dueDateDataSource, this.commonNavUtils, this.analyticsUtil, this.masterConfigMatchHelper);
      // The local source must exist before the repository on the next line wraps it. The
      // repository is then shared by the single-consent data source, the consent repository and
      // the personalised-consent view model.
      this.personalisedAdsLocalDataSourceProvider = AppModule_ProvidesPersonalisedAdsLocalDataSourceFactory.create(appModuleArg, this.contextProvider, this.preferencesManagerProvider);
      this.personalisedAdsRepositoryProvider = AppModule_ProvidesPersonalisedAdsRepositoryFactory.create(appModuleArg, this.contextProvider, this.personalisedAdsLocalDataSourceProvider, PersonalisedAdsRemoteDataSource_Factory.create());
      this.singleConsentDataSourceProvider = SingleConsentDataSource_Factory.create(this.contextProvider, this.preferencesManagerProvider, this.personalisedAdsRepositoryProvider);
      // Assigned here, ahead of the consent repository below. userOnBoardingRepository in the
      // other init method also reads it.
      this.parseDataSourceProvider = ParseDataSource_Factory.create(this.preferencesManagerProvider);
      this.crmConsentRemoteDataSourceProvider = CRMConsentModule_ProvideCRMConsentRemoteDataSourceFactory.create(crmConsentModuleArg, this.contentApiService, this.contentLocalConfig);
      // Reads the CRM consent remote source and the parse data source assigned just above. Both
      // consent view models below take this provider.
      this.singleConsentRepositoryProvider = SingleConsentRepository_Factory.create(this.contextProvider, this.parseDataSourceProvider, this.preferencesManagerProvider, this.personalisedAdsRepositoryProvider, CommonRemoteConfig_Factory.create(), SingleConsentUtil_Factory.create(), this.crmConsentRemoteDataSourceProvider, this.crmAuthRepository, this.crmParseUserDataService, this.externalIdProvider, this.crmValidator, this.crmRetryHelper);
      this.singleConsentAnalyticsUtilProvider = SingleConsentAnalyticsUtil_Factory.create(this.contentFetchRemoteConfigProvider);
      // Start of an ordered chain: strategy, then remote source, then local source, then
      // repository, then coordinator. Each link reads the one before it, so the order cannot
      // change.
      this.crmAudienceStrategyProvider = CRMAudienceStrategy_Factory.create(this.contentLocalConfig);
      this.crmAudienceRemoteDataSourceProvider = CRMAuthModule_ProvidesCRMAudienceRemoteDataSourceFactory.create(crmAuthModuleArg, this.contentApiService, this.crmAudienceStrategyProvider);
      this.crmAudienceLocalDataSourceProvider = CRMAuthModule_ProvidesCRMAudienceLocalDataSourceFactory.create(crmAuthModuleArg);
      this.crmAudienceRepositoryProvider = CRMAuthModule_ProvidesCRMAudienceRepositoryFactory.create(crmAuthModuleArg, this.crmAudienceRemoteDataSourceProvider, this.crmAudienceLocalDataSourceProvider, this.crmAuthRepository, this.crmParseUserDataService, this.crmValidator, this.crmRetryHelper);
      this.crmAudienceCoordinatorProvider = CRMAudienceCoordinator_Factory.create(this.crmAudienceRepositoryProvider, this.preferencesManagerProvider, this.dueDateDataSource, this.contentLocalConfig);
      // Shares provider objects with the email-preference view model on the next line. Neither
      // those providers nor the view models are scoped, so each view model still receives its own
      // data source, repository and coordinator instances.
      this.singleConsentViewModel = SingleConsentViewModel_Factory.create(this.singleConsentDataSourceProvider, this.singleConsentRepositoryProvider, this.singleConsentAnalyticsUtilProvider, this.crmAudienceCoordinatorProvider, this.oneSignalLoginHelper, OneSignalEventsHandler_Factory.create());
      this.emailPreferenceViewModel = EmailPreferenceViewModel_Factory.create(this.singleConsentDataSourceProvider, this.preferencesManagerProvider, this.singleConsentRepositoryProvider, this.crmAudienceCoordinatorProvider, OneSignalEventsHandler_Factory.create());
      // Assigned last here because weeklyOverviewViewModel in initCommunityAndWeeklyProviders
      // reads it.
      this.threeDModelsNavUtilProvider = ThreeDModelsNavUtil_Factory.create(this.navigationHelperProvider, this.fileUriUtilsProvider);
    }

    /**
     * Builds a new ProfileNavUtils, with a new deprecated helper, on every call. Nothing is
     * cached.
     */
    public ProfileNavUtils createProfileNavUtils() {
      return new ProfileNavUtils(createCommonNavUtils(), new ProfileNavUtilsDeprecated());
    }

    @Override
    public OtherActivitySubComponent otherActivityComponent(OtherActivityModule otherActivityModule) {
      // A null module throws NullPointerException here, before any subcomponent object is created.
      Preconditions.checkNotNull(otherActivityModule);
      // The subcomponent gets this component, so it resolves parent bindings from these same
      // provider fields and shares their singletons.
      return new OtherActivitySubComponentImpl(this.appComponentImpl, otherActivityModule);
    }

    /**
     * Must run after initDiscoverAndTimelineProviders. It reads providers that method assigns, for
     * example timelineWeeksDataSourceProvider for the weekly data source and
     * discoverScreenViewModelProvider for the view-model map. The same rule holds inside this
     * method: a line may only read fields assigned above it or before this method was called.
     */
    public final void initCommunityAndWeeklyProviders(AppModule appModuleArg,
        DatabaseModule databaseModuleArg, ContentDataModule contentDataModuleArg,
        CRMAuthModule crmAuthModuleArg, CRMConsentModule crmConsentModuleArg,
        UseCasesModule useCasesModuleArg, NetworkComponent networkComponentArg) {
      // Ordered chain: the downloader feeds the 3D video image repository, which feeds the weekly
      // overview data source.
      this.threeDVideoDownloaderProvider = ThreeDVideoDownloader_Factory.create(this.contextProvider, this.mgmtDatabaseManagerProvider);
      this.fetus3DVideoImageRepositoryProvider = Fetus3DVideoImageRepository_Factory.create(this.contextProvider, this.adSettings, this.threeDVideoDownloaderProvider, this.commonNavUtils);
      this.weeklyOverviewDataSourceProvider = WeeklyOverviewDataSource_Factory.create(this.contextProvider, this.preferencesManagerProvider, this.timelineWeeksDataSourceProvider, this.commonNavUtils, this.fetus3DVideoImageRepositoryProvider, this.weeklyContentRepositoryProvider, this.fileUriUtilsProvider);
      this.weeklyDataFetcherProvider = WeeklyDataFetcher_Factory.create(this.fileUriUtilsProvider, this.masterConfigMatchHelper);
      this.weeklyAnalyticsUtilProvider = WeeklyAnalyticsUtil_Factory.create(this.adContentAnalyticsUtil, OneSignalEventsHandler_Factory.create());
      // Depends on threeDModelsNavUtilProvider from initDiscoverAndTimelineProviders and on the
      // weekly providers assigned just above.
      this.weeklyOverviewViewModel = WeeklyOverviewViewModel_Factory.create(this.threeDModelsNavUtilProvider, this.weeklyOverviewDataSourceProvider, this.gamAdsRepository, this.adSettings, this.weeklyDataFetcherProvider, this.weeklyAnalyticsUtilProvider, this.iapAndSubscriptionUtilsProvider, this.adsImpressionManager, this.adContentAnalyticsUtil);
      // Cookie storage comes before the URL provider and token manager because both the token
      // manager and the community view model take it. The token manager also needs the URL
      // provider, so these three lines keep this order.
      this.cookieStorage = CookieStorage_Factory.create(CommunityCookieUtil_Factory.create(), this.dueDateDataSource);
      this.communityUrlProvider = CommunityUrlProvider_Factory.create(this.communityApiUseCase, this.communityEndPointStrategy);
      this.userAndNotificationTokenManager = UserAndNotificationTokenManager_Factory.create(this.preferencesManagerProvider, this.communityRepositoryProvider, this.communityUrlProvider, this.cookieStorage);
      this.communityViewModel = CommunityViewModel_Factory.create(this.communityEndPointStrategy, this.communityRepositoryProvider, this.cookieStorage, CommunityAnalyticsUtil_Factory.create(), this.userAndNotificationTokenManager, this.communityUrlProvider, this.featureAvailabilityHelperProvider, this.coroutineDispatcher, this.cmsLocaleManagerProvider, CommunityHelper_Factory.create());
      // The fetcher must be assigned before the interstitial view model that takes it on the next
      // line.
      this.interstitialAdFetcherImplProvider = InterstitialAdFetcherImpl_Factory.create(this.gamAdsRepository);
      this.interstitialAdViewModel = InterstitialAdViewModel_Factory.create(this.interstitialAdFetcherImplProvider, this.iapAndSubscriptionUtilsProvider, this.gamAdsRepository, AdFetchUseCase_Factory.create());
      this.personalisedConsentViewModel = PersonalisedConsentViewModel_Factory.create(this.personalisedAdsRepositoryProvider);
      // Maps each view-model class to its provider for the shared view-model factory.
      this.viewModelProviderMap = MapProviderFactory.builder(16)
          .put(PremiumScreenViewModel.class, this.premiumScreenViewModelProvider)
          .put(LandingScreenViewModel.class, this.landingScreenViewModelProvider)
          .put(ProductPurchaseScreenViewModel.class, this.productPurchaseScreenViewModelProvider)
          .put(ExpandedArticleViewModel.class, this.expandedArticleViewModelProvider)
          .put(PregnancyCareSupportViewModel.class, this.pregnancyCareSupportViewModelProvider)
          .put(ExpandedSeriesViewModel.class, this.expandedSeriesViewModelProvider)
          .put(DiscoverScreenViewModel.class, this.discoverScreenViewModelProvider)
          .put(WeekByWeekViewModel.class, this.weekByWeekViewModelProvider)
          .put(ExpandedAdViewModel.class, this.expandedAdViewModelProvider)
          .put(TimelineViewModel.class, this.timelineViewModelProvider)
          .put(SingleConsentViewModel.class, this.singleConsentViewModel)
          .put(EmailPreferenceViewModel.class, this.emailPreferenceViewModel)
          .put(WeeklyOverviewViewModel.class, this.weeklyOverviewViewModel)
          .put(CommunityViewModel.class, this.communityViewModel)
          .put(InterstitialAdViewModel.class, this.interstitialAdViewModel)
          .put(PersonalisedConsentViewModel.class, this.personalisedConsentViewModel)
          .build();
      // The map above captures the sixteen view-model provider fields as they stand at this point,
      // so every one of them must be assigned before it is built. The 16 passed to the builder
      // matches those sixteen puts. DoubleCheck makes the first get() create the factory, and
      // every later get() returns that same instance for the life of this component.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(this.viewModelProviderMap));
      // One journey helper per component. It shares journeyFetchHelperProvider and
      // popupManagerProvider with createPumpQueueManager.
      this.journeyHelperProvider = DoubleCheck.provider(AppModule_ProvidesJourneyHelperFactory.create(appModuleArg, this.journeyConfigProvider, this.journeyFetchHelperProvider, this.popupManagerProvider));
      this.errorDialogUtilProvider = DoubleCheck.provider(ErrorDialogUtil_Factory.create(this.fileUriUtilsProvider, this.analyticsUtil, this.masterConfigMatchHelper));
      // Onboarding chain: the user and insurance data sources feed the repository, which feeds the
      // view model, which feeds the factory. Each line reads the one before it.
      this.userDetailsDataSource = UserDetailsDataSource_Factory.create(this.contextProvider, this.preferencesManagerProvider);
      this.insuranceDetailsDataSource = InsuranceDetailsDataSource_Factory.create(this.contextProvider, this.preferencesManagerProvider, PregnancyCareRemoteFetchHandler_Factory.create());
      this.userOnBoardingRepository = UserOnBoardingRepository_Factory.create(this.contextProvider, this.userDetailsDataSource, this.insuranceDetailsDataSource, this.onBoardingRemoteDataSourceProvider, this.parseDataSourceProvider, this.dueDateDataSource, this.userAccountRepositoryProvider, this.preferencesManagerProvider, SingleConsentUtil_Factory.create());
      this.userOnBoardingViewModelProvider = UserOnBoardingViewModel_Factory.create(this.userOnBoardingRepository, this.crmRetryQueueManagerProvider, this.cookieStorageProvider, this.contextProvider, this.dueDateDataSource, this.iapAndSubscriptionUtilsProvider, SingleConsentUtil_Factory.create(), this.contentFetchRemoteConfigProvider, this.analyticsUtil);
      // Only the factory is cached. The view-model provider it holds is unscoped, so each get() on
      // that provider builds a new onboarding view model.
      this.onBoardingViewModelFactoryProvider = DoubleCheck.provider(OnBoardingViewModelFactory_Factory.create(this.userOnBoardingViewModelProvider));
      // Cached before the deep link navigator takes it on the next line.
      this.disabledToolsToDeeplinkMapProvider = DoubleCheck.provider(DisabledToolsToDeeplinkMap_Factory.create(this.contextProvider));
      this.deepLinkNavigatorProvider = DoubleCheck.provider(DeepLinkNavigator_Factory.create(this.navigationHelperProvider, ToolsCleanupController_Factory.create(), this.disabledToolsToDeeplinkMapProvider, OneSignalEventsHandler_Factory.create(), DeeplinkMigrator_Factory.create()));
      // Reads the cached deep link navigator, so both singletons share the same navigator
      // instance.
      this.localNotificationScreenNavigator = DoubleCheck.provider(LocalNotificationScreenNavigator_Factory.create(this.deepLinkNavigatorProvider));
    }

    /**
     * Reads both providers on every call and returns a new PumpQueueManager each time. The casts
     * follow from the raw Provider type, and a binding of another type would fail here with
     * ClassCastException.
     */
    public PumpQueueManager createPumpQueueManager() {
      return new PumpQueueManager((PopupManager) this.popupManagerProvider.get(), (JourneyFetchHelper) this.journeyFetchHelperProvider.get());
    }

    @Override
    public void injectShoppingExportDataFactory(ShoppingExportData.ShoppingExportDataFactory instance) {
      // The interface method forwards unchanged to the overload that performs the member
      // injection.
      injectShoppingExportDataFactory2(instance);
    }
  }
}
