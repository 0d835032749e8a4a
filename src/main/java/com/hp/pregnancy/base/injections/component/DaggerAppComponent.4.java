package com.hp.pregnancy.base.injections.component;
import com.hp.pregnancy.base.injections.module.AppModule;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesCoroutineDispatcherFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesDynamicContentRepositoryFactory;
import com.hp.pregnancy.base.injections.module.UseCasesModule;
import com.hp.pregnancy.base.injections.module.UseCasesModule_ProvidesCmsContentUseCaseFactory;
import com.hp.pregnancy.base.injections.module.UseCasesModule_ProvidesContentAccessUseCaseFactory;
import com.hp.pregnancy.common.contentData.di.ContentDataModule;
import com.hp.pregnancy.common.contentData.di.ContentDataModule_ProvideCompositeStorageAbstractionFactory;
import com.hp.pregnancy.common.contentData.di.ContentDataModule_ProvideContentFetchRepositoryFactory;
import com.hp.pregnancy.common.contentData.di.ContentDataModule_ProvideContentRequestStrategyBuilderFactory;
import com.hp.pregnancy.common.contentData.di.ContentDataModule_ProvideContentViewEntryStorageFactory;
import com.hp.pregnancy.common.contentData.di.ContentDataModule_ProvideDatabaseManagerFactory;
import com.hp.pregnancy.common.contentData.di.ContentDataModule_ProvideInMemoryStorageAbstractionFactory;
import com.hp.pregnancy.common.contentData.di.ContentDataModule_ProvideInMemoryStorageFactory;
import com.hp.pregnancy.common.contentData.di.ContentDataModule_ProvideLocalDataSourceFactory;
import com.hp.pregnancy.common.contentData.di.ContentDataModule_ProvideLocalElseRemoteStrategyFactory;
import com.hp.pregnancy.common.contentData.di.ContentDataModule_ProvideRemoteDataSourceFactory;
import com.hp.pregnancy.common.contentData.di.ContentDataModule_ProvideRemoteStrategyFactory;
import com.hp.pregnancy.common.contentData.di.ContentDataModule_ProvidesContentDaoFactory;
import com.hp.pregnancy.common.contentData.di.ContentDataModule_ProvidesContentResponseHandlerFactory;
import com.hp.pregnancy.common.contentData.di.ContentDataModule_ProvidesMapperFactory;
import com.hp.pregnancy.crm.consent.CRMConsentModule;
import com.hp.pregnancy.crm.di.CRMAuthModule;
import com.hp.pregnancy.dbops.module.DatabaseModule;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation_Factory;
import com.hp.pregnancy.lite.EmailVerificationHandler_Factory;
import com.hp.pregnancy.lite.LandingScreenViewModel_Factory;
import com.hp.pregnancy.lite.ParseUserDataUpdateHandler_Factory;
import com.hp.pregnancy.lite.ads.AdsImpressionManager_Factory;
import com.hp.pregnancy.lite.ads.GamAdsRepository_Factory;
import com.hp.pregnancy.lite.baby.articles.AdxContentUrlMappingHandler_Factory;
import com.hp.pregnancy.lite.discover.domain.WeekByWeekFilterUseCase_Factory;
import com.hp.pregnancy.lite.discover.utils.DiscoverAnalyticsUtils_Factory;
import com.hp.pregnancy.lite.dynamiccontent.datasources.DynamicContentUiDataSource_Factory;
import com.hp.pregnancy.lite.dynamiccontent.datasources.MediaCardDataSource_Factory;
import com.hp.pregnancy.lite.dynamiccontent.domain.DynamicContentAnalyticsUseCase_Factory;
import com.hp.pregnancy.lite.dynamiccontent.utils.DynamicContentAnalyticsUtil_Factory;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil_Factory;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler_Factory;
import com.hp.pregnancy.lite.pregnancycare.repository.PdfDownloader_Factory;
import com.hp.pregnancy.lite.pregnancycare.repository.PregnancyCareSupportRepository_Factory;
import com.hp.pregnancy.lite.pregnancycare.viewmodel.PregnancyCareSupportViewModel_Factory;
import com.hp.pregnancy.lite.premium.NestedScrollImpressionState;
import com.hp.pregnancy.lite.premium.NestedScrollImpressionState_Factory;
import com.hp.pregnancy.lite.premium.expandedArticle.ExpandedArticleViewModel_Factory;
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedSeriesViewModel_Factory;
import com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenViewModel_Factory;
import com.hp.pregnancy.lite.premium.purchasepopup.ProductPurchaseScreenViewModel;
import com.hp.pregnancy.lite.premium.purchasepopup.ProductPurchaseScreenViewModel_Factory;
import com.hp.pregnancy.lite.premium.repository.ExpandedArticleDataSource_Factory;
import com.hp.pregnancy.lite.premium.repository.ExpandedSeriesDataSource_Factory;
import com.hp.pregnancy.lite.premium.repository.PremiumScreenRepository_Factory;
import com.hp.pregnancy.lite.premium.repository.PremiumToolsSectionDataSource_Factory;
import com.hp.pregnancy.lite.premium.repository.ProductPurchaseDataSource_Factory;
import com.hp.pregnancy.lite.premium.repository.ProductPurchaseRepository;
import com.hp.pregnancy.lite.premium.repository.ProductPurchaseRepository_Factory;
import com.hp.pregnancy.lite.premium.repository.UnlimitedAccessCardDataSource_Factory;
import com.hp.pregnancy.lite.profile.ProfileDeeplinkHandler_Factory;
import com.hp.pregnancy.lite.today.CardsFeedMatchHelper_Factory;
import com.hp.pregnancy.util.ProfileImagePopulator;
import com.hp.pregnancy.util.ShippingUtils_Factory;
import com.hp.pregnancy.util.export.BabyNameExportData;
import com.hp.pregnancy.util.export.ExportKickData;
import com.hp.pregnancy.util.fileutils.FileUriUtils_Factory;
import com.hp.pregnancy.util.navigation.CommonNavUtils_Factory;
import com.hp.pregnancy.util.navigation.EmailVerificationNavUtil_Factory;
import com.hp.pregnancy.util.navigation.NavControllerProvider_Factory;
import com.hp.pregnancy.util.navigation.ProfileNavUtilsDeprecated_Factory;
import com.hp.pregnancy.util.navigation.ProfileNavUtils_Factory;
import com.hp.pregnancy.util.navigation.deeplinks.UpgradeSectionDeepLinkNavigator;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;
import com.philips.dp.networkcomponent.injections.NetworkComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holder for the component implementation. Every binding is a raw Provider field, so each get()
 * result is cast at the call site.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Each provider field must be assigned before any factory that takes it is created. A factory
   * keeps the reference it was given, so a field still null at that moment stays null inside that
   * factory, even if the field is assigned later.
   */
  public static final class AppComponentImpl implements AppComponent {
    public Provider userDataProvider;
    public Provider dynamicContentUiDataSourceProvider;
    public Provider iapAndSubscriptionUtilsProvider;
    public Provider analyticsUtilProvider;
    public Provider unlimitedAccessCardDataSourceProvider;
    public Provider premiumToolsSectionDataSourceProvider;
    public Provider mediaCardDataSourceProvider;
    public Provider dueDateDataSourceProvider;
    public Provider premiumScreenRepositoryProvider;
    public Provider nestedScrollImpressionStateProvider;
    public Provider coroutineDispatcherProvider;
    public Provider premiumScreenViewModelProvider;
    public Provider commonNavUtilsProvider;
    public Provider disableDeepLinkNavigationProvider;
    public Provider profileDataProvider;
    public Provider emailVerificationNavUtilProvider;
    public Provider subscriptionManagerProvider;
    public Provider emailVerificationHandlerProvider;
    public Provider profileNavUtilsProvider;
    public Provider profileDeeplinkHandlerProvider;
    public Provider parseUserDataUpdateHandlerProvider;
    public Provider landingScreenViewModelProvider;
    public Provider settingsProvider;
    public Provider productPurchaseDataSourceProvider;
    public Provider productPurchaseRepositoryProvider;
    public Provider productPurchaseScreenViewModelProvider;
    public Provider weekDataProvider;
    public Provider expandedArticleDataSourceProvider;
    public Provider gamAdsRepositoryProvider;
    public Provider fileUriUtilsProvider;
    public Provider pdfDownloaderProvider;
    public Provider adsImpressionManagerProvider;
    public Provider expandedArticleViewModelProvider;
    public Provider pregnancyCareSupportRepositoryProvider;
    public Provider baseUrlProvider;
    public Provider pregnancyCareSupportViewModelProvider;
    public Provider deepLinkRouterProvider;
    public Provider expandedSeriesDataSourceProvider;
    public Provider adContentAnalyticsUtilProvider;
    public Provider expandedSeriesViewModelProvider;
    public Provider analyticsEventsProvider;
    public Provider databaseManagerProvider;
    public Provider contextProvider;
    public Provider contentDaoProvider;
    public Provider contentRepositoryProvider;
    public Provider contentMapperProvider;
    public Provider contentFetchRemoteConfigHandlerProvider;
    public Provider contentViewEntryStorageProvider;
    public Provider cmsOnDemandDependencyProvider;
    public Provider masterConfigMatchHelperProvider;
    public Provider inMemoryStorageProvider;
    public Provider cmsLocaleManagerProvider;
    public Provider inMemoryStorageAbstractionProvider;
    public Provider compositeStorageAbstractionProvider;
    public Provider contentResponseHandlerProvider;
    public Provider adSettingsProvider;
    public Provider contentApiServiceProvider;
    public Provider localDataSourceProvider;
    public Provider preferencesProvider;
    public Provider apiClientProvider;
    public Provider contentRequestStrategyBuilderProvider;
    public Provider databaseHelperProvider;
    public Provider remoteDataSourceProvider;
    public Provider remoteStrategyProvider;
    public Provider localElseRemoteStrategyProvider;
    public Provider contentFetchRepositoryProvider;
    public Provider cmsContentUseCaseProvider;
    public Provider dynamicContentRepositoryProvider;
    public Provider dynamicContentAnalyticsUseCaseProvider;
    public Provider dynamicContentAnalyticsUtilProvider;
    public Provider discoverAnalyticsUtilsProvider;
    public Provider contentAccessUseCaseProvider;
    public Provider exportDataProvider;
    public Provider weekByWeekFilterUseCaseProvider;

    /**
     * Builds a new repository on every call without going through
     * productPurchaseRepositoryProvider. Nothing built here is shared with instances that provider
     * creates.
     */
    public ProductPurchaseRepository productPurchaseRepository() {
      return new ProductPurchaseRepository(unlimitedAccessCardDataSource(), productPurchaseDataSource());
    }

    @Override
    public void injectExportBabyName(BabyNameExportData.ExportBabyNameFactory factory) {
      injectExportBabyNameFactory(factory);
    }

    // Wires the premium feed, landing, purchase and expanded article providers.
    public final void initializePremiumProviders(AppModule appModule, DatabaseModule databaseModule,
        ContentDataModule contentDataModule, CRMAuthModule crmAuthModule,
        CRMConsentModule crmConsentModule, UseCasesModule useCasesModule, NetworkComponent networkComponent) {
      unlimitedAccessCardDataSourceProvider = UnlimitedAccessCardDataSource_Factory.create(contextProvider, subscriptionManagerProvider);
      premiumToolsSectionDataSourceProvider = PremiumToolsSectionDataSource_Factory.create(contextProvider, iapAndSubscriptionUtilsProvider);
      // The same factory object goes into the field and into a local typed as the concrete
      // factory. Both later uses therefore point at one provider, and the cast cannot fail.
      MediaCardDataSource_Factory mediaCardDataSourceFactory = (MediaCardDataSource_Factory) (mediaCardDataSourceProvider = MediaCardDataSource_Factory.create(contextProvider,
          iapAndSubscriptionUtilsProvider));
      // Built from the two data source providers assigned just above, so these three lines must
      // keep their order.
      premiumScreenRepositoryProvider = PremiumScreenRepository_Factory.create(contextProvider, unlimitedAccessCardDataSourceProvider, premiumToolsSectionDataSourceProvider, mediaCardDataSourceFactory, analyticsUtilProvider);
      // Scoped with DoubleCheck, so one impression state is created lazily per component. The
      // premium screen, purchase screen, expanded series and discover analytics all receive that
      // same instance.
      nestedScrollImpressionStateProvider = DoubleCheck.provider(NestedScrollImpressionState_Factory.create());
      // The dispatcher provider is unscoped, so each get() asks appModule again. The field is read
      // later by initializeContentProviders for the view entry storage.
      AppModule_ProvidesCoroutineDispatcherFactory coroutineDispatcherFactory = (AppModule_ProvidesCoroutineDispatcherFactory) (coroutineDispatcherProvider = AppModule_ProvidesCoroutineDispatcherFactory.create(appModule));
      premiumScreenViewModelProvider = PremiumScreenViewModel_Factory.create(premiumScreenRepositoryProvider, contentRepositoryProvider, nestedScrollImpressionStateProvider, iapAndSubscriptionUtilsProvider, adContentAnalyticsUtilProvider, analyticsEventsProvider, weekDataProvider, masterConfigMatchHelperProvider, coroutineDispatcherFactory);
      commonNavUtilsProvider = CommonNavUtils_Factory.create(NavControllerProvider_Factory.create());
      // Scoped, so the email verification nav util and anything else using this provider see the
      // same instance.
      Provider disableDeepLinkNavigation = disableDeepLinkNavigationProvider = DoubleCheck.provider(DisableDeepLinkNavigation_Factory.create());
      // The nav util field is assigned inside the argument, so it is set before
      // EmailVerificationHandler_Factory captures it.
      emailVerificationHandlerProvider = EmailVerificationHandler_Factory.create(emailVerificationNavUtilProvider = EmailVerificationNavUtil_Factory.create(commonNavUtilsProvider, disableDeepLinkNavigation), commonNavUtilsProvider);
      profileDeeplinkHandlerProvider = ProfileDeeplinkHandler_Factory.create(profileNavUtilsProvider = ProfileNavUtils_Factory.create(commonNavUtilsProvider,
          ProfileNavUtilsDeprecated_Factory.create()));
      ParseUserDataUpdateHandler_Factory parseUserDataUpdateHandlerFactory = (ParseUserDataUpdateHandler_Factory) (parseUserDataUpdateHandlerProvider = ParseUserDataUpdateHandler_Factory.create(emailVerificationHandlerProvider,
          SingleConsentUtil_Factory.create()));
      // The landing view model depends on the three handlers above and must be created after all
      // of them.
      landingScreenViewModelProvider = LandingScreenViewModel_Factory.create(emailVerificationHandlerProvider, profileDeeplinkHandlerProvider, parseUserDataUpdateHandlerFactory);
      ProductPurchaseDataSource_Factory productPurchaseDataSourceFactory = (ProductPurchaseDataSource_Factory) (productPurchaseDataSourceProvider = ProductPurchaseDataSource_Factory.create(contextProvider));
      productPurchaseScreenViewModelProvider = ProductPurchaseScreenViewModel_Factory.create(productPurchaseRepositoryProvider = ProductPurchaseRepository_Factory.create(unlimitedAccessCardDataSourceProvider, productPurchaseDataSourceFactory), commonNavUtilsProvider, iapAndSubscriptionUtilsProvider,
          adContentAnalyticsUtilProvider, nestedScrollImpressionStateProvider, subscriptionManagerProvider, OneSignalEventsHandler_Factory.create());
      expandedArticleDataSourceProvider = ExpandedArticleDataSource_Factory.create(contextProvider, iapAndSubscriptionUtilsProvider, baseUrlProvider);
      // Scoped, so one GAM ads repository exists per component and the expanded article screens
      // share it.
      gamAdsRepositoryProvider = DoubleCheck.provider(GamAdsRepository_Factory.create(contextProvider, AdxContentUrlMappingHandler_Factory.create()));
      FileUriUtils_Factory fileUriUtilsFactory = (FileUriUtils_Factory) (fileUriUtilsProvider = FileUriUtils_Factory.create(contextProvider));
      pdfDownloaderProvider = PdfDownloader_Factory.create(contextProvider, fileUriUtilsFactory);
      AdsImpressionManager_Factory adsImpressionManagerFactory = (AdsImpressionManager_Factory) (adsImpressionManagerProvider = AdsImpressionManager_Factory.create(adContentAnalyticsUtilProvider));
      // Needs gamAdsRepositoryProvider, pdfDownloaderProvider and adsImpressionManagerFactory from
      // the lines above. Moving this line earlier would capture null providers.
      expandedArticleViewModelProvider = ExpandedArticleViewModel_Factory.create(expandedArticleDataSourceProvider, contentRepositoryProvider, gamAdsRepositoryProvider, pdfDownloaderProvider, iapAndSubscriptionUtilsProvider, adContentAnalyticsUtilProvider, analyticsEventsProvider, adsImpressionManagerFactory, adSettingsProvider);
      // pregnancyCareSupportRepositoryProvider is consumed in initializeContentProviders, which is
      // one reason the premium method must run first.
      pregnancyCareSupportRepositoryProvider = PregnancyCareSupportRepository_Factory.create(contentRepositoryProvider);
    }

    /**
     * Builds the view model directly rather than through productPurchaseScreenViewModelProvider.
     * Scoped bindings such as the impression state come from their DoubleCheck providers, so this
     * instance shares them with the provider graph. A new OneSignalEventsHandler is made on every
     * call.
     */
    public ProductPurchaseScreenViewModel productPurchaseScreenViewModel() {
      return new ProductPurchaseScreenViewModel(productPurchaseRepository(), commonNavUtils(), (IapAndSubscriptionUtils) iapAndSubscriptionUtilsProvider.get(), adContentAnalyticsUtil(),
          (NestedScrollImpressionState) nestedScrollImpressionStateProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(), new OneSignalEventsHandler());
    }

    @Override
    public void injectExportKickData(ExportKickData.ExportKickDataFactory factory) {
      injectExportKickDataFactory(factory);
    }

    // Wires the content storage and fetch chain, the CMS use cases and the dynamic content providers.
    public final void initializeContentProviders(AppModule appModule, DatabaseModule databaseModule,
        ContentDataModule contentDataModule, CRMAuthModule crmAuthModule,
        CRMConsentModule crmConsentModule, UseCasesModule useCasesModule, NetworkComponent networkComponent) {
      pregnancyCareSupportViewModelProvider = PregnancyCareSupportViewModel_Factory.create(pregnancyCareSupportRepositoryProvider, pdfDownloaderProvider);
      expandedSeriesViewModelProvider = ExpandedSeriesViewModel_Factory.create(expandedSeriesDataSourceProvider = ExpandedSeriesDataSource_Factory.create(iapAndSubscriptionUtilsProvider, baseUrlProvider), contentRepositoryProvider, adContentAnalyticsUtilProvider, analyticsEventsProvider, nestedScrollImpressionStateProvider);
      // The database manager is scoped so all DAOs share one manager. The DAO provider itself is
      // unscoped, so each get() calls the module again.
      contentDaoProvider = ContentDataModule_ProvidesContentDaoFactory.create(contentDataModule,
          databaseManagerProvider = DoubleCheck.provider(ContentDataModule_ProvideDatabaseManagerFactory.create(contentDataModule, contextProvider)));
      ContentDataModule_ProvidesMapperFactory mapperFactory = (ContentDataModule_ProvidesMapperFactory) (contentMapperProvider = ContentDataModule_ProvidesMapperFactory.create(contentDataModule));
      // Scoped, so there is one view entry storage per component. It needs contentDaoProvider, the
      // mapper and coroutineDispatcherProvider, which must already be assigned.
      contentViewEntryStorageProvider = DoubleCheck.provider(ContentDataModule_ProvideContentViewEntryStorageFactory.create(contentDataModule, contentDaoProvider, mapperFactory, coroutineDispatcherProvider));
      // The abstraction is scoped and built once. The in-memory storage provider it wraps is
      // unscoped.
      Provider inMemoryStorageAbstraction = inMemoryStorageAbstractionProvider = DoubleCheck.provider(ContentDataModule_ProvideInMemoryStorageAbstractionFactory.create(contentDataModule,
          inMemoryStorageProvider = ContentDataModule_ProvideInMemoryStorageFactory.create(contentDataModule), contentMapperProvider));
      // The composite storage combines the view entry storage and the in-memory abstraction. Both
      // must be assigned above this line.
      compositeStorageAbstractionProvider = DoubleCheck.provider(ContentDataModule_ProvideCompositeStorageAbstractionFactory.create(contentDataModule, contentViewEntryStorageProvider, inMemoryStorageAbstraction));
      ContentDataModule_ProvidesContentResponseHandlerFactory contentResponseHandlerFactory = (ContentDataModule_ProvidesContentResponseHandlerFactory) (contentResponseHandlerProvider = ContentDataModule_ProvidesContentResponseHandlerFactory.create(contentDataModule));
      // The local data source reads through the scoped composite storage, so every local source
      // sees the same stored content.
      localDataSourceProvider = ContentDataModule_ProvideLocalDataSourceFactory.create(contentDataModule, compositeStorageAbstractionProvider, contentResponseHandlerFactory);
      ContentDataModule_ProvideContentRequestStrategyBuilderFactory contentRequestStrategyBuilderFactory = (ContentDataModule_ProvideContentRequestStrategyBuilderFactory) (contentRequestStrategyBuilderProvider = ContentDataModule_ProvideContentRequestStrategyBuilderFactory.create(contentDataModule,
          cmsOnDemandDependencyProvider));
      // remoteDataSourceProvider is assigned inside the argument and wraps
      // contentApiServiceProvider, the response handler and the request strategy builder.
      ContentDataModule_ProvideRemoteStrategyFactory remoteStrategyFactory = (ContentDataModule_ProvideRemoteStrategyFactory) (remoteStrategyProvider = ContentDataModule_ProvideRemoteStrategyFactory.create(contentDataModule,
          remoteDataSourceProvider = ContentDataModule_ProvideRemoteDataSourceFactory.create(contentDataModule, contentApiServiceProvider, contentResponseHandlerProvider, contentRequestStrategyBuilderFactory)));
      cmsContentUseCaseProvider = UseCasesModule_ProvidesCmsContentUseCaseFactory.create(useCasesModule,
          contentFetchRepositoryProvider = DoubleCheck.provider(ContentDataModule_ProvideContentFetchRepositoryFactory.create(contentDataModule,
          localElseRemoteStrategyProvider = ContentDataModule_ProvideLocalElseRemoteStrategyFactory.create(contentDataModule, localDataSourceProvider, remoteStrategyFactory))), contextProvider,
          ShippingUtils_Factory.create(), deepLinkRouterProvider, CardsFeedMatchHelper_Factory.create(), cmsLocaleManagerProvider, contentFetchRemoteConfigHandlerProvider, iapAndSubscriptionUtilsProvider);
      dynamicContentRepositoryProvider = AppModule_ProvidesDynamicContentRepositoryFactory.create(appModule, contentFetchRepositoryProvider);
      DynamicContentAnalyticsUtil_Factory dynamicContentAnalyticsUtilFactory = (DynamicContentAnalyticsUtil_Factory) (dynamicContentAnalyticsUtilProvider = DynamicContentAnalyticsUtil_Factory.create(dynamicContentAnalyticsUseCaseProvider = DynamicContentAnalyticsUseCase_Factory.create(contextProvider),
          analyticsEventsProvider));
      discoverAnalyticsUtilsProvider = DiscoverAnalyticsUtils_Factory.create(adContentAnalyticsUtilProvider, nestedScrollImpressionStateProvider, dynamicContentAnalyticsUtilFactory);
      contentAccessUseCaseProvider = UseCasesModule_ProvidesContentAccessUseCaseFactory.create(useCasesModule, iapAndSubscriptionUtilsProvider);
      WeekByWeekFilterUseCase_Factory weekByWeekFilterUseCaseFactory = (WeekByWeekFilterUseCase_Factory) (weekByWeekFilterUseCaseProvider = WeekByWeekFilterUseCase_Factory.create(weekDataProvider));
      dynamicContentUiDataSourceProvider = DynamicContentUiDataSource_Factory.create(unlimitedAccessCardDataSourceProvider, premiumToolsSectionDataSourceProvider, iapAndSubscriptionUtilsProvider, weekByWeekFilterUseCaseFactory, analyticsUtilProvider);
    }

    /**
     * Creates a new populator on every call. Only the due date data source comes from a provider.
     */
    public ProfileImagePopulator profileImagePopulator() {
      return new ProfileImagePopulator(userProfileImageRepository(), (DueDateDataSource) dueDateDataSourceProvider.get(), weekSettingsHandler());
    }

    @Override
    public void injectUpgradeSectionNavigator(UpgradeSectionDeepLinkNavigator navigator) {
      injectUpgradeSectionDeepLinkNavigator(navigator);
    }
  }
}
