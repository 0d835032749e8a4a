package com.hp.pregnancy.base.injections.component;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.hp.customerSupport.CustomerSupportInterface;
import com.hp.pregnancy.DBKeyValueStore.DatabaseKeyValueStore;
import com.hp.pregnancy.adapter.baby.images.FullScreenGallery2dImageAdapter;
import com.hp.pregnancy.adapter.baby.images.FullScreenGallery2dImageAdapter_MembersInjector;
import com.hp.pregnancy.adapter.baby.images.Gallery2dImageAdapter;
import com.hp.pregnancy.adapter.baby.kickcounter.KickHistorySessionAdapter;
import com.hp.pregnancy.adapter.baby.kickcounter.KickHistorySessionAdapter_MembersInjector;
import com.hp.pregnancy.adapter.me.todo.SuggestedToDoAdapter;
import com.hp.pregnancy.adapter.me.todo.SuggestedToDoAdapter_MembersInjector;
import com.hp.pregnancy.adapter.more.shopping.CategoryAdapter;
import com.hp.pregnancy.adapter.more.shopping.CategoryAdapter_MembersInjector;
import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.analytics.AnalyticsUtil_Factory;
import com.hp.pregnancy.analytics.ArticleReadBehaviorObserver;
import com.hp.pregnancy.analytics.ArticleReadBehaviorObserver_Factory;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.BaseLayoutFragment_MembersInjector;
import com.hp.pregnancy.base.ForceUpdateHelper;
import com.hp.pregnancy.base.ForceUpdateHelper_Factory;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyActivity_MembersInjector;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyAppDelegate_MembersInjector;
import com.hp.pregnancy.base.injections.module.AppModule;
import com.hp.pregnancy.base.injections.module.AppModule_ProvideCommunityUserSharedPrefDataSourceFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvideLocalUserRepositoryFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesContextFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesCoroutineDispatcherFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesCustomerSupportInterfaceFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesDPRemoteConfigFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesDatabaseKeyValueStoreFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesDynamicContentRepositoryFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesFeaturesAvailabilityHelperFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesICMSOnDemandDependencyFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesIoDispatcherFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesJourneyDependencyImplFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesJourneyFetchFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesJourneyHelperFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesMgmtDatabaseManagerFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesPersonalisedAdsLocalDataSourceFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesPersonalisedAdsRepositoryFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesPopupManagerFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesPreferencesManagerFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesRetargetingManagerFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesRewardCouponParserFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesSecuredSharedPrefsFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesSelnodexBuilderUiListenerFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesSelnodexDependencyImplFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesSelnodexManagerFactory;
import com.hp.pregnancy.base.injections.module.AppModule_ProvidesSubscriptionManagerFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule;
import com.hp.pregnancy.base.injections.module.MainActivityModule_GetMainActivityFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_GetWeakMainActivityFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesAdsClickInteractorFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesAdsDataProviderFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesArticleV2ProviderFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesCouponHelperFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesDBUploadDownloadMonitorFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesHeroPlacementThreeDModelDataProviderFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesJourneyManagementInitHandlerFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesJourneyManagementInitializerFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesJourneyManagerFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesLogoutUtilsFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesParseHelperFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesPaywallNavUtilFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesProfileBadgeAdsHelperFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesProfileListAdapterFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesSearchDependenciesImplFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesThreeDModelDataProviderFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesTimeLineNavigationHelperFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesUpdateInsurancePopupDataSourceFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesUpdateInsurancePopupFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesVideoV2CardInteractorFactory;
import com.hp.pregnancy.base.injections.module.OtherActivityModule;
import com.hp.pregnancy.base.injections.module.OtherActivityModule_GetForceUpdatePopUpDataSourceFactory;
import com.hp.pregnancy.base.injections.module.OtherActivityModule_GetOtherActivityFactory;
import com.hp.pregnancy.base.injections.module.OtherActivityModule_GetWeakOtherActivityFactory;
import com.hp.pregnancy.base.injections.module.OtherActivityModule_ProvidesAdsClickInteractorFactory;
import com.hp.pregnancy.base.injections.module.OtherActivityModule_ProvidesAdsDataProviderFactory;
import com.hp.pregnancy.base.injections.module.OtherActivityModule_ProvidesDBUploadDownloadMonitorFactory;
import com.hp.pregnancy.base.injections.module.OtherActivityModule_ProvidesDeepLinkHandlerFactory;
import com.hp.pregnancy.base.injections.module.OtherActivityModule_ProvidesJourneyManagementInitHandlerFactory;
import com.hp.pregnancy.base.injections.module.OtherActivityModule_ProvidesJourneyManagementInitializerFactory;
import com.hp.pregnancy.base.injections.module.OtherActivityModule_ProvidesJourneyManagerFactory;
import com.hp.pregnancy.base.injections.module.OtherActivityModule_ProvidesLogoutUtilsFactory;
import com.hp.pregnancy.base.injections.module.OtherActivityModule_ProvidesParseHelperFactory;
import com.hp.pregnancy.base.injections.module.OtherActivityModule_ProvidesPaywallNavUtilFactory;
import com.hp.pregnancy.base.injections.module.OtherActivityModule_ProvidesProfileListAdapterFactory;
import com.hp.pregnancy.base.injections.module.OtherActivityModule_ProvidesUpdateInsurancePopupDataSourceFactory;
import com.hp.pregnancy.base.injections.module.OtherActivityModule_ProvidesUpdateInsurancePopupFactory;
import com.hp.pregnancy.base.injections.module.UseCasesModule;
import com.hp.pregnancy.base.injections.module.UseCasesModule_ProvidesCmsContentUseCaseFactory;
import com.hp.pregnancy.base.injections.module.UseCasesModule_ProvidesContentAccessUseCaseFactory;
import com.hp.pregnancy.base.injections.module.UseCasesModule_ProvidesSearchAvailabilityUseCaseFactory;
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
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer;
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer_MembersInjector;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.BabyTouchPointPopUpDataSource;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.BabyTouchPointPopUpDataSource_Factory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.BottomSheetDataSourceFacade;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.BottomSheetDataSourceFacade_Factory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.CrmPopupDataSource;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.CrmPopupDataSource_Factory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.CrmPopupDataSource_MembersInjector;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.DueDatePopupDataSource;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.DueDatePopupDataSource_Factory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.DueDateSelectLaterPopupDataSource;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.DueDateSelectLaterPopupDataSource_Factory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.ForceUpdatePopUpDataSource;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.ForceUpdatePopUpDataSource_Factory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.GadConsentDataSource;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.GadConsentDataSource_Factory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.InsuranceDisclaimerPopupDataSource;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.InsuranceDisclaimerPopupDataSource_Factory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.NotYetPregnantPopupDataSource;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.NotYetPregnantPopupDataSource_Factory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.RewardCouponPopupDataSource;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.RewardCouponPopupDataSource_Factory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.TellAFriendDataSource;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.TellAFriendDataSource_Factory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.UpdateInsurancePopupDataSource;
import com.hp.pregnancy.crm.CRMHelperInterface;
import com.hp.pregnancy.crm.CRMLogoutManager;
import com.hp.pregnancy.crm.CRMMigrationManager;
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator;
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinatorInterface;
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator_Factory;
import com.hp.pregnancy.crm.audience.CRMAudienceRemoteDataSourceInterface;
import com.hp.pregnancy.crm.audience.CRMAudienceRepositoryInterface;
import com.hp.pregnancy.crm.audience.CRMAudienceStrategy;
import com.hp.pregnancy.crm.audience.CRMAudienceStrategy_Factory;
import com.hp.pregnancy.crm.auth.CRMAuthRemoteDataSourceInterface;
import com.hp.pregnancy.crm.auth.CRMAuthRepositoryInterface;
import com.hp.pregnancy.crm.auth.CRMAwsStrategy;
import com.hp.pregnancy.crm.auth.CRMAwsStrategy_Factory;
import com.hp.pregnancy.crm.consent.CRMConsentModule;
import com.hp.pregnancy.crm.consent.CRMConsentModule_ProvideCRMConsentRemoteDataSourceFactory;
import com.hp.pregnancy.crm.consent.CRMConsentRemoteDataSourceInterface;
import com.hp.pregnancy.crm.di.CRMAuthModule;
import com.hp.pregnancy.crm.di.CRMAuthModule_CrmAuthLocalDataSourceFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_CrmAuthRemoteDataSourceFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMAudienceCoordinatorFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMAudienceLocalDataSourceFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMAudienceRemoteDataSourceFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMAudienceRepositoryFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMAuthRepositoryFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMHelperFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMMigrationManagerFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMParseUserDataServiceFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMRetryExecutorFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMRetryHelperFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMRetryQueueManagerFactory;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesCRMValidatorFactory;
import com.hp.pregnancy.crm.receivers.UpdateAudienceReceiver;
import com.hp.pregnancy.crm.retry.CRMRetryExecutor;
import com.hp.pregnancy.crm.retry.CRMRetryHelper;
import com.hp.pregnancy.crm.retry.CRMRetryQueueManager;
import com.hp.pregnancy.datacenter.DataCenterStatusFragment;
import com.hp.pregnancy.datacenter.DataCenterStatusFragment_MembersInjector;
import com.hp.pregnancy.datacenter.DeleteDataAccountFragment;
import com.hp.pregnancy.datacenter.DeleteDataAccountFragment_MembersInjector;
import com.hp.pregnancy.dbops.PregnancyAppDBManager;
import com.hp.pregnancy.dbops.PregnancyAppDBManager_MembersInjector;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.PregnancyAppDataManager_MembersInjector;
import com.hp.pregnancy.dbops.dao.AppointmentDao;
import com.hp.pregnancy.dbops.dao.ContractionDao;
import com.hp.pregnancy.dbops.dao.KickDetailsDao;
import com.hp.pregnancy.dbops.dao.KicksDao;
import com.hp.pregnancy.dbops.dao.MyBellyImagesDao;
import com.hp.pregnancy.dbops.dao.MyShoppingDao;
import com.hp.pregnancy.dbops.dao.UserBabyNamesDao;
import com.hp.pregnancy.dbops.dao.UserBirthPlanDao;
import com.hp.pregnancy.dbops.dao.UserHospitalBagDao;
import com.hp.pregnancy.dbops.dao.UserMyWeightDao;
import com.hp.pregnancy.dbops.dao.UserProfileAccountDao;
import com.hp.pregnancy.dbops.dao.UserProfileAccountDao_Factory;
import com.hp.pregnancy.dbops.dao.UserProfileImageDao;
import com.hp.pregnancy.dbops.dao.UserProfileImageDao_Factory;
import com.hp.pregnancy.dbops.dao.UserProfileUnitsDao;
import com.hp.pregnancy.dbops.dao.UserProfileUnitsDao_Factory;
import com.hp.pregnancy.dbops.dao.UserQuestionsDao;
import com.hp.pregnancy.dbops.dao.UserShoppingDao;
import com.hp.pregnancy.dbops.dao.UserTodoDao;
import com.hp.pregnancy.dbops.dao.UserWeightDao;
import com.hp.pregnancy.dbops.dao.UserWeightDao_Factory;
import com.hp.pregnancy.dbops.module.DatabaseModule;
import com.hp.pregnancy.dbops.module.DatabaseModule_ProvidesBirthPlanDaoFactory;
import com.hp.pregnancy.dbops.module.DatabaseModule_ProvidesHospitalBagDaoFactory;
import com.hp.pregnancy.dbops.module.DatabaseModule_ProvidesPregnancyAppDBManagerFactory;
import com.hp.pregnancy.dbops.module.DatabaseModule_ProvidesPregnancyAppDataManagerFactory;
import com.hp.pregnancy.dbops.module.DatabaseModule_ProvidesSuggestedQuestionsDaoFactory;
import com.hp.pregnancy.dbops.repository.AppointmentRepository;
import com.hp.pregnancy.dbops.repository.BirthPlanRepository;
import com.hp.pregnancy.dbops.repository.HospitalBagRepository;
import com.hp.pregnancy.dbops.repository.KickRepository;
import com.hp.pregnancy.dbops.repository.QuestionsRepository;
import com.hp.pregnancy.dbops.repository.UserBabyNamesRepository;
import com.hp.pregnancy.dbops.repository.UserMyWeightRepository;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository_Factory;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository_MembersInjector;
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository;
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository_Factory;
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository;
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository_Factory;
import com.hp.pregnancy.dbops.repository.UserTodoRepository;
import com.hp.pregnancy.dbops.repository.UserWeightRepository;
import com.hp.pregnancy.dbops.repository.UserWeightRepository_Factory;
import com.hp.pregnancy.fetus3d.AdFetchUseCase;
import com.hp.pregnancy.fetus3d.AdFetchUseCase_Factory;
import com.hp.pregnancy.fetus3d.Fetus3DMainFragment;
import com.hp.pregnancy.fetus3d.Fetus3DMainFragment_MembersInjector;
import com.hp.pregnancy.fetus3d.Fetus3DVideoImageRepository;
import com.hp.pregnancy.fetus3d.Fetus3DVideoImageRepository_Factory;
import com.hp.pregnancy.fetus3d.Fetus3DVideoImageRepository_MembersInjector;
import com.hp.pregnancy.fetus3d.Fetus3dHelper;
import com.hp.pregnancy.fetus3d.InterstitialAdFetcherImpl_Factory;
import com.hp.pregnancy.fetus3d.InterstitialAdViewModel;
import com.hp.pregnancy.fetus3d.InterstitialAdViewModel_Factory;
import com.hp.pregnancy.fetus3d.SelectBabyFragment;
import com.hp.pregnancy.lite.AboutUsWebScreenActivity;
import com.hp.pregnancy.lite.ActivityLifeCycleEventHandler;
import com.hp.pregnancy.lite.DBUploadDownloadMonitor;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation_Factory;
import com.hp.pregnancy.lite.EmailVerificationHandler;
import com.hp.pregnancy.lite.EmailVerificationHandler_Factory;
import com.hp.pregnancy.lite.GeoLocationFetchHelper;
import com.hp.pregnancy.lite.HospitalBag.HospitalBagBaseScreen;
import com.hp.pregnancy.lite.HospitalBag.HospitalBagBaseScreen_MembersInjector;
import com.hp.pregnancy.lite.HospitalBag.HospitalBagScreen;
import com.hp.pregnancy.lite.HospitalBag.HospitalBagScreen_MembersInjector;
import com.hp.pregnancy.lite.HospitalBag.MyItemsHospitalBagList;
import com.hp.pregnancy.lite.HospitalBag.MyItemsHospitalBagList_MembersInjector;
import com.hp.pregnancy.lite.HospitalBag.SuggestedHospitalBagList;
import com.hp.pregnancy.lite.HospitalBag.SuggestedHospitalBagList_MembersInjector;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity_MembersInjector;
import com.hp.pregnancy.lite.LandingScreenRemoteConfigHelper;
import com.hp.pregnancy.lite.LandingScreenViewModel;
import com.hp.pregnancy.lite.LandingScreenViewModel_Factory;
import com.hp.pregnancy.lite.NotificationPermissionHandler;
import com.hp.pregnancy.lite.ParseUserDataUpdateHandler;
import com.hp.pregnancy.lite.ParseUserDataUpdateHandler_Factory;
import com.hp.pregnancy.lite.S3SyncDependencyImpl_Factory;
import com.hp.pregnancy.lite.WebScreenActivity;
import com.hp.pregnancy.lite.ads.AdsClickHandler;
import com.hp.pregnancy.lite.ads.AdsImpressionManager_Factory;
import com.hp.pregnancy.lite.ads.GamAdsRepository;
import com.hp.pregnancy.lite.ads.GamAdsRepository_Factory;
import com.hp.pregnancy.lite.baby.BabyBornFragment;
import com.hp.pregnancy.lite.baby.articles.AdxContentUrlMappingHandler_Factory;
import com.hp.pregnancy.lite.baby.images.BabyImageFullScreenActivity;
import com.hp.pregnancy.lite.baby.images.WeeklyImagesContainerScreen;
import com.hp.pregnancy.lite.baby.images.WeeklyImagesContainerScreen_MembersInjector;
import com.hp.pregnancy.lite.baby.size.SizeGuideScreen;
import com.hp.pregnancy.lite.baby.size.SizeGuideScreen_MembersInjector;
import com.hp.pregnancy.lite.community.data.repository.CommunityRepository;
import com.hp.pregnancy.lite.community.data.repository.CommunityRepository_Factory;
import com.hp.pregnancy.lite.community.data.storage.CookieStorage;
import com.hp.pregnancy.lite.community.data.storage.CookieStorage_Factory;
import com.hp.pregnancy.lite.community.domain.CommunityAccountUseCase;
import com.hp.pregnancy.lite.community.domain.CommunityAccountUseCase_Factory;
import com.hp.pregnancy.lite.community.domain.CommunityApiUseCase;
import com.hp.pregnancy.lite.community.domain.CommunityApiUseCase_Factory;
import com.hp.pregnancy.lite.community.domain.CommunityUrlProvider;
import com.hp.pregnancy.lite.community.domain.CommunityUrlProvider_Factory;
import com.hp.pregnancy.lite.community.domain.UserAndNotificationTokenManager;
import com.hp.pregnancy.lite.community.domain.UserAndNotificationTokenManager_Factory;
import com.hp.pregnancy.lite.community.ui.fragment.CommunityFragment;
import com.hp.pregnancy.lite.community.ui.fragment.CommunityFragment_MembersInjector;
import com.hp.pregnancy.lite.community.utils.CommunityAnalyticsUtil_Factory;
import com.hp.pregnancy.lite.community.utils.CommunityCookieUtil;
import com.hp.pregnancy.lite.community.utils.CommunityCookieUtil_Factory;
import com.hp.pregnancy.lite.community.utils.CommunityDeleteTokenHelper;
import com.hp.pregnancy.lite.community.utils.CommunityHelper_Factory;
import com.hp.pregnancy.lite.community.utils.CommunityLogoutHelper;
import com.hp.pregnancy.lite.community.utils.CommunityLogoutHelper_Factory;
import com.hp.pregnancy.lite.community.utils.CommunityNavUtils;
import com.hp.pregnancy.lite.community.utils.CommunityRemoteConfigFetcher;
import com.hp.pregnancy.lite.community.utils.CommunityRemoteConfigFetcher_Factory;
import com.hp.pregnancy.lite.community.utils.CommunityWebViewController;
import com.hp.pregnancy.lite.community.utils.SecureSharedPrefs;
import com.hp.pregnancy.lite.community.viewmodel.CommunityViewModel;
import com.hp.pregnancy.lite.community.viewmodel.CommunityViewModel_Factory;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedFragmentBaseLayout;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedFragmentBaseLayout_MembersInjector;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedFragmentPregnancy;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedFragmentPregnancy_MembersInjector;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedFragmentView;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedViewInteractor;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedViewInteractor_MembersInjector;
import com.hp.pregnancy.lite.coupon.CouponAdapter;
import com.hp.pregnancy.lite.coupon.CouponAdapter_MembersInjector;
import com.hp.pregnancy.lite.coupon.CouponDbManager;
import com.hp.pregnancy.lite.coupon.CouponDbManager_Factory;
import com.hp.pregnancy.lite.coupon.CouponDependenciesHelper;
import com.hp.pregnancy.lite.coupon.ExpandedCouponFragment;
import com.hp.pregnancy.lite.coupon.ExpandedCouponFragment_MembersInjector;
import com.hp.pregnancy.lite.coupon.SavedCouponListFragment;
import com.hp.pregnancy.lite.coupon.SavedCouponListFragment_MembersInjector;
import com.hp.pregnancy.lite.discover.ErrorFragment;
import com.hp.pregnancy.lite.discover.WeekByWeekContainer;
import com.hp.pregnancy.lite.discover.WeekByWeekContainer_MembersInjector;
import com.hp.pregnancy.lite.discover.WeekByWeekScreenRepository_Factory;
import com.hp.pregnancy.lite.discover.WeekByWeekViewModel;
import com.hp.pregnancy.lite.discover.WeekByWeekViewModel_Factory;
import com.hp.pregnancy.lite.discover.domain.WeekByWeekFilterUseCase_Factory;
import com.hp.pregnancy.lite.discover.ui.DiscoverFragment;
import com.hp.pregnancy.lite.discover.ui.DiscoverFragment_MembersInjector;
import com.hp.pregnancy.lite.discover.ui.data.DiscoverScreenUiDataSource_Factory;
import com.hp.pregnancy.lite.discover.ui.navigation.DiscoverNavHandler;
import com.hp.pregnancy.lite.discover.ui.navigation.ExploreScreenNavigationHelper;
import com.hp.pregnancy.lite.discover.utils.DiscoverAnalyticsUtils_Factory;
import com.hp.pregnancy.lite.discover.viewmodel.DiscoverScreenViewModel;
import com.hp.pregnancy.lite.discover.viewmodel.DiscoverScreenViewModel_Factory;
import com.hp.pregnancy.lite.dynamiccontent.datasources.DynamicContentUiDataSource_Factory;
import com.hp.pregnancy.lite.dynamiccontent.datasources.MediaCardDataSource;
import com.hp.pregnancy.lite.dynamiccontent.datasources.MediaCardDataSource_Factory;
import com.hp.pregnancy.lite.dynamiccontent.domain.DynamicContentAnalyticsUseCase_Factory;
import com.hp.pregnancy.lite.dynamiccontent.utils.DynamicContentAnalyticsUtil_Factory;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler_Factory;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils_Factory;
import com.hp.pregnancy.lite.inapppurchase.UpgradeScreen;
import com.hp.pregnancy.lite.inapppurchase.UpgradeScreen_MembersInjector;
import com.hp.pregnancy.lite.journeyapi.IAMUtils;
import com.hp.pregnancy.lite.journeyapi.IAMUtils_Factory;
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitHandler;
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitializer;
import com.hp.pregnancy.lite.journeyapi.PumpQueueManager;
import com.hp.pregnancy.lite.journeyapi.RewardCouponHandler_Factory;
import com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen;
import com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen_MembersInjector;
import com.hp.pregnancy.lite.me.appointment.AppointmentScreen;
import com.hp.pregnancy.lite.me.appointment.BabysHeartNewActivity;
import com.hp.pregnancy.lite.me.appointment.BloodPressureNewActivity;
import com.hp.pregnancy.lite.me.appointment.questions.MyQuestionsScreen;
import com.hp.pregnancy.lite.me.appointment.questions.MyQuestionsScreen_MembersInjector;
import com.hp.pregnancy.lite.me.appointment.questions.QuestionsBaseScreen;
import com.hp.pregnancy.lite.me.appointment.questions.SuggestedQuestionsScreen;
import com.hp.pregnancy.lite.me.appointment.questions.SuggestedQuestionsScreen_MembersInjector;
import com.hp.pregnancy.lite.me.birthplan.BirthPlanBaseScreen;
import com.hp.pregnancy.lite.me.birthplan.BirthPlanBaseScreen_MembersInjector;
import com.hp.pregnancy.lite.me.birthplan.BirthPlanListScreen;
import com.hp.pregnancy.lite.me.birthplan.BirthPlanListScreen_MembersInjector;
import com.hp.pregnancy.lite.me.birthplan.BirthPlanWishListScreen;
import com.hp.pregnancy.lite.me.birthplan.BirthPlanWishListScreen_MembersInjector;
import com.hp.pregnancy.lite.me.birthplan.MyBirthPlanScreen;
import com.hp.pregnancy.lite.me.birthplan.MyBirthPlanScreen_MembersInjector;
import com.hp.pregnancy.lite.me.birthplan.MyItemsBirthPlanListScreen;
import com.hp.pregnancy.lite.me.birthplan.MyItemsBirthPlanListScreen_MembersInjector;
import com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer;
import com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer_MembersInjector;
import com.hp.pregnancy.lite.me.myweight.AddMyWeightScreenFragment;
import com.hp.pregnancy.lite.me.myweight.AddMyWeightScreenFragment_MembersInjector;
import com.hp.pregnancy.lite.me.myweight.MyWeightScreen;
import com.hp.pregnancy.lite.me.myweight.MyWeightScreen_MembersInjector;
import com.hp.pregnancy.lite.me.myweight.WeightCalculateNewActivity;
import com.hp.pregnancy.lite.me.myweight.WeightCalculateNewActivity_MembersInjector;
import com.hp.pregnancy.lite.me.todo.MyToDoScreen;
import com.hp.pregnancy.lite.me.todo.MyToDoScreen_MembersInjector;
import com.hp.pregnancy.lite.me.todo.SuggestedToDoScreen;
import com.hp.pregnancy.lite.me.todo.SuggestedToDoScreen_MembersInjector;
import com.hp.pregnancy.lite.me.todo.ToDOBaseScreen;
import com.hp.pregnancy.lite.me.todo.ToDOBaseScreen_MembersInjector;
import com.hp.pregnancy.lite.more.babynames.BabyFavoriteNamesScreen;
import com.hp.pregnancy.lite.more.babynames.BabyFavoriteNamesScreen_MembersInjector;
import com.hp.pregnancy.lite.more.babynames.BabyNameBaseScreen;
import com.hp.pregnancy.lite.more.babynames.BabyNameBaseScreen_MembersInjector;
import com.hp.pregnancy.lite.more.babynames.CountrySpecificNameScreen;
import com.hp.pregnancy.lite.more.babynames.CountrySpecificNameScreen_MembersInjector;
import com.hp.pregnancy.lite.more.babynames.PopularBabyNamesByCountryScreen;
import com.hp.pregnancy.lite.more.babynames.PopularBabyNamesByCountryScreen_MembersInjector;
import com.hp.pregnancy.lite.more.contraction.ContractionsScreen;
import com.hp.pregnancy.lite.more.contraction.ContractionsScreen_MembersInjector;
import com.hp.pregnancy.lite.more.kickcounter.KickCounterScreen;
import com.hp.pregnancy.lite.more.kickcounter.KickCounterScreen_MembersInjector;
import com.hp.pregnancy.lite.more.kickcounter.KickHistoryScreen;
import com.hp.pregnancy.lite.more.kickcounter.KickHistoryScreen_MembersInjector;
import com.hp.pregnancy.lite.more.kickcounter.KickTodayScreen;
import com.hp.pregnancy.lite.more.kickcounter.KickTodayScreen_MembersInjector;
import com.hp.pregnancy.lite.more.shopping.MyItemsShoppingScreen;
import com.hp.pregnancy.lite.more.shopping.MyItemsShoppingScreen_MembersInjector;
import com.hp.pregnancy.lite.more.shopping.ShoppingBaseScreen;
import com.hp.pregnancy.lite.more.shopping.ShoppingBaseScreen_MembersInjector;
import com.hp.pregnancy.lite.more.shopping.ShoppingCategoryScreen;
import com.hp.pregnancy.lite.more.shopping.ShoppingCategoryScreen_MembersInjector;
import com.hp.pregnancy.lite.more.shopping.SuggestedShoppingScreen;
import com.hp.pregnancy.lite.more.shopping.SuggestedShoppingScreen_MembersInjector;
import com.hp.pregnancy.lite.onboarding.LoginBaseActivity;
import com.hp.pregnancy.lite.onboarding.LoginBaseActivity_MembersInjector;
import com.hp.pregnancy.lite.onboarding.OnBoardingAnalyticsCategoryProvider;
import com.hp.pregnancy.lite.onboarding.OnBoardingAnalyticsCategoryProvider_Factory;
import com.hp.pregnancy.lite.onboarding.OnBoardingHelper;
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils;
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils_Factory;
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils_MembersInjector;
import com.hp.pregnancy.lite.onboarding.ReLoginActivity;
import com.hp.pregnancy.lite.onboarding.ReLoginActivity_MembersInjector;
import com.hp.pregnancy.lite.onboarding.RecoverPasswordActivity;
import com.hp.pregnancy.lite.onboarding.SignedUpUserDbHelper;
import com.hp.pregnancy.lite.onboarding.SignupActivity;
import com.hp.pregnancy.lite.onboarding.SignupActivity_MembersInjector;
import com.hp.pregnancy.lite.onboarding.SplashScreenActivity;
import com.hp.pregnancy.lite.onboarding.SplashScreenActivity_MembersInjector;
import com.hp.pregnancy.lite.onboarding.UDILoginSignUpActivity;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource_Factory;
import com.hp.pregnancy.lite.onboarding.emailverification.EmailVerificationFragment;
import com.hp.pregnancy.lite.onboarding.newonboarding.ComposeOnBoardingScreen;
import com.hp.pregnancy.lite.onboarding.newonboarding.ComposeOnBoardingScreen_MembersInjector;
import com.hp.pregnancy.lite.onboarding.GooglePlusSignIn_MembersInjector;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingScreensContainer;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingScreensContainer_MembersInjector;
import com.hp.pregnancy.lite.onboarding.newonboarding.UserOnBoardingViewModel_Factory;
import com.hp.pregnancy.lite.onboarding.newonboarding.datasource.InsuranceDetailsDataSource_Factory;
import com.hp.pregnancy.lite.onboarding.newonboarding.datasource.ParseDataSource;
import com.hp.pregnancy.lite.onboarding.newonboarding.datasource.ParseDataSource_Factory;
import com.hp.pregnancy.lite.onboarding.newonboarding.datasource.UserDetailsDataSource_Factory;
import com.hp.pregnancy.lite.onboarding.newonboarding.repositories.UserOnBoardingRepository_Factory;
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.OnBoardingViewModelFactory;
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.OnBoardingViewModelFactory_Factory;
import com.hp.pregnancy.lite.onboarding.singleconsent.SingleConsentScreenContainer;
import com.hp.pregnancy.lite.onboarding.singleconsent.SingleConsentScreenContainer_MembersInjector;
import com.hp.pregnancy.lite.onboarding.singleconsent.SingleConsentViewModel;
import com.hp.pregnancy.lite.onboarding.singleconsent.SingleConsentViewModel_Factory;
import com.hp.pregnancy.lite.onboarding.singleconsent.analytics.SingleConsentAnalyticsUtil_Factory;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentDataSource_Factory;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentRepository_Factory;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil_Factory;
import com.hp.pregnancy.lite.onboarding.udi.UDIMigrateUserActivity;
import com.hp.pregnancy.lite.onboarding.udi.UDIMigrateUserActivity_MembersInjector;
import com.hp.pregnancy.lite.onesignal.ExternalIdProvider;
import com.hp.pregnancy.lite.onesignal.ExternalIdProvider_Factory;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler_Factory;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper_Factory;
import com.hp.pregnancy.lite.onesignal.OneSignalNotificationHandler;
import com.hp.pregnancy.lite.onesignal.OneSignalOnboardingTrigger;
import com.hp.pregnancy.lite.parse.ParseHelper;
import com.hp.pregnancy.lite.parse.ParseHelper_MembersInjector;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsLocalDataSource;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsRemoteDataSource;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsRemoteDataSource_Factory;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsRepository;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsentFragment;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsentFragment_MembersInjector;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsentViewModel;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsentViewModel_Factory;
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareExpandedFragment;
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareExpandedFragment_MembersInjector;
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler;
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler_Factory;
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareUtils;
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareUtils_Factory;
import com.hp.pregnancy.lite.pregnancycare.repository.PdfDownloader_Factory;
import com.hp.pregnancy.lite.pregnancycare.repository.PregnancyCareSupportRemoteFetcher;
import com.hp.pregnancy.lite.pregnancycare.repository.PregnancyCareSupportRepository_Factory;
import com.hp.pregnancy.lite.pregnancycare.viewmodel.PregnancyCareSupportViewModel;
import com.hp.pregnancy.lite.pregnancycare.viewmodel.PregnancyCareSupportViewModel_Factory;
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil_Factory;
import com.hp.pregnancy.lite.premium.DeeplinkV2ContentHandler;
import com.hp.pregnancy.lite.premium.NestedScrollImpressionState;
import com.hp.pregnancy.lite.premium.NestedScrollImpressionState_Factory;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository_Factory;
import com.hp.pregnancy.lite.premium.expandedArticle.ExpandedArticleContainer;
import com.hp.pregnancy.lite.premium.expandedArticle.ExpandedArticleViewModel;
import com.hp.pregnancy.lite.premium.expandedArticle.ExpandedArticleViewModel_Factory;
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedArticleNavigationHelper;
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedArticleNavigationHelper_Factory;
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedSeriesContainer;
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedSeriesContainer_MembersInjector;
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedSeriesViewModel;
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedSeriesViewModel_Factory;
import com.hp.pregnancy.lite.premium.premiumfeed.ContentFetchRemoteConfigHandler;
import com.hp.pregnancy.lite.premium.premiumfeed.ContentFetchRemoteConfigHandler_Factory;
import com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenContainer;
import com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenContainer_MembersInjector;
import com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenNavigationHelper;
import com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenViewModel;
import com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenViewModel_Factory;
import com.hp.pregnancy.lite.premium.purchasepopup.ProductPurchasePopupContainer;
import com.hp.pregnancy.lite.premium.purchasepopup.ProductPurchasePopupContainer_MembersInjector;
import com.hp.pregnancy.lite.premium.purchasepopup.ProductPurchaseScreenViewModel;
import com.hp.pregnancy.lite.premium.purchasepopup.ProductPurchaseScreenViewModel_Factory;
import com.hp.pregnancy.lite.premium.repository.ExpandedArticleDataSource_Factory;
import com.hp.pregnancy.lite.premium.repository.ExpandedSeriesDataSource_Factory;
import com.hp.pregnancy.lite.premium.repository.PremiumScreenRepository_Factory;
import com.hp.pregnancy.lite.premium.repository.PremiumToolsSectionDataSource_Factory;
import com.hp.pregnancy.lite.premium.repository.ProductPurchaseDataSource;
import com.hp.pregnancy.lite.premium.repository.ProductPurchaseDataSource_Factory;
import com.hp.pregnancy.lite.premium.repository.ProductPurchaseRepository;
import com.hp.pregnancy.lite.premium.repository.ProductPurchaseRepository_Factory;
import com.hp.pregnancy.lite.premium.repository.UnlimitedAccessCardDataSource;
import com.hp.pregnancy.lite.premium.repository.UnlimitedAccessCardDataSource_Factory;
import com.hp.pregnancy.lite.profile.ProfileAnalyticsHelper;
import com.hp.pregnancy.lite.profile.ProfileDeeplinkHandler_Factory;
import com.hp.pregnancy.lite.profile.ProfileScreenSavedState;
import com.hp.pregnancy.lite.profile.options.factory.ProfileAboutSectionFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileAccountSectionFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileFooterFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileHeaderFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileHeaderFactory_Factory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileHeaderFactory_MembersInjector;
import com.hp.pregnancy.lite.profile.options.factory.ProfilePrivacyAndSecuritySectionFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileSettingsSectionFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileSupportSectionFactory;
import com.hp.pregnancy.lite.profile.options.interactors.BaseProfileInteractor_MembersInjector;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileAboutSectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileAboutSectionInteractor_Factory;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileDataSectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileDataSectionInteractor_Factory;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileFooterInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileFooterInteractor_Factory;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileHeaderInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileOffersSectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfilePregnancySectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfilePregnancySectionInteractor_Factory;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileSettingsSectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileSettingsSectionInteractor_Factory;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileSupportSectionInteractor;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileSupportSectionInteractor_Factory;
import com.hp.pregnancy.lite.profile.options.repository.ProfileRepository;
import com.hp.pregnancy.lite.profile.options.view.BaseProfileFragment_MembersInjector;
import com.hp.pregnancy.lite.profile.options.view.EmailPreferenceFragment;
import com.hp.pregnancy.lite.profile.options.view.ProfileFragmentNew;
import com.hp.pregnancy.lite.profile.options.view.ProfileFragmentNew_MembersInjector;
import com.hp.pregnancy.lite.profile.options.view.ProfileViewHolderFactory_Factory;
import com.hp.pregnancy.lite.profile.options.view.SimpleListAdapter;
import com.hp.pregnancy.lite.profile.options.viewmodel.EmailPreferenceViewModel;
import com.hp.pregnancy.lite.profile.options.viewmodel.EmailPreferenceViewModel_Factory;
import com.hp.pregnancy.lite.profile.options.viewmodel.ProfileViewModel;
import com.hp.pregnancy.lite.selnodex.paywallhandler.ContentPaywallHandler;
import com.hp.pregnancy.lite.selnodex.paywallhandler.ContentPaywallHandler_Factory;
import com.hp.pregnancy.lite.selnodex.paywallhandler.GenericPaywallHandler;
import com.hp.pregnancy.lite.selnodex.paywallhandler.GenericPaywallHandler_Factory;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallCallbackHandlerFactory;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallCallbackHandlerFactory_Factory;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallCoordinator;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallDataFetcher;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallDataFetcher_Factory;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallNavigationHelper;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallNavigationHelper_Factory;
import com.hp.pregnancy.lite.selnodex.trigger.PaywallTriggerRegistrar;
import com.hp.pregnancy.lite.selnodex.trigger.PaywallTriggerRegistrar_Factory;
import com.hp.pregnancy.lite.selnodex.trigger.PlacementIdTriggerParser;
import com.hp.pregnancy.lite.selnodex.trigger.PlacementIdTriggerParser_Factory;
import com.hp.pregnancy.lite.selnodex.trigger.RegisterTriggers;
import com.hp.pregnancy.lite.selnodex.trigger.RegisterTriggers_Factory;
import com.hp.pregnancy.lite.sliderPagerAdapter.SliderPagerFactory;
import com.hp.pregnancy.lite.timeline.TimeLineNavigationHelper;
import com.hp.pregnancy.lite.timeline.TimelineDataFetcher;
import com.hp.pregnancy.lite.timeline.TimelineDataSource_Factory;
import com.hp.pregnancy.lite.timeline.TimelineV2Container;
import com.hp.pregnancy.lite.timeline.TimelineV2Container_MembersInjector;
import com.hp.pregnancy.lite.timeline.TimelineViewModel;
import com.hp.pregnancy.lite.timeline.TimelineViewModel_Factory;
import com.hp.pregnancy.lite.timeline.TimelineWeeksDataSource_Factory;
import com.hp.pregnancy.lite.today.CardsFeedFragment;
import com.hp.pregnancy.lite.today.CardsFeedFragment_MembersInjector;
import com.hp.pregnancy.lite.today.CardsFeedMatchHelper;
import com.hp.pregnancy.lite.today.CardsFeedMatchHelper_Factory;
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper;
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper_Factory;
import com.hp.pregnancy.lite.today.QuickTipsFragment;
import com.hp.pregnancy.lite.today.ThreeDVideoDownloader_Factory;
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher;
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher_Factory;
import com.hp.pregnancy.lite.today.interactors.AppointmentCardInteractor;
import com.hp.pregnancy.lite.today.interactors.ArticleV2CardInteractor_Factory;
import com.hp.pregnancy.lite.today.interactors.BabyNamesCardInteractor;
import com.hp.pregnancy.lite.today.interactors.BabyNamesCardInteractor_Factory;
import com.hp.pregnancy.lite.today.interactors.MyBellyImageInteractorFactory;
import com.hp.pregnancy.lite.today.interactors.MyWeightInteractor_Factory;
import com.hp.pregnancy.lite.today.interactors.ThreeDModelsCardInteractor_Factory;
import com.hp.pregnancy.lite.today.interactors.TodoInteractor;
import com.hp.pregnancy.lite.today.providers.AppointmentDataProvider;
import com.hp.pregnancy.lite.today.providers.ArticleV2DataProvider;
import com.hp.pregnancy.lite.today.providers.BabyBornCardDataProvider;
import com.hp.pregnancy.lite.today.providers.BabyBornCardDataProvider_Factory;
import com.hp.pregnancy.lite.today.providers.BabyNamesDataProvider;
import com.hp.pregnancy.lite.today.providers.BabyNamesDataProvider_Factory;
import com.hp.pregnancy.lite.today.providers.DueDateCardDataProvider;
import com.hp.pregnancy.lite.today.providers.DynamicCarouselContentProvider;
import com.hp.pregnancy.lite.today.providers.DynamicContentProviderUtils;
import com.hp.pregnancy.lite.today.providers.DynamicContentProviderUtils_Factory;
import com.hp.pregnancy.lite.today.providers.HeaderDataProvider;
import com.hp.pregnancy.lite.today.providers.HeroPlacementCardProvider_Factory;
import com.hp.pregnancy.lite.today.providers.HeroPlacementUtil_Factory;
import com.hp.pregnancy.lite.today.providers.Image2D3DDataProvider;
import com.hp.pregnancy.lite.today.providers.MyBellyImageProvider;
import com.hp.pregnancy.lite.today.providers.MyWeightCardDataProvider_Factory;
import com.hp.pregnancy.lite.today.providers.PregnancyCareSupportCardDataProvider;
import com.hp.pregnancy.lite.today.providers.ProfileBadgeAdsHelper;
import com.hp.pregnancy.lite.today.providers.ProfileIconsHeaderDataProvider_Factory;
import com.hp.pregnancy.lite.today.providers.ProviderUtils;
import com.hp.pregnancy.lite.today.providers.SizeGuideCardDataProvider;
import com.hp.pregnancy.lite.today.providers.TimelineCardDataProvider;
import com.hp.pregnancy.lite.today.providers.ToDoDataProvider;
import com.hp.pregnancy.lite.today.providers.TodayGreetingsHelper_Factory;
import com.hp.pregnancy.lite.tools.BabyWishListRemoteConfigHelper;
import com.hp.pregnancy.lite.tools.ToolScreen;
import com.hp.pregnancy.lite.tools.ToolScreen_MembersInjector;
import com.hp.pregnancy.lite.tools.ToolsNavigationHelper;
import com.hp.pregnancy.lite.tools.ToolsScreenItems;
import com.hp.pregnancy.lite.util.GermanDueDateTextUtil;
import com.hp.pregnancy.lite.util.GermanDueDateTextUtil_Factory;
import com.hp.pregnancy.lite.videoPlayer.VideoAudioPlayerContainer;
import com.hp.pregnancy.lite.videoPlayer.VideoAudioPlayerContainer_MembersInjector;
import com.hp.pregnancy.lite.videoPlayer.VideoSubtitleRemoteConfigFetcher;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory_Factory;
import com.hp.pregnancy.lite.webview.WebViewScreen;
import com.hp.pregnancy.lite.weekly.WeeklyOverviewScreenContainer;
import com.hp.pregnancy.lite.weekly.WeeklyOverviewScreenContainer_MembersInjector;
import com.hp.pregnancy.lite.weekly.WeeklyOverviewViewModel;
import com.hp.pregnancy.lite.weekly.WeeklyOverviewViewModel_Factory;
import com.hp.pregnancy.lite.weekly.repository.WeeklyDataFetcher_Factory;
import com.hp.pregnancy.lite.weekly.repository.WeeklyOverviewDataSource_Factory;
import com.hp.pregnancy.lite.weekly.util.WeeklyAnalyticsUtil;
import com.hp.pregnancy.lite.weekly.util.WeeklyAnalyticsUtil_Factory;
import com.hp.pregnancy.lite.wellhub.WellHubJourneyFetchHandler;
import com.hp.pregnancy.receivers.TimeAlarm;
import com.hp.pregnancy.receivers.TimeAlarm_MembersInjector;
import com.hp.pregnancy.room_database.dao.SizeGuideDao;
import com.hp.pregnancy.survey.SurveyManager;
import com.hp.pregnancy.survey.SurveyManager_MembersInjector;
import com.hp.pregnancy.survey.TakeSurveyFragment;
import com.hp.pregnancy.survey.TakeSurveyFragment_MembersInjector;
import com.hp.pregnancy.util.BabyPlusTouchPoints_Factory;
import com.hp.pregnancy.util.CommonRemoteConfig;
import com.hp.pregnancy.util.CommonRemoteConfig_Factory;
import com.hp.pregnancy.util.CompressFileUtils;
import com.hp.pregnancy.util.DBPathUtils;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.ErrorDialogUtil_Factory;
import com.hp.pregnancy.util.ExportAppointmentData;
import com.hp.pregnancy.util.ExportAppointmentData_ExportAppointmentDataFactory_MembersInjector;
import com.hp.pregnancy.util.LogoutUtils;
import com.hp.pregnancy.util.LogoutUtils_MembersInjector;
import com.hp.pregnancy.util.MainScreenNavHelper;
import com.hp.pregnancy.util.MaterialDatePickerHelper;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating;
import com.hp.pregnancy.util.PregnancyAppUtils_Factory;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils_Factory;
import com.hp.pregnancy.util.ProfileImagePopulator;
import com.hp.pregnancy.util.ResetAppUtils;
import com.hp.pregnancy.util.ResetAppUtils_MembersInjector;
import com.hp.pregnancy.util.ShareExportData;
import com.hp.pregnancy.util.ShippingUtils;
import com.hp.pregnancy.util.ShippingUtils_Factory;
import com.hp.pregnancy.util.SizeGuideUtils;
import com.hp.pregnancy.util.WeekSettingsHandler;
import com.hp.pregnancy.util.WeekSettingsHandler_Factory;
import com.hp.pregnancy.util.controlledtoolsremoval.DisabledToolsToDeeplinkMap_Factory;
import com.hp.pregnancy.util.controlledtoolsremoval.ToolsCleanupController;
import com.hp.pregnancy.util.controlledtoolsremoval.ToolsCleanupController_Factory;
import com.hp.pregnancy.util.daryl.GamCarouselFragment;
import com.hp.pregnancy.util.daryl.GamCarouselFragment_MembersInjector;
import com.hp.pregnancy.util.daryl.GamDarylFragment;
import com.hp.pregnancy.util.daryl.GamDarylFragment_MembersInjector;
import com.hp.pregnancy.util.daryl.GamDetailFragment;
import com.hp.pregnancy.util.daryl.GamDetailFragment_MembersInjector;
import com.hp.pregnancy.util.daryl.ads.ExpandedAdViewModel;
import com.hp.pregnancy.util.daryl.ads.ExpandedAdViewModel_Factory;
import com.hp.pregnancy.util.daryl.ads.ExpandedAdsContainer;
import com.hp.pregnancy.util.daryl.ads.ExpandedCarouselAdDataSource_Factory;
import com.hp.pregnancy.util.deviceroot.DeviceRootStatusHandler;
import com.hp.pregnancy.util.export.BabyNameExportData;
import com.hp.pregnancy.util.export.ContractionExportData;
import com.hp.pregnancy.util.export.ContractionExportData_ContractionExportDataFactory_MembersInjector;
import com.hp.pregnancy.util.export.ExportKickData;
import com.hp.pregnancy.util.export.ExportKickData_ExportKickDataFactory_MembersInjector;
import com.hp.pregnancy.util.export.HospitalBagExportData;
import com.hp.pregnancy.util.export.HospitalBagExportData_HospitalBagExportDataFactory_MembersInjector;
import com.hp.pregnancy.util.export.MyBellyImageExportData;
import com.hp.pregnancy.util.export.MyBellyImageExportData_MyBellyImagesExportDataFactory_MembersInjector;
import com.hp.pregnancy.util.export.MyTodoExportData;
import com.hp.pregnancy.util.export.MyTodoExportData_MyTodoExportDataFactory_MembersInjector;
import com.hp.pregnancy.util.export.ShoppingExportData;
import com.hp.pregnancy.util.export.ShoppingExportData_ShoppingExportDataFactory_MembersInjector;
import com.hp.pregnancy.util.export.UserWeightExportData;
import com.hp.pregnancy.util.export.UserWeightExportData_UserWeightExportDataFactory_MembersInjector;
import com.hp.pregnancy.util.fileutils.FileUriUtils;
import com.hp.pregnancy.util.fileutils.FileUriUtils_Factory;
import com.hp.pregnancy.util.navigation.AdClickNavUtils;
import com.hp.pregnancy.util.navigation.AdClickNavUtils_Factory;
import com.hp.pregnancy.util.navigation.AppointmentNavUtil;
import com.hp.pregnancy.util.navigation.ArticleNavUtils;
import com.hp.pregnancy.util.navigation.BabyNamesNavUtil;
import com.hp.pregnancy.util.navigation.BabyNamesNavUtil_Factory;
import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.CommonNavUtils_Factory;
import com.hp.pregnancy.util.navigation.ContractionsNavUtils;
import com.hp.pregnancy.util.navigation.DestinationChangedListenerImpl;
import com.hp.pregnancy.util.navigation.DestinationChangedListenerImpl_Factory;
import com.hp.pregnancy.util.navigation.DiscoverNavUtil_Factory;
import com.hp.pregnancy.util.navigation.EmailVerificationNavUtil;
import com.hp.pregnancy.util.navigation.EmailVerificationNavUtil_Factory;
import com.hp.pregnancy.util.navigation.ForceUpgradeNavUtils;
import com.hp.pregnancy.util.navigation.ForceUpgradeNavUtils_Factory;
import com.hp.pregnancy.util.navigation.HospitalBagNavUtils;
import com.hp.pregnancy.util.navigation.KickCounterNavUtils;
import com.hp.pregnancy.util.navigation.LinkNavigationController;
import com.hp.pregnancy.util.navigation.LinkNavigationController_Factory;
import com.hp.pregnancy.util.navigation.LinkNavigationController_MembersInjector;
import com.hp.pregnancy.util.navigation.LocalNotificationScreenNavigator;
import com.hp.pregnancy.util.navigation.LocalNotificationScreenNavigator_Factory;
import com.hp.pregnancy.util.navigation.MyBellyNavUtil;
import com.hp.pregnancy.util.navigation.NavControllerProvider;
import com.hp.pregnancy.util.navigation.NavControllerProvider_Factory;
import com.hp.pregnancy.util.navigation.PregnancyCareSupportNavUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtilsDeprecated;
import com.hp.pregnancy.util.navigation.ProfileNavUtilsDeprecated_Factory;
import com.hp.pregnancy.util.navigation.ProfileNavUtils_Factory;
import com.hp.pregnancy.util.navigation.ShoppingScreenNavUtils;
import com.hp.pregnancy.util.navigation.SingleConsentScreenNavUtil;
import com.hp.pregnancy.util.navigation.SizeGuideNavUtils;
import com.hp.pregnancy.util.navigation.TellAFriendNavUtil_Factory;
import com.hp.pregnancy.util.navigation.ThreeDModelsNavUtil_Factory;
import com.hp.pregnancy.util.navigation.TimelineNavUtils;
import com.hp.pregnancy.util.navigation.TodoNavUtils;
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil;
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil_Factory;
import com.hp.pregnancy.util.navigation.WeeklyImagesNavUtils;
import com.hp.pregnancy.util.navigation.WeightNavUtil;
import com.hp.pregnancy.util.navigation.actionbar.ActionBarController;
import com.hp.pregnancy.util.navigation.actionbar.ActionBarController_Factory;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationMenuHelper_Factory;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationRelationshipChangeObserver;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationRelationshipChangeObserver_Factory;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationViewController;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationViewController_Factory;
import com.hp.pregnancy.util.navigation.deeplinks.AddWeightSectionDeepLinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.B2BDeeplinkProcessor;
import com.hp.pregnancy.util.navigation.deeplinks.B2BDeeplinkProcessor_Factory;
import com.hp.pregnancy.util.navigation.deeplinks.ContactSupportDeeplinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.DeepLinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.DeepLinkNavigator_Factory;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkErrorHandler;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkErrorHandler_Factory;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkMigrator;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkMigrator_Factory;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkNavigationHandler;
import com.hp.pregnancy.util.navigation.deeplinks.MyCouponDeeplinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.MyCouponDeeplinkNavigator_MembersInjector;
import com.hp.pregnancy.util.navigation.deeplinks.NotificationPermissionDeeplinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.ProductIdDeeplinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.ProductIdDeeplinkNavigator_Factory;
import com.hp.pregnancy.util.navigation.deeplinks.ProductIdDeeplinkNavigator_MembersInjector;
import com.hp.pregnancy.util.navigation.deeplinks.SelnodexDeeplinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.SubscriptionTierDeeplinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.SubscriptionTierDeeplinkNavigator_MembersInjector;
import com.hp.pregnancy.util.navigation.deeplinks.ThreeDFetusDeepLinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.ThreeDFetusDeepLinkNavigator_MembersInjector;
import com.hp.pregnancy.util.navigation.deeplinks.TimelineDeeplinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.TimelineDeeplinkNavigator_MembersInjector;
import com.hp.pregnancy.util.navigation.deeplinks.UpgradeSectionDeepLinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.UpgradeSectionDeepLinkNavigator_MembersInjector;
import com.hp.pregnancy.util.navigation.deeplinks.WeeklyDeeplinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.WeeklyDeeplinkNavigator_MembersInjector;
import com.hp.pregnancy.util.navigation.deeplinks.WellHubDeeplinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.WellHubDeeplinkNavigator_MembersInjector;
import com.hp.pregnancy.util.notification.NotificationFactory;
import com.hp.pregnancy.util.notification.NotificationFactory_MembersInjector;
import com.hp.pregnancy.util.version.VersionCheckUtils;
import com.hp.pregnancy.util.version.VersionCheckUtils_Factory;
import com.philips.dbcomponent.MgmtDatabaseManager;
import com.philips.digitalplus.purchaseinapp.selnodex.ISelnodexDependencies;
import com.philips.digitalplus.purchaseinapp.selnodex.SelnodexBuilderUiListener;
import com.philips.digitalplus.purchaseinapp.selnodex.SelnodexDataParser;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;
import com.philips.dp.networkcomponent.dependency.NetworkManager;
import com.philips.dp.networkcomponent.injections.NetworkComponent;
import com.philips.hp.cms.ContextualTargetingHelper;
import com.philips.hp.cms.builder.CMSLocaleManager;
import com.philips.hp.cms.builder.CMSLocaleManager_Factory;
import com.philips.hp.cms.injections.CMSOnDemandDependency;
import com.philips.hp.cms.local.CachedContentWrapper;
import com.philips.hp.cms.local.CachedContentWrapper_Factory;
import com.philips.hp.cms.remote.contentfetch.ContentFetchHandler_Factory;
import com.philips.hp.cms.remote.fetchers.OnDemandContentFetcher_Factory;
import com.philips.hp.cms.remote.parsers.ContentFetchParser_Factory;
import com.philips.hp.cms.tag.CMSPerformanceTag_Factory;
import com.philips.hp.components.dpads.provider.DpAdsDataProvider;
import com.philips.hp.components.dpads.retargetingads.RetargetingManager;
import com.philips.journeyapi.JourneyFetchHelper;
import com.philips.journeyapi.JourneyManager;
import com.philips.journeyapi.PopupManager;
import com.philips.journeyapi.coupon.RewardCouponParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.lang.ref.WeakReference;
import com.hp.pregnancy.lite.ActivityLifeCycleEventHandler_Factory;
import com.hp.pregnancy.analytics.AnalyticsUtil_MembersInjector;
import com.hp.pregnancy.lite.profile.options.view.AppSettings_MembersInjector;
import com.hp.pregnancy.lite.baby.daily.interactors.BabyBornLayoutInteractorFactory_MembersInjector;
import com.hp.pregnancy.lite.baby.articles.BaseArticleFragment_MembersInjector;
import com.hp.pregnancy.util.navigation.BirthPlanNavUtils;
import com.hp.pregnancy.crm.CRMLogoutManager_Factory;
import com.hp.pregnancy.crm.CRMMigrationManager_Factory;
import com.hp.pregnancy.crm.auth.CRMParseUserDataServiceInterface;
import com.hp.pregnancy.crm.retry.CRMRetryExecutor_Factory;
import com.hp.pregnancy.crm.retry.CRMRetryQueueManager_Factory;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedFragmentView_Factory;
import com.hp.pregnancy.lite.community.utils.CommunityDeleteTokenHelper_Factory;
import com.hp.pregnancy.lite.community.utils.CommunityNavUtils_Factory;
import com.hp.pregnancy.lite.community.data.storage.CommunityUserLocalDataSource;
import com.hp.pregnancy.lite.community.data.storage.CommunityUserRemoteDataSource;
import com.hp.pregnancy.util.CompressFileUtils_Factory;
import com.hp.pregnancy.dbops.dao.ContractionDao_Factory;
import kotlinx.coroutines.CoroutineDispatcher;
import com.hp.pregnancy.util.CoroutineDispatchersProvider;
import com.hp.pregnancy.lite.baby.daily.DailyArticlesFragment_MembersInjector;
import com.hp.pregnancy.lite.baby.daily.DailyScreenContainer_MembersInjector;
import com.hp.pregnancy.lite.premium.DeeplinkV2ContentHandler_Factory;
import com.hp.pregnancy.lite.discover.ui.navigation.DiscoverNavHandler_Factory;
import com.hp.pregnancy.lite.today.providers.DueDateCardDataProvider_Factory;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataProvider_Factory;
import com.hp.pregnancy.lite.today.providers.DynamicCarouselContentProvider_Factory;
import com.hp.pregnancy.fetus3d.Fetus3dHelper_Factory;
import com.hp.pregnancy.base.ForceUpdateFragment_MembersInjector;
import com.hp.pregnancy.util.navigation.ForceUpgradeUtils_Factory;
import androidx.fragment.app.FragmentActivity;
import com.hp.pregnancy.lite.baby.blog.FragmentBlogShortDesc_MembersInjector;
import com.hp.pregnancy.lite.GeoLocationFetchHelper_Factory;
import com.hp.pregnancy.lite.LandingScreenRemoteConfigHelper_Factory;
import com.hp.pregnancy.lite.today.providers.MyBellyImageProvider_Factory;
import com.hp.pregnancy.dbops.dao.MyBellyImagesDao_Factory;
import com.hp.pregnancy.lite.NetworkChangeCallBackHandler_Factory;
import com.hp.pregnancy.lite.today.providers.PregnancyCareSupportCardDataProvider_Factory;
import com.hp.pregnancy.lite.pregnancycare.repository.PregnancyCareSupportRemoteFetcher_Factory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileAboutSectionFactory_Factory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileFooterFactory_Factory;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileHeaderInteractor_Factory;
import com.hp.pregnancy.lite.profile.options.ProfileNotificationsHelper_Factory;
import com.hp.pregnancy.lite.profile.options.factory.ProfilePrivacyAndSecuritySectionFactory_Factory;
import com.hp.pregnancy.lite.profile.options.repository.ProfileRepository_Factory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileSettingsSectionFactory_Factory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileSupportSectionFactory_Factory;
import com.hp.pregnancy.lite.profile.options.viewmodel.ProfileViewModel_Factory;
import com.hp.pregnancy.dbops.repository.QuestionsRepository_Factory;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.onboarding.singleconsent.analytics.SingleConsentAnalyticsUtil;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentRepository;
import com.hp.pregnancy.lite.today.providers.SizeGuideCardDataProvider_Factory;
import com.hp.pregnancy.util.navigation.ThreeDModelsNavUtil;
import com.hp.pregnancy.lite.today.ThreeDVideoDownloader;
import com.hp.pregnancy.lite.timeline.TimelineDataFetcher_Factory;
import com.hp.pregnancy.util.navigation.TimelineNavUtils_Factory;
import com.hp.pregnancy.lite.today.providers.ToDoDataProvider_Factory;
import com.hp.pregnancy.util.navigation.actionbar.ToolBarOptionsController_Factory;
import com.hp.pregnancy.lite.tools.ToolsNavigationHelper_Factory;
import com.hp.pregnancy.dbops.dao.UserQuestionsDao_Factory;
import com.hp.pregnancy.dbops.dao.UserTodoDao_Factory;
import com.hp.pregnancy.lite.baby.weekly.WeeklyArticleInfoFragment_MembersInjector;
import com.hp.pregnancy.lite.baby.weekly.WeeklyArticlesContainerFragment_MembersInjector;
import com.hp.pregnancy.lite.baby.weekly.WeeklyContainerFragmentUserNav_MembersInjector;
import com.hp.pregnancy.lite.baby.articles.viewholders.WeeklyNotesViewHolder_MembersInjector;
import com.hp.pregnancy.util.navigation.deeplinks.AddWeightSectionDeepLinkNavigator_MembersInjector;
import com.hp.pregnancy.dbops.dao.CommunityDao_Factory;
import com.hp.pregnancy.util.navigation.deeplinks.ContactSupportDeeplinkNavigator_MembersInjector;
import com.hp.pregnancy.dbops.module.DatabaseModule_ProvidesSuggestedShoppingDaoFactory;
import com.hp.pregnancy.lite.onboarding.emailverification.EmailVerificationFragment_MembersInjector;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.ForceUpdatePopUpDataSource_MembersInjector;
import com.hp.pregnancy.util.navigation.deeplinks.NotificationPermissionDeeplinkNavigator_MembersInjector;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController_Factory;
import com.hp.pregnancy.fetus3d.SelectBabyFragment_MembersInjector;
import com.hp.pregnancy.util.navigation.deeplinks.SelnodexDeeplinkNavigator_MembersInjector;
import com.hp.pregnancy.util.ShareExportData_MembersInjector;
import com.hp.pregnancy.dbops.repository.ShoppingRepository_Factory;
import com.hp.pregnancy.util.SizeGuideUtils_Factory;
import com.hp.pregnancy.util.navigation.deeplinks.CmsDeeplinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.CmsDeeplinkNavigator_MembersInjector;
import com.hp.pregnancy.util.export.BirthPlanExportData;
import com.hp.pregnancy.util.export.BirthPlanExportData_BirthPlanExportDataFactory_MembersInjector;
import com.hp.pregnancy.lite.today.providers.CardProviderFacade;
import com.hp.pregnancy.dbops.module.DatabaseModule_ProvidesQuickTipsDaoFactory;
import com.hp.pregnancy.lite.today.providers.HeroPlacementCardProvider;
import com.hp.pregnancy.lite.today.providers.MyWeightCardDataProvider;
import com.hp.pregnancy.lite.today.providers.ProfileIconsHeaderDataProvider;
import com.hp.pregnancy.lite.today.providers.QuickTipsCardDataProvider_Factory;
import com.hp.pregnancy.util.navigation.QuickTipsNavUtils_Factory;
import com.hp.pregnancy.util.navigation.SurveyNavUtil_Factory;
import com.hp.pregnancy.lite.today.providers.ThreeDModelsDataProvider;
import com.hp.pregnancy.lite.today.interactors.VideoV2CardInteractor_Factory;
import com.hp.pregnancy.lite.today.providers.WeeklyOverviewCardDataProvider_Factory;
import com.hp.pregnancy.lite.profile.options.viewmodel.AppSettingsViewModel_Factory;
import com.hp.pregnancy.base.injections.module.OtherActivityModule_ProvidesAppSettingsListAdapterFactory;
import com.hp.pregnancy.dbops.module.DatabaseModule_ProvidesSizeGuideDaoFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileOffersSectionFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileOffersSectionFactory_Factory;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileOffersSectionInteractor_Factory;
import com.hp.pregnancy.lite.profile.options.ProfileOptions;
import com.hp.pregnancy.lite.profile.options.ProfileOptions_Factory;
import com.hp.pregnancy.lite.profile.options.factory.ProfilePregnancySectionFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfilePregnancySectionFactory_Factory;
import com.hp.pregnancy.dbops.dao.UserWeeklyNotesDao_Factory;
import com.hp.pregnancy.dbops.repository.WeeklyNotesRepository_Factory;
import com.google.gson.Gson;
import com.hp.pregnancy.lite.baby.cms.CMSDependencyImpl;
import com.philips.hp.cms.injections.ICMSDependency;
import com.philips.hp.cms.local.ContentDatabaseManager;
import com.philips.hp.cms.local.ContentDatabaseManager_Factory;
import com.philips.hp.cms.local.LocalContentParser_Factory;
import com.philips.hp.cms.local.LocalContentRepository;
import com.philips.hp.cms.local.LocalContentRepository_Factory;
import com.philips.hp.cms.local.CMSPreferencesManager_Factory;
import com.hp.pregnancy.lite.today.interactors.ArticleCardInteractorFactory_Factory;
import com.philips.journeyapi.dependencies.IJourneyAppDependencies;
import com.philips.journeyapi.dependencies.IJourneyPopupDependencies;
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitHandler_Factory;
import com.hp.pregnancy.lite.pregnancycare.UpdateInsurancePopup;
import com.hp.pregnancy.lite.baby.articles.viewholders.ShortBlogDescViewHolder_MembersInjector;
import com.hp.pregnancy.lite.community.viewmodel.CommunityViewModel_MembersInjector;
import com.hp.pregnancy.util.navigation.deeplinks.DeepLinkNavigator_MembersInjector;
import com.hp.pregnancy.util.controlledtoolsremoval.DisabledToolsToDeeplinkMap;
import com.hp.pregnancy.lite.onboarding.newonboarding.repositories.UserOnBoardingRepository;
import com.hp.pregnancy.lite.onboarding.newonboarding.UserOnBoardingViewModel;
import com.hp.pregnancy.lite.onboarding.newonboarding.UserOnBoardingViewModel_MembersInjector;
import com.hp.pregnancy.lite.community.ui.error.CommunityErrorHandler_Factory;
import com.hp.pregnancy.util.navigation.DiscoverNavUtil;
import com.hp.pregnancy.lite.profile.options.view.EmailPreferenceFragment_MembersInjector;
import com.hp.pregnancy.lite.discover.ErrorFragment_MembersInjector;
import com.hp.pregnancy.util.daryl.ads.ExpandedAdsContainer_MembersInjector;
import com.hp.pregnancy.lite.premium.expandedArticle.ExpandedArticleContainer_MembersInjector;
import com.hp.pregnancy.lite.discover.ExploreWebViewFragment_MembersInjector;
import com.hp.pregnancy.crm.di.CRMAuthModule_ProvidesLogoutManagerFactory;
import com.hp.pregnancy.lite.today.providers.QuickTipsCardDataProvider;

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
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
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
    public Builder cRMAuthModule(CRMAuthModule crmAuthModule) {
      this.crmAuthModule = Preconditions.checkNotNull(crmAuthModule);
      return this;
    }

    /**
     * Stores the content module that build requires.
     */
    public Builder contentDataModule(ContentDataModule contentDataModule) {
      this.contentDataModule = Preconditions.checkNotNull(contentDataModule);
      return this;
    }

    /**
     * Replaces the default DatabaseModule that build would otherwise create.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Stores the network component that build requires.
     */
    public Builder networkComponent(NetworkComponent networkComponent) {
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }
  }

  // Holds one Provider per binding. initialize1, initialize2 and initialize3 must run in that
  // order because each factory keeps the provider it is given when it is built. If a field is
  // passed before it is assigned, the factory holds null, and the failure only shows up at the
  // first get(). Fields wrapped in DoubleCheck return one shared instance for the life of this
  // component. The rest build a new object on every get().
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
    public Provider<BottomNavigationStateChangeObservable> bottomNavigationStateChangeObservableProvider;
    public Provider<QuickTipsCardDataProvider> quickTipsCardDataProviderProvider;
    public Provider<com.hp.pregnancy.lite.profile.ProfileScreenSavedState> profileScreenSavedStateProvider;
    public Provider<com.hp.pregnancy.lite.today.providers.ProviderUtils> providerUtilsProvider;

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
        /**
         * The modules and the network component are set once and passed unchanged into every
         * factory call below.
         */
    /**
     * Modules passed to the factory calls are the initializer parameters. These fields serve the
     * helper methods that build objects directly, such as hospitalBagRepository().
     */
        public final AppModule appModule;
    /**
     * Final, so it is assigned once during construction and never replaced.
     */
    public final CRMAuthModule crmAuthModule;

    public final NetworkComponent networkComponent;

    public final CRMConsentModule crmConsentModule;

    public final DatabaseModule databaseModule;
        public Provider cmsLocaleManagerProvider;
        public Provider analyticsUtilProvider;
        public Provider userProfileAccountDaoProvider;
        public Provider userProfileAccountRepositoryProvider;
        public Provider expandedSeriesViewModelProvider;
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
        public Provider contentDatabaseProvider;
        public Provider surveyRepositoryProvider;
        public Provider articleRepositoryProvider;
        public Provider videoRepositoryProvider;
        public Provider weeklyContentRepositoryProvider;
        public Provider todayFeedRepositoryProvider;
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
     * Same object as this, handed to subcomponents so they can reach these provider fields.
     */
    public final AppComponentImpl appComponentImpl = this;

    public Provider popupManagerProvider;

    public Provider journeyFetchProvider;

    public Provider userProfileImageRepositoryProvider;

    // Providers for bindings set up outside these initializers.
    public Provider bindingProvider129;

    public Provider bindingProvider78;

    public Provider firebaseMessagingTokenHandlerProvider;

    public Provider couponDbManagerProvider;

    public Provider bindingProvider81;

    public Provider bindingProvider133;

    public Provider bindingProvider135;

    public Provider paywallDataFetcherProvider;

    public Provider paywallCallbackHandlerFactoryProvider;

    public Provider bindingProvider89;

    public Provider bindingProvider141;

    public Provider paywallTriggerRegistrarProvider;

    public Provider weekSettingsHandlerProvider;

    public Provider userWeightDaoProvider;

    public Provider userProfileUnitsDaoProvider;

    public Provider bindingProvider95;

    public Provider userProfileUnitsRepositoryProvider;

    public Provider userWeightRepositoryProvider;

    public Provider bindingProvider97;

    public Provider onBoardingAnalyticsCategoryProviderProvider;

    public Provider pregnancyCareUtilsProvider;

    public Provider mgmtDatabaseManagerProvider;

    public Provider bindingProvider105;

    public Provider contentFetchRemoteConfigHandlerProvider;

    public Provider bindingProvider106;

    public Provider masterConfigMatchHelperProvider;

    public Provider bindingProvider107;

    public Provider bindingProvider108;

    public Provider contentFetchParserProvider;

    public Provider externalIdProvider;

    public Provider bindingProvider109;

    public Provider onDemandContentFetcherProvider;

    public Provider iODispatcherProvider;

    public Provider networkManagerProvider;

    public Provider crmHelperProvider;

    public Provider contentFetchHandlerProvider;

    public Provider crmAwsStrategyProvider;

    public Provider crmAuthRemoteDataSourceProvider;

    public Provider dpRemoteConfigProvider;

    public Provider crmAuthLocalDataSourceProvider;

    public Provider crmParseUserDataServiceProvider;

    public Provider communityUserSharedPrefDataSourceProvider;

    public Provider crmRetryQueueManagerProvider;

    public Provider communityApiUseCaseProvider;

    public Provider onBoardingViewModelFactoryProvider;

    public Provider communityRepositoryProvider;

    public Provider communityAccountUseCaseProvider;

    public Provider retargetingManagerProvider;

    public Provider featuresAvailabilityHelperProvider;

    public Provider iamUtilsProvider;

    public Provider journeyDependencyImplProvider;

    /**
     * Field declaration position does not affect order. The value is set in initialize1 before its
     * only use there.
     */
    public Provider b2BDeeplinkProcessorProvider;
    public Provider userDataProvider;
    public Provider dynamicContentUiDataSourceProvider;
    public Provider unlimitedAccessCardDataSourceProvider;
    public Provider premiumToolsSectionDataSourceProvider;
    public Provider mediaCardDataSourceProvider;
    public Provider premiumScreenRepositoryProvider;
    public Provider coroutineDispatcherProvider;
    public Provider premiumScreenViewModelProvider;
    public Provider commonNavUtilsProvider;
    public Provider profileDataProvider;
    public Provider emailVerificationNavUtilProvider;
    public Provider emailVerificationHandlerProvider;
    public Provider parseUserDataUpdateHandlerProvider;
    public Provider landingScreenViewModelProvider;
    public Provider settingsProvider;
    public Provider productPurchaseDataSourceProvider;
    public Provider productPurchaseRepositoryProvider;
    public Provider productPurchaseScreenViewModelProvider;
    public Provider weekDataProvider;
    public Provider fileUriUtilsProvider;
    public Provider pdfDownloaderProvider;
    public Provider pregnancyCareSupportRepositoryProvider;
    public Provider baseUrlProvider;
    public Provider pregnancyCareSupportViewModelProvider;
    public Provider analyticsEventsProvider;
    public Provider databaseManagerProvider;
    public Provider contentMapperProvider;
    public Provider contentViewEntryStorageProvider;
    public Provider inMemoryStorageProvider;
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
    public Provider contentFetchRepositoryProvider;
    public Provider cmsContentUseCaseProvider;
    public Provider dynamicContentRepositoryProvider;
    public Provider dynamicContentAnalyticsUseCaseProvider;
    public Provider discoverAnalyticsUtilsProvider;
    public Provider exportDataProvider;
    public Provider weekByWeekFilterUseCaseProvider;
    /**
     * Raw Provider type: get() returns Object, so callers must cast, as createPumpQueueManager
     * does. These fields stay null until the init methods assign them.
     */
    public Provider dynamicContentUiDataSource;
    public Provider searchAvailabilityUseCaseProvider;
    public Provider journeyFetchHelperProvider;
    public Provider discoverScreenUiDataSourceProvider;
    public Provider discoverScreenViewModelProvider;
    public Provider userAccountRepositoryProvider;
    public Provider weekByWeekScreenRepositoryProvider;
    public Provider mediaCardDataSource;
    public Provider weekByWeekViewModelProvider;
    public Provider dueDateDataSource;
    public Provider expandedCarouselAdDataSourceProvider;
    public Provider nestedScrollImpressionState;
    public Provider expandedAdViewModelProvider;
    public Provider coroutineDispatcher;
    public Provider timelineWeeksDataSourceProvider;
    public Provider timelineDataSourceProvider;
    public Provider navigationHelperProvider;
    public Provider timelineViewModelProvider;
    public Provider personalisedAdsLocalDataSourceProvider;
    public Provider personalisedAdsRepositoryProvider;
    public Provider singleConsentDataSourceProvider;
    public Provider parseDataSourceProvider;
    public Provider crmConsentRemoteDataSourceProvider;
    public Provider singleConsentRepositoryProvider;
    public Provider singleConsentAnalyticsUtilProvider;
    public Provider crmAudienceStrategyProvider;
    public Provider crmAudienceLocalDataSourceProvider;
    public Provider commonNavUtils;
    public Provider crmAudienceRepositoryProvider;
    public Provider gamAdsRepository;
    public Provider singleConsentViewModel;
    public Provider emailPreferenceViewModel;
    public Provider adsImpressionManager;
    public Provider threeDModelsNavUtilProvider;
    public Provider contentFetchRemoteConfigProvider;
    public Provider threeDVideoDownloaderProvider;
    public Provider cookieStorageProvider;
    public Provider fetus3DVideoImageRepositoryProvider;
    public Provider onBoardingRemoteDataSourceProvider;
    public Provider weeklyOverviewDataSourceProvider;
    public Provider weeklyDataFetcherProvider;
    public Provider adContentAnalyticsUtil;
    public Provider weeklyAnalyticsUtilProvider;
    public Provider analyticsUtil;
    public Provider weeklyOverviewViewModel;
    public Provider cookieStorage;
    public Provider communityUrlProvider;
    public Provider userAndNotificationTokenManager;
    public Provider masterConfigMatchHelper;
    public Provider communityViewModel;
    public Provider interstitialAdFetcherImplProvider;
    public Provider interstitialAdViewModel;
    public Provider oneSignalLoginHelper;
    public Provider personalisedConsentViewModel;
    public Provider adSettings;
    public Provider contentApiService;
    public Provider viewModelProviderMap;
    public Provider contentLocalConfig;
    public Provider sessionHelperProvider;
    public Provider pregnancyJourneyUtilProvider;
    public Provider journeyHelperProvider;
    public Provider weightUtilsProvider;
    public Provider remoteStrategy;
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
    public Provider crmAuthRepository;
    public Provider disabledToolsToDeeplinkMapProvider;
    public Provider communityEndPointStrategy;
    public Provider discoverAnalyticsUtils;
    public Provider deepLinkNavigatorProvider;
    public Provider contentAccessUseCase;
    public Provider localNotificationScreenNavigator;
    public Provider journeyConfigProvider;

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
      initialize1(appModuleParam, databaseModuleParam, contentDataModuleParam, crmAuthModuleParam, crmConsentModuleParam, useCasesModuleParam, networkComponentParam);
      initialize2(appModuleParam, databaseModuleParam, contentDataModuleParam, crmAuthModuleParam, crmConsentModuleParam, useCasesModuleParam, networkComponentParam);
      initialize3(appModuleParam, databaseModuleParam, contentDataModuleParam, crmAuthModuleParam, crmConsentModuleParam, useCasesModuleParam, networkComponentParam);
      initializePremiumProviders(appModuleParam, databaseModuleParam, contentDataModuleParam, crmAuthModuleParam, crmConsentModuleParam, useCasesModuleParam, networkComponentParam);
      initializeContentProviders(appModuleParam, databaseModuleParam, contentDataModuleParam, crmAuthModuleParam, crmConsentModuleParam, useCasesModuleParam, networkComponentParam);
      initJourneyDependencies(appModuleParam, databaseModuleParam, contentDataModuleParam, crmAuthModuleParam, crmConsentModuleParam, useCasesModuleParam, networkComponentParam);
      initDiscoverAndTimelineProviders(appModuleParam, databaseModuleParam, contentDataModuleParam, crmAuthModuleParam, crmConsentModuleParam, useCasesModuleParam, networkComponentParam);
      initCommunityAndWeeklyProviders(appModuleParam, databaseModuleParam, contentDataModuleParam, crmAuthModuleParam, crmConsentModuleParam, useCasesModuleParam, networkComponentParam);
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
      // The DAOs are handed this provider under the name databaseProvider.
      this.databaseProvider = this.pregnancyAppDBManagerProvider;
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
      this.communityApiUseCase = this.communityApiUseCaseProvider;
      this.communityRepositoryProvider = CommunityRepository_Factory.create(contextProvider, CommunityRemoteConfigFetcher_Factory.create(), communityUserSharedPrefDataSourceProvider, localUserRepositoryProvider, communityApiUseCaseProvider);
      this.communityAccountUseCaseProvider = CommunityAccountUseCase_Factory.create(communityRepositoryProvider);
      // A singleton holding unscoped providers. Whatever community account use case it obtains
      // stays with it for the life of the component.
      this.featuresAvailabilityHelperProvider = DoubleCheck.provider(AppModule_ProvidesFeaturesAvailabilityHelperFactory.create(appModuleParam, dpRemoteConfigProvider, CommunityRemoteConfigFetcher_Factory.create(), communityAccountUseCaseProvider));
      this.featureAvailabilityHelperProvider = this.featuresAvailabilityHelperProvider;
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
      this.bottomNavigationStateChangeObservableProvider = DoubleCheck.provider((Provider<BottomNavigationStateChangeObservable>) appModuleParam::provideBottomNavigationStateChangeObservable);
      // QuickTipsCardDataProvider is @Singleton: one instance for the life of this component.
      this.quickTipsCardDataProviderProvider = DoubleCheck.provider((Provider<QuickTipsCardDataProvider>) () -> QuickTipsCardDataProvider_Factory.newInstance(DatabaseModule_ProvidesQuickTipsDaoFactory.proxyProvidesQuickTipsDao(databaseModule), contextProvider.get(), createAnalyticsUtil(), QuickTipsNavUtils_Factory.newInstance(commonNavUtils())));
    }

    // ==================== initialize2 ====================
    @SuppressWarnings("unchecked")
    public final void initialize2(final AppModule appModuleParam,
        final DatabaseModule databaseModuleParam, final ContentDataModule contentDataModuleParam,
        final CRMAuthModule crmAuthModuleParam, final CRMConsentModule crmConsentModuleParam,
        final UseCasesModule useCasesModuleParam, final NetworkComponent networkComponentParam) {
      // Uses userProfileAccountDaoProvider and preferencesManagerProvider, which are set at the
      // end of initialize1. initialize2 must therefore not run first.
      this.userProfileAccountRepositoryProvider = () -> createUserProfileAccountRepository();
      // Singleton built over an unscoped repository provider. The repository instance it receives
      // is the one it keeps.
      this.dueDateDataSourceProvider = DoubleCheck.provider(DueDateDataSource_Factory.create(userProfileAccountRepositoryProvider));
      this.dueDateDataSource = this.dueDateDataSourceProvider;
      this.articleReadBehaviorObserverProvider = DoubleCheck.provider(ArticleReadBehaviorObserver_Factory.create());
      this.firebaseMessagingTokenHandlerProvider = DoubleCheck.provider(FirebaseMessagingTokenHandler_Factory.create(userProfileAccountRepositoryProvider));
      this.couponDbManagerProvider = DoubleCheck.provider(CouponDbManager_Factory.create(pregnancyAppDBManagerProvider));
      this.couponDbManager = this.couponDbManagerProvider;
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

    // ==================== initialize3 ====================
    @SuppressWarnings("unchecked")
    public final void initialize3(final AppModule appModuleParam,
        final DatabaseModule databaseModuleParam, final ContentDataModule contentDataModuleParam,
        final CRMAuthModule crmAuthModuleParam, final CRMConsentModule crmConsentModuleParam,
        final UseCasesModule useCasesModuleParam, final NetworkComponent networkComponentParam) {
      // OneSignalEventsHandler_Factory.create() is requested independently here and again at the
      // next line. The shown code ties no single events handler to both.
      this.adContentAnalyticsUtilProvider = AdContentAnalyticsUtil_Factory.create(articleReadBehaviorObserverProvider, OneSignalEventsHandler_Factory.create());
      this.adContentAnalyticsUtil = this.adContentAnalyticsUtilProvider;
      // AnalyticsUtil is unscoped. Each get() rebuilds it from fifteen dependencies, several of
      // which are unscoped themselves. The singletons built from it at 445 and 464 each keep the
      // instance they got when first created.
      this.analyticsUtilProvider = (Provider<AnalyticsUtil>) () -> createAnalyticsUtil();
      this.analyticsUtil = this.analyticsUtilProvider;
      this.customerSupportInterfaceProvider = DoubleCheck.provider(AppModule_ProvidesCustomerSupportInterfaceFactory.create(appModuleParam, iapAndSubscriptionUtilsProvider, analyticsUtilProvider, VersionCheckUtils_Factory.create()));
      // Needs contentFetchHandlerProvider from initialize1 and analyticsUtilProvider from the line
      // above.
      this.remoteContentFetchRepositoryProvider = RemoteContentFetchRepository_Factory.create(contentFetchHandlerProvider, analyticsUtilProvider);
      this.contentFetchRemoteConfigHandlerProvider = ContentFetchRemoteConfigHandler_Factory.create(cmsLocaleManagerProvider, CommonRemoteConfig_Factory.create());
      // Needs remoteContentFetchRepositoryProvider and contentFetchRemoteConfigHandlerProvider,
      // which are assigned just above.
      this.masterConfigMatchHelperProvider = MasterConfigMatchHelper_Factory.create(pregnancyAppUtilsProvider, CardsFeedMatchHelper_Factory.create(), cmsLocaleManagerProvider, contextProvider, remoteContentFetchRepositoryProvider, contentFetchRemoteConfigHandlerProvider, iapAndSubscriptionUtilsProvider, ShippingUtils_Factory.create());
      this.masterConfigMatchHelper = this.masterConfigMatchHelperProvider;
      this.todayFeedArticleFetcherProvider = DoubleCheck.provider(TodayFeedArticleFetcher_Factory.create(remoteContentFetchRepositoryProvider, contentFetchRemoteConfigHandlerProvider, masterConfigMatchHelperProvider));
      // Unscoped and shared by reference between the OneSignal login helper and the CRM helper.
      // Both read from the same preferences singleton.
      this.externalIdProvider = ExternalIdProvider_Factory.create(preferencesManagerProvider);
      this.oneSignalLoginHelperProvider = DoubleCheck.provider(OneSignalLoginHelper_Factory.create(contextProvider, externalIdProvider));
      this.oneSignalLoginHelper = this.oneSignalLoginHelperProvider;
      // Adapts the network component into a Provider. No DoubleCheck is added here, so any reuse
      // of the network manager depends on the network component.
      this.networkManagerProvider = new NetworkManagerProvider(networkComponentParam);
      this.crmHelperProvider = CRMAuthModule_ProvidesCRMHelperFactory.create(crmAuthModuleParam, externalIdProvider, cmsLocaleManagerProvider);
      this.crmAwsStrategyProvider = CRMAwsStrategy_Factory.create(contextProvider);
      // Must follow the three providers it takes: network manager, CRM helper and AWS strategy.
      this.crmAuthRemoteDataSourceProvider = CRMAuthModule_CrmAuthRemoteDataSourceFactory.create(crmAuthModuleParam, networkManagerProvider, crmHelperProvider, crmAwsStrategyProvider);
      this.crmAuthLocalDataSourceProvider = CRMAuthModule_CrmAuthLocalDataSourceFactory.create(crmAuthModuleParam, secureSharedPrefsProvider);
      this.crmParseUserDataServiceProvider = CRMAuthModule_ProvidesCRMParseUserDataServiceFactory.create(crmAuthModuleParam);
      this.crmParseUserDataService = this.crmParseUserDataServiceProvider;
      this.crmValidatorProvider = CRMAuthModule_ProvidesCRMValidatorFactory.create(crmAuthModuleParam);
      this.crmValidator = this.crmValidatorProvider;
      this.crmRetryQueueManagerProvider = CRMAuthModule_ProvidesCRMRetryQueueManagerFactory.create(crmAuthModuleParam, preferencesManagerProvider);
      // The retry helper is a singleton over an unscoped queue-manager provider, so it is built
      // with one queue manager the first time it is requested.
      this.crmRetryHelperProvider = DoubleCheck.provider(CRMAuthModule_ProvidesCRMRetryHelperFactory.create(crmAuthModuleParam, crmRetryQueueManagerProvider));
      this.crmRetryHelper = this.crmRetryHelperProvider;
      // The CRM auth repository is scoped. All callers share its remote and local data sources,
      // parser, validator and retry helper.
      this.crmAuthRepositoryProvider = DoubleCheck.provider(CRMAuthModule_ProvidesCRMAuthRepositoryFactory.create(crmAuthModuleParam, crmAuthRemoteDataSourceProvider, crmAuthLocalDataSourceProvider, crmParseUserDataServiceProvider, crmValidatorProvider, crmRetryHelperProvider));
      this.crmAuthRepository = this.crmAuthRepositoryProvider;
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
      this.profileScreenSavedStateProvider = DoubleCheck.provider(com.hp.pregnancy.lite.profile.ProfileScreenSavedState_Factory.create());
      this.providerUtilsProvider = DoubleCheck.provider(com.hp.pregnancy.lite.today.providers.ProviderUtils_Factory.create());
    }

    /**
     * Gives the journey bindings the names their readers use: the journey manager is built from
     * the app dependencies and the fetch helper, so both are joined here before
     * initCommunityAndWeeklyProviders builds it.
     */
    public final void initJourneyDependencies(final AppModule appModuleParam,
        final DatabaseModule databaseModuleParam, final ContentDataModule contentDataModuleParam,
        final CRMAuthModule crmAuthModuleParam, final CRMConsentModule crmConsentModuleParam,
        final UseCasesModule useCasesModuleParam, final NetworkComponent networkComponentParam) {
      this.journeyConfigProvider = this.journeyDependencyImplProvider;
      this.journeyFetchHelperProvider = this.journeyFetchProvider;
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
      this.mediaCardDataSource = this.mediaCardDataSourceProvider;
      // Built from the two data source providers assigned just above, so these three lines must
      // keep their order.
      premiumScreenRepositoryProvider = PremiumScreenRepository_Factory.create(contextProvider, unlimitedAccessCardDataSourceProvider, premiumToolsSectionDataSourceProvider, mediaCardDataSourceFactory, userProfileImageRepositoryProvider);
      // Scoped with DoubleCheck, so one impression state is created lazily per component. The
      // premium screen, purchase screen, expanded series and discover analytics all receive that
      // same instance.
      nestedScrollImpressionStateProvider = DoubleCheck.provider(NestedScrollImpressionState_Factory.create());
      this.nestedScrollImpressionState = this.nestedScrollImpressionStateProvider;
      // The dispatcher provider is unscoped, so each get() asks appModule again. The field is read
      // later by initializeContentProviders for the view entry storage.
      AppModule_ProvidesCoroutineDispatcherFactory coroutineDispatcherFactory = (AppModule_ProvidesCoroutineDispatcherFactory) (coroutineDispatcherProvider = AppModule_ProvidesCoroutineDispatcherFactory.create(appModule));
      this.coroutineDispatcher = this.coroutineDispatcherProvider;
      premiumScreenViewModelProvider = PremiumScreenViewModel_Factory.create(premiumScreenRepositoryProvider, remoteContentFetchRepositoryProvider, nestedScrollImpressionStateProvider, iapAndSubscriptionUtilsProvider, adContentAnalyticsUtilProvider, () -> createAnalyticsUtil(), () -> pregnancyWeekMonthUtils(), masterConfigMatchHelperProvider, coroutineDispatcherFactory);
      commonNavUtilsProvider = CommonNavUtils_Factory.create(NavControllerProvider_Factory.create());
      this.commonNavUtils = this.commonNavUtilsProvider;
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
      expandedArticleDataSourceProvider = ExpandedArticleDataSource_Factory.create(contextProvider, iapAndSubscriptionUtilsProvider, () -> mgmtDatabaseManager());
      // Scoped, so one GAM ads repository exists per component and the expanded article screens
      // share it.
      gamAdsRepositoryProvider = DoubleCheck.provider(GamAdsRepository_Factory.create(contextProvider, AdxContentUrlMappingHandler_Factory.create()));
      this.gamAdsRepository = this.gamAdsRepositoryProvider;
      FileUriUtils_Factory fileUriUtilsFactory = (FileUriUtils_Factory) (fileUriUtilsProvider = FileUriUtils_Factory.create(contextProvider));
      pdfDownloaderProvider = PdfDownloader_Factory.create(contextProvider, fileUriUtilsFactory);
      AdsImpressionManager_Factory adsImpressionManagerFactory = (AdsImpressionManager_Factory) (adsImpressionManagerProvider = AdsImpressionManager_Factory.create(adContentAnalyticsUtilProvider));
      this.adsImpressionManager = this.adsImpressionManagerProvider;
      // Needs gamAdsRepositoryProvider, pdfDownloaderProvider and adsImpressionManagerFactory from
      // the lines above. Moving this line earlier would capture null providers.
      expandedArticleViewModelProvider = ExpandedArticleViewModel_Factory.create(expandedArticleDataSourceProvider, remoteContentFetchRepositoryProvider, gamAdsRepositoryProvider, pdfDownloaderProvider, iapAndSubscriptionUtilsProvider, adContentAnalyticsUtilProvider, () -> createAnalyticsUtil(), adsImpressionManagerFactory, iODispatcherProvider);
      // pregnancyCareSupportRepositoryProvider is consumed in initializeContentProviders, which is
      // one reason the premium method must run first.
      pregnancyCareSupportRepositoryProvider = PregnancyCareSupportRepository_Factory.create(remoteContentFetchRepositoryProvider);
    }

    // Wires the content storage and fetch chain, the CMS use cases and the dynamic content providers.
    public final void initializeContentProviders(AppModule appModule, DatabaseModule databaseModule,
        ContentDataModule contentDataModule, CRMAuthModule crmAuthModule,
        CRMConsentModule crmConsentModule, UseCasesModule useCasesModule, NetworkComponent networkComponent) {
      pregnancyCareSupportViewModelProvider = PregnancyCareSupportViewModel_Factory.create(pregnancyCareSupportRepositoryProvider, pdfDownloaderProvider);
      expandedSeriesViewModelProvider = ExpandedSeriesViewModel_Factory.create(expandedSeriesDataSourceProvider = ExpandedSeriesDataSource_Factory.create(iapAndSubscriptionUtilsProvider, () -> mgmtDatabaseManager()), remoteContentFetchRepositoryProvider, adContentAnalyticsUtilProvider, () -> createAnalyticsUtil(), nestedScrollImpressionStateProvider);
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
      ContentDataModule_ProvideRemoteStrategyFactory remoteStrategyFactory = (ContentDataModule_ProvideRemoteStrategyFactory) (remoteStrategyProvider = ContentDataModule_ProvideRemoteStrategyFactory.create(contentDataModule, remoteDataSourceProvider = ContentDataModule_ProvideRemoteDataSourceFactory.create(contentDataModule, networkManagerProvider, contentResponseHandlerProvider, contentRequestStrategyBuilderFactory)));
      cmsContentUseCaseProvider = UseCasesModule_ProvidesCmsContentUseCaseFactory.create(useCasesModule, contentFetchRepositoryProvider = DoubleCheck.provider(ContentDataModule_ProvideContentFetchRepositoryFactory.create(contentDataModule, localElseRemoteStrategyProvider = ContentDataModule_ProvideLocalElseRemoteStrategyFactory.create(contentDataModule, localDataSourceProvider, remoteStrategyFactory))), contextProvider, ShippingUtils_Factory.create(), () -> pregnancyAppUtils(), CardsFeedMatchHelper_Factory.create(), cmsLocaleManagerProvider, contentFetchRemoteConfigHandlerProvider, iapAndSubscriptionUtilsProvider);
      this.cmsContentUseCase = this.cmsContentUseCaseProvider;
      dynamicContentRepositoryProvider = AppModule_ProvidesDynamicContentRepositoryFactory.create(appModule, contentFetchRepositoryProvider);
      this.dynamicContentRepository = this.dynamicContentRepositoryProvider;
      DynamicContentAnalyticsUtil_Factory dynamicContentAnalyticsUtilFactory = (DynamicContentAnalyticsUtil_Factory) (dynamicContentAnalyticsUtilProvider = DynamicContentAnalyticsUtil_Factory.create(dynamicContentAnalyticsUseCaseProvider = DynamicContentAnalyticsUseCase_Factory.create(contextProvider), () -> createAnalyticsUtil()));
      discoverAnalyticsUtilsProvider = DiscoverAnalyticsUtils_Factory.create(adContentAnalyticsUtilProvider, nestedScrollImpressionStateProvider, dynamicContentAnalyticsUtilFactory);
      this.discoverAnalyticsUtils = this.discoverAnalyticsUtilsProvider;
      contentAccessUseCaseProvider = UseCasesModule_ProvidesContentAccessUseCaseFactory.create(useCasesModule, iapAndSubscriptionUtilsProvider);
      this.contentAccessUseCase = this.contentAccessUseCaseProvider;
      WeekByWeekFilterUseCase_Factory weekByWeekFilterUseCaseFactory = (WeekByWeekFilterUseCase_Factory) (weekByWeekFilterUseCaseProvider = WeekByWeekFilterUseCase_Factory.create(() -> pregnancyWeekMonthUtils()));
      dynamicContentUiDataSourceProvider = DynamicContentUiDataSource_Factory.create(unlimitedAccessCardDataSourceProvider, premiumToolsSectionDataSourceProvider, iapAndSubscriptionUtilsProvider, weekByWeekFilterUseCaseFactory, userProfileImageRepositoryProvider);
      this.dynamicContentUiDataSource = this.dynamicContentUiDataSourceProvider;
    }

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
      this.discoverScreenViewModelProvider = DiscoverScreenViewModel_Factory.create(this.cmsContentUseCase, this.pregnancyWeekMonthUtilsProvider, this.dynamicContentRepository, this.discoverAnalyticsUtils, this.contentAccessUseCase, this.discoverScreenUiDataSourceProvider, this.coroutineDispatcher);
      this.weekByWeekScreenRepositoryProvider = WeekByWeekScreenRepository_Factory.create(this.contextProvider, this.userProfileImageRepositoryProvider, this.mediaCardDataSource);
      this.weekByWeekViewModelProvider = WeekByWeekViewModel_Factory.create(remoteContentFetchRepositoryProvider, this.iapAndSubscriptionUtilsProvider, this.adContentAnalyticsUtil, this.weekByWeekScreenRepositoryProvider, () -> pregnancyWeekMonthUtils(), this.nestedScrollImpressionState, this.masterConfigMatchHelper, this.coroutineDispatcher);
      this.expandedCarouselAdDataSourceProvider = ExpandedCarouselAdDataSource_Factory.create(this.contextProvider);
      this.expandedAdViewModelProvider = ExpandedAdViewModel_Factory.create(this.analyticsUtil, this.adContentAnalyticsUtil, this.expandedCarouselAdDataSourceProvider);
      // Built before the timeline data source that takes it. The weekly overview data source in
      // initCommunityAndWeeklyProviders also takes it.
      this.timelineWeeksDataSourceProvider = TimelineWeeksDataSource_Factory.create(this.contextProvider, this.pregnancyWeekMonthUtilsProvider);
      this.timelineDataSourceProvider = TimelineDataSource_Factory.create(
          this.contextProvider, this.timelineWeeksDataSourceProvider, this.preferencesManagerProvider);
      this.timelineViewModelProvider = TimelineViewModel_Factory.create(remoteContentFetchRepositoryProvider, this.timelineDataSourceProvider, this.dueDateDataSource, () -> pregnancyWeekMonthUtils(), this.analyticsUtil, this.masterConfigMatchHelper);
      // The local source must exist before the repository on the next line wraps it. The
      // repository is then shared by the single-consent data source, the consent repository and
      // the personalised-consent view model.
      this.personalisedAdsLocalDataSourceProvider = AppModule_ProvidesPersonalisedAdsLocalDataSourceFactory.create(appModuleArg, this.contextProvider, this.preferencesManagerProvider);
      this.personalisedAdsRepositoryProvider = AppModule_ProvidesPersonalisedAdsRepositoryFactory.create(appModuleArg, this.contextProvider, this.personalisedAdsLocalDataSourceProvider, PersonalisedAdsRemoteDataSource_Factory.create());
      this.singleConsentDataSourceProvider = SingleConsentDataSource_Factory.create(this.contextProvider, this.preferencesManagerProvider, this.personalisedAdsRepositoryProvider);
      // Assigned here, ahead of the consent repository below. userOnBoardingRepository in the
      // other init method also reads it.
      this.parseDataSourceProvider = ParseDataSource_Factory.create(this.preferencesManagerProvider);
      this.crmConsentRemoteDataSourceProvider = CRMConsentModule_ProvideCRMConsentRemoteDataSourceFactory.create(crmConsentModuleArg, networkManagerProvider, () -> crmHelperInterface());
      // Reads the CRM consent remote source and the parse data source assigned just above. Both
      // consent view models below take this provider.
      this.singleConsentRepositoryProvider = SingleConsentRepository_Factory.create(this.contextProvider, this.parseDataSourceProvider, this.preferencesManagerProvider, this.personalisedAdsRepositoryProvider, CommonRemoteConfig_Factory.create(), SingleConsentUtil_Factory.create(), this.crmConsentRemoteDataSourceProvider, this.crmAuthRepository, this.crmParseUserDataService, this.externalIdProvider, this.crmValidator, this.crmRetryHelper);
      this.singleConsentAnalyticsUtilProvider = SingleConsentAnalyticsUtil_Factory.create(() -> onBoardingAnalyticsCategoryProvider());
      // Start of an ordered chain: strategy, then remote source, then local source, then
      // repository, then coordinator. Each link reads the one before it, so the order cannot
      // change.
      this.crmAudienceStrategyProvider = CRMAudienceStrategy_Factory.create(() -> crmHelperInterface());
      this.crmAudienceRemoteDataSourceProvider = CRMAuthModule_ProvidesCRMAudienceRemoteDataSourceFactory.create(crmAuthModuleArg, networkManagerProvider, this.crmAudienceStrategyProvider);
      this.crmAudienceLocalDataSourceProvider = CRMAuthModule_ProvidesCRMAudienceLocalDataSourceFactory.create(crmAuthModuleArg);
      this.crmAudienceRepositoryProvider = CRMAuthModule_ProvidesCRMAudienceRepositoryFactory.create(crmAuthModuleArg, this.crmAudienceRemoteDataSourceProvider, this.crmAudienceLocalDataSourceProvider, this.crmAuthRepository, this.crmParseUserDataService, this.crmValidator, this.crmRetryHelper);
      this.crmAudienceCoordinatorProvider = CRMAudienceCoordinator_Factory.create(this.crmAudienceRepositoryProvider, this.preferencesManagerProvider, this.dueDateDataSource, () -> crmHelperInterface());
      // Shares provider objects with the email-preference view model on the next line. Neither
      // those providers nor the view models are scoped, so each view model still receives its own
      // data source, repository and coordinator instances.
      this.singleConsentViewModel = SingleConsentViewModel_Factory.create(this.singleConsentDataSourceProvider, this.singleConsentRepositoryProvider, this.singleConsentAnalyticsUtilProvider, this.crmAudienceCoordinatorProvider, this.oneSignalLoginHelper, OneSignalEventsHandler_Factory.create());
      this.emailPreferenceViewModel = EmailPreferenceViewModel_Factory.create(this.singleConsentDataSourceProvider, this.preferencesManagerProvider, this.singleConsentRepositoryProvider, this.crmAudienceCoordinatorProvider, OneSignalEventsHandler_Factory.create());
      // Assigned last here because weeklyOverviewViewModel in initCommunityAndWeeklyProviders
      // reads it.
      this.threeDModelsNavUtilProvider = ThreeDModelsNavUtil_Factory.create(() -> commonNavUtils(), remoteContentFetchRepositoryProvider);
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
      this.threeDVideoDownloaderProvider = ThreeDVideoDownloader_Factory.create(this.contextProvider, () -> fileUriUtils());
      this.fetus3DVideoImageRepositoryProvider = () -> fetus3DVideoImageRepository();
      this.weeklyOverviewDataSourceProvider = WeeklyOverviewDataSource_Factory.create(this.contextProvider, this.preferencesManagerProvider, this.timelineWeeksDataSourceProvider, () -> pregnancyWeekMonthUtils(), this.fetus3DVideoImageRepositoryProvider, () -> userProfileUnitsRepository(), remoteContentFetchRepositoryProvider);
      this.weeklyDataFetcherProvider = WeeklyDataFetcher_Factory.create(remoteContentFetchRepositoryProvider, this.masterConfigMatchHelper);
      this.weeklyAnalyticsUtilProvider = WeeklyAnalyticsUtil_Factory.create(this.adContentAnalyticsUtil, OneSignalEventsHandler_Factory.create());
      // Depends on threeDModelsNavUtilProvider from initDiscoverAndTimelineProviders and on the
      // weekly providers assigned just above.
      this.weeklyOverviewViewModel = WeeklyOverviewViewModel_Factory.create(this.threeDModelsNavUtilProvider, this.weeklyOverviewDataSourceProvider, this.gamAdsRepository, iODispatcherProvider, this.weeklyDataFetcherProvider, this.weeklyAnalyticsUtilProvider, this.iapAndSubscriptionUtilsProvider, this.adsImpressionManager, this.adContentAnalyticsUtil);
      // Cookie storage comes before the URL provider and token manager because both the token
      // manager and the community view model take it. The token manager also needs the URL
      // provider, so these three lines keep this order.
      this.cookieStorage = CookieStorage_Factory.create(CommunityCookieUtil_Factory.create(), this.dueDateDataSource);
      this.cookieStorageProvider = this.cookieStorage;
      this.communityUrlProvider = CommunityUrlProvider_Factory.create(this.communityApiUseCase, () -> communityAccountUseCase());
      this.userAndNotificationTokenManager = UserAndNotificationTokenManager_Factory.create(this.preferencesManagerProvider, this.communityRepositoryProvider, this.communityUrlProvider, this.cookieStorage);
      this.communityViewModel = () -> createCommunityViewModel();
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
      this.journeyManagerProvider = this.journeyHelperProvider;
      this.errorDialogUtilProvider = DoubleCheck.provider(ErrorDialogUtil_Factory.create(remoteContentFetchRepositoryProvider, this.analyticsUtil, this.masterConfigMatchHelper));
      // Onboarding chain: the user and insurance data sources feed the repository, which feeds the
      // view model, which feeds the factory. Each line reads the one before it.
      this.userDetailsDataSource = UserDetailsDataSource_Factory.create(this.contextProvider, this.preferencesManagerProvider);
      this.insuranceDetailsDataSource = InsuranceDetailsDataSource_Factory.create(this.contextProvider, this.preferencesManagerProvider, PregnancyCareRemoteFetchHandler_Factory.create());
      this.userOnBoardingRepository = UserOnBoardingRepository_Factory.create(this.contextProvider, this.userDetailsDataSource, this.insuranceDetailsDataSource, () -> mgmtDatabaseManager(), this.parseDataSourceProvider, this.dueDateDataSource, () -> createUserProfileAccountDao(), this.preferencesManagerProvider, SingleConsentUtil_Factory.create());
      this.userOnBoardingViewModelProvider = () -> createUserOnBoardingViewModel();
      // Only the factory is cached. The view-model provider it holds is unscoped, so each get() on
      // that provider builds a new onboarding view model.
      this.onBoardingViewModelFactoryProvider = DoubleCheck.provider(OnBoardingViewModelFactory_Factory.create(this.userOnBoardingViewModelProvider));
      // Cached before the deep link navigator takes it on the next line.
      this.disabledToolsToDeeplinkMapProvider = DoubleCheck.provider(DisabledToolsToDeeplinkMap_Factory.create(this.contextProvider));
      this.deepLinkNavigatorProvider = DoubleCheck.provider((Provider<DeepLinkNavigator>) () -> createDeepLinkNavigator());
      // Reads the cached deep link navigator, so both singletons share the same navigator
      // instance.
      this.localNotificationScreenNavigator = DoubleCheck.provider(LocalNotificationScreenNavigator_Factory.create(this.deepLinkNavigatorProvider));
    }

    /**
     * Hands the factory a kick repository built for this call and returns the same instance so the
     * call can be chained.
     */
    public final ExportKickData.ExportKickDataFactory injectExportKickData(
        ExportKickData.ExportKickDataFactory instance) {
      ExportKickData_ExportKickDataFactory_MembersInjector.injectKickRepository(instance, kickRepository());
      return instance;
    }

    @Override
    public void injectExportKickDataFactory(ExportKickData.ExportKickDataFactory factory) {
      injectExportKickData(factory);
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
      Fetus3DVideoImageRepository_MembersInjector.injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtils());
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
      return AppModule_ProvidesSelnodexBuilderUiListenerFactory.providesSelnodexBuilderUiListener(appModule, selnodexDependenciesProvider.get(), appModule.provideSelnodexDataParser(selnodexDependenciesProvider.get()));
    }

    /**
     * Hands the factory a hospital bag repository built for this call and returns the same
     * instance.
     */
    public final HospitalBagExportData.HospitalBagExportDataFactory injectHospitalBagExportDataFactory2(
        HospitalBagExportData.HospitalBagExportDataFactory instance) {
      HospitalBagExportData_HospitalBagExportDataFactory_MembersInjector.injectHospitalBagRepository(instance, hospitalBagRepository());
      return instance;
    }

    /**
     * Preferences come from a provider, but the repository, URL provider and cookie storage are
     * new for each manager.
     */
    public UserAndNotificationTokenManager createUserAndNotificationTokenManager() {
      return UserAndNotificationTokenManager_Factory.newInstance(preferencesManagerProvider.get(), communityRepository(), communityUrlProvider(), cookieStorage());
    }

    /**
     * Constructed from the application context and then member-injected before it is returned, so
     * a caller never sees a half-injected util.
     */
    public AnalyticsUtil createAnalyticsUtil() {
      AnalyticsUtil instance = AnalyticsUtil_Factory.newInstance(contextProvider.get());
      AnalyticsUtil_MembersInjector.injectAdContentAnalyticsUtil(instance, createAdContentAnalyticsUtil());
      AnalyticsUtil_MembersInjector.injectArticleReadBehaviorObserver(instance, articleReadBehaviorObserverProvider.get());
      AnalyticsUtil_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) firebaseMessagingTokenHandlerProvider.get());
      AnalyticsUtil_MembersInjector.injectIapAndSubscriptionUtils(instance, iapAndSubscriptionUtilsProvider.get());
      AnalyticsUtil_MembersInjector.injectMgmtDatabaseManager(instance, mgmtDatabaseManager());
      AnalyticsUtil_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, onBoardingAnalyticsCategoryProvider());
      AnalyticsUtil_MembersInjector.injectOneSignalEventsHandler(instance, OneSignalEventsHandler_Factory.newInstance());
      AnalyticsUtil_MembersInjector.injectPregnancyAppUtils(instance, pregnancyAppUtils());
      AnalyticsUtil_MembersInjector.injectPregnancyCareRemoteFetchHandler(instance, PregnancyCareRemoteFetchHandler_Factory.newInstance());
      AnalyticsUtil_MembersInjector.injectPregnancyCareUtils(instance, pregnancyCareUtils());
      AnalyticsUtil_MembersInjector.injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtils());
      AnalyticsUtil_MembersInjector.injectUserProfileAccountRepository(instance, createUserProfileAccountRepository());
      AnalyticsUtil_MembersInjector.injectUserProfileUnitsRepository(instance, userProfileUnitsRepository());
      AnalyticsUtil_MembersInjector.injectUserWeightRepository(instance, userWeightRepository());
      return instance;
    }

    /**
     * The reward coupon parser is taken from its provider and not built here.
     */
    public final MyCouponDeeplinkNavigator injectMyCouponDeeplinkNavigator2(
        MyCouponDeeplinkNavigator instance) {
      MyCouponDeeplinkNavigator_MembersInjector.injectRewardCouponParser(instance, rewardCouponParserProvider.get());
      return instance;
    }

    @Override
    public void injectMyCouponDeeplinkNavigator(MyCouponDeeplinkNavigator instance) {
        injectMyCouponDeeplinkNavigator2(instance);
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
    public final NotificationFactory injectNotificationFactory2(NotificationFactory instance) {
      NotificationFactory_MembersInjector.injectPregnancyAppUtils(instance, pregnancyAppUtils());
      NotificationFactory_MembersInjector.injectJourneyManager(instance, journeyManagerProvider.get());
      return instance;
    }

    @Override
    public void injectNotificationFactory(NotificationFactory instance) {
        injectNotificationFactory2(instance);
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
    public final PregnancyAppDBManager injectPregnancyAppDBManager2(PregnancyAppDBManager instance) {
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
    public final PregnancyAppDataManager injectPregnancyAppDataManager2(
        PregnancyAppDataManager instance) {
      PregnancyAppDataManager_MembersInjector.injectDueDateDataSource(instance, dueDateDataSourceProvider.get());
      PregnancyAppDataManager_MembersInjector.injectUserProfileAccountRepository(instance, createUserProfileAccountRepository());
      PregnancyAppDataManager_MembersInjector.injectUserProfileAccountDao(instance, createUserProfileAccountDao());
      PregnancyAppDataManager_MembersInjector.injectUserProfileUnitsRepository(instance, userProfileUnitsRepository());
      PregnancyAppDataManager_MembersInjector.injectWeekSettingsHandler(instance, weekSettingsHandler());
      return instance;
    }

    public UserMyWeightDao createUserMyWeightDao() {
      return new UserMyWeightDao(databaseProvider);
    }

    public BirthPlanRepository createBirthPlanRepository() {
      // Two DAOs reach the repository here. The first is built from databaseProvider on every
      // call, and the second comes from DatabaseModule.
      return new BirthPlanRepository(createUserBirthPlanDao(), DatabaseModule_ProvidesBirthPlanDaoFactory.proxyProvidesBirthPlanDao(databaseModule), preferencesManagerProvider.get(), contextProvider.get());
    }

    /**
     * Members are set in the listed order on one application delegate. Items obtained from
     * providers may be shared with other consumers, whereas every create call and every "new" here
     * yields an object held by this delegate alone.
     */
    public final PregnancyAppDelegate injectPregnancyAppDelegate2(PregnancyAppDelegate instance) {
      PregnancyAppDelegate_MembersInjector.injectMgmtDatabaseManager(instance, mgmtDatabaseManager());
      PregnancyAppDelegate_MembersInjector.injectPregnancyAppDataManager(instance, pregnancyAppDataManagerProvider.get());
      PregnancyAppDelegate_MembersInjector.injectRemoteContentFetchRepository(instance, (RemoteContentFetchRepository) remoteContentFetchRepositoryProvider.get());
      PregnancyAppDelegate_MembersInjector.injectMasterConfigMatchHelper(instance, masterConfigMatchHelper());
      PregnancyAppDelegate_MembersInjector.injectUserProfileAccountRepository(instance, createUserProfileAccountRepository());
      PregnancyAppDelegate_MembersInjector.injectCouponDbManager(instance, couponDbManager.get());
      PregnancyAppDelegate_MembersInjector.injectAnalyticsUtil(instance, createAnalyticsUtil());
      // OnBoardingController and DBPathUtils are constructed in place with no dependencies, so
      // each injection gets a new, unshared object.
      PregnancyAppDelegate_MembersInjector.injectOnBoardingController(instance, new OnBoardingController());
      PregnancyAppDelegate_MembersInjector.injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtils());
      PregnancyAppDelegate_MembersInjector.injectDbPathUtils(instance, new DBPathUtils());
      PregnancyAppDelegate_MembersInjector.injectRegisterTriggers(instance, registerTriggersProvider.get());
      PregnancyAppDelegate_MembersInjector.injectArticleReadBehaviorObserver(instance, articleReadBehaviorObserverProvider.get());
      PregnancyAppDelegate_MembersInjector.injectIapAndSubscriptionUtils(instance, iapAndSubscriptionUtilsProvider.get());
      PregnancyAppDelegate_MembersInjector.injectCustomerSupportInterface(instance, customerSupportInterfaceProvider.get());
      PregnancyAppDelegate_MembersInjector.injectFeatureAvailabilityHelper(instance, featureAvailabilityHelperProvider.get());
      PregnancyAppDelegate_MembersInjector.injectPersonalisedAdsRepository(instance, personalisedAdsRepository());
      PregnancyAppDelegate_MembersInjector.injectCachedContentWrapper(instance, cachedContentWrapperProvider.get());
      PregnancyAppDelegate_MembersInjector.injectTodayFeedArticleFetcher(instance, todayFeedArticleFetcherProvider.get());
      PregnancyAppDelegate_MembersInjector.injectPregnancyAppUtils(instance, pregnancyAppUtils());
      PregnancyAppDelegate_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider.get());
      PregnancyAppDelegate_MembersInjector.injectOneSignalLoginHelper(instance, oneSignalLoginHelperProvider.get());
      PregnancyAppDelegate_MembersInjector.injectSecureSharedPrefs(instance, secureSharedPrefsProvider.get());
      PregnancyAppDelegate_MembersInjector.injectCrmMigrationManager(instance, crmMigrationManager());
      PregnancyAppDelegate_MembersInjector.injectCrmRetryExecutor(instance, crmRetryExecutor());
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
    public final PregnancyAppUtilsDeprecating injectPregnancyAppUtilsDeprecating2(
        PregnancyAppUtilsDeprecating instance) {
      BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, pregnancyAppUtils());
      BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, iapAndSubscriptionUtilsProvider.get());
      BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, createAdContentAnalyticsUtil());
      BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, createUserProfileAccountRepository());
      BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, weekSettingsHandler());
      BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
      BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, ToolBarOptionsController_Factory.newInstance(profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
      BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, commonNavUtils());
      BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, createAnalyticsUtil());
      BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void injectPregnancyAppUtilsDeprecating(PregnancyAppUtilsDeprecating instance) {
        injectPregnancyAppUtilsDeprecating2(instance);
    }

    /**
     * Each call also builds a new image repository, so two DAOs from this method never share one.
     */
    public UserProfileAccountDao createUserProfileAccountDao() {
      return new UserProfileAccountDao(databaseProvider, contextProvider.get(), userProfileImageRepository());
    }

    /**
     * Built directly on every call, so each caller gets its own coordinator. Repository and helper
     * are also fresh objects, while preferences and due-date data come from the shared providers.
     */
    public CRMAudienceCoordinator createCRMAudienceCoordinator() {
      return CRMAudienceCoordinator_Factory.newInstance(crmAudienceRepositoryInterface(), preferencesManagerProvider.get(), dueDateDataSourceProvider.get(), crmHelperInterface());
    }

    /**
     * A new purchase screen view model is injected into every navigator instance.
     */
    public final ProductIdDeeplinkNavigator injectProductIdDeeplinkNavigator(
        ProductIdDeeplinkNavigator instance) {
      ProductIdDeeplinkNavigator_MembersInjector.injectProductPurchaseViewModel(instance, productPurchaseScreenViewModel());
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
      return CRMAuthModule_ProvidesCRMAudienceCoordinatorFactory.provideCRMAudienceCoordinator(crmAuthModule, crmAudienceRepositoryInterface(), preferencesManagerProvider.get(), dueDateDataSourceProvider.get(), crmHelperInterface());
    }

    @Override
    public void injectShoppingExportDataFactory(ShoppingExportData.ShoppingExportDataFactory instance) {
      // The interface method forwards unchanged to the overload that performs the member
      // injection.
      injectShoppingExportDataFactory2(instance);
    }

    /**
     * Hands the factory a shopping repository built for this call and returns the same instance.
     */
    public final ShoppingExportData.ShoppingExportDataFactory injectShoppingExportDataFactory2(
        ShoppingExportData.ShoppingExportDataFactory instance) {
      ShoppingExportData_ShoppingExportDataFactory_MembersInjector.injectShoppingRepository(instance, ShoppingRepository_Factory.newInstance(preferencesManagerProvider.get(), DatabaseModule_ProvidesSuggestedShoppingDaoFactory.proxyProvidesSuggestedShoppingDao(databaseModule), userShoppingDao(), myShoppingDao()));
      return instance;
    }

    public UserProfileImageDao createUserProfileImageDao() {
      return new UserProfileImageDao(databaseProvider);
    }

    public CRMAudienceRemoteDataSourceInterface createCRMAudienceRemoteDataSourceInterface() {
      // The network manager comes from the NetworkComponent that build required, so this works
      // only after that component is itself ready to serve it.
      return CRMAuthModule_ProvidesCRMAudienceRemoteDataSourceFactory.provideCRMAudienceRemoteDataSource(crmAuthModule, Preconditions.checkNotNullFromComponent(networkComponent.networkManager()), crmAudienceStrategy());
    }

        /**
         * Sets five members on the given navigator in place and returns that same object.
         * paywallTriggerRegistrar() and paywallDataFetcher() each build new objects, and both read
         * placementIdTriggerParserProvider, so they share whatever instance that provider returns.
         */
        public final SubscriptionTierDeeplinkNavigator injectSubscriptionTierDeeplinkNavigator2(SubscriptionTierDeeplinkNavigator navigator) {
            SubscriptionTierDeeplinkNavigator_MembersInjector.injectIapAndSubscriptionUtils(navigator, (IapAndSubscriptionUtils) iapAndSubscriptionUtilsProvider.get());
            SubscriptionTierDeeplinkNavigator_MembersInjector.injectPaywallTriggerRegistrar(navigator, paywallTriggerRegistrar());
            SubscriptionTierDeeplinkNavigator_MembersInjector.injectPaywallDataFetcher(navigator, paywallDataFetcher());
            SubscriptionTierDeeplinkNavigator_MembersInjector.injectB2BDeeplinkProcessor(navigator, createB2BDeeplinkProcessor());
            SubscriptionTierDeeplinkNavigator_MembersInjector.injectProductIdDeeplinkNavigator(navigator, productIdDeeplinkNavigator());
            return navigator;
        }

        @Override
        public void injectSubscriptionTierDeeplinkNavigator(SubscriptionTierDeeplinkNavigator instance) {
            injectSubscriptionTierDeeplinkNavigator2(instance);
        }

        public UserProfileImageRepository userProfileImageRepository() {
            return new UserProfileImageRepository(createUserProfileImageDao());
        }

        public CRMAudienceRepositoryInterface crmAudienceRepositoryInterface() {
            // The local data source, parse user data service and validator are made fresh through
            // module methods on each call. The auth repository and retry helper are taken from
            // their providers.
            return CRMAuthModule_ProvidesCRMAudienceRepositoryFactory.provideCRMAudienceRepository(crmAuthModule, createCRMAudienceRemoteDataSourceInterface(),
                    CRMAuthModule_ProvidesCRMAudienceLocalDataSourceFactory.provideCRMAudienceLocalDataSource(crmAuthModule), (CRMAuthRepositoryInterface) crmAuthRepositoryProvider.get(),
                    CRMAuthModule_ProvidesCRMParseUserDataServiceFactory.provideCRMParseUserDataService(crmAuthModule),
                    CRMAuthModule_ProvidesCRMValidatorFactory.provideValidator(crmAuthModule), (CRMRetryHelper) crmRetryHelperProvider.get());
        }

        /**
         * The BaseLayoutFragment_MembersInjector calls run before the TakeSurveyFragment ones, so
         * base members are set first. pregnancyAppUtils(), createUserProfileAccountRepository() and
         * iapAndSubscriptionUtilsProvider are each resolved twice here, once for each injector,
         * and each injector receives its own result.
         */
        public final TakeSurveyFragment injectTakeSurveyFragment2(TakeSurveyFragment fragment) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(fragment, pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(fragment, (IapAndSubscriptionUtils) iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(fragment, createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(fragment, createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(fragment, weekSettingsHandler());
            // A new SizeGuideUtils is created for every fragment that gets injected.
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(fragment, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(fragment, commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(fragment, createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) viewModelFactoryProvider.get());
            TakeSurveyFragment_MembersInjector.injectPregnancyWeekMonthUtils(fragment, pregnancyWeekMonthUtils());
            TakeSurveyFragment_MembersInjector.injectPregnancyAppUtils(fragment, pregnancyAppUtils());
            TakeSurveyFragment_MembersInjector.injectIapAndSubscriptionUtils(fragment, (IapAndSubscriptionUtils) iapAndSubscriptionUtilsProvider.get());
            TakeSurveyFragment_MembersInjector.injectUserProfileAccountRepository(fragment, createUserProfileAccountRepository());
            TakeSurveyFragment_MembersInjector.injectMgmtDatabaseManager(fragment, mgmtDatabaseManager());
            TakeSurveyFragment_MembersInjector.injectDisableDeepLinkNavigation(fragment, (DisableDeepLinkNavigation) disableDeepLinkNavigationProvider.get());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(fragment, ToolBarOptionsController_Factory.newInstance(profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            TakeSurveyFragment_MembersInjector.injectSurveyNavUtil(fragment, SurveyNavUtil_Factory.newInstance(commonNavUtils()));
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

        public final ThreeDFetusDeepLinkNavigator injectThreeDFetusDeepLinkNavigator2(ThreeDFetusDeepLinkNavigator navigator) {
            // remoteContentFetchRepository() is resolved for each navigator that gets injected.
            ThreeDFetusDeepLinkNavigator_MembersInjector.injectRemoteContentFetchRepository(navigator, (RemoteContentFetchRepository) remoteContentFetchRepositoryProvider.get());
            return navigator;
        }

        public UserProfileUnitsRepository userProfileUnitsRepository() {
            return new UserProfileUnitsRepository((PreferencesManager) preferencesManagerProvider.get(), userProfileUnitsDao());
        }

        public CRMAuthRemoteDataSourceInterface crmAuthRemoteDataSourceInterface() {
            // checkNotNullFromComponent throws a NullPointerException when networkComponent hands
            // back a null NetworkManager. The failure happens here, before the data source is
            // built.
            return CRMAuthModule_CrmAuthRemoteDataSourceFactory.provideCrmAuthRemoteDataSource(crmAuthModule, (NetworkManager) Preconditions.checkNotNullFromComponent(networkComponent.networkManager()), crmHelperInterface(), crmAwsStrategy());
        }

        public final TimeAlarm injectTimeAlarm2(TimeAlarm alarm) {
            // Sets the appointment repository and the weekly notification's parts on the alarm, which is then returned.
            TimeAlarm_MembersInjector.injectAppointmentRepository(alarm, createAppointmentRepository());
            TimeAlarm_MembersInjector.injectWeeklyNotificationUtil(alarm, new com.hp.pregnancy.util.notification.WeeklyNotificationUtil(pregnancyAppUtils()));
            TimeAlarm_MembersInjector.injectWeeklyLocalNotificationDataFacade(alarm, new com.hp.pregnancy.util.notification.localweekly.WeeklyLocalNotificationDataFacade(new com.hp.pregnancy.util.notification.localweekly.RelationMotherLocalWeeklyNotification((Context) contextProvider.get(), (PreferencesManager) preferencesManagerProvider.get()), new com.hp.pregnancy.util.notification.localweekly.RelationOtherLocalWeeklyNotification((Context) contextProvider.get(), (PreferencesManager) preferencesManagerProvider.get())));
            TimeAlarm_MembersInjector.injectPregnancyWeekMonthUtils(alarm, pregnancyWeekMonthUtils());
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

        public final UpgradeSectionDeepLinkNavigator injectUpgradeSectionDeepLinkNavigator2(UpgradeSectionDeepLinkNavigator navigator) {
            // Both members are set on the given instance, and the paywall data fetcher is built
            // new for it.
            UpgradeSectionDeepLinkNavigator_MembersInjector.injectIapAndSubscriptionUtils(navigator, (IapAndSubscriptionUtils) iapAndSubscriptionUtilsProvider.get());
            UpgradeSectionDeepLinkNavigator_MembersInjector.injectPaywallDataFetcher(navigator, paywallDataFetcher());
            return navigator;
        }

        public UserWeightDao userWeightDao() {
            // Shares databaseProvider with the other DAOs but receives a freshly built account DAO
            // on every call.
            return new UserWeightDao(databaseProvider, createUserProfileAccountDao());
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
            UserProfileAccountRepository_MembersInjector.injectDao(repository, createUserProfileAccountDao());
            return repository;
        }

        public UserWeightRepository userWeightRepository() {
            return new UserWeightRepository((PreferencesManager) preferencesManagerProvider.get(), userWeightDao(), pregnancyWeekMonthUtils());
        }

        public CRMHelperInterface crmHelperInterface() {
            // Each helper gets its own ExternalIdProvider built over the shared preferences.
            return CRMAuthModule_ProvidesCRMHelperFactory.provideCRMHelper(crmAuthModule, externalIdProvider(), createCMSLocaleManager());
        }

        public final UserWeightExportData.UserWeightExportDataFactory injectUserWeightExportDataFactory2(UserWeightExportData.UserWeightExportDataFactory factory) {
            // Gives the factory a repository built for this call, which carries its own weight DAO
            // and account DAO.
            UserWeightExportData_UserWeightExportDataFactory_MembersInjector.injectUserWeightRepository(factory, userWeightRepository());
            return factory;
        }

        public WeekSettingsHandler weekSettingsHandler() {
            return new WeekSettingsHandler(createUserProfileAccountRepository());
        }

        public CRMMigrationManager crmMigrationManager() {
          return CRMAuthModule_ProvidesCRMMigrationManagerFactory.provideCRMMigrationManager(crmAuthModule, (CRMParseUserDataServiceInterface) crmParseUserDataServiceProvider.get(), (CRMAuthRepositoryInterface) crmAuthRepositoryProvider.get(), createCRMAudienceCoordinator(), (SingleConsentRepository) singleConsentRepositoryProvider.get(), preferencesManagerProvider.get());
        }

        public KickDetailsDao kickDetailsDao() {
            return new KickDetailsDao(databaseProvider);
        }

        public WeeklyAnalyticsUtil weeklyAnalyticsUtil() {
            // A new OneSignalEventsHandler is created with every WeeklyAnalyticsUtil.
            return new WeeklyAnalyticsUtil(createAdContentAnalyticsUtil(), new OneSignalEventsHandler());
        }

        /**
         * Every call builds a new queue manager, new auth, consent and audience remote data
         * sources, a new audience coordinator and a new ExternalIdProvider. Only the auth
         * repository and the preferences come from shared providers. The two network-backed data
         * sources each run the null check on NetworkManager.
         */
        public CRMRetryExecutor crmRetryExecutor() {
          return CRMAuthModule_ProvidesCRMRetryExecutorFactory.provideRetryExecutor(crmAuthModule, crmRetryQueueManager(), (CRMAuthRepositoryInterface) crmAuthRepositoryProvider.get(), crmAuthRemoteDataSourceInterface(), crmConsentRemoteDataSourceInterface(), createCRMAudienceRemoteDataSourceInterface(), createCRMAudienceCoordinatorInterface(), externalIdProvider(), preferencesManagerProvider.get());
        }

        public KickRepository kickRepository() {
            // Both DAOs are made per call and share only databaseProvider.
            return new KickRepository((PreferencesManager) preferencesManagerProvider.get(), kicksDao(), kickDetailsDao());
        }

        public WeightNavUtil weightNavUtil() {
            // The due-date source comes from a provider. The nav utils and the weight repository
            // are built for this call.
            return new WeightNavUtil(commonNavUtils(), createUserMyWeightRepository(), (DueDateDataSource) dueDateDataSourceProvider.get());
        }

        public CRMRetryQueueManager crmRetryQueueManager() {
          return CRMAuthModule_ProvidesCRMRetryQueueManagerFactory.provideRetryQueueManager(crmAuthModule, preferencesManagerProvider.get());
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
          return MasterConfigMatchHelper_Factory.newInstance(pregnancyAppUtils(), CardsFeedMatchHelper_Factory.newInstance(), createCMSLocaleManager(), contextProvider.get(), (RemoteContentFetchRepository) remoteContentFetchRepositoryProvider.get(), contentFetchRemoteConfigHandler(), iapAndSubscriptionUtilsProvider.get(), ShippingUtils_Factory.newInstance());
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
            return AppModule_ProvidesMgmtDatabaseManagerFactory.provideMgmtDatabaseManager(appModule, (Context) contextProvider.get());
        }

        public CommunityRepository communityRepository() {
            // The repository gets its own CommunityRemoteConfigFetcher, and communityApiUseCase()
            // creates another one. Each repository therefore holds two separate fetcher instances.
          return CommunityRepository_Factory.newInstance(contextProvider.get(), CommunityRemoteConfigFetcher_Factory.newInstance(), (CommunityUserLocalDataSource) communityUserSharedPrefDataSourceProvider.get(), (CommunityUserRemoteDataSource) localUserRepositoryProvider.get(), communityApiUseCase());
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
        public void injectAddWeightSectionDeepLinkNavigator(AddWeightSectionDeepLinkNavigator navigator) {
            injectAddWeightSectionDeepLinkNavigator2(navigator);
        }

        public final AddWeightSectionDeepLinkNavigator injectAddWeightSectionDeepLinkNavigator2(AddWeightSectionDeepLinkNavigator instance) {
          AddWeightSectionDeepLinkNavigator_MembersInjector.injectWeightNavUtil(instance, weightNavUtil());
          return instance;
        }

        public ContentFetchRemoteConfigHandler contentFetchRemoteConfigHandler() {
            // A new CommonRemoteConfig is created with every handler.
          return ContentFetchRemoteConfigHandler_Factory.newInstance(createCMSLocaleManager(), CommonRemoteConfig_Factory.newInstance());
        }

        public ParseDataSource parseDataSource() {
            return new ParseDataSource((PreferencesManager) preferencesManagerProvider.get());
        }

        @Override
        public void injectThreeDFetusDeepLinkNavigator(ThreeDFetusDeepLinkNavigator navigator) {
            // The navigator passed in is filled in place with a remote content fetch repository
            // built for this call.
            injectThreeDFetusDeepLinkNavigator2(navigator);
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
        public void injectPregnancyAppDBManager(PregnancyAppDBManager manager) {
            injectPregnancyAppDBManager2(manager);
        }

        public DeeplinkV2ContentHandler deeplinkV2ContentHandler() {
            // paywallDataFetcher() is built fresh here. The error dialog util, subscription utils
            // and preferences are taken from providers.
          return DeeplinkV2ContentHandler_Factory.newInstance((RemoteContentFetchRepository) remoteContentFetchRepositoryProvider.get(), (ErrorDialogUtil) errorDialogUtilProvider.get(), iapAndSubscriptionUtilsProvider.get(), paywallDataFetcher(), preferencesManagerProvider.get());
        }

        /**
         * Both handlers are read from providers, so the factory wraps whichever instances those
         * providers return at the moment of this call.
         */
        public PaywallCallbackHandlerFactory paywallCallbackHandlerFactory() {
            return new PaywallCallbackHandlerFactory((GenericPaywallHandler) genericPaywallHandlerProvider.get(), (ContentPaywallHandler) contentPaywallHandlerProvider.get());
        }

        @Override
        public void injectTimeAlarm(TimeAlarm alarm) {
            // Fills the alarm in place with an appointment repository resolved during this call.
            injectTimeAlarm2(alarm);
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
        public void injectBaseLayoutFragment(BaseLayoutFragment fragment) {
            injectBaseLayoutFragment2(fragment);
        }

        /** The CRM pop-up's field members, for the pop-up built in either activity subcomponent. */
        public final CrmPopupDataSource injectCrmPopupDataSource2(CrmPopupDataSource instance) {
            CrmPopupDataSource_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
            CrmPopupDataSource_MembersInjector.injectAnalyticsUtil(instance, createAnalyticsUtil());
            CrmPopupDataSource_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) disableDeepLinkNavigationProvider.get());
            return instance;
        }

        public final BaseLayoutFragment injectBaseLayoutFragment2(BaseLayoutFragment instance) {
          BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, pregnancyAppUtils());
          BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, weekSettingsHandler());
          BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, SizeGuideUtils_Factory.newInstance());
          BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, createUserProfileAccountRepository());
          BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, iapAndSubscriptionUtilsProvider.get());
          BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, createAdContentAnalyticsUtil());
          BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, ToolBarOptionsController_Factory.newInstance(profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
          BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, commonNavUtils());
          BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, createAnalyticsUtil());
          BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
          return instance;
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
        public void injectHospitalBagExportDataFactory(HospitalBagExportData.HospitalBagExportDataFactory factory) {
            injectHospitalBagExportDataFactory2(factory);
        }

        public ExternalIdProvider externalIdProvider() {
            return new ExternalIdProvider((PreferencesManager) preferencesManagerProvider.get());
        }

        public PersonalisedAdsLocalDataSource personalisedAdsLocalDataSource() {
            // The local data source is built through the module with the context and preferences
            // from their providers.
            return AppModule_ProvidesPersonalisedAdsLocalDataSourceFactory.providePersonalisedAdsLocalDataSource(appModule, (Context) contextProvider.get(),
                    (PreferencesManager) preferencesManagerProvider.get());
        }

        @Override
        public void injectTakeSurveyFragment(TakeSurveyFragment fragment) {
            injectTakeSurveyFragment2(fragment);
        }

        public Fetus3DVideoImageRepository fetus3DVideoImageRepository() {
            // Constructor arguments are resolved first. The new instance then passes through
            // injectFetus3DVideoImageRepository, and that method's return value is what gets
            // handed out.
          Fetus3DVideoImageRepository instance = Fetus3DVideoImageRepository_Factory.newInstance(contextProvider.get(), (CoroutineDispatcher) iODispatcherProvider.get(), (ThreeDVideoDownloader) threeDVideoDownloaderProvider.get());
          Fetus3DVideoImageRepository_MembersInjector.injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtils());
          return instance;
        }

        public PersonalisedAdsRepository personalisedAdsRepository() {
            // Each call builds a new local data source and a new PersonalisedAdsRemoteDataSource
            // for the repository.
            return AppModule_ProvidesPersonalisedAdsRepositoryFactory.providePersonalisedAdsRepository(appModule, (Context) contextProvider.get(), personalisedAdsLocalDataSource(),
                    new PersonalisedAdsRemoteDataSource());
        }

        @Override
        public void injectPregnancyAppDelegate(PregnancyAppDelegate delegate) {
            injectPregnancyAppDelegate2(delegate);
        }

        public FileUriUtils fileUriUtils() {
            return new FileUriUtils((Context) contextProvider.get());
        }

    /**
     * Builds a new PregnancyAppUtils on every call. The preferences, token handler and due-date
     * source come from DoubleCheck providers, so every instance shares those three singletons.
     */
    public PregnancyAppUtils pregnancyAppUtils() {
      return new PregnancyAppUtils((PreferencesManager) preferencesManagerProvider.get(), userProfileImageRepository(), createUserProfileAccountRepository(), pregnancyWeekMonthUtils(), (FirebaseMessagingTokenHandler) firebaseMessagingTokenHandlerProvider.get(), (DueDateDataSource) dueDateDataSourceProvider.get());
    }

    /**
     * Field injection into a navigator this component did not construct. The caller owns the
     * instance and must call this before the navigator uses its injected members.
     */
    @Override
    public void injectSelnodexDeeplinkNavigator(SelnodexDeeplinkNavigator navigator) {
      injectSelnodexDeeplinkNavigator2(navigator);
    }

    public final SelnodexDeeplinkNavigator injectSelnodexDeeplinkNavigator2(SelnodexDeeplinkNavigator instance) {
      SelnodexDeeplinkNavigator_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider.get());
      SelnodexDeeplinkNavigator_MembersInjector.injectIapUtils(instance, iapAndSubscriptionUtilsProvider.get());
      return instance;
    }

    /**
     * The second DAO comes straight from the module method rather than through a provider. Each
     * call therefore gets a DAO from a fresh module call, with no caching added here.
     */
    public HospitalBagRepository hospitalBagRepository() {
      return new HospitalBagRepository((PreferencesManager) preferencesManagerProvider.get(), createUserHospitalBagDao(), DatabaseModule_ProvidesHospitalBagDaoFactory.proxyProvidesHospitalBagDao(databaseModule));
    }

    /**
     * Each call creates its own PregnancyCareRemoteFetchHandler, so no fetch state is shared
     * between PregnancyCareUtils instances.
     */
    public PregnancyCareUtils pregnancyCareUtils() {
      return new PregnancyCareUtils(new PregnancyCareRemoteFetchHandler(), onBoardingAnalyticsCategoryProvider());
    }

    @Override
    public void injectUserWeightExportDataFactory(UserWeightExportData.UserWeightExportDataFactory factory) {
      injectUserWeightExportDataFactory2(factory);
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
    public void injectContactSupportDeeplinkNavigator(ContactSupportDeeplinkNavigator navigator) {
      injectContactSupportDeeplinkNavigator2(navigator);
    }

    public final ContactSupportDeeplinkNavigator injectContactSupportDeeplinkNavigator2(ContactSupportDeeplinkNavigator instance) {
      ContactSupportDeeplinkNavigator_MembersInjector.injectCustomerSupport(instance, customerSupportInterfaceProvider.get());
      return instance;
    }

    /**
     * Built through the generated factory and then member-injected. A new navigator is returned on
     * every call.
     */
    public ProductIdDeeplinkNavigator productIdDeeplinkNavigator() {
      return injectProductIdDeeplinkNavigator(ProductIdDeeplinkNavigator_Factory.newInstance((IapAndSubscriptionUtils) iapAndSubscriptionUtilsProvider.get(), commonNavUtils()));
    }

    @Override
    public void injectPregnancyAppDataManager(PregnancyAppDataManager manager) {
      injectPregnancyAppDataManager2(manager);
    }

    public ProductPurchaseDataSource productPurchaseDataSource() {
      // New data source per call, always built with the shared application Context singleton.
      return new ProductPurchaseDataSource((Context) contextProvider.get());
    }

    @Override
    public OnBoardingViewModelFactory onBoardingViewModelFactory() {
      return (OnBoardingViewModelFactory) onBoardingViewModelFactoryProvider.get();
    }

    /**
     * Builds a new repository on every call without going through
     * productPurchaseRepositoryProvider. Nothing built here is shared with instances that provider
     * creates.
     */
    public ProductPurchaseRepository productPurchaseRepository() {
      return new ProductPurchaseRepository(createUnlimitedAccessCardDataSource(), productPurchaseDataSource());
    }

    @Override
    public void injectExportBabyNameFactory(BabyNameExportData.ExportBabyNameFactory factory) {
      injectExportBabyNameFactory2(factory);
    }

    public final BabyNameExportData.ExportBabyNameFactory injectExportBabyNameFactory2(BabyNameExportData.ExportBabyNameFactory instance) {
      com.hp.pregnancy.util.export.BabyNameExportData_ExportBabyNameFactory_MembersInjector.injectUserBabyNamesDao(instance, createUserBabyNamesDao());
      return instance;
    }

    /**
     * Builds the view model directly rather than through productPurchaseScreenViewModelProvider.
     * Scoped bindings such as the impression state come from their DoubleCheck providers, so this
     * instance shares them with the provider graph. A new OneSignalEventsHandler is made on every
     * call.
     */
    public ProductPurchaseScreenViewModel productPurchaseScreenViewModel() {
      return new ProductPurchaseScreenViewModel(productPurchaseRepository(), commonNavUtils(), (IapAndSubscriptionUtils) iapAndSubscriptionUtilsProvider.get(), createAdContentAnalyticsUtil(),
          (NestedScrollImpressionState) nestedScrollImpressionStateProvider.get(), (SubscriptionManager) subscriptionManagerProvider.get(), new OneSignalEventsHandler());
    }

    /**
     * Creates a new populator on every call. Only the due date data source comes from a provider.
     */
    public ProfileImagePopulator profileImagePopulator() {
      return new ProfileImagePopulator(userProfileImageRepository(), (DueDateDataSource) dueDateDataSourceProvider.get(), weekSettingsHandler());
    }

    @Override
    public void injectUpgradeSectionDeepLinkNavigator(UpgradeSectionDeepLinkNavigator navigator) {
      injectUpgradeSectionDeepLinkNavigator2(navigator);
    }

    /**
     * Builds a new ProfileNavUtils, with a new deprecated helper, on every call. Nothing is
     * cached.
     */
    public ProfileNavUtils createProfileNavUtils() {
      return new ProfileNavUtils(commonNavUtils(), new ProfileNavUtilsDeprecated());
    }

    @Override
    public OtherActivitySubComponent otherActivityComponent(OtherActivityModule otherActivityModule) {
      // A null module throws NullPointerException here, before any subcomponent object is created.
      Preconditions.checkNotNull(otherActivityModule);
      // The subcomponent gets this component, so it resolves parent bindings from these same
      // provider fields and shares their singletons.
      return new OtherActivitySubComponentImpl(this.appComponentImpl, otherActivityModule);
    }

    @Override
    public MainActivitySubComponent mainActivityComponent(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return new MainActivitySubComponentImpl(this.appComponentImpl, mainActivityModule);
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
    public void injectCmsDeeplinkNavigator(CmsDeeplinkNavigator navigator) {
      CmsDeeplinkNavigator_MembersInjector.injectDeeplinkContentHandler(navigator, deeplinkV2ContentHandler());
      CmsDeeplinkNavigator_MembersInjector.injectContentFetchHandler(navigator, contentFetchRemoteConfigHandler());
    }

    @Override
    public void injectBirthPlanExportDataFactory(BirthPlanExportData.BirthPlanExportDataFactory factory) {
      BirthPlanExportData_BirthPlanExportDataFactory_MembersInjector.injectBirthPlanRepository(factory, createBirthPlanRepository());
    }

    /**
     * Hands out the network manager of the NetworkComponent that build() required. Nothing is
     * cached here: each get() asks the network component again.
     */
    public static final class NetworkManagerProvider implements Provider<NetworkManager> {
      public final NetworkComponent networkComponent;

      public NetworkManagerProvider(NetworkComponent networkComponent) {
        this.networkComponent = networkComponent;
      }

      @Override
      public NetworkManager get() {
        return Preconditions.checkNotNullFromComponent(networkComponent.networkManager());
      }
    }

    public CommunityViewModel createCommunityViewModel() {
      CommunityViewModel instance = CommunityViewModel_Factory.newInstance(communityAccountUseCase(), communityRepository(), cookieStorage(), CommunityAnalyticsUtil_Factory.newInstance(), createUserAndNotificationTokenManager(), communityUrlProvider(), (FeatureAvailabilityHelper) featuresAvailabilityHelperProvider.get(), (CoroutineDispatchersProvider) coroutineDispatcherProvider.get());
      CommunityViewModel_MembersInjector.injectTokenHandler(instance, (FirebaseMessagingTokenHandler) firebaseMessagingTokenHandlerProvider.get());
      CommunityViewModel_MembersInjector.injectHelper(instance, CommunityHelper_Factory.newInstance());
      return instance;
    }

    public DeepLinkNavigator createDeepLinkNavigator() {
      DeepLinkNavigator instance = DeepLinkNavigator_Factory.newInstance(commonNavUtils(), ToolsCleanupController_Factory.newInstance(), (DisabledToolsToDeeplinkMap) disabledToolsToDeeplinkMapProvider.get(), OneSignalEventsHandler_Factory.newInstance());
      DeepLinkNavigator_MembersInjector.injectDeeplinkMigrator(instance, DeeplinkMigrator_Factory.newInstance());
      return instance;
    }

    public UserOnBoardingViewModel createUserOnBoardingViewModel() {
      UserOnBoardingViewModel instance = UserOnBoardingViewModel_Factory.newInstance((UserOnBoardingRepository) userOnBoardingRepository.get(), crmRetryQueueManager(), cookieStorage(), contextProvider.get(), dueDateDataSourceProvider.get(), iapAndSubscriptionUtilsProvider.get(), SingleConsentUtil_Factory.newInstance(), contentFetchRemoteConfigHandler());
      UserOnBoardingViewModel_MembersInjector.injectAnalyticsUtil(instance, createAnalyticsUtil());
      return instance;
    }
  }

    /**
     * Holds the main activity's object graph on top of the app component. Providers wrapped in
     * DoubleCheck.provider build their object once and return that object for the life of this
     * subcomponent. Bare factories build a new object on every get(). Fields are raw Provider, so
     * get() returns Object and callers cast it; a mis-wired provider fails with ClassCastException
     * only when that cast runs.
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

        /**
         * Activity-level ParseHelper source. profileRepository and the consent container read it
         * here, not from appComponent.
         */
        public Provider parseHelper;

		/**
		 * Yields a WeakReference instead of the activity itself. DynamicContentProviderUtils,
		 * ExpandedArticleNavigationHelper, TimelineDataFetcher, TimelineNavUtils and
		 * ExploreScreenNavigationHelper receive it, so they do not keep the activity reachable.
		 * After the activity is collected, get() on that reference returns null.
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

		/**
		 * Yields the activity itself as AppCompatActivity. TimelineCardDataProvider and
		 * ForceUpdateHelper receive it directly, so they hold the activity strongly for as long as
		 * they stay reachable.
		 */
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
        public Provider bottomNavigationViewControllerProvider;
        /**
         * Self-reference: a field holding this very instance.
         */
        public final MainActivitySubComponentImpl mainActivitySubComponentImpl = this;
        /**
         * Passed as the receiver to the module's provides methods, as in
         * createProfileBadgeAdsHelper.
         */
        public final MainActivityModule mainActivityModule;
        /**
         * The Provider fields are raw types, so every get() returns Object and is cast where it is
         * used. A provider that yields the wrong type fails with ClassCastException only when that
         * particular injection runs, not when the component is built.
         */
        public Provider scopedProvider1;
        public Provider scopedProvider2;
        public Provider scopedProvider3;
        public Provider scopedProvider4;
        public Provider scopedProvider5;
        public Provider scopedProvider6;
        public Provider scopedProvider7;
        public Provider scopedProvider8;
        public Provider scopedProvider9;
        public Provider babyNamesCardInteractor;
        public Provider scopedProvider10;
        public Provider scopedProvider11;

        /**
         * Yields the AppCompatActivity itself as a strong reference. Anything built from it keeps
         * the activity reachable for as long as that object lives.
         */
        public Provider appCompatActivityProvider;
        public Provider profileListAdapter;
        public Provider scopedProvider12;
        public final MainActivitySubComponentImpl self = this;

		/**
		 * Parent component. Every binding read through appComponent, whether a provider field or a
		 * create or accessor call, is resolved there rather than in this subcomponent. It is
		 * final, so a subcomponent never switches parents.
		 */
		public final AppComponentImpl appComponent;
        /**
         * These providers are raw dagger.internal.Provider, so get() returns Object and every use
         * site casts. A binding of the wrong type fails only as a ClassCastException at the moment
         * a screen or helper is built.
         */
        public Provider heroPlacementUtilProvider;

        public Provider bottomNavigationRelationshipChangeObserver;

        public Provider babyNamesNavUtil;

        public Provider fetchCombinedLocaleServiceDataProvider;
        /**
         * Despite its name, initialize fills this with the PaywallNavigationHelper factory.
         */
        public Provider dataManagerProvider;

        public Provider fetchCMSUseCaseProvider;

        public Provider fragmentViewInfoProvider;

        public Provider snackBarViewFinderProvider;

        public Provider deeplinkErrorHandlerProvider;

        public Provider bottomNavigationViewController;
        /**
         * Holds the ForceUpdateHelper factory, not a navigation object.
         */
        public Provider appNavigationProvider;

        public Provider bottomNavigationDependencyProvider;

        public Provider couponDependenciesHelperProvider;

        public Provider documentDependencyProvider;

        public Provider parsePushDependencyProvider;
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
		 * Every provider field has the raw dagger.internal.Provider type, so each get() result is
		 * cast where it is used. A cast that does not match the bound type fails only at runtime,
		 * with ClassCastException. The inject and create methods read these fields on every call,
		 * so each field must be assigned before the first such call, or get() throws
		 * NullPointerException.
		 */
		public Provider actionBarControllerProvider;

		public Provider destinationChangedListenerProvider;

		public Provider articleV2DataProviderProvider;

		public Provider bottomNavigationRelationshipChangeObserverProvider;

		public Provider parseHelperProvider;

		public Provider paywallDependenciesProvider;

		public Provider personalisedConsentProvider;
        /**
         * Holds the LinkNavigationController factory. journeyManager and adsClickInteractor both
         * receive it.
         */
        public Provider dataCenterStatusProvider;

		public Provider productPurchasePopupProvider;

		public Provider surveyCoordinatorProvider;

		public Provider navigationHelperProvider;

		public Provider contentProviderUtilsProvider;

		public Provider profileListAdapterProvider;

		public Provider journeyManagementInitializerProvider;

		public Provider dpAdsDataProviderProvider;

		public Provider dbUploadDownloadMonitorProvider;
        /**
         * Raw Provider fields stay null until initialize runs. Each get() returns Object, so every
         * use casts the result. If a provider is wired to the wrong type, the cast fails with a
         * ClassCastException at run time instead of at compile time.
         */
        public Provider navigationControllerProvider;
        public Provider discoverNavUtilProvider;
        /**
         * Not assigned in initialize, so it stays null unless something else in this class sets
         * it.
         */
        public Provider appointmentNavUtil;
        public Provider adsClickHandler;
        public Provider babyTouchPointPopUpDataSource;
        public Provider birthPlanNavUtils;
        public Provider toolsSectionCommonNavUtilProvider;
        public Provider paywallNavUtilProvider;
        public Provider adsDataManager;
        public Provider deeplinkErrorHandler;
        public Provider forceUpgradeNavUtilsProvider;
        public Provider rewardCouponHandlerProvider;
        public Provider updateInsurancePopupProvider;
        public Provider journeyManager;
        public Provider adClickNavUtilsFactory;
        public Provider adsClickInteractor;
        public Provider s3SyncDependencyFactory;
        public Provider bottomNavigationMenuHelper;
        public Provider navigationMenuProvider;
        public Provider toolbarTitleProvider;
        public Provider insuranceDisclaimerPopupDataSourceProvider;
        public Provider providesUpdateInsurancePopupDataSourceProvider;
        public Provider germanDueDateTextUtilProvider;
        public Provider dueDatePopupDataSourceProvider;
        public Provider rewardCouponPopupDataSourceProvider;
        public Provider dueDateSelectLaterPopupDataSourceProvider;
        public Provider notYetPregnantPopupDataSourceProvider;
        public Provider crmPopupDataSourceProvider;
        public Provider gadConsentDataSourceProvider;
        public Provider tellAFriendDataSourceProvider;
        public Provider communityLogoutHelperProvider;
        public Provider forceUpdatePopUpDataSourceProvider;
        public Provider babyTouchPointPopUpDataSourceProvider;
        public Provider bottomSheetDataSourceFacadeProvider;
        public Provider babyPlusTouchPointsProvider;
        public Provider destinationChangedListenerImplProvider;
        public Provider articleV2CardInteractorProvider;
        public Provider todayGreetingsHelperProvider;
        public Provider expandedArticleNavigationHelperProvider;
        public Provider dynamicContentProviderUtilsProvider;
        public Provider providesVideoV2CardInteractorProvider;
        public Provider providesArticleV2ProviderProvider;
        public Provider babyNamesNavUtilProvider;
        public Provider babyNamesCardInteractorProvider;
        public Provider contentNavigationUtilProvider;
        public Provider threeDModelsCardInteractorProvider;
        public Provider providesHeroPlacementThreeDModelDataProviderProvider;
        public Provider babyNamesDataProviderProvider;
        public Provider contentFetchAnalyticsUtilProvider;
        public Provider babyBornCardDataProviderProvider;
        public Provider heroPlacementCardProviderProvider;
        public Provider myWeightInteractorProvider;
        public Provider myWeightCardDataProviderProvider;
        public Provider bottomNavigationUtilsProvider;
        public Provider providesProfileBadgeAdsHelperProvider;
        public Provider profileIconsHeaderDataProviderProvider;
        public Provider providesThreeDModelDataProviderProvider;
        public Provider clockProvider;
        public Provider providesCouponHelperProvider;
        public Provider providesProfileListAdapterProvider;
        public Provider insuranceNavUtilProvider;
        public Provider providesTimeLineNavigationHelperProvider;
        public Provider expandedImageRepositoryProvider;
        public Provider landingScreenPresenterProvider;
        public Provider couponNavUtilsProvider;
        public Provider forceUpdateRecommendDataSourceProvider;
        public Provider inAppMessageTriggerHelperProvider;
        public Provider bottomNavigationViewProvider;

        public MainActivitySubComponentImpl(AppComponentImpl appComponent, MainActivityModule mainActivityModuleParam) {
            this.appComponent = appComponent;
            this.appComponentImpl = appComponent;
            this.mainActivityModule = mainActivityModuleParam;
            initialize(mainActivityModuleParam);
            initializeDataSources(mainActivityModuleParam);
            initializeCardInteractors(mainActivityModuleParam);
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
                    appComponent.paywallDataFetcherProvider, appComponent.genericPaywallHandlerProvider, appComponent.featureAvailabilityHelperProvider));
            // Wrapped in DoubleCheck, so all paywall nav util requests in this subcomponent get
            // one cached instance. Unwrapped factories build a new object on every get().
            paywallNavUtilProvider = DoubleCheck.provider(MainActivityModule_ProvidesPaywallNavUtilFactory.create(module, dataManagerProvider, factory, this.appComponent.errorDialogUtilProvider));
            this.paywallCoordinatorProvider = this.paywallNavUtilProvider;
            logoutUtilsProvider = DoubleCheck.provider(MainActivityModule_ProvidesLogoutUtilsFactory.create(module));
            deeplinkErrorHandler = DeeplinkErrorHandler_Factory.create(this.appComponent.contextProvider);
            // The nested assignment sets appCompatActivityProvider before the parse-helper factory
            // receives it. Later lines (ForceUpdateHelper, bottom navigation, tell-a-friend) read
            // the field and depend on it already being set.
            Provider provider = parseHelper = DoubleCheck.provider(MainActivityModule_ProvidesParseHelperFactory.create(module,
                    this.appCompatActivityProvider = DoubleCheck.provider(MainActivityModule_GetMainActivityFactory.create(module))));
                    this.activityProvider = this.appCompatActivityProvider;
            this.parseHelperProvider = this.parseHelper;
            // The parse helper goes in as the cached provider, so ForceUpdateHelper and
            // dbUploadDownloadMonitor share one parse helper.
            appNavigationProvider = ForceUpdateHelper_Factory.create(this.appCompatActivityProvider, provider, VersionCheckUtils_Factory.create());
            Provider provider1 = activityRefProvider = DoubleCheck.provider(MainActivityModule_GetWeakMainActivityFactory.create(module));
            this.activityReferenceProvider = this.activityRefProvider;
            this.weakActivityProvider = this.activityRefProvider;
            // Must come after activityRefProvider and appNavigationProvider are set. It is used
            // again by the DB upload/download monitor below.
            ForceUpgradeNavUtils_Factory factory1 = (ForceUpgradeNavUtils_Factory) (forceUpgradeNavUtilsProvider = ForceUpgradeNavUtils_Factory.create(this.appComponent.commonNavUtils,
                    appNavigationProvider, provider1));
            AppComponentImpl appComponent1 = this.appComponent;
            // Needs deeplinkErrorHandler and forceUpgradeNavUtils from above. Because it is
            // unscoped, every consumer gets its own LinkNavigationController.
            this.dataCenterStatusProvider = () -> createLinkNavigationController();
            AppComponentImpl appComponent2 = this.appComponent;
            rewardCouponHandlerProvider = RewardCouponHandler_Factory.create(appComponent2.contextProvider, appComponent2.rewardCouponParserProvider);
            // The cached insurance popup is handed to both journeyManager and
            // journeyManagementInitHandler, so they share one instance.
            Provider provider2 = updateInsurancePopupProvider = DoubleCheck.provider(MainActivityModule_ProvidesUpdateInsurancePopupFactory.create(module,
                    this.appComponent.contextProvider, PregnancyCareRemoteFetchHandler_Factory.create(), this.appComponent.popupManagerProvider));
            Provider provider3 = journeyManager = DoubleCheck.provider(MainActivityModule_ProvidesJourneyManagerFactory.create(module, this.appComponent.contextProvider,
                    this.dataCenterStatusProvider, rewardCouponHandlerProvider, provider2));
            AppComponentImpl appComponent3 = this.appComponent;
            // The inner assignment sets journeyManagementInitHandler before the initializer
            // factory is built. Both fields end up cached providers, and the initializer wraps the
            // same handler that WellHub navigation receives.
            journeyManagementInitializer = DoubleCheck.provider(MainActivityModule_ProvidesJourneyManagementInitializerFactory.create(module, journeyManagementInitHandler = DoubleCheck.provider(MainActivityModule_ProvidesJourneyManagementInitHandlerFactory.create(module, appComponent.journeyHelperProvider, appComponent.popupManagerProvider, appComponent.journeyDependencyImplProvider, journeyManager, updateInsurancePopupProvider))));
            this.journeyManagementInitializerProvider = this.journeyManagementInitializer;
            AdClickNavUtils_Factory factory2 = (AdClickNavUtils_Factory) (adClickNavUtilsFactory = AdClickNavUtils_Factory.create(this.appComponent.commonNavUtils));
            // Local copy of the field assigned above, not the constructor-scope value. It must be
            // taken after that assignment.
            Provider dataCenterStatusProvider = this.dataCenterStatusProvider;
            AppComponentImpl appComponent4 = this.appComponent;
            // adsClickInteractor is assigned inside this call. dpAdsDataProvider wraps that same
            // cached interactor, so both fields yield one interactor.
            dpAdsDataProvider = DoubleCheck.provider(MainActivityModule_ProvidesAdsDataProviderFactory.create(module,
                    adsClickInteractor = DoubleCheck.provider(MainActivityModule_ProvidesAdsClickInteractorFactory.create(module, dataCenterStatusProvider, appComponent4.couponDbManager, appComponent4.analyticsUtil,
                    factory2)), this.appComponent.retargetingManagerProvider));
            this.dpAdsDataProviderProvider = this.dpAdsDataProvider;
            // The S3 sync factory is unscoped. Only the monitor built on the next line holds the
            // instance it receives.
            S3SyncDependencyImpl_Factory factory3 = (S3SyncDependencyImpl_Factory) (s3SyncDependencyFactory = S3SyncDependencyImpl_Factory.create(this.appComponent.contextProvider));
            AppComponentImpl appComponent5 = this.appComponent;
            // Depends on parseHelper and forceUpgradeNavUtilsProvider, both set earlier. Moving
            // this line above them would pass null.
            dbUploadDownloadMonitor = DoubleCheck.provider(MainActivityModule_ProvidesDBUploadDownloadMonitorFactory.create(module, () -> appComponent5.commonNavUtils(), () -> appComponent5.createAnalyticsUtil(), s3SyncDependencyFactory, () -> appComponent5.kickRepository(), parseHelper, appComponent5.pregnancyAppDataManagerProvider, () -> createForceUpgradeNavUtils()));
            this.dbUploadDownloadMonitorProvider = this.dbUploadDownloadMonitor;
            AppComponentImpl appComponent6 = this.appComponent;
            // bottomNavigationMenuHelper is assigned inside the call and cached, so the view
            // controller and any other reader share one menu helper. The activity provider must
            // already be set.
            bottomNavigationViewController = DoubleCheck.provider(BottomNavigationViewController_Factory.create(bottomNavigationMenuHelper = DoubleCheck.provider(BottomNavigationMenuHelper_Factory.create(appComponent6.featureAvailabilityHelperProvider,
                    appComponent6.preferencesManagerProvider)), this.appCompatActivityProvider, this.appComponent.bottomNavigationStateChangeObservableProvider));
            Provider appCompatActivityProvider = this.appCompatActivityProvider;
            AppComponentImpl appComponent7 = this.appComponent;
            // Despite its name, this field holds the TellAFriendNavUtil factory.
            navigationControllerProvider = TellAFriendNavUtil_Factory.create(appCompatActivityProvider, appComponent7.preferencesManagerProvider, () -> appComponent.createUserProfileAccountRepository());
            discoverNavUtilProvider = DiscoverNavUtil_Factory.create(this.appComponent.commonNavUtils);
        }

        // Wires the bottom sheet data sources, navigation listeners and article/video card providers.
        public final void initializeDataSources(MainActivityModule module) {
            // Each factory reads a provider field's value at the moment it is created. So
            // insuranceNavUtilProvider, appCompatActivityProvider, activityRefProvider,
            // navigationMenuProvider, toolbarTitleProvider, bottomNavigationViewProvider,
            // forceUpdateRecommendDataSourceProvider, bottomNavigationUtilsProvider,
            // contentFetchAnalyticsUtilProvider and contentNavigationUtilProvider must be assigned
            // before this method runs. A field assigned later is not seen, and the factory keeps
            // the null it read. DoubleCheck memoizes, so every consumer in this subcomponent
            // shares one ActionBarController.
            actionBarControllerProvider = DoubleCheck.provider(ActionBarController_Factory.sharedInstance());
            insuranceDisclaimerPopupDataSourceProvider = InsuranceDisclaimerPopupDataSource_Factory.create(appComponent.contextProvider);
            providesUpdateInsurancePopupDataSourceProvider = DoubleCheck.provider(MainActivityModule_ProvidesUpdateInsurancePopupDataSourceFactory.create(module, appComponent.contextProvider, updateInsurancePopupProvider));
            GermanDueDateTextUtil_Factory germanDueDateTextUtilFactory = GermanDueDateTextUtil_Factory.create(appCompatActivityProvider, () -> appComponent.pregnancyWeekMonthUtils());
            // The local and the field hold the same factory, and later lines pass the local.
            // Reassigning the field after this point would not change what those dependents
            // already received. The same holds for the other local-plus-field pairs in both
            // initialize methods.
            this.germanDueDateTextUtilProvider = germanDueDateTextUtilFactory;
            dueDatePopupDataSourceProvider = DueDatePopupDataSource_Factory.create(appCompatActivityProvider, () -> appComponent.pregnancyWeekMonthUtils(), germanDueDateTextUtilFactory, appComponent.onBoardingAnalyticsCategoryProviderProvider);
            rewardCouponPopupDataSourceProvider = RewardCouponPopupDataSource_Factory.create(appComponent.popupManagerProvider, appCompatActivityProvider, () -> appComponent.iamUtils());
            dueDateSelectLaterPopupDataSourceProvider = DueDateSelectLaterPopupDataSource_Factory.create(appCompatActivityProvider, appComponent.onBoardingAnalyticsCategoryProviderProvider);
            notYetPregnantPopupDataSourceProvider = NotYetPregnantPopupDataSource_Factory.create(appCompatActivityProvider, appComponent.onBoardingAnalyticsCategoryProviderProvider);
            crmPopupDataSourceProvider = () -> createCrmPopupDataSource();
            gadConsentDataSourceProvider = GadConsentDataSource_Factory.create(appCompatActivityProvider, () -> appComponent.personalisedAdsRepository());
            tellAFriendDataSourceProvider = TellAFriendDataSource_Factory.create(appCompatActivityProvider);
            CommunityLogoutHelper_Factory communityLogoutHelperFactory = CommunityLogoutHelper_Factory.create(activityRefProvider, appComponent.coroutineDispatcherProvider, () -> appComponent.communityUrlProvider(), () -> CommunityCookieUtil_Factory.newInstance(), appComponent.preferencesManagerProvider, appComponent.communityUserSharedPrefDataSourceProvider);
            this.communityLogoutHelperProvider = communityLogoutHelperFactory;
            // communityLogoutHelperFactory is unscoped, so every popup source built here gets its
            // own logout helper. The three field providers passed with it must already be
            // assigned.
            forceUpdatePopUpDataSourceProvider = () -> createForceUpdatePopUpDataSource();
            BabyTouchPointPopUpDataSource_Factory babyTouchPointPopUpDataSourceFactory = BabyTouchPointPopUpDataSource_Factory.create(appCompatActivityProvider, () -> appComponent.pregnancyWeekMonthUtils());
            this.babyTouchPointPopUpDataSourceProvider = babyTouchPointPopUpDataSourceFactory;
            // The eleven data sources are passed by position, and every parameter is a raw
            // Provider. Swapping two arguments still compiles but gives the facade the wrong
            // source, so this order must match the factory's create signature. Each get() on the
            // facade builds fresh popup sources. The one exception is the insurance-update source,
            // which is memoized and shared by every facade.
            BottomSheetDataSourceFacade_Factory bottomSheetDataSourceFacadeFactory = BottomSheetDataSourceFacade_Factory.create(insuranceDisclaimerPopupDataSourceProvider, providesUpdateInsurancePopupDataSourceProvider, dueDatePopupDataSourceProvider, rewardCouponPopupDataSourceProvider, dueDateSelectLaterPopupDataSourceProvider, notYetPregnantPopupDataSourceProvider, crmPopupDataSourceProvider, gadConsentDataSourceProvider, tellAFriendDataSourceProvider, forceUpdatePopUpDataSourceProvider, babyTouchPointPopUpDataSourceFactory);
            this.bottomSheetDataSourceFacadeProvider = bottomSheetDataSourceFacadeFactory;
            BabyPlusTouchPoints_Factory babyPlusTouchPointsFactory = BabyPlusTouchPoints_Factory.create(() -> BottomSheetDataSourceFacade_Factory.newInstance((InsuranceDisclaimerPopupDataSource) insuranceDisclaimerPopupDataSourceProvider.get(), (UpdateInsurancePopupDataSource) providesUpdateInsurancePopupDataSourceProvider.get(), (DueDatePopupDataSource) dueDatePopupDataSourceProvider.get(), (RewardCouponPopupDataSource) rewardCouponPopupDataSourceProvider.get(), (DueDateSelectLaterPopupDataSource) dueDateSelectLaterPopupDataSourceProvider.get(), (NotYetPregnantPopupDataSource) notYetPregnantPopupDataSourceProvider.get(), (CrmPopupDataSource) crmPopupDataSourceProvider.get(), (GadConsentDataSource) gadConsentDataSourceProvider.get(), (TellAFriendDataSource) tellAFriendDataSourceProvider.get(), (ForceUpdatePopUpDataSource) forceUpdatePopUpDataSourceProvider.get(), BabyTouchPointPopUpDataSource_Factory.newInstance((AppCompatActivity) appCompatActivityProvider.get(), appComponent.pregnancyWeekMonthUtils())), () -> appComponent.createUserProfileAccountRepository(), appComponent.dueDateDataSourceProvider);
            this.babyPlusTouchPointsProvider = babyPlusTouchPointsFactory;
            // The listener is memoized but depends on the unscoped touch-points factory. It
            // receives one touch-points instance when first built and keeps it, while any other
            // get() on babyPlusTouchPointsProvider returns a new one. Its menu, toolbar-title and
            // bottom-navigation providers are read from fields, so those must be set first.
            destinationChangedListenerImplProvider = DoubleCheck.provider(DestinationChangedListenerImpl_Factory.create(() -> SurveyNavUtil_Factory.newInstance(appComponent.commonNavUtils()), navigationControllerProvider, discoverNavUtilProvider, bottomNavigationViewController, () -> ActionBarController_Factory.newInstance(), babyPlusTouchPointsFactory, () -> appComponent.pregnancyWeekMonthUtils()));
            this.destinationChangedListenerProvider = this.destinationChangedListenerImplProvider;
            articleV2CardInteractorProvider = ArticleV2CardInteractor_Factory.create(this.appCompatActivityProvider, () -> appComponent.commonNavUtils(), () -> appComponent.createAnalyticsUtil(), appComponent.remoteContentFetchRepositoryProvider, appComponent.errorDialogUtilProvider, appComponent.iapAndSubscriptionUtilsProvider, () -> createPaywallNavigationHelper());
            // Typed as Provider because DoubleCheck.provider returns the memoizing wrapper, not
            // the factory. HeroPlacementUtil is unscoped, yet every instance it builds shares this
            // one greetings helper.
            Provider todayGreetingsHelper = DoubleCheck.provider(TodayGreetingsHelper_Factory.create(appComponent.contextProvider, () -> appComponent.createUserProfileAccountRepository()));
            this.todayGreetingsHelperProvider = todayGreetingsHelper;
            heroPlacementUtilProvider = HeroPlacementUtil_Factory.create(appComponent.contextProvider, todayGreetingsHelper);
            ExpandedArticleNavigationHelper_Factory expandedArticleNavigationHelperFactory = ExpandedArticleNavigationHelper_Factory.create(this.activityRefProvider, () -> appComponent.commonNavUtils(), () -> createPaywallNavigationHelper(), appComponent.remoteContentFetchRepositoryProvider, appComponent.errorDialogUtilProvider);
            this.expandedArticleNavigationHelperProvider = expandedArticleNavigationHelperFactory;
            DynamicContentProviderUtils_Factory dynamicContentProviderUtilsFactory = DynamicContentProviderUtils_Factory.create(this.activityRefProvider, () -> appComponent.commonNavUtils(), appComponent.mediaCardDataSourceProvider, appComponent.adContentAnalyticsUtilProvider, appComponent.iapAndSubscriptionUtilsProvider, () -> appComponent.createAnalyticsUtil(), expandedArticleNavigationHelperFactory);
            this.dynamicContentProviderUtilsProvider = dynamicContentProviderUtilsFactory;
            // The memoized video interactor is stored in the field and also passed straight to the
            // article provider below, so both see one instance.
            Provider videoV2CardInteractor = DoubleCheck.provider(MainActivityModule_ProvidesVideoV2CardInteractorFactory.create(module, appComponent.remoteContentFetchRepositoryProvider, dynamicContentProviderUtilsFactory, this.activityRefProvider, () -> createPaywallNavigationHelper(), appComponent.errorDialogUtilProvider, appComponent.iapAndSubscriptionUtilsProvider, appComponent.analyticsUtilProvider));
            this.providesVideoV2CardInteractorProvider = videoV2CardInteractor;
            // articleV2CardInteractorProvider is unscoped, but this provider is memoized, so it
            // keeps whatever it obtains from that factory when first built.
            // heroPlacementUtilProvider and dynamicContentProviderUtilsProvider are assigned above
            // and must stay above this line.
            providesArticleV2ProviderProvider = DoubleCheck.provider(MainActivityModule_ProvidesArticleV2ProviderFactory.create(module, appComponent.remoteContentFetchRepositoryProvider, () -> appComponent.createAdContentAnalyticsUtil(), articleV2CardInteractorProvider, appComponent.todayFeedArticleFetcherProvider, () -> appComponent.pregnancyAppUtils(), heroPlacementUtilProvider, () -> MainActivityModule_ProvidesVideoV2CardInteractorFactory.proxyProvidesVideoV2CardInteractor(mainActivityModule, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get(), createDynamicContentProviderUtils(), (WeakReference<FragmentActivity>) activityRefProvider.get(), createPaywallNavigationHelper(), (ErrorDialogUtil) appComponent.errorDialogUtilProvider.get(), appComponent.iapAndSubscriptionUtilsProvider.get(), appComponent.createAnalyticsUtil()), activityRefProvider, () -> createDynamicContentProviderUtils()));
            this.articleV2DataProviderProvider = this.providesArticleV2ProviderProvider;
            this.articleV2DataProvider = this.providesArticleV2ProviderProvider;
            // The observer itself is memoized. The NavControllerProvider factory passed to it is
            // unscoped, so each get() on that factory builds a new NavControllerProvider.
            bottomNavigationRelationshipChangeObserverProvider = DoubleCheck.provider(BottomNavigationRelationshipChangeObserver_Factory.create(appCompatActivityProvider, NavControllerProvider_Factory.create(), bottomNavigationViewController));
        }

        // Wires the today-screen card interactors, data providers and profile helpers.
        public final void initializeCardInteractors(MainActivityModule module) {
            // This method reads todayGreetingsHelperProvider, providesArticleV2ProviderProvider
            // and heroPlacementUtilProvider, which only initializeDataSources assigns, so it must
            // run after that method. If it runs first, those dependencies are captured as null and
            // fail only on first get(). clockProvider and couponNavUtilsProvider must likewise be
            // assigned before this call.
            BabyNamesNavUtil_Factory babyNamesNavUtilFactory = BabyNamesNavUtil_Factory.create(() -> appComponent.commonNavUtils());
            this.babyNamesNavUtilProvider = babyNamesNavUtilFactory;
            babyNamesCardInteractorProvider = DoubleCheck.provider(BabyNamesCardInteractor_Factory.create(appCompatActivityProvider, appComponent.analyticsUtilProvider, babyNamesNavUtilFactory));
            this.babyNamesCardInteractor = this.babyNamesCardInteractorProvider;
            ThreeDModelsCardInteractor_Factory threeDModelsCardInteractorFactory = ThreeDModelsCardInteractor_Factory.create(() -> appComponent.createAnalyticsUtil(), () -> appComponent.pregnancyAppUtils(), () -> appComponent.pregnancyWeekMonthUtils(), appComponent.threeDModelsNavUtilProvider, () -> appComponent.createUserProfileAccountRepository());
            this.threeDModelsCardInteractorProvider = threeDModelsCardInteractorFactory;
            // This module method and the one at providesThreeDModelDataProviderProvider take the
            // same inputs. threeDModelsCardInteractorProvider holds the same factory as this
            // local. Each result is memoized separately, though, so the two fields yield two
            // distinct data provider instances.
            providesHeroPlacementThreeDModelDataProviderProvider = DoubleCheck.provider(MainActivityModule_ProvidesHeroPlacementThreeDModelDataProviderFactory.create(module, appComponent.contextProvider, () -> ThreeDModelsCardInteractor_Factory.newInstance(appComponent.createAnalyticsUtil(), appComponent.pregnancyAppUtils(), appComponent.pregnancyWeekMonthUtils(), (ThreeDModelsNavUtil) appComponent.threeDModelsNavUtilProvider.get(), appComponent.createUserProfileAccountRepository()), () -> TodayGreetingsHelper_Factory.newInstance(appComponent.contextProvider.get(), appComponent.createUserProfileAccountRepository()), () -> appComponent.pregnancyAppUtils(), () -> appComponent.fetus3DVideoImageRepository(), () -> appComponent.weekSettingsHandler(), appComponent.remoteContentFetchRepositoryProvider));
            babyNamesDataProviderProvider = BabyNamesDataProvider_Factory.create(appComponent.contextProvider, appComponent.pregnancyAppDataManagerProvider, () -> appComponent.createUserBabyNamesDao(), babyNamesCardInteractorProvider, appComponent.providerUtilsProvider, () -> appComponent.createAnalyticsUtil());
            BabyBornCardDataProvider_Factory babyBornCardDataProviderFactory = BabyBornCardDataProvider_Factory.create(appComponent.contextProvider, () -> appComponent.pregnancyAppUtils(), () -> appComponent.commonNavUtils(), () -> appComponent.createAnalyticsUtil());
            this.babyBornCardDataProviderProvider = babyBornCardDataProviderFactory;
            // Memoized, and it combines the article, 3D model, baby names and baby born sources.
            // The baby names and baby born factories are unscoped, so a new one can be built on
            // each of their get() calls. providesArticleV2ProviderProvider comes from
            // initializeDataSources, which fixes the call order.
            heroPlacementCardProviderProvider = DoubleCheck.provider(HeroPlacementCardProvider_Factory.create(appComponent.contextProvider, providesArticleV2ProviderProvider, providesHeroPlacementThreeDModelDataProviderProvider, babyNamesDataProviderProvider, babyBornCardDataProviderFactory, heroPlacementUtilProvider));
            MyWeightInteractor_Factory myWeightInteractorFactory = MyWeightInteractor_Factory.create(appCompatActivityProvider, () -> appComponent.createUserMyWeightRepository(), appComponent.preferencesManagerProvider, () -> appComponent.createAnalyticsUtil(), () -> appComponent.weightNavUtil(), () -> appComponent.commonNavUtils());
            this.myWeightInteractorProvider = myWeightInteractorFactory;
            // The weight interactor factory is unscoped, but this card provider is memoized, so
            // one card provider serves the whole subcomponent.
            myWeightCardDataProviderProvider = DoubleCheck.provider(MyWeightCardDataProvider_Factory.create(appCompatActivityProvider, () -> MyWeightInteractor_Factory.newInstance((AppCompatActivity) appCompatActivityProvider.get(), appComponent.createUserMyWeightRepository(), appComponent.preferencesManagerProvider.get(), appComponent.createAnalyticsUtil(), appComponent.weightNavUtil(), appComponent.commonNavUtils()), () -> appComponent.userWeightRepository(), appComponent.preferencesManagerProvider, appComponent.dueDateDataSourceProvider));
            MainActivityModule_ProvidesProfileBadgeAdsHelperFactory profileBadgeAdsHelperFactory = MainActivityModule_ProvidesProfileBadgeAdsHelperFactory.create(module, () -> appComponent.pregnancyWeekMonthUtils(), () -> appComponent.pregnancyAppUtils());
            this.providesProfileBadgeAdsHelperProvider = profileBadgeAdsHelperFactory;
            profileIconsHeaderDataProviderProvider = DoubleCheck.provider(ProfileIconsHeaderDataProvider_Factory.create(activityRefProvider, appComponent.pregnancyAppDataManagerProvider, () -> appComponent.userProfileImageRepository(), () -> appComponent.pregnancyWeekMonthUtils(), () -> appComponent.createProfileNavUtils(), () -> createProfileBadgeAdsHelper()));
            providesThreeDModelDataProviderProvider = DoubleCheck.provider(MainActivityModule_ProvidesThreeDModelDataProviderFactory.create(module, appComponent.contextProvider, () -> ThreeDModelsCardInteractor_Factory.newInstance(appComponent.createAnalyticsUtil(), appComponent.pregnancyAppUtils(), appComponent.pregnancyWeekMonthUtils(), (ThreeDModelsNavUtil) appComponent.threeDModelsNavUtilProvider.get(), appComponent.createUserProfileAccountRepository()), () -> TodayGreetingsHelper_Factory.newInstance(appComponent.contextProvider.get(), appComponent.createUserProfileAccountRepository()), () -> appComponent.pregnancyAppUtils(), () -> appComponent.fetus3DVideoImageRepository(), () -> appComponent.weekSettingsHandler(), appComponent.remoteContentFetchRepositoryProvider));
            // couponNavUtilsProvider is read here and must be assigned before this method runs.
            providesCouponHelperProvider = DoubleCheck.provider(MainActivityModule_ProvidesCouponHelperFactory.create(module, appComponent.couponDbManagerProvider, dpAdsDataProvider));
            this.couponDependenciesHelperProvider = this.providesCouponHelperProvider;
            // The view holder factory is built by a no-argument factory. The adapter is memoized,
            // so one adapter is shared across this subcomponent.
            providesProfileListAdapterProvider = DoubleCheck.provider(MainActivityModule_ProvidesProfileListAdapterFactory.create(module, ProfileViewHolderFactory_Factory.create()));
            this.profileListAdapterProvider = this.providesProfileListAdapterProvider;
            this.profileListAdapter = this.providesProfileListAdapterProvider;
            // clockProvider is read here, so it must be set before this method; a null read now
            // gives a null dependency later.
            providesTimeLineNavigationHelperProvider = DoubleCheck.provider(MainActivityModule_ProvidesTimeLineNavigationHelperFactory.create(module, appComponent.errorDialogUtilProvider, () -> createLinkNavigationController(), appComponent.remoteContentFetchRepositoryProvider, () -> appComponent.createAnalyticsUtil(), () -> appComponent.deeplinkV2ContentHandler()));
            this.timeLineNavigationHelperProvider = this.providesTimeLineNavigationHelperProvider;
        }

        /**
         * The ten BaseLayoutFragment members are set first, and any subclass-specific members
         * after them. The same order is repeated in every fragment injector below. If a new field
         * is added to the base fragment, it must be added to each of these methods, or that screen
         * keeps it null.
         */
        public final BabyBornFragment injectBabyBornFragment2(BabyBornFragment instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponentImpl.pregnancyAppUtils());
            // Provider.get() returns Object on the raw Provider type, so each value is cast. If a
            // binding's type changes, this throws ClassCastException when the fragment is
            // injected, not at build time.
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponentImpl.weekSettingsHandler());
            // A new SizeGuideUtils is made for every injected fragment, so no state carries over
            // between screens.
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponentImpl.commonNavUtils());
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
            OnBoardingStatusUtils_MembersInjector.injectMgmtDatabaseManager(instance, appComponentImpl.mgmtDatabaseManager());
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
            return new NotificationPermissionHandler((Context) appComponentImpl.contextProvider.get(), (WeakReference) activityRefProvider.get(), appComponentImpl.commonNavUtils(),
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

		/**
		 * Sets three fields, each from an appComponent create call made on every injection.
		 */
		public final WeeklyDeeplinkNavigator injectWeeklyDeeplinkNavigator2(WeeklyDeeplinkNavigator navigator) {
			WeeklyDeeplinkNavigator_MembersInjector.injectMasterConfigMatchHelper(navigator, this.appComponent.masterConfigMatchHelper());
			WeeklyDeeplinkNavigator_MembersInjector.injectPregnancyWeekMonthUtils(navigator, this.appComponent.pregnancyWeekMonthUtils());
			WeeklyDeeplinkNavigator_MembersInjector.injectDeeplinkV2ContentHandler(navigator, appComponent.deeplinkV2ContentHandler());
			return navigator;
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
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            // Subclass members, set only after all base-fragment members are in place.
            BabyFavoriteNamesScreen_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            BabyFavoriteNamesScreen_MembersInjector.injectBabyNamesRepository(instance, new UserBabyNamesRepository(appComponentImpl.createUserBabyNamesDao()));
            BabyFavoriteNamesScreen_MembersInjector.injectBabyNamesDao(instance, appComponentImpl.createUserBabyNamesDao());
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
            return new OnBoardingHelper(createOnBoardingStatusUtils(), (FirebaseMessagingTokenHandler) appComponentImpl.firebaseMessagingTokenHandlerProvider.get(), appComponentImpl.communityAccountUseCase());
        }

        /**
         * Delegates so the interface method keeps a void signature.
         */
        @Override
        public void injectGamDarylFragment(GamDarylFragment gamDarylFragment) {
            injectGamDarylFragment2(gamDarylFragment);
        }

        /**
         * Base-layout members are injected first and the subclass member last. New fields should
         * follow that order so that superclass state is in place before subclass fields are set.
         */
        public final GamDarylFragment injectGamDarylFragment2(GamDarylFragment fragment) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(fragment, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(fragment, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(fragment, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(fragment, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(fragment, appComponentImpl.weekSettingsHandler());
            // A fresh SizeGuideUtils is created for each injected object, so fragments never share
            // one through this path.
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(fragment, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(fragment, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(fragment, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(fragment, appComponentImpl.createAnalyticsUtil());
            // The factory object is cast to ViewModelFactory here. The provider must therefore
            // supply an instance of that class, or the cast fails at injection time.
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            // The link navigation controller is built per injection from this subcomponent, not
            // taken from the parent.
            GamDarylFragment_MembersInjector.injectLinkNavigationController(fragment, createLinkNavigationController());
            return fragment;
        }

        @Override
        public void injectToDOBaseScreen(ToDOBaseScreen toDOBaseScreen) {
            injectToDOBaseScreen2(toDOBaseScreen);
        }

        /**
         * Has the same base-layout sequence as the other screens, plus its own fresh
         * SliderPagerFactory.
         */
        public final ToDOBaseScreen injectToDOBaseScreen2(ToDOBaseScreen screen) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            ToDOBaseScreen_MembersInjector.injectSliderPagerFactory(screen, new SliderPagerFactory());
            return screen;
        }

        /**
         * Base members, then one SliderPagerFactory, which is created new for this screen.
         */
        public final BabyNameBaseScreen injectBabyNameBaseScreen2(BabyNameBaseScreen instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponentImpl.commonNavUtils());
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
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponentImpl.commonNavUtils());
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

        public final GamDetailFragment injectGamDetailFragment2(GamDetailFragment fragment) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(fragment, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(fragment, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(fragment, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(fragment, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(fragment, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(fragment, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(fragment, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(fragment, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(fragment, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            GamDetailFragment_MembersInjector.injectLinkNavigationController(fragment, createLinkNavigationController());
            return fragment;
        }

        @Override
        public void injectExpandedCouponFragment(ExpandedCouponFragment expandedCouponFragment) {
            injectExpandedCouponFragment2(expandedCouponFragment);
        }

        /**
         * Fills BaseLayoutFragment members first, then the fragment's own members. The event
         * tracker is passed twice, once to each injector, and each comes from its own call to
         * appComponent.eventTracker().
         */
        public final ExpandedCouponFragment injectExpandedCouponFragment2(ExpandedCouponFragment fragment) {
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(fragment, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(fragment, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            // A fresh SizeGuideUtils is created for each injected screen, and no instance is
            // shared between screens. The other screen injectors below follow the same pattern.
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(fragment, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            // The link controller comes from createLinkNavigationController on every injection,
            // not from a stored provider field.
            ExpandedCouponFragment_MembersInjector.injectLinkNavigationController(fragment, createLinkNavigationController());
            // Read from the activity-level provider, so the coupon helper follows this
            // subcomponent's binding rather than an app-wide one.
            ExpandedCouponFragment_MembersInjector.injectCouponDependenciesHelper(fragment, (CouponDependenciesHelper) couponDependenciesHelperProvider.get());
            ExpandedCouponFragment_MembersInjector.injectArticleReadBehaviorObserver(fragment, (ArticleReadBehaviorObserver) appComponent.articleReadBehaviorObserverProvider.get());
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(fragment, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(fragment, appComponent.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(fragment, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(fragment, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(fragment, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(fragment, appComponent.commonNavUtils());
            ExpandedCouponFragment_MembersInjector.injectAnalyticsUtil(fragment, appComponent.createAnalyticsUtil());
            return fragment;
        }

        /**
         * Base members first, then a new SliderPagerFactory for this screen only.
         */
        public final BirthPlanBaseScreen injectBirthPlanBaseScreen2(BirthPlanBaseScreen instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponentImpl.commonNavUtils());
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
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            // New nav util per injected screen.
            PopularBabyNamesByCountryScreen_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            PopularBabyNamesByCountryScreen_MembersInjector.injectNavUtil(instance, createBabyNamesNavUtil());
            return instance;
        }

        /**
         * Builds a new link navigation controller and PregnancyAppUtils on each call. Nothing is
         * cached between notifications.
         */
        public OneSignalNotificationHandler createOneSignalNotificationHandler() {
            return new OneSignalNotificationHandler(createLinkNavigationController(), appComponentImpl.pregnancyAppUtils());
        }

        @Override
        public void injectSuggestedToDoScreen(SuggestedToDoScreen suggestedToDoScreen) {
            injectSuggestedToDoScreen2(suggestedToDoScreen);
        }

        public final SuggestedToDoScreen injectSuggestedToDoScreen2(SuggestedToDoScreen screen) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            // The repository comes from this subcomponent's accessor and not from the parent.
            SuggestedToDoScreen_MembersInjector.injectUserTodoRepository(screen, userTodoRepository());
            SuggestedToDoScreen_MembersInjector.injectLocaleManager(screen, appComponentImpl.createCMSLocaleManager());
            // The subclass declares its own pregnancyAppUtils field, separate from the base one.
            // Both are set, each from its own call to the parent.
            SuggestedToDoScreen_MembersInjector.injectPregnancyAppUtils(screen, appComponentImpl.pregnancyAppUtils());
            SuggestedToDoScreen_MembersInjector.injectPregnancyWeekMonthUtils(screen, appComponentImpl.pregnancyWeekMonthUtils());
            return screen;
        }

        @Override
        public void injectGamCarouselFragment(GamCarouselFragment gamCarouselFragment) {
            injectGamCarouselFragment2(gamCarouselFragment);
        }

        /**
         * Base members first, then only a link navigation controller.
         */
        public final GamCarouselFragment injectGamCarouselFragment2(GamCarouselFragment fragment) {
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(fragment, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(fragment, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(fragment, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            GamCarouselFragment_MembersInjector.injectLinkNavigationController(fragment, createLinkNavigationController());
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(fragment, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(fragment, appComponent.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(fragment, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(fragment, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(fragment, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(fragment, appComponent.commonNavUtils());
            return fragment;
        }

        /**
         * The list screen and the wish-list screen take the same four members. The only difference
         * is that the list screen sets them in a different order than the wish-list screen. Each
         * screen gets its own BirthPlanRepository, nav utils and tools nav util, but the
         * FeatureAvailabilityHelper comes from a Provider.
         */
        public final BirthPlanListScreen injectBirthPlanListScreen2(BirthPlanListScreen instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            BirthPlanListScreen_MembersInjector.injectBirthPlanRepository(instance, appComponentImpl.createBirthPlanRepository());
            // Cast from the raw Provider result. A binding of a different type fails here at
            // injection time.
            BirthPlanListScreen_MembersInjector.injectFeatureAvailabilityHelper(instance, (FeatureAvailabilityHelper) appComponentImpl.featureAvailabilityHelperProvider.get());
            BirthPlanListScreen_MembersInjector.injectBirthPlanNavUtils(instance, new BirthPlanNavUtils(appComponent.commonNavUtils()));
            BirthPlanListScreen_MembersInjector.injectToolsSectionCommonNavUtil(instance, createToolsSectionCommonNavUtil());
            return instance;
        }

        @Override
        public void injectBirthPlanListScreen(BirthPlanListScreen instance) {
            injectBirthPlanListScreen2(instance);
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
            PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, appComponentImpl.weekSettingsHandler());
            PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) appComponentImpl.dueDateDataSourceProvider.get());
            PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponentImpl.firebaseMessagingTokenHandlerProvider.get());
            PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, appComponentImpl.userProfileUnitsRepository());
            PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, appComponentImpl.userProfileImageRepository());
            PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) appComponentImpl.disableDeepLinkNavigationProvider.get());
            // Uses the subcomponent's journeyManagementInitializer binding, not the parent's.
            PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) journeyManagementInitializer.get());
            PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) dpAdsDataProvider.get());
            // The activity gets its own LinkNavigationController. It is never the object that
            // createNotificationPermissionHandler or createOneSignalNotificationHandler build.
            PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, appComponentImpl.mgmtDatabaseManager());
            PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
            PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
            PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, appComponentImpl.createProfileNavUtils());
            PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, appComponentImpl.profileImagePopulator());
            PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
            PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, appComponentImpl.commonNavUtils());
            // A separate OnBoardingStatusUtils from the one inside any OnBoardingHelper built by
            // createOnBoardingHelper. State on one is not seen by the other.
            PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, appComponent.onBoardingAnalyticsCategoryProvider());
            PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponentImpl.pregnancyWeekMonthUtils());
            PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) appComponentImpl.subscriptionManagerProvider.get());
            // Same ParseHelper binding that OnBoardingStatusUtils receives. Whether both get one
            // object depends on that Provider.
            PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) parseHelper.get());
            // New SingleConsentUtil per activity injection.
            PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
            PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) appComponentImpl.cachedContentWrapperProvider.get());
            PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
            PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, appComponentImpl.masterConfigMatchHelper());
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
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            BirthPlanWishListScreen_MembersInjector.injectBirthPlanRepository(instance, appComponentImpl.createBirthPlanRepository());
            BirthPlanWishListScreen_MembersInjector.injectToolsSectionCommonNavUtil(instance, createToolsSectionCommonNavUtil());
            BirthPlanWishListScreen_MembersInjector.injectBirthPlanNavUtils(instance, new BirthPlanNavUtils(appComponent.commonNavUtils()));
            BirthPlanWishListScreen_MembersInjector.injectFeatureAvailabilityHelper(instance, (FeatureAvailabilityHelper) appComponentImpl.featureAvailabilityHelperProvider.get());
            return instance;
        }

        /**
         * This screen's own view model factory field is typed ViewModelProvider.Factory. The value
         * from viewModelFactoryProvider must therefore implement that interface, or the cast
         * throws when the fragment is injected.
         */
        public final PregnancyCareExpandedFragment injectPregnancyCareExpandedFragment2(PregnancyCareExpandedFragment instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            PregnancyCareExpandedFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
            // Each expanded-care fragment gets a new link navigation controller.
            PregnancyCareExpandedFragment_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            PregnancyCareExpandedFragment_MembersInjector.injectPregnancyCareNavUtils(instance, createPregnancyCareSupportNavUtils());
            return instance;
        }

        /**
         * New helper per call, built around a new CommonNavUtils.
         */
        public PaywallNavigationHelper createPaywallNavigationHelper() {
            return new PaywallNavigationHelper(appComponentImpl.commonNavUtils());
        }

        /**
         * Delegates to the instance-returning variant. The interface contract itself returns
         * nothing.
         */
        @Override
        public void injectFetus3DMainFragment(Fetus3DMainFragment fetus3DMainFragment) {
            injectFetus3DMainFragment2(fetus3DMainFragment);
        }

        /**
         * Base members first, then the fragment's own. The view model factory and analytics util
         * go to both injectors. The IO dispatcher comes from the app module. AdFetchUseCase and
         * OneSignalEventsHandler are new for each fragment, while GamAdsRepository is read from
         * the app-wide provider.
         */
        public final Fetus3DMainFragment injectFetus3DMainFragment2(Fetus3DMainFragment fragment) {
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(fragment, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(fragment, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(fragment, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(fragment, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(fragment, appComponent.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(fragment, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(fragment, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(fragment, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(fragment, appComponent.commonNavUtils());
            Fetus3DMainFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            Fetus3DMainFragment_MembersInjector.injectAnalyticsUtil(fragment, appComponent.createAnalyticsUtil());
            Fetus3DMainFragment_MembersInjector.injectOneSignalEventsHandler(fragment, new OneSignalEventsHandler());
            Fetus3DMainFragment_MembersInjector.injectLinkNavigationController(fragment, createLinkNavigationController());
            Fetus3DMainFragment_MembersInjector.injectAdFetchUseCase(fragment, new AdFetchUseCase());
            Fetus3DMainFragment_MembersInjector.injectIoDispatcher(fragment, (CoroutineDispatcher) appComponent.iODispatcherProvider.get());
            Fetus3DMainFragment_MembersInjector.injectGamAdsRepository(fragment, (GamAdsRepository) appComponent.gamAdsRepositoryProvider.get());
            Fetus3DMainFragment_MembersInjector.injectUserWeightRepository(fragment, appComponent.userWeightRepository());
            Fetus3DMainFragment_MembersInjector.injectUserProfileUnitsRepository(fragment, appComponent.userProfileUnitsRepository());
            Fetus3DMainFragment_MembersInjector.injectPregnancyWeekMonthUtils(fragment, appComponent.pregnancyWeekMonthUtils());
            Fetus3DMainFragment_MembersInjector.injectThreeDModelsNavUtil(fragment, (ThreeDModelsNavUtil) appComponent.threeDModelsNavUtilProvider.get());
            Fetus3DMainFragment_MembersInjector.injectPregnancyAppUtils(fragment, appComponent.pregnancyAppUtils());
            Fetus3DMainFragment_MembersInjector.injectRemoteContentFetchRepository(fragment, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
            return fragment;
        }

        @Override
        public void injectExpandedArticleContainer(ExpandedArticleContainer expandedArticleContainer) {
            injectExpandedArticleContainer2(expandedArticleContainer);
        }

        public final ExpandedArticleContainer injectExpandedArticleContainer2(ExpandedArticleContainer instance) {
            appComponentImpl.injectBaseLayoutFragment2(instance);
            ExpandedArticleContainer_MembersInjector.injectErrorDialogUtil(instance, (ErrorDialogUtil) appComponent.errorDialogUtilProvider.get());
            ExpandedArticleContainer_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            ExpandedArticleContainer_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            ExpandedArticleContainer_MembersInjector.injectExpandedArticleNavigationHelper(instance, createExpandedArticleNavigationHelper());
            ExpandedArticleContainer_MembersInjector.injectContextualTargetingHelper(instance, contextualTargetingHelper());
            ExpandedArticleContainer_MembersInjector.injectRemoteContentFetchRepository(instance, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
            ExpandedArticleContainer_MembersInjector.injectAdsClickHandler(instance, createAdsClickHandler());
            return instance;
        }

        /**
         * Sets every member on the fragment and returns the same instance. The ten
         * BaseLayoutFragment fields are set first, then the CardsFeedFragment ones. Each create
         * call builds a fresh object, and each new expression is a fresh object per injection.
         * Values from a Provider are whatever that binding hands out.
         */
        public final CardsFeedFragment injectCardsFeedFragment2(CardsFeedFragment fragment) {
            // createDeeplinkErrorHandler runs again in the CardsFeedFragment block below. The base
            // field and the subclass field therefore hold two separate handler objects.
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(fragment, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            // createToolBarUtils also runs twice, here and in the CardsFeedFragment block, so
            // these fields get two distinct instances.
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(fragment, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(fragment, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(fragment, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(fragment, appComponentImpl.createAnalyticsUtil());
            // The base field takes this factory as ViewModelFactory. The same provider is cast to
            // ViewModelProvider.Factory for the container fields further down, so the bound object
            // must satisfy both types.
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(fragment, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(fragment, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(fragment, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(fragment, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            CardsFeedFragment_MembersInjector.injectForceUpdateHelper(fragment, createForceUpdateHelper());
            CardsFeedFragment_MembersInjector.injectDueDateDataSource(fragment, (DueDateDataSource) appComponentImpl.dueDateDataSourceProvider.get());
            CardsFeedFragment_MembersInjector.injectMaterialDatePickerHelper(fragment, createMaterialDatePickerHelper());
            CardsFeedFragment_MembersInjector.injectCardProviderFacade(fragment, createCardProviderFacade());
            CardsFeedFragment_MembersInjector.injectPregnancyAppDataManager(fragment, (PregnancyAppDataManager) appComponentImpl.pregnancyAppDataManagerProvider.get());
            CardsFeedFragment_MembersInjector.injectPreferencesManager(fragment, (PreferencesManager) appComponentImpl.preferencesManagerProvider.get());
            // Unlike the app-level values, this and articleV2DataProvider come from this
            // activity's own providers.
            CardsFeedFragment_MembersInjector.injectDpAdsDataProvider(fragment, (DpAdsDataProvider) dpAdsDataProvider.get());
            CardsFeedFragment_MembersInjector.injectCouponDbManager(fragment, (CouponDbManager) appComponentImpl.couponDbManagerProvider.get());
            CardsFeedFragment_MembersInjector.injectRetargetingManager(fragment, (RetargetingManager) appComponentImpl.retargetingManagerProvider.get());
            CardsFeedFragment_MembersInjector.injectPregnancyCareRemoteFetchHandler(fragment, new PregnancyCareRemoteFetchHandler());
            CardsFeedFragment_MembersInjector.injectCardsFeedMatchHelper(fragment, new CardsFeedMatchHelper());
            CardsFeedFragment_MembersInjector.injectArticleReadBehaviorObserver(fragment, (ArticleReadBehaviorObserver) appComponentImpl.articleReadBehaviorObserverProvider.get());
            CardsFeedFragment_MembersInjector.injectBottomNavigationStateChangeObservable(fragment, (BottomNavigationStateChangeObservable) appComponentImpl.bottomNavigationStateChangeObservableProvider.get());
            CardsFeedFragment_MembersInjector.injectAdClickNavUtils(fragment, createAdClickNavUtils());
            CardsFeedFragment_MembersInjector.injectPregnancyCareUtils(fragment, appComponentImpl.pregnancyCareUtils());
            CardsFeedFragment_MembersInjector.injectFirebaseMessagingTokenHandler(fragment, (FirebaseMessagingTokenHandler) appComponentImpl.firebaseMessagingTokenHandlerProvider.get());
            CardsFeedFragment_MembersInjector.injectDisableDeepLinkNavigation(fragment, (DisableDeepLinkNavigation) appComponentImpl.disableDeepLinkNavigationProvider.get());
            CardsFeedFragment_MembersInjector.injectSingleConsentUtil(fragment, new SingleConsentUtil());
            CardsFeedFragment_MembersInjector.injectErrorDialogUtil(fragment, (ErrorDialogUtil) appComponentImpl.errorDialogUtilProvider.get());
            CardsFeedFragment_MembersInjector.injectArticleV2DataProvider(fragment, (ArticleV2DataProvider) articleV2DataProvider.get());
            CardsFeedFragment_MembersInjector.injectTodayFeedArticleFetcher(fragment, (TodayFeedArticleFetcher) appComponentImpl.todayFeedArticleFetcherProvider.get());
            CardsFeedFragment_MembersInjector.injectShippingUtils(fragment, new ShippingUtils());
            CardsFeedFragment_MembersInjector.injectOneSignalEventsHandler(fragment, new OneSignalEventsHandler());
            CardsFeedFragment_MembersInjector.injectOnBoardingHelper(fragment, createOnBoardingHelper());
            CardsFeedFragment_MembersInjector.injectPumpQueueManager(fragment, appComponent.createPumpQueueManager());
            CardsFeedFragment_MembersInjector.injectPregnancyAppUtils(fragment, appComponent.pregnancyAppUtils());
            CardsFeedFragment_MembersInjector.injectSingleConsentScreenNavUtil(fragment, singleConsentScreenNavUtil());
            CardsFeedFragment_MembersInjector.injectUserProfileAccountRepository(fragment, appComponent.createUserProfileAccountRepository());
            CardsFeedFragment_MembersInjector.injectUserProfileImageRepository(fragment, appComponent.userProfileImageRepository());
            CardsFeedFragment_MembersInjector.injectMgmtDatabaseManager(fragment, appComponent.mgmtDatabaseManager());
            CardsFeedFragment_MembersInjector.injectPregnancyWeekMonthUtils(fragment, appComponent.pregnancyWeekMonthUtils());
            CardsFeedFragment_MembersInjector.injectOnBoardingStatusUtils(fragment, createOnBoardingStatusUtils());
            CardsFeedFragment_MembersInjector.injectFetus3DVideoImageRepository(fragment, appComponent.fetus3DVideoImageRepository());
            CardsFeedFragment_MembersInjector.injectDynamicCarouselContentProvider(fragment, dynamicCarouselContentProvider());
            CardsFeedFragment_MembersInjector.injectRemoteContentFetchRepository(fragment, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
            CardsFeedFragment_MembersInjector.injectPersonalisedAdsRepository(fragment, appComponent.personalisedAdsRepository());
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
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(container, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(container, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(container, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(container, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(container, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(container, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(container, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(container, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(container, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(container, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            // Cast to ViewModelProvider.Factory here, while the base field above takes the same
            // provider's value as ViewModelFactory.
            PremiumScreenContainer_MembersInjector.injectViewModelFactory(container, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
            PremiumScreenContainer_MembersInjector.injectPopupManager(container, (PopupManager) appComponentImpl.popupManagerProvider.get());
            PremiumScreenContainer_MembersInjector.injectErrorDialogUtil(container, (ErrorDialogUtil) appComponentImpl.errorDialogUtilProvider.get());
            PremiumScreenContainer_MembersInjector.injectSubscriptionManager(container, (SubscriptionManager) appComponentImpl.subscriptionManagerProvider.get());
            // This controller is a different instance from the one built inside
            // createPremiumScreenNavigationHelper on the next line.
            PremiumScreenContainer_MembersInjector.injectLinkNavigationController(container, createLinkNavigationController());
            PremiumScreenContainer_MembersInjector.injectPremiumScreenNavigationHelper(container, createPremiumScreenNavigationHelper());
            PremiumScreenContainer_MembersInjector.injectExpandedArticleNavigationHelper(container, createExpandedArticleNavigationHelper());
            PremiumScreenContainer_MembersInjector.injectIapAndSubscriptionUtils(container, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            PremiumScreenContainer_MembersInjector.injectBottomNavigationStateChangeObservable(container, (BottomNavigationStateChangeObservable) appComponentImpl.bottomNavigationStateChangeObservableProvider.get());
            PremiumScreenContainer_MembersInjector.injectProfileBadgeAdsHelper(container, createProfileBadgeAdsHelper());
            PremiumScreenContainer_MembersInjector.injectProfileNavUtils(container, appComponent.createProfileNavUtils());
            return container;
        }

        @Override
        public void injectPremiumScreenContainer(PremiumScreenContainer instance) {
            injectPremiumScreenContainer2(instance);
        }

        /**
         * Builds a new provider on every call. The activity from activityProvider is cast to
         * AppCompatActivity, so a binding of any other Activity type throws here.
         */
        public PregnancyCareSupportCardDataProvider createPregnancyCareSupportCardDataProvider() {
            return PregnancyCareSupportCardDataProvider_Factory.newInstance((AppCompatActivity) appCompatActivityProvider.get(), appComponent.createAnalyticsUtil(), PregnancyCareSupportRemoteFetcher_Factory.newInstance(), appComponent.commonNavUtils(), (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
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
		 * BaseLayoutFragment fields are set first, then the WeekByWeekContainer fields. The
		 * ProfileBadgeAdsHelper and ExploreScreenNavigationHelper are built new on each injection.
		 */
		public final WeekByWeekContainer injectWeekByWeekContainer2(WeekByWeekContainer container) {
			BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(container, this.appComponent.pregnancyAppUtils());
			BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(container, (IapAndSubscriptionUtils) this.appComponent.iapAndSubscriptionUtilsProvider.get());
			BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(container, this.appComponent.createAdContentAnalyticsUtil());
			BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(container, this.appComponent.createUserProfileAccountRepository());
			BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(container, new SizeGuideUtils());
			BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(container, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
			BaseLayoutFragment_MembersInjector.injectCommonNavUtils(container, this.appComponent.commonNavUtils());
			BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(container, this.appComponent.createAnalyticsUtil());
			BaseLayoutFragment_MembersInjector.injectViewModelFactory(container, (ViewModelFactory) this.appComponent.viewModelFactoryProvider.get());
			BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(container, appComponent.weekSettingsHandler());
			WeekByWeekContainer_MembersInjector.injectExpandedArticleNavigationHelper(container, createExpandedArticleNavigationHelper());
			// viewModelFactoryProvider feeds two fields here. The base-class injection casts the
			// value to ViewModelFactory, and this line casts it to ViewModelProvider.Factory, so
			// the bound object must be both types. get() is called a second time, so the two
			// fields share one instance only if that provider returns a cached value.
			WeekByWeekContainer_MembersInjector.injectViewModelFactory(container, (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get());
			WeekByWeekContainer_MembersInjector.injectProfileNavUtils(container, this.appComponent.createProfileNavUtils());
			WeekByWeekContainer_MembersInjector.injectExploreScreenNavigationHelper(container, createExploreScreenNavigationHelper());
			WeekByWeekContainer_MembersInjector.injectErrorDialogUtil(container, (ErrorDialogUtil) this.appComponent.errorDialogUtilProvider.get());
			WeekByWeekContainer_MembersInjector.injectProfileBadgeAdsHelper(container, createProfileBadgeAdsHelper());
			return container;
		}

        /**
         * Only two members are set; the adapter is not a BaseLayoutFragment, so the base sequence
         * does not apply.
         */
        public final CategoryAdapter injectCategoryAdapter2(CategoryAdapter adapter) {
            CategoryAdapter_MembersInjector.injectDataManager(adapter, appComponent.pregnancyAppDataManagerProvider.get());
            CategoryAdapter_MembersInjector.injectShoppingRepository(adapter, ShoppingRepository_Factory.newInstance(appComponent.preferencesManagerProvider.get(), DatabaseModule_ProvidesSuggestedShoppingDaoFactory.proxyProvidesSuggestedShoppingDao(appComponent.databaseModule), appComponent.userShoppingDao(), appComponent.myShoppingDao()));
            return adapter;
        }

        /**
         * The base sequence first, then the popup fields.
         */
        public final ProductPurchasePopupContainer injectProductPurchasePopupContainer2(ProductPurchasePopupContainer container) {
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(container, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(container, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(container, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(container, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(container, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(container, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            ProductPurchasePopupContainer_MembersInjector.injectViewModelFactory(container, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
            // createIapNavUtil is called for both the pricing and the IAP nav util fields. They
            // receive two distinct objects, not one shared instance.
            ProductPurchasePopupContainer_MembersInjector.injectExpandedArticleNavigationHelper(container, createExpandedArticleNavigationHelper());
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(container, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(container, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(container, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(container, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            ProductPurchasePopupContainer_MembersInjector.injectTriggerRegistrar(container, appComponent.paywallTriggerRegistrar());
            ProductPurchasePopupContainer_MembersInjector.injectPaywallTriggerRegistrar(container, appComponent.paywallTriggerRegistrar());
            ProductPurchasePopupContainer_MembersInjector.injectSelnodexUiEventListener(container, appComponent.createSelnodexBuilderUiListener());
            return container;
        }

        /**
         * Wraps a fresh CommonNavUtils; each call gives its own pair of objects.
         */
        public PregnancyCareSupportNavUtils createPregnancyCareSupportNavUtils() {
            return new PregnancyCareSupportNavUtils(appComponentImpl.commonNavUtils());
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
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(layout, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(layout, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(layout, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(layout, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(layout, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(layout, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(layout, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(layout, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(layout, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(layout, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            CoRegExpandedFragmentBaseLayout_MembersInjector.injectCoRegExpandedFragmentView(layout, CoRegExpandedFragmentView_Factory.newInstance(appComponent.commonNavUtils(), appComponent.createAnalyticsUtil()));
            return layout;
        }

        /**
         * Constructor arguments are already in place when this runs. The fields set here are
         * assigned only after construction, so the interactor cannot use them from its
         * constructor. The profile data and footer interactors receive the same three members.
         */
        public final ProfileAboutSectionInteractor injectProfileAboutSectionInteractor2(ProfileAboutSectionInteractor interactor) {
            BaseProfileInteractor_MembersInjector.injectSavedState(interactor, (ProfileScreenSavedState) appComponentImpl.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(interactor, new ProfileNavUtilsDeprecated());
            BaseProfileInteractor_MembersInjector.injectNavUtils(interactor, appComponent.createProfileNavUtils());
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
            return ActivityLifeCycleEventHandler_Factory.newInstance(appComponent.parseUserDataUpdateHandler(), appComponent.emailVerificationHandler(), (WeakReference<FragmentActivity>) activityRefProvider.get());
        }

        /**
         * Same steps as injectCoRegExpandedFragmentBaseLayout2, applied to the pregnancy variant's
         * own injector.
         */
        public final CoRegExpandedFragmentPregnancy injectCoRegExpandedFragmentPregnancy2(CoRegExpandedFragmentPregnancy pregnancy) {
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(pregnancy, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(pregnancy, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(pregnancy, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(pregnancy, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(pregnancy, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(pregnancy, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(pregnancy, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(pregnancy, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(pregnancy, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(pregnancy, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            CoRegExpandedFragmentPregnancy_MembersInjector.injectCoRegExpandedFragmentView(pregnancy, CoRegExpandedFragmentView_Factory.newInstance(appComponent.commonNavUtils(), appComponent.createAnalyticsUtil()));
            return pregnancy;
        }

        /**
         * Receives the same three members as the about and footer interactors.
         * ProfileScreenSavedState comes from a provider, while each Fetus3dHelper and
         * ProfileNavUtilsDeprecated is created anew.
         */
        public final ProfileDataSectionInteractor injectProfileDataSectionInteractor2(ProfileDataSectionInteractor interactor) {
            BaseProfileInteractor_MembersInjector.injectSavedState(interactor, (ProfileScreenSavedState) appComponentImpl.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(interactor, new ProfileNavUtilsDeprecated());
            BaseProfileInteractor_MembersInjector.injectNavUtils(interactor, appComponent.createProfileNavUtils());
            return interactor;
        }

        /**
         * The section factory gets a freshly built and injected about-section interactor on every
         * call. It also gets the application-level Context and a weak activity reference.
         */
        public ProfileAboutSectionFactory createProfileAboutSectionFactory() {
            return ProfileAboutSectionFactory_Factory.newInstance((WeakReference<FragmentActivity>) activityRefProvider.get(), appComponent.pregnancyAppUtils(), appComponent.contextProvider.get(), createProfileAboutSectionInteractor());
        }

        @Override
        public void injectAppointmentScreen(AppointmentScreen screen) {
            injectAppointmentScreen2(screen);
        }

        public final AppointmentScreen injectAppointmentScreen2(AppointmentScreen instance) {
            appComponentImpl.injectBaseLayoutFragment2(instance);
            com.hp.pregnancy.lite.me.appointment.AppointmentScreen_MembersInjector.injectAppointmentRepository(instance, appComponentImpl.createAppointmentRepository());
            com.hp.pregnancy.lite.me.appointment.AppointmentScreen_MembersInjector.injectAppointmentNavUtil(instance, createAppointmentNavUtil());
            com.hp.pregnancy.lite.me.appointment.AppointmentScreen_MembersInjector.injectToolsCleanupController(instance, ToolsCleanupController_Factory.newInstance());
            return instance;
        }

        /**
         * New AdClickNavUtils over a new CommonNavUtils per call.
         */
        public AdClickNavUtils createAdClickNavUtils() {
            return new AdClickNavUtils(appComponentImpl.commonNavUtils());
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
            BaseProfileInteractor_MembersInjector.injectSavedState(interactor, (ProfileScreenSavedState) appComponentImpl.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(interactor, new ProfileNavUtilsDeprecated());
            BaseProfileInteractor_MembersInjector.injectNavUtils(interactor, appComponent.createProfileNavUtils());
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
            return new AdsClickHandler((WeakReference) weakActivityProvider.get(), appComponentImpl.commonNavUtils(), createLinkNavigationController(), appComponentImpl.createAnalyticsUtil());
        }

        /**
         * Base sequence, then the community fields. The bottom navigation controller comes from
         * this activity's own provider, unlike the app-level observable set further down.
         */
        public final CommunityFragment injectCommunityFragment2(CommunityFragment fragment) {
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(fragment, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(fragment, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(fragment, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(fragment, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(fragment, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(fragment, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(fragment, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(fragment, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(fragment, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            CommunityFragment_MembersInjector.injectCommunityWebViewController(fragment, communityWebViewController());
            CommunityFragment_MembersInjector.injectPopupManager(fragment, (PopupManager) appComponentImpl.popupManagerProvider.get());
            CommunityFragment_MembersInjector.injectCommunityNavUtils(fragment, communityNavUtils());
            CommunityFragment_MembersInjector.injectOnBoardingHelper(fragment, createOnBoardingHelper());
            CommunityFragment_MembersInjector.injectCommunityRemoteConfigFetcher(fragment, new CommunityRemoteConfigFetcher());
            CommunityFragment_MembersInjector.injectLinkNavigationController(fragment, createLinkNavigationController());
            CommunityFragment_MembersInjector.injectPreferencesManager(fragment, (PreferencesManager) appComponentImpl.preferencesManagerProvider.get());
            CommunityFragment_MembersInjector.injectBottomNavigationStateChangeObservable(fragment, (BottomNavigationStateChangeObservable) appComponentImpl.bottomNavigationStateChangeObservableProvider.get());
            CommunityFragment_MembersInjector.injectErrorDialogUtil(fragment, (ErrorDialogUtil) appComponentImpl.errorDialogUtilProvider.get());
            // A new cookie util per fragment; community state held in one instance is not visible
            // to another fragment's.
            CommunityFragment_MembersInjector.injectCookieUtil(fragment, CommunityCookieUtil_Factory.newInstance());
            CommunityFragment_MembersInjector.injectErrorHandler(fragment, CommunityErrorHandler_Factory.newInstance((ErrorDialogUtil) appComponent.errorDialogUtilProvider.get(), (WeakReference<FragmentActivity>) activityRefProvider.get()));
            CommunityFragment_MembersInjector.injectNotificationPermissionHandler(fragment, createNotificationPermissionHandler());
            CommunityFragment_MembersInjector.injectBottomNavigationHelper(fragment, (BottomNavigationViewController) bottomNavigationViewController.get());
            CommunityFragment_MembersInjector.injectDispatchersProvider(fragment, (CoroutineDispatchersProvider) appComponent.coroutineDispatcherProvider.get());
            CommunityFragment_MembersInjector.injectUserProfileAccountRepository(fragment, appComponent.createUserProfileAccountRepository());
            CommunityFragment_MembersInjector.injectProfileNavUtils(fragment, appComponent.createProfileNavUtils());
            return fragment;
        }

        /**
         * Base class members (context and list adapter) are set before ProfileFragmentNew's own.
         * The same instance is returned. The adapter comes from profileListAdapter, so fragments
         * injected by one component get whatever that provider returns, possibly a shared object.
         */
        public final ProfileFragmentNew injectProfileFragment(ProfileFragmentNew instance) {
            BaseProfileFragment_MembersInjector.injectContext(instance, (Context) appComponent.contextProvider.get());
            BaseProfileFragment_MembersInjector.injectSimpleListAdapter(instance, (SimpleListAdapter) profileListAdapter.get());
            ProfileFragmentNew_MembersInjector.injectProfileScreenSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            ProfileFragmentNew_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            ProfileFragmentNew_MembersInjector.injectProfileViewModel(instance, profileViewModel());
            ProfileFragmentNew_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
            ProfileFragmentNew_MembersInjector.injectProfileNotificationsHelper(instance, ProfileNotificationsHelper_Factory.newInstance((AppCompatActivity) appCompatActivityProvider.get(), appComponent.pregnancyWeekMonthUtils(), appComponent.createUserProfileAccountRepository(), appComponent.pregnancyAppUtils(), appComponent.createProfileNavUtils(), createOnBoardingStatusUtils()));
            ProfileFragmentNew_MembersInjector.injectPregnancyAppUtils(instance, appComponent.pregnancyAppUtils());
            ProfileFragmentNew_MembersInjector.injectUserProfileImageRepository(instance, appComponent.userProfileImageRepository());
            ProfileFragmentNew_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            ProfileFragmentNew_MembersInjector.injectProfileAnalyticsHelper(instance, createProfileAnalyticsHelper());
            ProfileFragmentNew_MembersInjector.injectMgmtDatabaseManager(instance, appComponent.mgmtDatabaseManager());
            ProfileFragmentNew_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
            ProfileFragmentNew_MembersInjector.injectCommonNavUtils(instance, appComponent.commonNavUtils());
            ProfileFragmentNew_MembersInjector.injectProfileNavUtils(instance, appComponent.createProfileNavUtils());
            return instance;
        }

        public ProfileAccountSectionFactory createProfileAccountSectionFactory() {
            // Each call constructs a new PregnancyCareRemoteFetchHandler, not shared with any
            // other factory. The activity is held only weakly, as in the other profile factories.
            return new ProfileAccountSectionFactory((WeakReference) activityRefProvider.get(), appComponent.pregnancyAppUtils(), (Context) appComponent.contextProvider.get(),
                    new PregnancyCareRemoteFetchHandler());
        }

        @Override
        public void injectBabyFavoriteNamesScreen(BabyFavoriteNamesScreen instance) {
            // Public entry point required by MainActivitySubComponent; the injection work happens
            // in injectBabyFavoriteNamesScreen2.
            injectBabyFavoriteNamesScreen2(instance);
        }

        public AppointmentCardInteractor createAppointmentCardInteractor() {
            // Built fresh on every call together with a new AppointmentNavUtil. The activity comes
            // from appCompatActivityProvider as a strong reference, unlike the WeakReference
            // passed to the profile factories.
            return new AppointmentCardInteractor((AppCompatActivity) appCompatActivityProvider.get(), appComponent.createAnalyticsUtil(), createAppointmentNavUtil());
        }

        /**
         * Only the ContractionDao member is set. The received instance is returned so the call can
         * wrap a construction expression.
         */
        public final ContractionExportData.ContractionExportDataFactory injectContractionExportDataFactory2(ContractionExportData.ContractionExportDataFactory instance) {
            ContractionExportData_ContractionExportDataFactory_MembersInjector.injectContractionDao(instance, contractionDao());
            return instance;
        }

        public final ProfileHeaderFactory injectProfileHeaderFactory(ProfileHeaderFactory instance) {
            ProfileHeaderFactory_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            ProfileHeaderFactory_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            // The dispatcher comes straight from the app module's provides method on every
            // injection rather than from a stored Provider, so nothing is cached at this point.
            ProfileHeaderFactory_MembersInjector.injectCoroutineDispatcher(instance, (CoroutineDispatcher) appComponent.iODispatcherProvider.get());
            ProfileHeaderFactory_MembersInjector.injectGamAdsRepository(instance, (GamAdsRepository) appComponent.gamAdsRepositoryProvider.get());
            ProfileHeaderFactory_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            return instance;
        }

        public ProfileAnalyticsHelper createProfileAnalyticsHelper() {
            return new ProfileAnalyticsHelper(appComponent.createUserProfileAccountRepository(), appComponent.createAnalyticsUtil());
        }

        @Override
        public void injectCommunityFragment(CommunityFragment instance) {
            injectCommunityFragment2(instance);
        }

        public AppointmentDataProvider createAppointmentDataProvider() {
            // Each data provider gets its own AppointmentCardInteractor, so two data providers
            // never share one.
            return new AppointmentDataProvider((Context) appComponent.contextProvider.get(), appComponent.createAppointmentRepository(), createAppointmentCardInteractor());
        }

        public final ContractionsScreen injectContractionsScreen2(ContractionsScreen instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponent.weekSettingsHandler());
            // SizeGuideUtils is constructed directly, so every fragment gets its own instance and
            // nothing is shared through the component.
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponent.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            // Members declared by ContractionsScreen are set after every BaseLayoutFragment
            // member. ContractionsScreen has its own PregnancyAppUtils and
            // UserProfileAccountRepository members. Each gets a separate create call from the one
            // used for the base class field, so the two fields are filled independently.
            ContractionsScreen_MembersInjector.injectContractionDao(instance, contractionDao());
            ContractionsScreen_MembersInjector.injectPregnancyAppUtils(instance, appComponent.pregnancyAppUtils());
            ContractionsScreen_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            ContractionsScreen_MembersInjector.injectWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
            ContractionsScreen_MembersInjector.injectToolsNavUtil(instance, createToolsSectionCommonNavUtil());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            return instance;
        }

        /**
         * All profile section interactors receive the same three BaseProfileInteractor members.
         * Each gets a newly constructed ProfileNavUtilsDeprecated. ProfileScreenSavedState comes
         * from one app-level provider, so any sharing of that object depends on that provider.
         */
        public final ProfileHeaderInteractor injectProfileHeaderInteractor(ProfileHeaderInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, ProfileNavUtilsDeprecated_Factory.newInstance());
            return instance;
        }

        public ProfileBadgeAdsHelper createProfileBadgeAdsHelper() {
            // Delegates to the module method with freshly created week and app utils. Nothing here
            // caches the result, so each call yields whatever the module method returns.
            return MainActivityModule_ProvidesProfileBadgeAdsHelperFactory.proxyProvidesProfileBadgeAdsHelper(mainActivityModule, appComponent.pregnancyWeekMonthUtils(), appComponent.pregnancyAppUtils());
        }

        @Override
        public void injectKickHistorySessionAdapter(KickHistorySessionAdapter instance) {
            injectKickHistorySessionAdapter2(instance);
        }

        /**
         * Adapters skip the base-layout members. The nav utils are built per injection.
         */
        public final KickHistorySessionAdapter injectKickHistorySessionAdapter2(KickHistorySessionAdapter adapter) {
            KickHistorySessionAdapter_MembersInjector.injectKickCounterNavUtils(adapter, createKickCounterNavUtils());
            KickHistorySessionAdapter_MembersInjector.injectDataManager(adapter, appComponent.pregnancyAppDataManagerProvider.get());
            KickHistorySessionAdapter_MembersInjector.injectKickRepository(adapter, appComponent.kickRepository());
            KickHistorySessionAdapter_MembersInjector.injectAppUtils(adapter, appComponent.pregnancyAppUtils());
            return adapter;
        }

        public AppointmentNavUtil createAppointmentNavUtil() {
            // Each navigation helper built here wraps the result of its own createCommonNavUtils()
            // call.
            return new AppointmentNavUtil(appComponent.commonNavUtils());
        }

        public final CountrySpecificNameScreen injectCountrySpecificNameScreen2(CountrySpecificNameScreen instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponent.createAdContentAnalyticsUtil());
            // CountrySpecificNameScreen adds only the UserBabyNamesDao member on top of the common
            // BaseLayoutFragment set.
            CountrySpecificNameScreen_MembersInjector.injectMBabyNamesDao(instance, appComponent.createUserBabyNamesDao());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponent.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponent.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            return instance;
        }

        public final ProfileOffersSectionInteractor injectProfileOffersSectionInteractor(ProfileOffersSectionInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, ProfileNavUtilsDeprecated_Factory.newInstance());
            return instance;
        }

        public ProfileDataSectionInteractor createProfileDataSectionInteractor() {
            // Construction comes before member injection here too, so the
            // ProfileDataSectionInteractor constructor must not rely on members set by
            // injectProfileDataSectionInteractor. The activity reaches it only through a
            // WeakReference, which can be cleared once the activity is collected, so get() on it
            // may return null.
            ProfileDataSectionInteractor instance = ProfileDataSectionInteractor_Factory.newInstance((WeakReference<FragmentActivity>) activityRefProvider.get(), compressFileUtils(), communityLogoutHelper(), appComponent.oneSignalLoginHelperProvider.get(), appComponent.commonNavUtils());
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, ProfileNavUtilsDeprecated_Factory.newInstance());
            return instance;
        }

        @Override
        public void injectShoppingBaseScreen(ShoppingBaseScreen instance) {
            injectShoppingBaseScreen2(instance);
        }

        /**
         * Same base-member sequence as the coupon fragment, then a new SliderPagerFactory for this
         * screen only.
         */
        public final ShoppingBaseScreen injectShoppingBaseScreen2(ShoppingBaseScreen screen) {
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponent.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponent.commonNavUtils());
            ShoppingBaseScreen_MembersInjector.injectPagerFactory(screen, new SliderPagerFactory());
            return screen;
        }

        /**
         * Built per call on top of a separate createCommonNavUtils() result, like the other
         * navigation helpers.
         */
        public ArticleNavUtils createArticleNavUtils() {
            return new ArticleNavUtils(appComponent.commonNavUtils());
        }

        public final CouponAdapter injectCouponAdapter2(CouponAdapter instance) {
            CouponAdapter_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            CouponAdapter_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
            CouponAdapter_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            return instance;
        }

        public final ProfilePregnancySectionInteractor injectProfilePregnancySectionInteractor(ProfilePregnancySectionInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, ProfileNavUtilsDeprecated_Factory.newInstance());
            return instance;
        }

        public ProfileFooterFactory createProfileFooterFactory() {
            // The footer factory gets a newly built ProfileFooterInteractor on every call, with
            // all the dependencies that interactor pulls in.
            return new ProfileFooterFactory((WeakReference) activityRefProvider.get(), appComponent.pregnancyAppUtils(), (Context) appComponent.contextProvider.get(), createProfileFooterInteractor());
        }

        @Override
        public void injectAddMyWeightScreenFragment(AddMyWeightScreenFragment instance) {
            injectAddMyWeightScreenFragment2(instance);
        }

        public BabyBornCardDataProvider createBabyBornCardDataProvider() {
            return new BabyBornCardDataProvider((Context) appComponent.contextProvider.get(), appComponent.pregnancyAppUtils(), appComponent.commonNavUtils(), appComponent.createAnalyticsUtil());
        }

        public final DataCenterStatusFragment injectDataCenterStatusFragment2(DataCenterStatusFragment instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponent.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponent.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            // LogoutUtils comes from this subcomponent's own provider, while the remaining
            // DataCenterStatusFragment members come from the app component.
            DataCenterStatusFragment_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) logoutUtilsProvider.get());
            DataCenterStatusFragment_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigationProvider.get());
            // The subclass's UserProfileAccountRepository comes from a different create call than
            // the base class member filled above.
            DataCenterStatusFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            DataCenterStatusFragment_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            DataCenterStatusFragment_MembersInjector.injectUserProfileAccountRepository3(instance, appComponent.createUserProfileAccountRepository());
            return instance;
        }

        public final ProfileSettingsSectionInteractor injectProfileSettingsSectionInteractor(ProfileSettingsSectionInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, ProfileNavUtilsDeprecated_Factory.newInstance());
            return instance;
        }

        public ProfileFooterInteractor createProfileFooterInteractor() {
            // The interactor is built from its constructor arguments first and only then passed
            // through member injection, so anything injectProfileFooterInteractor sets is still
            // unset while the constructor runs. Each call builds a new interactor with its own
            // CommunityLogoutHelper and OnBoardingStatusUtils. Only logoutUtilsProvider and the
            // app-level providers can hand back an object shared with other callers.
            ProfileFooterInteractor instance = ProfileFooterInteractor_Factory.newInstance((WeakReference<FragmentActivity>) activityRefProvider.get(), appComponent.createUserProfileAccountRepository(), appComponent.pregnancyAppDataManagerProvider.get(), appComponent.createAnalyticsUtil(), communityLogoutHelper(), (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get(), appComponent.oneSignalLoginHelperProvider.get(), createOnBoardingStatusUtils(), (LogoutUtils) logoutUtilsProvider.get());
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, ProfileNavUtilsDeprecated_Factory.newInstance());
            return instance;
        }

        @Override
        public void injectContractionsScreen(ContractionsScreen instance) {
            injectContractionsScreen2(instance);
        }

        public BabyNamesDataProvider createBabyNamesDataProvider() {
            // The card interactor is read from a provider field of this subcomponent rather than
            // built by a create method, so successive data providers may share it, depending on
            // that provider.
            return new BabyNamesDataProvider((Context) appComponent.contextProvider.get(), (PregnancyAppDataManager) appComponent.pregnancyAppDataManagerProvider.get(), appComponent.createUserBabyNamesDao(),
                    (BabyNamesCardInteractor) babyNamesCardInteractor.get(), (ProviderUtils) appComponent.providerUtilsProvider.get(), appComponent.createAnalyticsUtil());
        }

        public final DeleteDataAccountFragment injectDeleteDataAccountFragment2(DeleteDataAccountFragment instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponent.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponent.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            // AnalyticsUtil and UserProfileAccountRepository are injected again for this class's
            // own members. Each comes from a separate create call made after the base class ones.
            DeleteDataAccountFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            DeleteDataAccountFragment_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) logoutUtilsProvider.get());
            DeleteDataAccountFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            DeleteDataAccountFragment_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
            DeleteDataAccountFragment_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) appComponent.cachedContentWrapperProvider.get());
            DeleteDataAccountFragment_MembersInjector.injectCommunityUrlProvider(instance, appComponent.communityUrlProvider());
            DeleteDataAccountFragment_MembersInjector.injectErrorDialogUtil(instance, (ErrorDialogUtil) appComponent.errorDialogUtilProvider.get());
            DeleteDataAccountFragment_MembersInjector.injectFeatureAvailabilityHelper(instance, (FeatureAvailabilityHelper) appComponent.featureAvailabilityHelperProvider.get());
            DeleteDataAccountFragment_MembersInjector.injectCrmLogoutManager(instance, CRMAuthModule_ProvidesLogoutManagerFactory.provideLogoutManager(appComponent.crmAuthModule, (CRMAuthRepositoryInterface) appComponent.crmAuthRepositoryProvider.get(), appComponent.createCRMAudienceCoordinator(), appComponent.crmRetryQueueManager()));
            return instance;
        }

        @Override
        public void injectDeleteDataAccountFragment(DeleteDataAccountFragment instance) {
            injectDeleteDataAccountFragment2(instance);
        }

        public final ProfileSupportSectionInteractor injectProfileSupportSectionInteractor(ProfileSupportSectionInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, ProfileNavUtilsDeprecated_Factory.newInstance());
            return instance;
        }

        public ProfileHeaderFactory createProfileHeaderFactory2() {
            // Constructor arguments come first. injectProfileHeaderFactory then fills the IAP,
            // link navigation, IO dispatcher, ads and analytics members, so none of those are
            // usable from the ProfileHeaderFactory constructor.
            ProfileHeaderFactory instance = ProfileHeaderFactory_Factory.newInstance((WeakReference<FragmentActivity>) activityRefProvider.get(), appComponent.pregnancyAppUtils(), appComponent.contextProvider.get(), injectProfileHeaderInteractor(ProfileHeaderInteractor_Factory.newInstance((WeakReference<FragmentActivity>) activityRefProvider.get(), appComponent.pregnancyAppUtils(), createOnBoardingStatusUtils())), appComponent.commonNavUtils());
            ProfileHeaderFactory_MembersInjector.injectIapAndSubscriptionUtils(instance, appComponent.iapAndSubscriptionUtilsProvider.get());
            ProfileHeaderFactory_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            ProfileHeaderFactory_MembersInjector.injectCoroutineDispatcher(instance, (CoroutineDispatcher) appComponent.iODispatcherProvider.get());
            ProfileHeaderFactory_MembersInjector.injectGamAdsRepository(instance, (GamAdsRepository) appComponent.gamAdsRepositoryProvider.get());
            ProfileHeaderFactory_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            return instance;
        }

        @Override
        public void injectWeeklyOverviewScreenContainer(WeeklyOverviewScreenContainer instance) {
            injectWeeklyOverviewScreenContainer2(instance);
        }

        public BabyNamesNavUtil createBabyNamesNavUtil() {
            return new BabyNamesNavUtil(appComponent.commonNavUtils());
        }

        public final DiscoverFragment injectDiscoverFragment2(DiscoverFragment instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponent.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponent.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            DiscoverFragment_MembersInjector.injectPopupManager(instance, (PopupManager) appComponent.popupManagerProvider.get());
            // DiscoverFragment has its own ViewModelFactory member besides the one in
            // BaseLayoutFragment. Both read viewModelFactoryProvider, so whether they hold the
            // same object depends on that provider.
            DiscoverFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            DiscoverFragment_MembersInjector.injectExpandedArticleNavigationHelper(instance, createExpandedArticleNavigationHelper());
            DiscoverFragment_MembersInjector.injectBottomNavigationStateChangeObservable(instance, (BottomNavigationStateChangeObservable) appComponent.bottomNavigationStateChangeObservableProvider.get());
            DiscoverFragment_MembersInjector.injectErrorDialogUtil(instance, (ErrorDialogUtil) appComponent.errorDialogUtilProvider.get());
            DiscoverFragment_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) appComponent.preferencesManagerProvider.get());
            DiscoverFragment_MembersInjector.injectDiscoverNavHandler(instance, discoverNavHandler());
            DiscoverFragment_MembersInjector.injectProfileBadgeAdsHelper(instance, createProfileBadgeAdsHelper());
            DiscoverFragment_MembersInjector.injectSearchDependenciesImpl(instance, MainActivityModule_ProvidesSearchDependenciesImplFactory.proxyProvidesSearchDependenciesImpl(mainActivityModule, (PreferencesManager) appComponent.preferencesManagerProvider.get(), createLinkNavigationController(), (ErrorDialogUtil) appComponent.errorDialogUtilProvider.get(), appComponent.createAdContentAnalyticsUtil(), (CMSLocaleManager) appComponent.cmsLocaleManagerProvider.get(), appComponent.pregnancyWeekMonthUtils(), (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get(), CommonRemoteConfig_Factory.newInstance()));
            return instance;
        }

        /**
         * Builds the interactor by constructor and then runs member injection on it, so
         * constructor arguments are in place before any field injection happens. Each call creates
         * a new interactor and a new OneSignalEventsHandler. The activity reaches the interactor
         * only as a WeakReference.
         */
        public ProfilePregnancySectionInteractor profilePregnancySectionInteractor() {
            ProfilePregnancySectionInteractor instance = ProfilePregnancySectionInteractor_Factory.newInstance((WeakReference<FragmentActivity>) activityRefProvider.get(), appComponent.createUserProfileAccountRepository(), appComponent.userProfileImageRepository(), appComponent.createAnalyticsUtil(), appComponent.dueDateDataSourceProvider.get(), (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get(), OneSignalEventsHandler_Factory.newInstance(), appComponent.todayFeedArticleFetcherProvider.get(), appComponent.createUserAndNotificationTokenManager(), CommunityDeleteTokenHelper_Factory.newInstance((WeakReference<FragmentActivity>) activityRefProvider.get(), (CoroutineDispatchersProvider) appComponent.coroutineDispatcherProvider.get(), appComponent.communityUrlProvider(), CommunityCookieUtil_Factory.newInstance()), (SingleConsentRepository) appComponent.singleConsentRepositoryProvider.get(), appComponent.createCRMAudienceCoordinator());
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, ProfileNavUtilsDeprecated_Factory.newInstance());
            return instance;
        }

        /**
         * Each inject override delegates to the matching injectX method and discards its return
         * value. The passed object is filled in place.
         */
        @Override
        public void injectCoRegExpandedFragmentPregnancy(CoRegExpandedFragmentPregnancy pregnancy) {
            injectCoRegExpandedFragmentPregnancy2(pregnancy);
        }

        @Override
        public void injectCategoryAdapter(CategoryAdapter adapter) {
            injectCategoryAdapter2(adapter);
        }

        /**
         * Creates a new helper on each call. It takes the coroutine dispatcher from the app module
         * through AppComponentImpl.appModule and gets its own CommunityCookieUtil, separate from
         * the one used by communityWebViewController.
         */
        public CommunityLogoutHelper communityLogoutHelper() {
            return CommunityLogoutHelper_Factory.newInstance((WeakReference<FragmentActivity>) activityRefProvider.get(), (CoroutineDispatchersProvider) appComponent.coroutineDispatcherProvider.get(), appComponent.communityUrlProvider(), CommunityCookieUtil_Factory.newInstance(), appComponent.preferencesManagerProvider.get(), (CommunityUserLocalDataSource) appComponent.communityUserSharedPrefDataSourceProvider.get());
        }

        /**
         * The view model factory is injected twice, once as a base member and once as the
         * container's own member. Both values come from the same viewModelFactoryProvider.
         */
        public final ExpandedSeriesContainer injectExpandedSeriesContainer2(ExpandedSeriesContainer container) {
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(container, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(container, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(container, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(container, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            ExpandedSeriesContainer_MembersInjector.injectViewModelFactory(container, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            ExpandedSeriesContainer_MembersInjector.injectLinkNavigationController(container, createLinkNavigationController());
            // Cast to ErrorDialogUtil because the provider is raw.
            ExpandedSeriesContainer_MembersInjector.injectErrorDialogUtil(container, (ErrorDialogUtil) appComponent.errorDialogUtilProvider.get());
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(container, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(container, appComponent.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(container, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(container, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(container, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(container, appComponent.commonNavUtils());
            ExpandedSeriesContainer_MembersInjector.injectRemoteContentFetchRepository(container, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
            ExpandedSeriesContainer_MembersInjector.injectExpandedArticleNavigationHelper(container, createExpandedArticleNavigationHelper());
            return container;
        }

        @Override
        public void injectExpandedSeriesContainer(ExpandedSeriesContainer instance) {
            injectExpandedSeriesContainer2(instance);
        }

        /**
         * Base members first, then the shopping repository and a navigator built by
         * shoppingNavigator() for this screen.
         */
        public final ShoppingCategoryScreen injectShoppingCategoryScreen2(ShoppingCategoryScreen screen) {
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            ShoppingCategoryScreen_MembersInjector.injectShoppingRepository(screen, ShoppingRepository_Factory.newInstance(appComponent.preferencesManagerProvider.get(), DatabaseModule_ProvidesSuggestedShoppingDaoFactory.proxyProvidesSuggestedShoppingDao(appComponent.databaseModule), appComponent.userShoppingDao(), appComponent.myShoppingDao()));
            ShoppingCategoryScreen_MembersInjector.injectShoppingNavUtils(screen, shoppingScreenNavUtils());
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponent.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponent.commonNavUtils());
            return screen;
        }

        /**
         * Each call builds a new section interactor through
         * profilePrivacyAndSecuritySectionInteractor().
         */
        public ProfilePrivacyAndSecuritySectionFactory profilePrivacyAndSecuritySectionFactory() {
            return ProfilePrivacyAndSecuritySectionFactory_Factory.newInstance(appComponent.pregnancyAppUtils(), appComponent.contextProvider.get(), createProfileDataSectionInteractor(), (SingleConsentAnalyticsUtil) appComponent.singleConsentAnalyticsUtilProvider.get());
        }

        @Override
        public void injectSingleConsentScreenContainer(SingleConsentScreenContainer container) {
            injectSingleConsentScreenContainer2(container);
        }

        @Override
        public void injectPregnancyCareExpandedFragment(PregnancyCareExpandedFragment fragment) {
            injectPregnancyCareExpandedFragment2(fragment);
        }

        /**
         * Combines the app-wide navigation utilities with a link controller and a profile settings
         * navigator, both created for this instance.
         */
        public CommunityNavUtils communityNavUtils() {
            return CommunityNavUtils_Factory.newInstance(appComponent.commonNavUtils(), createLinkNavigationController(), createOnBoardingStatusUtils());
        }

        /**
         * Sets only the appointment repository. The factory object itself is created by the caller
         * and returned filled.
         */
        public final ExportAppointmentData.ExportAppointmentDataFactory injectExportAppointmentDataFactory2(
                ExportAppointmentData.ExportAppointmentDataFactory factory) {
            ExportAppointmentData_ExportAppointmentDataFactory_MembersInjector.injectAppointmentRepository(factory, appComponent.createAppointmentRepository());
            return factory;
        }

        /**
         * Does not pass through BaseLayoutFragment_MembersInjector, so none of the base analytics,
         * tracker or navigation-helper members are set on this container. The shared view model
         * factory provider is cast to ViewModelProvider.Factory here and to ViewModelFactory
         * elsewhere, so the bound object has to satisfy both casts.
         */
        public final SingleConsentScreenContainer injectSingleConsentScreenContainer2(SingleConsentScreenContainer container) {
            SingleConsentScreenContainer_MembersInjector.injectViewModelFactory(container, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
            SingleConsentScreenContainer_MembersInjector.injectParseHelper(container, (ParseHelper) parseHelper.get());
            SingleConsentScreenContainer_MembersInjector.injectCommonNavUtils(container, appComponent.commonNavUtils());
            SingleConsentScreenContainer_MembersInjector.injectAnalyticsUtil(container, (SingleConsentAnalyticsUtil) appComponent.singleConsentAnalyticsUtilProvider.get());
            return container;
        }

        /**
         * Creates a new repository on each call. It mixes the activity-level ParseHelper with
         * app-wide preference, due-date and navigation-state sources, and takes a profile image
         * helper built for it.
         */
        public ProfileRepository profileRepository() {
            return ProfileRepository_Factory.newInstance(appComponent.preferencesManagerProvider.get(), appComponent.createUserProfileAccountRepository(), appComponent.userProfileImageRepository(), appComponent.dueDateDataSourceProvider.get(), appComponent.pregnancyAppUtils(), (ParseHelper) parseHelper.get(), createProfileAnalyticsHelper(), appComponent.contextProvider.get(), appComponent.bottomNavigationStateChangeObservableProvider.get());
        }

        @Override
        public void injectEmailVerificationFragment(EmailVerificationFragment fragment) {
            injectEmailVerificationFragment2(fragment);
        }

        public final EmailVerificationFragment injectEmailVerificationFragment2(EmailVerificationFragment instance) {
            EmailVerificationFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            EmailVerificationFragment_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) logoutUtilsProvider.get());
            EmailVerificationFragment_MembersInjector.injectMgmtDatabaseManager(instance, appComponent.mgmtDatabaseManager());
            EmailVerificationFragment_MembersInjector.injectEmailVerificationNavUtil(instance, appComponent.emailVerificationNavUtil());
            EmailVerificationFragment_MembersInjector.injectPreferencesManager(instance, appComponent.preferencesManagerProvider.get());
            EmailVerificationFragment_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
            EmailVerificationFragment_MembersInjector.injectOneSignalEventsHandler(instance, OneSignalEventsHandler_Factory.newInstance());
            EmailVerificationFragment_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
            EmailVerificationFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            EmailVerificationFragment_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigationProvider.get());
            EmailVerificationFragment_MembersInjector.injectOnBoardingController(instance, OnBoardingController_Factory.newInstance());
            EmailVerificationFragment_MembersInjector.injectOneSignalLoginHelper(instance, appComponent.oneSignalLoginHelperProvider.get());
            EmailVerificationFragment_MembersInjector.injectCrmAudienceCoordinator(instance, appComponent.createCRMAudienceCoordinator());
            return instance;
        }

        @Override
        public void injectPopularBabyNamesByCountryScreen(PopularBabyNamesByCountryScreen screen) {
            injectPopularBabyNamesByCountryScreen2(screen);
        }

        /**
         * Takes the activity only weakly, together with a new cookie util for each controller.
         */
        public CommunityWebViewController communityWebViewController() {
            return new CommunityWebViewController((WeakReference) activityRefProvider.get(), new CommunityCookieUtil());
        }

        /**
         * Interface entry points like this one forward to the matching *2 method and drop its
         * return value.
         */
        @Override
        public void injectSizeGuideScreen(SizeGuideScreen screen) {
            injectSizeGuideScreen2(screen);
        }

        /**
         * Base members first, then baby size and measurement helpers from the app graph and a new
         * OneSignalEventsHandler.
         */
        public final SizeGuideScreen injectSizeGuideScreen2(SizeGuideScreen screen) {
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponent.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponent.commonNavUtils());
            screen.weekMonthUtils = appComponent.pregnancyWeekMonthUtils();
            screen.unitsRepository = appComponent.userProfileUnitsRepository();
            screen.oneSignalHandler = OneSignalEventsHandler_Factory.newInstance();
            return screen;
        }

        /**
         * The constructor arguments must stay in this order. Each call also builds a new settings
         * navigator and a new settings interactor.
         */
        public ProfileSettingsSectionFactory profileSettingsSectionFactory() {
            return ProfileSettingsSectionFactory_Factory.newInstance((WeakReference<FragmentActivity>) activityRefProvider.get(), appComponent.pregnancyAppUtils(), appComponent.contextProvider.get(), appComponent.createAnalyticsUtil(), appComponent.userProfileUnitsRepository(), appComponent.createUserProfileAccountRepository(), appComponent.preferencesManagerProvider.get(), appComponent.weekSettingsHandler(), appComponent.dueDateDataSourceProvider.get(), createNotificationPermissionHandler(), profileSettingsSectionInteractor(), appComponent.communityAccountUseCase(), appComponent.communityUrlProvider(), appComponent.iapAndSubscriptionUtilsProvider.get(), (FeatureAvailabilityHelper) appComponent.featuresAvailabilityHelperProvider.get());
        }

        @Override
        public void injectProfileFragmentNew(ProfileFragmentNew pfn) {
            injectProfileFragment(pfn);
        }

        @Override
        public void injectSuggestedQuestionsScreen(SuggestedQuestionsScreen screen) {
            injectSuggestedQuestionsScreen2(screen);
        }

        /**
         * Holds the activity through appCompatActivityProvider rather than the weak reference, so
         * the returned object should not be kept past the activity's lifetime.
         */
        public CompressFileUtils compressFileUtils() {
            return CompressFileUtils_Factory.newInstance((AppCompatActivity) appCompatActivityProvider.get(), appComponent.pregnancyAppUtils(), appComponent.dueDateDataSourceProvider.get());
        }

        /**
         * An adapter gets only the image loader and none of the base fragment members.
         */
        public final FullScreenGallery2dImageAdapter injectFullScreenGallery2dImageAdapter2(FullScreenGallery2dImageAdapter adapter) {
            FullScreenGallery2dImageAdapter_MembersInjector.injectWeekSettingsHandler(adapter, appComponent.weekSettingsHandler());
            return adapter;
        }

        /**
         * Base members first, then the hospital bag repository, feature availability from the app
         * graph, and a navigator and share helper created for this list.
         */
        public final SuggestedHospitalBagList injectSuggestedHospitalBagList2(SuggestedHospitalBagList list) {
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(list, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(list, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(list, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(list, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            SuggestedHospitalBagList_MembersInjector.injectRepository(list, appComponent.hospitalBagRepository());
            SuggestedHospitalBagList_MembersInjector.injectFeatureAvailabilityHelper(list, (FeatureAvailabilityHelper) appComponent.featureAvailabilityHelperProvider.get());
            SuggestedHospitalBagList_MembersInjector.injectNavUtils(list, createHospitalBagNavUtils());
            SuggestedHospitalBagList_MembersInjector.injectToolsNavUtil(list, createToolsSectionCommonNavUtil());
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(list, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(list, appComponent.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(list, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(list, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(list, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(list, appComponent.commonNavUtils());
            return list;
        }

        /**
         * Same two-step build as the pregnancy interactor: the constructor runs first, then member
         * injection through injectProfileSettingsSectionInteractor.
         */
        public ProfileSettingsSectionInteractor profileSettingsSectionInteractor() {
            ProfileSettingsSectionInteractor instance = ProfileSettingsSectionInteractor_Factory.newInstance((WeakReference<FragmentActivity>) activityRefProvider.get(), appComponent.commonNavUtils(), appComponent.cachedContentWrapperProvider.get(), (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get(), appComponent.masterConfigMatchHelper(), (ErrorDialogUtil) appComponent.errorDialogUtilProvider.get(), appComponent.todayFeedArticleFetcherProvider.get());
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, ProfileNavUtilsDeprecated_Factory.newInstance());
            return instance;
        }

        @Override
        public void injectEmailPreferenceFragment(EmailPreferenceFragment fragment) {
            injectEmailPreferenceFragment2(fragment);
        }

        public final EmailPreferenceFragment injectEmailPreferenceFragment2(EmailPreferenceFragment instance) {
            appComponentImpl.injectBaseLayoutFragment2(instance);
            EmailPreferenceFragment_MembersInjector.injectCommonNavUtil(instance, appComponent.commonNavUtils());
            EmailPreferenceFragment_MembersInjector.injectSingleConsentAnalyticsUtil(instance, (SingleConsentAnalyticsUtil) appComponent.singleConsentAnalyticsUtilProvider.get());
            EmailPreferenceFragment_MembersInjector.injectViewModelFactory1(instance, appComponent.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void injectCardsFeedFragment(CardsFeedFragment fragment) {
            injectCardsFeedFragment2(fragment);
        }

        /**
         * Creates a new helper on each call, wrapping the app-wide CMSOnDemandDependency.
         */
        public ContextualTargetingHelper contextualTargetingHelper() {
            return new ContextualTargetingHelper((CMSOnDemandDependency) appComponent.cmsOnDemandDependencyProvider.get());
        }

        /**
         * Base members first, then a suggested-questions repository built for this screen by
         * suggestedQuestionsRepository().
         */
        public final SuggestedQuestionsScreen injectSuggestedQuestionsScreen2(SuggestedQuestionsScreen screen) {
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponent.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponent.commonNavUtils());
            SuggestedQuestionsScreen_MembersInjector.injectQuestionsRepository(screen, questionsRepository());
            return screen;
        }

        /**
         * Creates a new factory on each call, with the activity held weakly and a new support
         * section interactor.
         */
        public ProfileSupportSectionFactory profileSupportSectionFactory() {
            return ProfileSupportSectionFactory_Factory.newInstance((WeakReference<FragmentActivity>) activityRefProvider.get(), appComponent.pregnancyAppUtils(), appComponent.contextProvider.get(), profileSupportSectionInteractor());
        }

        @Override
        public void injectFullScreenGallery2dImageAdapter(FullScreenGallery2dImageAdapter adapter) {
            injectFullScreenGallery2dImageAdapter2(adapter);
        }

        /**
         * Each inject override delegates to its member-injection helper and discards the returned
         * instance. The caller's object is filled in place.
         */
        @Override
        public void injectMyQuestionsScreen(MyQuestionsScreen screen) {
            injectMyQuestionsScreen2(screen);
        }

        /**
         * A new ContractionDao is built on every call. Callers that need one shared instance must
         * keep the result themselves. It takes the application context, not the activity.
         */
        public ContractionDao contractionDao() {
            return ContractionDao_Factory.newInstance(appComponent.pregnancyAppDBManagerProvider, appComponent.preferencesManagerProvider.get());
        }

        public final SuggestedShoppingScreen injectSuggestedShoppingScreen2(SuggestedShoppingScreen screen) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            SuggestedShoppingScreen_MembersInjector.injectShoppingRepository(screen, ShoppingRepository_Factory.newInstance(appComponent.preferencesManagerProvider.get(), DatabaseModule_ProvidesSuggestedShoppingDaoFactory.proxyProvidesSuggestedShoppingDao(appComponent.databaseModule), appComponent.userShoppingDao(), appComponent.myShoppingDao()));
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
            ProfileSupportSectionInteractor instance = ProfileSupportSectionInteractor_Factory.newInstance((WeakReference<FragmentActivity>) activityRefProvider.get(), appComponent.customerSupportInterfaceProvider.get());
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, ProfileNavUtilsDeprecated_Factory.newInstance());
            return instance;
        }

        @Override
        public void injectParseHelper(ParseHelper helper) {
            injectParseHelper3(helper);
        }

        @Override
        public void injectExpandedAdsContainer(ExpandedAdsContainer container) {
            injectExpandedAdsContainer2(container);
        }

        public final ExpandedAdsContainer injectExpandedAdsContainer2(ExpandedAdsContainer instance) {
            appComponentImpl.injectBaseLayoutFragment2(instance);
            ExpandedAdsContainer_MembersInjector.injectExpandedArticleNavigationHelper(instance, createExpandedArticleNavigationHelper());
            ExpandedAdsContainer_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            ExpandedAdsContainer_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Each navigation-utility accessor returns a new wrapper around the parent's
         * commonNavUtils on every call.
         */
        public ContractionsNavUtils contractionsNavUtils() {
            return new ContractionsNavUtils(appComponentImpl.commonNavUtils());
        }

        @Override
        public void injectSuggestedToDoAdapter(SuggestedToDoAdapter adapter) {
            // Member injection fills the given adapter in place, and the caller keeps its own
            // reference to it.
            injectSuggestedToDoAdapter2(adapter);
        }

        /**
         * Adapters are not layout fragments, so only the adapter's own field is set here and none
         * of the base-layout members.
         */
        public final SuggestedToDoAdapter injectSuggestedToDoAdapter2(SuggestedToDoAdapter adapter) {
            SuggestedToDoAdapter_MembersInjector.injectUserTodoRepository(adapter, userTodoRepository());
            return adapter;
        }

        /**
         * A new ProfileViewModel is created on every call. The argument order must match the
         * constructor exactly, because several parameters come from the parent and a few from this
         * subcomponent.
         */
        public ProfileViewModel profileViewModel() {
            return ProfileViewModel_Factory.newInstance(appComponent.contextProvider.get(), profileRepository(), appComponent.dueDateDataSourceProvider.get(), appComponent.createUserProfileAccountRepository(), appComponent.userProfileImageRepository(), appComponent.pregnancyWeekMonthUtils(), appComponent.pregnancyAppUtils(), appComponent.createAnalyticsUtil(), appComponent.pregnancyAppDataManagerProvider.get(), createProfileOptions(), appComponent.productPurchaseRepository());
        }

        @Override
        public void injectResetAppUtils(ResetAppUtils utils) {
            injectResetAppUtils2(utils);
        }

        public final ResetAppUtils injectResetAppUtils2(ResetAppUtils instance) {
            ResetAppUtils_MembersInjector.injectCachedContentWrapper(instance, appComponent.cachedContentWrapperProvider.get());
            ResetAppUtils_MembersInjector.injectDueDateDataSource(instance, appComponent.dueDateDataSourceProvider.get());
            ResetAppUtils_MembersInjector.injectFirebaseTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
            ResetAppUtils_MembersInjector.injectDataManager(instance, appComponent.pregnancyAppDataManagerProvider.get());
            ResetAppUtils_MembersInjector.injectOnBoardingController(instance, OnBoardingController_Factory.newInstance());
            ResetAppUtils_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
            ResetAppUtils_MembersInjector.injectOneSignalLoginHelper(instance, appComponent.oneSignalLoginHelperProvider.get());
            ResetAppUtils_MembersInjector.injectPregnancyAppUtils(instance, appComponent.pregnancyAppUtils());
            ResetAppUtils_MembersInjector.injectProfileNavUtils(instance, appComponent.createProfileNavUtils());
            ResetAppUtils_MembersInjector.injectUserProfileRepository(instance, appComponent.createUserProfileAccountRepository());
            ResetAppUtils_MembersInjector.injectUserTodoRepository(instance, userTodoRepository());
            ResetAppUtils_MembersInjector.injectWeekSettingsHandler(instance, appComponent.weekSettingsHandler());
            return instance;
        }

        @Override
        public void injectQuickTipsFragment(QuickTipsFragment fragment) {
            injectQuickTipsFragment2(fragment);
        }

        public final QuickTipsFragment injectQuickTipsFragment2(QuickTipsFragment instance) {
            appComponentImpl.injectBaseLayoutFragment2(instance);
            return instance;
        }

        /**
         * Uses the parent's context rather than the activity, so the handler does not keep the
         * activity reachable.
         */
        public DeeplinkErrorHandler deeplinkErrorHandler() {
            return new DeeplinkErrorHandler((Context) appComponentImpl.contextProvider.get());
        }

        public final HospitalBagBaseScreen injectHospitalBagBaseScreen2(HospitalBagBaseScreen screen) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            // Each screen gets its own SliderPagerFactory instance.
            HospitalBagBaseScreen_MembersInjector.injectSliderPagerFactory(screen, new SliderPagerFactory());
            return screen;
        }

        @Override
        public void injectHospitalBagBaseScreen(HospitalBagBaseScreen instance) {
            injectHospitalBagBaseScreen2(instance);
        }

        /**
         * The suggested-questions DAO is obtained from the parent's databaseModule through the
         * module's static factory method. The other DAO comes from this subcomponent.
         */
        public QuestionsRepository questionsRepository() {
            return QuestionsRepository_Factory.newInstance(appComponent.preferencesManagerProvider.get(), userQuestionsDao(), DatabaseModule_ProvidesSuggestedQuestionsDaoFactory.proxyProvidesSuggestedQuestionsDao(appComponent.databaseModule));
        }

        @Override
        public void injectPregnancyActivity(PregnancyActivity activity) {
            injectPregnancyActivity3(activity);
        }

        @Override
        public void injectContractionExportDataFactory(ContractionExportData.ContractionExportDataFactory factory) {
            injectContractionExportDataFactory2(factory);
        }

        public DeeplinkNavigationHandler deeplinkNavigationHandler() {
            // The handler receives the weak activity handle together with a
            // linkNavigationController built for this call.
            return new DeeplinkNavigationHandler((WeakReference) activityReferenceProvider.get(),
                    (DisableDeepLinkNavigation) appComponentImpl.disableDeepLinkNavigationProvider.get(), createLinkNavigationController());
        }

        public final HospitalBagScreen injectHospitalBagScreen2(HospitalBagScreen screen) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            // The repository is app-wide and taken from the parent. The nav utils are built by
            // this subcomponent.
            HospitalBagScreen_MembersInjector.injectHospitalBagRepository(screen, appComponentImpl.hospitalBagRepository());
            HospitalBagScreen_MembersInjector.injectHospitalBagNavUtils(screen, createHospitalBagNavUtils());
            return screen;
        }

        @Override
        public void injectHospitalBagScreen(HospitalBagScreen instance) {
            injectHospitalBagScreen2(instance);
        }

        /**
         * SurveyManager is not a layout fragment, so only its own fields are set.
         * VersionCheckUtils is created new for each injection.
         */
        public final SurveyManager injectSurveyManager2(SurveyManager manager) {
            SurveyManager_MembersInjector.injectDueDateDataSource(manager, (DueDateDataSource) appComponentImpl.dueDateDataSourceProvider.get());
            SurveyManager_MembersInjector.injectVersionCheckUtils(manager, new VersionCheckUtils());
            SurveyManager_MembersInjector.injectPreferencesManager(manager, (PreferencesManager) appComponentImpl.preferencesManagerProvider.get());
            SurveyManager_MembersInjector.injectWeekMonthUtils(manager, appComponent.pregnancyWeekMonthUtils());
            SurveyManager_MembersInjector.injectUserProfileRepository(manager, appComponent.createUserProfileAccountRepository());
            return manager;
        }

        public ShoppingScreenNavUtils shoppingScreenNavUtils() {
            return new ShoppingScreenNavUtils(appComponentImpl.commonNavUtils());
        }

        @Override
        public void injectSavedCouponListFragment(SavedCouponListFragment fragment) {
            injectSavedCouponListFragment2(fragment);
        }

        public final SavedCouponListFragment injectSavedCouponListFragment2(SavedCouponListFragment instance) {
            appComponentImpl.injectBaseLayoutFragment2(instance);
            SavedCouponListFragment_MembersInjector.injectAdClickNavUtils(instance, createAdClickNavUtils());
            SavedCouponListFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            SavedCouponListFragment_MembersInjector.injectCouponDbManager(instance, (CouponDbManager) appComponent.couponDbManagerProvider.get());
            SavedCouponListFragment_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            return instance;
        }

        @Override
        public void injectShareExportData(ShareExportData data) {
            injectShareExportData2(data);
        }

        public final ShareExportData injectShareExportData2(ShareExportData instance) {
            ShareExportData_MembersInjector.injectAppDataManager(instance, appComponent.pregnancyAppDataManagerProvider.get());
            ShareExportData_MembersInjector.injectContractionDao(instance, contractionDao());
            ShareExportData_MembersInjector.injectBabyNamesDao(instance, appComponent.createUserBabyNamesDao());
            ShareExportData_MembersInjector.injectHospitalBagRepository(instance, appComponent.hospitalBagRepository());
            ShareExportData_MembersInjector.injectAppointmentRepository(instance, appComponent.createAppointmentRepository());
            ShareExportData_MembersInjector.injectKickRepository(instance, appComponent.kickRepository());
            ShareExportData_MembersInjector.injectBirthPlanRepository(instance, appComponent.createBirthPlanRepository());
            ShareExportData_MembersInjector.injectShoppingRepository(instance, ShoppingRepository_Factory.newInstance(appComponent.preferencesManagerProvider.get(), DatabaseModule_ProvidesSuggestedShoppingDaoFactory.proxyProvidesSuggestedShoppingDao(appComponent.databaseModule), appComponent.userShoppingDao(), appComponent.myShoppingDao()));
            ShareExportData_MembersInjector.injectUserTodoRepository(instance, userTodoRepository());
            ShareExportData_MembersInjector.injectUserWeightRepository(instance, appComponent.userWeightRepository());
            ShareExportData_MembersInjector.injectDueDateDataSource(instance, appComponent.dueDateDataSourceProvider.get());
            ShareExportData_MembersInjector.injectWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
            return instance;
        }

        public DiscoverNavHandler discoverNavHandler() {
            // All three collaborators are built per call by this subcomponent, so every handler
            // gets its own set.
            return DiscoverNavHandler_Factory.newInstance(createExpandedArticleNavigationHelper(), createPremiumScreenNavigationHelper(), createExploreScreenNavigationHelper());
        }

        public final KickCounterScreen injectKickCounterScreen2(KickCounterScreen screen) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            // The screen's own fields are set after all base-layout members. The nav utils are
            // created per injection; the screen makes its session timer itself.
            KickCounterScreen_MembersInjector.injectPregnancyAppUtils(screen, appComponentImpl.pregnancyAppUtils());
            KickCounterScreen_MembersInjector.injectFeatureAvailabilityHelper(screen, (FeatureAvailabilityHelper) appComponentImpl.featureAvailabilityHelperProvider.get());
            KickCounterScreen_MembersInjector.injectKickRepository(screen, appComponentImpl.kickRepository());
            KickCounterScreen_MembersInjector.injectToolsNavUtil(screen, createToolsSectionCommonNavUtil());
            KickCounterScreen_MembersInjector.injectKickNavUtils(screen, createKickCounterNavUtils());
            KickCounterScreen_MembersInjector.injectWeekMonthUtils(screen, appComponentImpl.pregnancyWeekMonthUtils());
            KickCounterScreen_MembersInjector.injectDataManager(screen, (PregnancyAppDataManager) appComponentImpl.pregnancyAppDataManagerProvider.get());
            return screen;
        }

        @Override
        public void injectKickCounterScreen(KickCounterScreen instance) {
            injectKickCounterScreen2(instance);
        }

        /**
         * The tab navigation helper and error dialog util come from the parent. The timeline nav
         * utils are built by this subcomponent.
         */
        public final TimelineDeeplinkNavigator injectTimelineDeeplinkNavigator2(TimelineDeeplinkNavigator navigator) {
            TimelineDeeplinkNavigator_MembersInjector.injectErrorDialogUtil(navigator, (ErrorDialogUtil) appComponentImpl.errorDialogUtilProvider.get());
            TimelineDeeplinkNavigator_MembersInjector.injectMasterConfigMatchHelper(navigator, appComponent.masterConfigMatchHelper());
            TimelineDeeplinkNavigator_MembersInjector.injectTimelineDataFetcher(navigator, createTimelineDataFetcher());
            return navigator;
        }

        @Override
        public void injectTimelineDeeplinkNavigator(TimelineDeeplinkNavigator instance) {
            injectTimelineDeeplinkNavigator2(instance);
        }

        public SingleConsentScreenNavUtil singleConsentScreenNavUtil() {
            return new SingleConsentScreenNavUtil(appComponentImpl.commonNavUtils());
        }

        // Nothing to inject.
        @Override
        public void injectGallery2dImageAdapter(Gallery2dImageAdapter adapter) {}

        // Nothing to inject.
        @Override
        public void injectMainScreenNavHelper(MainScreenNavHelper helper) {}

        /**
         * This provider holds the activity itself, not a weak handle. It should not be kept past
         * the activity's lifetime.
         */
        public DueDateCardDataProvider dueDateCardDataProvider() {
            return DueDateCardDataProvider_Factory.newInstance((AppCompatActivity) appCompatActivityProvider.get(), appComponent.preferencesManagerProvider.get(), appComponent.createAnalyticsUtil(), appComponent.pregnancyWeekMonthUtils(), appComponent.dueDateDataSourceProvider.get(), createGermanDueDateTextUtil());
        }

        @Override
        public void injectKickHistoryScreen(KickHistoryScreen screen) {
            injectKickHistoryScreen2(screen);
        }

        public final KickHistoryScreen injectKickHistoryScreen2(KickHistoryScreen screen) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            // The same data manager and repository sources are used as for the kick counter
            // screen, but no nav utils or timer are injected here.
            KickHistoryScreen_MembersInjector.injectPregnancyAppUtils(screen, appComponentImpl.pregnancyAppUtils());
            KickHistoryScreen_MembersInjector.injectKickRepository(screen, appComponentImpl.kickRepository());
            KickHistoryScreen_MembersInjector.injectDataManager(screen, (PregnancyAppDataManager) appComponentImpl.pregnancyAppDataManagerProvider.get());
            return screen;
        }

        @Override
        public void injectTimelineV2Container(TimelineV2Container container) {
            injectTimelineV2Container2(container);
        }

        public final TimelineV2Container injectTimelineV2Container2(TimelineV2Container container) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(container, appComponentImpl.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(container, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(container, appComponentImpl.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(container, appComponentImpl.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(container, appComponentImpl.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(container, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(container, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(container, appComponentImpl.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(container, appComponentImpl.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(container, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            // Reads the same provider as the base-layout field, this time cast to
            // ViewModelProvider.Factory. The supplied object must satisfy both casts, or injection
            // fails.
            TimelineV2Container_MembersInjector.injectViewModelFactory(container, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
            // Read from this subcomponent's own provider, not from the parent.
            TimelineV2Container_MembersInjector.injectTimeLineNavigationHelper(container, (TimeLineNavigationHelper) timeLineNavigationHelperProvider.get());
            TimelineV2Container_MembersInjector.injectErrorDialogUtil(container, (ErrorDialogUtil) appComponentImpl.errorDialogUtilProvider.get());
            TimelineV2Container_MembersInjector.injectPregnancyAppUtils(container, appComponentImpl.pregnancyAppUtils());
            // Each container gets a new OneSignalEventsHandler.
            TimelineV2Container_MembersInjector.injectContentFetchRemoteConfigHandler(container, appComponent.contentFetchRemoteConfigHandler());
            TimelineV2Container_MembersInjector.injectOneSignalEventsHandler(container, OneSignalEventsHandler_Factory.newInstance());
            return container;
        }

        /**
         * Takes both the parent's context and the activity. The activity reference is strong, so
         * the provider should not outlive the activity.
         */
        public SizeGuideCardDataProvider sizeGuideCardDataProvider() {
            return SizeGuideCardDataProvider_Factory.newInstance(appComponent.contextProvider.get(), appComponent.preferencesManagerProvider.get(), DatabaseModule_ProvidesSizeGuideDaoFactory.proxyProvidesSizeGuideDao(appComponent.databaseModule), (AppCompatActivity) appCompatActivityProvider.get(), appComponent.createAnalyticsUtil(), appComponent.pregnancyWeekMonthUtils(), sizeGuideNavUtils(), appComponent.commonNavUtils());
        }

        @Override
        public void injectLogoutUtils(LogoutUtils utils) {
            injectLogoutUtils2(utils);
        }

        @Override
        public void injectSuggestedShoppingScreen(SuggestedShoppingScreen screen) {
            injectSuggestedShoppingScreen2(screen);
        }

        /**
         * The content repository comes from the parent, while the provider utilities are built by
         * this subcomponent. The activity is held strongly.
         */
        public DynamicCarouselContentProvider dynamicCarouselContentProvider() {
            return DynamicCarouselContentProvider_Factory.newInstance((RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get(), appComponent.createAdContentAnalyticsUtil(), appComponent.pregnancyWeekMonthUtils(), createDynamicContentProviderUtils(), (AppCompatActivity) appCompatActivityProvider.get(), (ErrorDialogUtil) appComponent.errorDialogUtilProvider.get());
        }

        /**
         * Returns a new wrapper on every call. Callers comparing instances will never see the same
         * object twice.
         */
        public SizeGuideNavUtils sizeGuideNavUtils() {
            return new SizeGuideNavUtils(appComponentImpl.commonNavUtils());
        }

		@Override
		public void injectSurveyManager(SurveyManager manager) {
			injectSurveyManager2(manager);
		}

		@Override
		public void injectPersonalisedConsentFragment(PersonalisedConsentFragment fragment) {
			injectPersonalisedConsentFragment2(fragment);
		}

		/**
		 * Every call builds a fresh ExpandedArticleNavigationHelper through
		 * createExpandedArticleNavigationHelper(), which also creates a new
		 * PaywallNavigationHelper. Each DynamicContentProviderUtils gets its own chain.
		 */
		public DynamicContentProviderUtils createDynamicContentProviderUtils() {
			return new DynamicContentProviderUtils((WeakReference) this.activityRefProvider.get(), this.appComponent.commonNavUtils(),
					this.appComponent.mediaCardDataSource(), this.appComponent.createAdContentAnalyticsUtil(),
					(IapAndSubscriptionUtils) this.appComponent.iapAndSubscriptionUtilsProvider.get(), this.appComponent.createAnalyticsUtil(),
					createExpandedArticleNavigationHelper());
		}

		/**
		 * Fields inherited from BaseLayoutFragment are set first, with the same ten calls in the
		 * same order in every fragment injector here. The KickTodayScreen fields follow. The
		 * screen is changed in place, and that same instance is returned.
		 */
		public final KickTodayScreen injectKickTodayScreen2(KickTodayScreen screen) {
			BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, this.appComponent.pregnancyAppUtils());
			BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) this.appComponent.iapAndSubscriptionUtilsProvider.get());
			BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, this.appComponent.createAdContentAnalyticsUtil());
			BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, this.appComponent.createUserProfileAccountRepository());
			// A new SizeGuideUtils is constructed on each injection, so no two screens ever share
			// one.
			BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
			BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
			BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, this.appComponent.commonNavUtils());
			BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, this.appComponent.createAnalyticsUtil());
			BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) this.appComponent.viewModelFactoryProvider.get());
			KickTodayScreen_MembersInjector.injectKickRepository(screen, this.appComponent.kickRepository());
			// pregnancyAppUtils() is called again for the subclass field after the base-class
			// injection already set one. The two fields hold the same object only if
			// pregnancyAppUtils() hands out a shared instance.
			KickTodayScreen_MembersInjector.injectPregnancyAppUtils(screen, this.appComponent.pregnancyAppUtils());
			BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponent.weekSettingsHandler());
			return screen;
		}

		/**
		 * BaseLayoutFragment fields are set first, then the ToolScreen fields.
		 * createToolsScreenItems() and createProfileBadgeAdsHelper() run on each injection, so
		 * each screen gets its own objects.
		 */
		public final ToolScreen injectToolScreen2(ToolScreen screen) {
			BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, this.appComponent.pregnancyAppUtils());
			BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) this.appComponent.iapAndSubscriptionUtilsProvider.get());
			BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, this.appComponent.createAdContentAnalyticsUtil());
			BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, this.appComponent.createUserProfileAccountRepository());
			BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
			BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
			BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, this.appComponent.commonNavUtils());
			BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, this.appComponent.createAnalyticsUtil());
			BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) this.appComponent.viewModelFactoryProvider.get());
			ToolScreen_MembersInjector.injectPopupManager(screen, (PopupManager) this.appComponent.popupManagerProvider.get());
			ToolScreen_MembersInjector.injectPregnancyAppDataManager(screen, (PregnancyAppDataManager) this.appComponent.pregnancyAppDataManagerProvider.get());
			ToolScreen_MembersInjector.injectPreferencesManager(screen, (PreferencesManager) this.appComponent.preferencesManagerProvider.get());
			ToolScreen_MembersInjector.injectUserProfileImageRepository(screen, this.appComponent.userProfileImageRepository());
			ToolScreen_MembersInjector.injectToolsScreenItems(screen, createToolsScreenItems());
			ToolScreen_MembersInjector.injectProfileNavUtils(screen, this.appComponent.createProfileNavUtils());
			ToolScreen_MembersInjector.injectPregnancyWeekMonthUtils(screen, this.appComponent.pregnancyWeekMonthUtils());
			ToolScreen_MembersInjector.injectProfileBadgeAdsHelper(screen, createProfileBadgeAdsHelper());
			ToolScreen_MembersInjector.injectBottomNavigationStateChangeObservable(screen, (BottomNavigationStateChangeObservable) this.appComponent.bottomNavigationStateChangeObservableProvider.get());
			ToolScreen_MembersInjector.injectSubscriptionManager(screen, (SubscriptionManager) this.appComponent.subscriptionManagerProvider.get());
			return screen;
		}

		@Override
		public void injectToolScreen(ToolScreen instance) {
			injectToolScreen2(instance);
		}

		/**
		 * Each call builds a new TimelineNavUtils, which in turn builds a new TimelineDataFetcher.
		 * One provider therefore creates a whole navigation chain.
		 */
		public TimelineCardDataProvider createTimelineCardDataProvider() {
			return new TimelineCardDataProvider((AppCompatActivity) this.activityProvider.get(), this.appComponent.createAnalyticsUtil(),
					createTimelineNavUtils());
		}

		@Override
		public void injectDataCenterStatusFragment(DataCenterStatusFragment fragment) {
			injectDataCenterStatusFragment2(fragment);
		}

		@Override
		public void injectKickTodayScreen(KickTodayScreen screen) {
			injectKickTodayScreen2(screen);
		}

		/**
		 * Not cached. WeekByWeekContainer and DynamicContentProviderUtils each receive a separate
		 * instance from separate calls.
		 */
		public ExpandedArticleNavigationHelper createExpandedArticleNavigationHelper() {
		    return ExpandedArticleNavigationHelper_Factory.newInstance((WeakReference<FragmentActivity>) activityRefProvider.get(), appComponent.commonNavUtils(), createPaywallNavigationHelper(), (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get(), (ErrorDialogUtil) appComponent.errorDialogUtilProvider.get());
		}

        @Override
        public void injectLandingScreenPhoneActivity(LandingScreenPhoneActivity activity) {
            injectLandingScreenPhoneActivity2(activity);
        }

		/**
		 * Fields declared by PregnancyActivity are set first, then those of
		 * LandingScreenPhoneActivity. Values read through this.xProvider come from this
		 * subcomponent's own providers. Values read through this.appComponent come from the
		 * parent.
		 */
		public final LandingScreenPhoneActivity injectLandingScreenPhoneActivity2(LandingScreenPhoneActivity activity) {
			PregnancyActivity_MembersInjector.injectPaywallCoordinator(activity, (PaywallCoordinator) this.paywallCoordinatorProvider.get());
			// logoutUtilsProvider and paywallCoordinatorProvider belong to this subcomponent, not
			// to appComponent. The cast types must match what those providers yield.
			PregnancyActivity_MembersInjector.injectLogoutUtils(activity, (LogoutUtils) this.logoutUtilsProvider.get());
			PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(activity, (PregnancyAppDataManager) this.appComponent.pregnancyAppDataManagerProvider.get());
			PregnancyActivity_MembersInjector.injectAnalyticsUtil(activity, this.appComponent.createAnalyticsUtil());
			PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(activity, this.appComponent.createUserProfileAccountRepository());
			PregnancyActivity_MembersInjector.injectDueDateDataSource(activity, (DueDateDataSource) this.appComponent.dueDateDataSourceProvider.get());
			PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(activity, (FirebaseMessagingTokenHandler) this.appComponent.firebaseMessagingTokenHandlerProvider.get());
			PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(activity, this.appComponent.userProfileUnitsRepository());
			PregnancyActivity_MembersInjector.injectUserProfileImageRepository(activity, this.appComponent.userProfileImageRepository());
			PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(activity, (DisableDeepLinkNavigation) this.appComponent.disableDeepLinkNavigationProvider.get());
			PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(activity, (JourneyManagementInitializer) this.journeyManagementInitializerProvider.get());
			PregnancyActivity_MembersInjector.injectDpAdsDataProvider(activity, (DpAdsDataProvider) this.dpAdsDataProviderProvider.get());
			// createLaunchHelper, createForceUpdateHelper, createForceUpgradeNavUtils,
			// createDeeplinkErrorHandler and the other create calls in this method run once per
			// injection. Nothing in this class caches their results.
			PregnancyActivity_MembersInjector.injectForceUpdateHelper(activity, createForceUpdateHelper());
			PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(activity, createForceUpgradeNavUtils());
			PregnancyActivity_MembersInjector.injectProfileNavUtils(activity, this.appComponent.createProfileNavUtils());
			PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(activity, deeplinkErrorHandler());
			PregnancyActivity_MembersInjector.injectCommonNavUtils(activity, this.appComponent.commonNavUtils());
			PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(activity, createOnBoardingStatusUtils());
			PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(activity, this.appComponent.onBoardingAnalyticsCategoryProvider());
			PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(activity, this.appComponent.pregnancyWeekMonthUtils());
			PregnancyActivity_MembersInjector.injectSubscriptionManager(activity, (SubscriptionManager) this.appComponent.subscriptionManagerProvider.get());
			PregnancyActivity_MembersInjector.injectParseHelper(activity, (ParseHelper) this.parseHelperProvider.get());
			// SingleConsentUtil is constructed directly, so each injected activity gets its own
			// instance, never one handed out by a provider.
			PregnancyActivity_MembersInjector.injectSingleConsentUtil(activity, new SingleConsentUtil());
			PregnancyActivity_MembersInjector.injectCachedContentWrapper(activity, (CachedContentWrapper) this.appComponent.cachedContentWrapperProvider.get());
			PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(activity, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
			PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(activity, this.appComponent.masterConfigMatchHelper());
			PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(activity, (TodayFeedArticleFetcher) this.appComponent.todayFeedArticleFetcherProvider.get());
			PregnancyActivity_MembersInjector.injectWeekSettingsHandler(activity, appComponent.weekSettingsHandler());
			PregnancyActivity_MembersInjector.injectLinkNavigationController(activity, createLinkNavigationController());
			PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(activity, appComponent.mgmtDatabaseManager());
			PregnancyActivity_MembersInjector.injectProfileImagePopulator(activity, appComponent.profileImagePopulator());
			LandingScreenPhoneActivity_MembersInjector.injectCommunityDao(activity, CommunityDao_Factory.newInstance(appComponent.pregnancyAppDBManagerProvider));
			LandingScreenPhoneActivity_MembersInjector.injectOneSignalLoginHelper(activity, (OneSignalLoginHelper) this.appComponent.oneSignalLoginHelperProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectOneSignalOnboardingTrigger(activity, createOneSignalOnboardingTrigger());
			LandingScreenPhoneActivity_MembersInjector.injectContractionDao(activity, contractionDao());
			LandingScreenPhoneActivity_MembersInjector.injectKickRepository(activity, this.appComponent.kickRepository());
			LandingScreenPhoneActivity_MembersInjector.injectCouponDbManager(activity, (CouponDbManager) this.appComponent.couponDbManagerProvider.get());
			// OneSignalEventsHandler, and below it GeoLocationFetchHelper and
			// NavControllerProvider, are built with new on every injection. Each activity instance
			// therefore gets fresh, unshared objects.
			LandingScreenPhoneActivity_MembersInjector.injectOneSignalEventsHandler(activity, new OneSignalEventsHandler());
			LandingScreenPhoneActivity_MembersInjector.injectFetus3dHelper(activity, createFetus3dHelper());
			LandingScreenPhoneActivity_MembersInjector.injectPregnancyAppUtils(activity, this.appComponent.pregnancyAppUtils());
			LandingScreenPhoneActivity_MembersInjector.injectNavControllerProvider(activity, new NavControllerProvider());
			LandingScreenPhoneActivity_MembersInjector.injectEmailVerificationNavUtil(activity, this.appComponent.emailVerificationNavUtil());
			LandingScreenPhoneActivity_MembersInjector.injectDestinationChangedListenerImpl(activity, (DestinationChangedListenerImpl) this.destinationChangedListenerProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectDynamicCarouselContentProvider(activity, dynamicCarouselContentProvider());
			LandingScreenPhoneActivity_MembersInjector.injectArticleV2DataProvider(activity, (ArticleV2DataProvider) this.articleV2DataProviderProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectNotificationPermissionHandler(activity, createNotificationPermissionHandler());
			LandingScreenPhoneActivity_MembersInjector.injectGamAdsRepository(activity, (GamAdsRepository) this.appComponent.gamAdsRepositoryProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectNetworkChangeCallBackHandler(activity, NetworkChangeCallBackHandler_Factory.newInstance(appComponent.contextProvider.get(), SingleConsentUtil_Factory.newInstance(), GeoLocationFetchHelper_Factory.newInstance(), appComponent.createUserProfileAccountRepository(), appComponent.oneSignalLoginHelperProvider.get()));
			LandingScreenPhoneActivity_MembersInjector.injectGeoLocationFetchHelper(activity, new GeoLocationFetchHelper());
			LandingScreenPhoneActivity_MembersInjector.injectActivityLifeCycleEventHandler(activity, createActivityLifeCycleEventHandler());
			LandingScreenPhoneActivity_MembersInjector.injectLandingScreenRemoteConfigHelper(activity, createLandingScreenRemoteConfigHelper());
			LandingScreenPhoneActivity_MembersInjector.injectDbUploadDownloadMonitor(activity, (DBUploadDownloadMonitor) this.dbUploadDownloadMonitorProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectActionBarController(activity, (ActionBarController) this.actionBarControllerProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectPreferencesManager(activity, (PreferencesManager) this.appComponent.preferencesManagerProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectErrorDialogUtil(activity, (ErrorDialogUtil) this.appComponent.errorDialogUtilProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) this.appComponent.viewModelFactoryProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectOneSignalNotificationHandler(activity, createOneSignalNotificationHandler());
			LandingScreenPhoneActivity_MembersInjector.injectCommunityWebViewController(activity, communityWebViewController());
			LandingScreenPhoneActivity_MembersInjector.injectDeeplinkNavigationHandler(activity, deeplinkNavigationHandler());
			LandingScreenPhoneActivity_MembersInjector.injectCrmAudienceCoordinator(activity, appComponent.createCRMAudienceCoordinator());
			LandingScreenPhoneActivity_MembersInjector.injectBottomNavigationViewController(activity, (BottomNavigationViewController) bottomNavigationViewController.get());
			LandingScreenPhoneActivity_MembersInjector.injectUserMyWeightRepository(activity, appComponent.createUserMyWeightRepository());
			LandingScreenPhoneActivity_MembersInjector.injectPersonalisedAdsRepository(activity, appComponent.personalisedAdsRepository());
			LandingScreenPhoneActivity_MembersInjector.injectBottomNavigationStateObservable(activity, appComponent.bottomNavigationStateChangeObservableProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectBottomNavigationRelationshipObserver(activity, (BottomNavigationRelationshipChangeObserver) bottomNavigationRelationshipChangeObserverProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectParseDataSource(activity, appComponent.parseDataSource());
			LandingScreenPhoneActivity_MembersInjector.injectParseUserDataUpdateHandler(activity, appComponent.parseUserDataUpdateHandler());
			return activity;
		}

		/**
		 * Takes the weak activity reference, so it never keeps the activity alive. The repository
		 * and master-config helper are requested anew on each call.
		 */
		public TimelineDataFetcher createTimelineDataFetcher() {
		    return TimelineDataFetcher_Factory.newInstance((RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get(), (ErrorDialogUtil) appComponent.errorDialogUtilProvider.get(), (WeakReference<FragmentActivity>) activityRefProvider.get(), appComponent.preferencesManagerProvider.get(), appComponent.masterConfigMatchHelper());
		}

		@Override
		public void injectShoppingCategoryScreen(ShoppingCategoryScreen screen) {
			injectShoppingCategoryScreen2(screen);
		}

		@Override
		public void injectSuggestedHospitalBagList(SuggestedHospitalBagList list) {
			injectSuggestedHospitalBagList2(list);
		}

		/**
		 * Receives the weak activity reference plus two appComponent helpers. A new instance is
		 * made per call, so WeekByWeekContainer gets its own.
		 */
		public ExploreScreenNavigationHelper createExploreScreenNavigationHelper() {
			return new ExploreScreenNavigationHelper((WeakReference) this.activityRefProvider.get(), this.appComponent.commonNavUtils(),
					this.appComponent.createProfileNavUtils());
		}

		/**
		 * Sets only the deeplink error handler, the week setting handler and the force-upgrade nav
		 * utils. A new DeeplinkErrorHandler and a new ForceUpgradeNavUtils are created on every
		 * call.
		 */
		public final LinkNavigationController injectLinkNavigationController(LinkNavigationController controller) {
			LinkNavigationController_MembersInjector.injectDeeplinkErrorHandler(controller, deeplinkErrorHandler());
			LinkNavigationController_MembersInjector.injectForceUpgradeNavUtils(controller, createForceUpgradeNavUtils());
			LinkNavigationController_MembersInjector.injectWeekSettingsHandler(controller, appComponent.weekSettingsHandler());
			return controller;
		}

		/**
		 * Each call also builds a new TimelineDataFetcher through createTimelineDataFetcher().
		 * createRemoteContentFetchRepository() and createMasterConfigMatchHelper() are called
		 * separately for this object and for the fetcher, so the two share those only if the calls
		 * return a shared instance.
		 */
		public TimelineNavUtils createTimelineNavUtils() {
		    return TimelineNavUtils_Factory.newInstance(appComponent.commonNavUtils(), (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get(), (ErrorDialogUtil) appComponent.errorDialogUtilProvider.get(), (WeakReference<FragmentActivity>) activityRefProvider.get(), createTimelineDataFetcher(), appComponent.masterConfigMatchHelper());
		}

		@Override
		public void injectMyWeightScreen(MyWeightScreen screen) {
			injectMyWeightScreen2(screen);
		}

		@Override
		public void injectProductPurchasePopupContainer(ProductPurchasePopupContainer container) {
			injectProductPurchasePopupContainer2(container);
		}

		/**
		 * Context comes from appComponent.contextProvider, not from activityProvider. The helper
		 * is built fresh on every call, including once per LandingScreenPhoneActivity injection.
		 */
		public Fetus3dHelper createFetus3dHelper() {
		    return Fetus3dHelper_Factory.newInstance(appComponent.contextProvider.get(), appComponent.pregnancyWeekMonthUtils(), appComponent.pregnancyAppUtils(), (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
		}

		/**
		 * dbUploadDownloadMonitorProvider is the same subcomponent provider used for
		 * LandingScreenPhoneActivity. LogoutUtils and the activity see one monitor only if that
		 * provider returns a cached value.
		 */
		public final LogoutUtils injectLogoutUtils2(LogoutUtils utils) {
			LogoutUtils_MembersInjector.injectCrmLogoutManager(utils, CRMAuthModule_ProvidesLogoutManagerFactory.provideLogoutManager(appComponent.crmAuthModule, (CRMAuthRepositoryInterface) appComponent.crmAuthRepositoryProvider.get(), appComponent.createCRMAudienceCoordinator(), appComponent.crmRetryQueueManager()));
			LogoutUtils_MembersInjector.injectAnalyticsUtil(utils, this.appComponent.createAnalyticsUtil());
			LogoutUtils_MembersInjector.injectAppDataManager(utils, appComponent.pregnancyAppDataManagerProvider.get());
			LogoutUtils_MembersInjector.injectUserProfileRepository(utils, appComponent.createUserProfileAccountRepository());
			LogoutUtils_MembersInjector.injectDbUploadMonitor(utils, (DBUploadDownloadMonitor) dbUploadDownloadMonitor.get());
			LogoutUtils_MembersInjector.injectFirebaseTokenHandler(utils, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
			return utils;
		}

        @Override
        public void injectWeeklyImagesContainerScreen(WeeklyImagesContainerScreen screen) {
            injectWeeklyImagesContainerScreen2(screen);
        }

		/**
		 * Only one subclass field is added after the ten BaseLayoutFragment fields.
		 */
		public final WeeklyImagesContainerScreen injectWeeklyImagesContainerScreen2(WeeklyImagesContainerScreen screen) {
			BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, this.appComponent.pregnancyAppUtils());
			BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) this.appComponent.iapAndSubscriptionUtilsProvider.get());
			BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, this.appComponent.createAdContentAnalyticsUtil());
			BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, this.appComponent.createUserProfileAccountRepository());
			BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
			BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
			BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, this.appComponent.commonNavUtils());
			BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, this.appComponent.createAnalyticsUtil());
			BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) this.appComponent.viewModelFactoryProvider.get());
			BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponent.weekSettingsHandler());
			WeeklyImagesContainerScreen_MembersInjector.injectWeekMonthUtils(screen, this.appComponent.pregnancyWeekMonthUtils());
			return screen;
		}

		/**
		 * Context comes from appComponent.contextProvider. myBellyImagesDao() and
		 * createTodoInteractor() run on every call.
		 */
		public ToDoDataProvider createToDoDataProvider() {
		    return ToDoDataProvider_Factory.newInstance(appComponent.contextProvider.get(), userTodoRepository(), createTodoInteractor(), appComponent.providerUtilsProvider.get());
		}

		@Override
		public void injectExportAppointmentDataFactory(ExportAppointmentData.ExportAppointmentDataFactory factory) {
			injectExportAppointmentDataFactory2(factory);
		}

		@Override
		public void injectMyBellyImageContainer(MyBellyImageContainer container) {
			injectMyBellyImageContainer2(container);
		}

		/**
		 * A new VersionCheckUtils is built per helper. The helper gets the activity as a strong
		 * reference and the ParseHelper from this subcomponent's provider.
		 */
		public ForceUpdateHelper createForceUpdateHelper() {
			return new ForceUpdateHelper((AppCompatActivity) this.activityProvider.get(), (ParseHelper) this.parseHelperProvider.get(),
					new VersionCheckUtils());
		}

		/**
		 * BaseLayoutFragment fields are set first. The MyBellyImageHelper is built fresh for each
		 * container.
		 */
		public final MyBellyImageContainer injectMyBellyImageContainer2(MyBellyImageContainer container) {
			BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(container, this.appComponent.pregnancyAppUtils());
			BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(container, (IapAndSubscriptionUtils) this.appComponent.iapAndSubscriptionUtilsProvider.get());
			BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(container, this.appComponent.createAdContentAnalyticsUtil());
			BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(container, this.appComponent.createUserProfileAccountRepository());
			BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(container, new SizeGuideUtils());
			BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(container, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
			BaseLayoutFragment_MembersInjector.injectCommonNavUtils(container, this.appComponent.commonNavUtils());
			BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(container, this.appComponent.createAnalyticsUtil());
			BaseLayoutFragment_MembersInjector.injectViewModelFactory(container, (ViewModelFactory) this.appComponent.viewModelFactoryProvider.get());
			BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(container, appComponent.weekSettingsHandler());
			com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer_MembersInjector.injectImagesDao(container, myBellyImagesDao());
			com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer_MembersInjector.injectWeekMonthUtils(container, appComponent.pregnancyWeekMonthUtils());
			return container;
		}

        /**
         * Fills the BaseLayoutFragment members first, then the WeeklyOverviewScreenContainer ones,
         * and returns the same instance it was given. SizeGuideUtils and ShippingUtils are newly
         * built for each call, so two containers never share them.
         */
        public final WeeklyOverviewScreenContainer injectWeeklyOverviewScreenContainer2(WeeklyOverviewScreenContainer container) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(container, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(container, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(container, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(container, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(container, appComponent.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(container, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(container, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(container, appComponent.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(container, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(container, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            // The base class and this subclass each get a value from the same
            // viewModelFactoryProvider. The base field is typed ViewModelFactory and this one
            // ViewModelProvider.Factory, so the provider's result has to satisfy both casts.
            WeeklyOverviewScreenContainer_MembersInjector.injectViewModelFactory(container, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
            WeeklyOverviewScreenContainer_MembersInjector.injectPregnancyWeekMonthUtils(container, appComponent.pregnancyWeekMonthUtils());
            WeeklyOverviewScreenContainer_MembersInjector.injectShippingUtils(container, new ShippingUtils());
            // Uses createLinkNavigationController, which builds a new instance on every call. It
            // is not the instance held by dataCenterStatusProvider.
            WeeklyOverviewScreenContainer_MembersInjector.injectLinkNavigationController(container, createLinkNavigationController());
            WeeklyOverviewScreenContainer_MembersInjector.injectSizeGuideNavUtils(container, sizeGuideNavUtils());
            WeeklyOverviewScreenContainer_MembersInjector.injectErrorDialogUtil(container, (ErrorDialogUtil) appComponent.errorDialogUtilProvider.get());
            WeeklyOverviewScreenContainer_MembersInjector.injectAdsClickHandler(container, createAdsClickHandler());
            WeeklyOverviewScreenContainer_MembersInjector.injectThreeDModelsNavUtil(container, (ThreeDModelsNavUtil) appComponent.threeDModelsNavUtilProvider.get());
            WeeklyOverviewScreenContainer_MembersInjector.injectContextualTargetingHelper(container, contextualTargetingHelper());
            return container;
        }

        public TodoInteractor createTodoInteractor() {
            return new TodoInteractor((AppCompatActivity) appCompatActivityProvider.get(), appComponent.createAnalyticsUtil(), createTodoNavUtils());
        }

        public ForceUpgradeNavUtils createForceUpgradeNavUtils() {
            // Receives the activity as a WeakReference from the cached activityRefProvider. Its
            // get() can return null once the activity has been collected.
            return new ForceUpgradeNavUtils(appComponent.commonNavUtils(), createForceUpdateHelper(), (WeakReference) activityRefProvider.get());
        }

        /**
         * Only the belly-image helper is injected. A new helper is built for each factory passed
         * in.
         */
        public final MyBellyImageExportData.MyBellyImagesExportDataFactory injectMyBellyImagesExportDataFactory2(MyBellyImageExportData.MyBellyImagesExportDataFactory factory) {
            MyBellyImageExportData_MyBellyImagesExportDataFactory_MembersInjector.injectMyBellyImagesDao(factory, myBellyImagesDao());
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
            return new TodoNavUtils(appComponent.commonNavUtils());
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
            return new GermanDueDateTextUtil((AppCompatActivity) appCompatActivityProvider.get(), appComponent.pregnancyWeekMonthUtils());
        }

        /**
         * Same base-member sequence as the other screens, plus the birth-plan repository. It is
         * injected last so it lands after the base fields.
         */
        public final MyBirthPlanScreen injectMyBirthPlanScreen2(MyBirthPlanScreen screen) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponent.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponent.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            MyBirthPlanScreen_MembersInjector.injectBpRepository(screen, appComponent.createBirthPlanRepository());
            return screen;
        }

        public KickCounterNavUtils createKickCounterNavUtils() {
            return new KickCounterNavUtils(appComponent.commonNavUtils());
        }

        public ToolsNavigationHelper createToolsNavigationHelper() {
            // Every call builds all of these nav utils and a new OneSignalEventsHandler. Callers
            // that hold on to the result should reuse it rather than call this repeatedly. Only
            // the activity reference and IapAndSubscriptionUtils come from shared providers.
            return ToolsNavigationHelper_Factory.newInstance((WeakReference<FragmentActivity>) activityRefProvider.get(), createBabyNamesNavUtil(), createTimelineNavUtils(), (ThreeDModelsNavUtil) appComponent.threeDModelsNavUtilProvider.get(), myBellyNavUtil(), shoppingScreenNavUtils(), createAppointmentNavUtil(), sizeGuideNavUtils(), createToolsSectionCommonNavUtil(), createTodoNavUtils(), createHospitalBagNavUtils(), contractionsNavUtils(), createKickCounterNavUtils(), new BirthPlanNavUtils(appComponent.commonNavUtils()), appComponent.weightNavUtil(), weeklyImagesNavUtils(), appComponent.iapAndSubscriptionUtilsProvider.get(), OneSignalEventsHandler_Factory.newInstance());
        }

        @Override
        public void injectBabyNameBaseScreen(BabyNameBaseScreen screen) {
            injectBabyNameBaseScreen2(screen);
        }

        @Override
        public void injectQuestionsBaseScreen(QuestionsBaseScreen screen) {
            injectQuestionsBaseScreen2(screen);
        }

        public final QuestionsBaseScreen injectQuestionsBaseScreen2(QuestionsBaseScreen instance) {
            appComponentImpl.injectBaseLayoutFragment2(instance);
            com.hp.pregnancy.lite.me.appointment.questions.QuestionsBaseScreen_MembersInjector.injectPagerFactory(instance, new SliderPagerFactory());
            return instance;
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
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponent.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponent.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            MyItemsBirthPlanListScreen_MembersInjector.injectBirthPlanNavUtils(screen, new BirthPlanNavUtils(appComponent.commonNavUtils()));
            MyItemsBirthPlanListScreen_MembersInjector.injectToolsSectionCommonNavUtil(screen, createToolsSectionCommonNavUtil());
            MyItemsBirthPlanListScreen_MembersInjector.injectBpRepository(screen, appComponent.createBirthPlanRepository());
            return screen;
        }

        public LandingScreenRemoteConfigHelper createLandingScreenRemoteConfigHelper() {
            // dbUploadDownloadMonitor and bottomNavigationViewController are DoubleCheck-wrapped,
            // so every helper built here shares one monitor and one controller with the rest of
            // this subcomponent. Both fields must already be set by initialize.
            return LandingScreenRemoteConfigHelper_Factory.newInstance((DBUploadDownloadMonitor) dbUploadDownloadMonitor.get(), appComponent.bottomNavigationStateChangeObservableProvider.get(), (BottomNavigationViewController) bottomNavigationViewController.get(), appComponent.weekSettingsHandler());
        }

        public ToolsScreenItems createToolsScreenItems() {
            // Calls createToolsNavigationHelper, so each ToolsScreenItems carries its own new
            // navigation graph. ToolsCleanupController and BabyWishListRemoteConfigHelper are also
            // new each time.
            return new ToolsScreenItems(createToolsNavigationHelper(), (Context) appComponent.contextProvider.get(), appComponent.pregnancyWeekMonthUtils(), new ToolsCleanupController(),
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
            return new HospitalBagNavUtils(appComponent.commonNavUtils());
        }

        /**
         * Base members first, then the hospital-bag ones. The nav utils are built fresh for each
         * list.
         */
        public final MyItemsHospitalBagList injectMyItemsHospitalBagList2(MyItemsHospitalBagList list) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(list, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(list, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(list, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(list, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(list, appComponent.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(list, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(list, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(list, appComponent.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(list, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(list, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            MyItemsHospitalBagList_MembersInjector.injectFeatureAvailabilityHelper(list, (FeatureAvailabilityHelper) appComponent.featureAvailabilityHelperProvider.get());
            MyItemsHospitalBagList_MembersInjector.injectHospitalBagNavUtils(list, createHospitalBagNavUtils());
            MyItemsHospitalBagList_MembersInjector.injectRepository(list, appComponent.hospitalBagRepository());
            MyItemsHospitalBagList_MembersInjector.injectToolsNavUtil(list, createToolsSectionCommonNavUtil());
            return list;
        }

        public LinkNavigationController createLinkNavigationController() {
            // Built from only the two navigators and then member-injected. dataCenterStatusProvider
            // calls this method and is unscoped, so every get() returns a separate object.
            LinkNavigationController instance = LinkNavigationController_Factory.newInstance((DeepLinkNavigator) appComponent.deepLinkNavigatorProvider.get(), (LocalNotificationScreenNavigator) appComponent.localNotificationScreenNavigator.get());
            LinkNavigationController_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
            LinkNavigationController_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
            LinkNavigationController_MembersInjector.injectWeekSettingsHandler(instance, appComponent.weekSettingsHandler());
            return instance;
        }

        public ToolsSectionCommonNavUtil createToolsSectionCommonNavUtil() {
            // Takes the same four dependencies, in the same order, as the
            // ToolsSectionCommonNavUtil_Factory set up in initialize. Keep the two in step when
            // the constructor changes.
            return new ToolsSectionCommonNavUtil(appComponent.commonNavUtils(), appComponent.paywallDataFetcher(), (GenericPaywallHandler) appComponent.genericPaywallHandlerProvider.get(),
                    (FeatureAvailabilityHelper) appComponent.featureAvailabilityHelperProvider.get());
        }

        @Override
        public void injectSelectBabyFragment(SelectBabyFragment fragment) {
            injectSelectBabyFragment2(fragment);
        }

        public final SelectBabyFragment injectSelectBabyFragment2(SelectBabyFragment instance) {
            appComponentImpl.injectBaseLayoutFragment2(instance);
            SelectBabyFragment_MembersInjector.injectThreeDModelsNavUtil(instance, (ThreeDModelsNavUtil) appComponent.threeDModelsNavUtilProvider.get());
            SelectBabyFragment_MembersInjector.injectRemoteContentFetchRepository(instance, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
            SelectBabyFragment_MembersInjector.injectErrorDialogUtil(instance, (ErrorDialogUtil) appComponent.errorDialogUtilProvider.get());
            return instance;
        }

        @Override
        public void injectMyItemsBirthPlanListScreen(MyItemsBirthPlanListScreen screen) {
            injectMyItemsBirthPlanListScreen2(screen);
        }

        public Image2D3DDataProvider createImage2D3DDataProvider() {
            // Builds a new WeeklyImagesNavUtils for each provider. The activity and data manager
            // come from shared providers.
            return new Image2D3DDataProvider((Context) appComponent.contextProvider.get(), (PreferencesManager) appComponent.preferencesManagerProvider.get(),
                    (PregnancyAppDataManager) appComponent.pregnancyAppDataManagerProvider.get(), (AppCompatActivity) appCompatActivityProvider.get(), appComponent.createAnalyticsUtil(), weeklyImagesNavUtils(), appComponent.pregnancyWeekMonthUtils(), appComponent.weekSettingsHandler());
        }

        public final MyItemsShoppingScreen injectMyItemsShoppingScreen2(MyItemsShoppingScreen screen) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponent.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponent.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            // The shopping repository is injected after the base members and comes from the
            // app-level graph.
            MyItemsShoppingScreen_MembersInjector.injectRepository(screen, ShoppingRepository_Factory.newInstance(appComponent.preferencesManagerProvider.get(), DatabaseModule_ProvidesSuggestedShoppingDaoFactory.proxyProvidesSuggestedShoppingDao(appComponent.databaseModule), appComponent.userShoppingDao(), appComponent.myShoppingDao()));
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

        public final ErrorFragment injectErrorFragment2(ErrorFragment instance) {
            appComponentImpl.injectBaseLayoutFragment2(instance);
            ErrorFragment_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
            ErrorFragment_MembersInjector.injectCommonNavUtils(instance, appComponent.commonNavUtils());
            return instance;
        }

        @Override
        public void injectNotificationPermissionDeeplinkNavigator(NotificationPermissionDeeplinkNavigator navigator) {
            injectNotificationPermissionDeeplinkNavigator2(navigator);
        }

        public final NotificationPermissionDeeplinkNavigator injectNotificationPermissionDeeplinkNavigator2(NotificationPermissionDeeplinkNavigator instance) {
            NotificationPermissionDeeplinkNavigator_MembersInjector.injectPermissionHandler(instance, createNotificationPermissionHandler());
            return instance;
        }

        public final MyQuestionsScreen injectMyQuestionsScreen2(MyQuestionsScreen screen) {
            // Injects the ten BaseLayoutFragment members first, then the screen's own members. The
            // same ten base lines repeat in injectMyToDoScreen2, injectAddMyWeightScreenFragment2
            // and injectMyWeightScreen2, so a change to the base injections needs the same change
            // in all four. Each screen gets its own new SizeGuideUtils.
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponent.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            MyQuestionsScreen_MembersInjector.injectQuestionsRepository(screen, questionsRepository());
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponent.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            return screen;
        }

        public MyBellyImageInteractorFactory myBellyImageInteractorFactory() {
            // appCompatActivityProvider must be assigned before this call, because get() on a null
            // field throws NullPointerException. Each call builds a new interactor factory and a
            // new MyBellyNavUtil.
            return new MyBellyImageInteractorFactory((AppCompatActivity) appCompatActivityProvider.get(), appComponent.createAnalyticsUtil(), myBellyNavUtil());
        }

        public UserQuestionsDao userQuestionsDao() {
            // A new DAO on every call, all over the app component's one database field. Callers
            // never share a DAO instance, so do not compare DAOs by identity.
            return UserQuestionsDao_Factory.newInstance(appComponent.pregnancyAppDBManagerProvider);
        }

        @Override
        public void injectCoRegExpandedViewInteractor(CoRegExpandedViewInteractor interactor) {
            injectCoRegExpandedViewInteractor2(interactor);
        }

        public final MyToDoScreen injectMyToDoScreen2(MyToDoScreen screen) {
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponent.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            // The screen's repository comes from userTodoRepository(), so it is not the instance
            // other screens or the export factory receive.
            MyToDoScreen_MembersInjector.injectDataManager(screen, (PregnancyAppDataManager) appComponent.pregnancyAppDataManagerProvider.get());
            MyToDoScreen_MembersInjector.injectTodoRepository(screen, userTodoRepository());
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponent.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            return screen;
        }

        public MyBellyImageProvider myBellyImageProvider() {
            // A new image provider on every call, each with its own interactor factory.
            return MyBellyImageProvider_Factory.newInstance(appComponent.contextProvider.get(), myBellyImageInteractorFactory(), appComponent.pregnancyWeekMonthUtils());
        }

        public UserTodoDao userTodoDao() {
            return UserTodoDao_Factory.newInstance(appComponent.pregnancyAppDBManagerProvider);
        }

        @Override
        public void injectBabyBornFragment(BabyBornFragment fragment) {
            injectBabyBornFragment2(fragment);
        }

        public final MyTodoExportData.MyTodoExportDataFactory injectMyTodoExportDataFactory2(MyTodoExportData.MyTodoExportDataFactory factory) {
            // The export factory gets its own repository, separate from MyToDoScreen's; both reach
            // the same database through different DAO objects.
            MyTodoExportData_MyTodoExportDataFactory_MembersInjector.injectUserTodoRepository(factory, userTodoRepository());
            return factory;
        }

        @Override
        public void injectMyTodoExportDataFactory(MyTodoExportData.MyTodoExportDataFactory instance) {
            injectMyTodoExportDataFactory2(instance);
        }

        public MyBellyImagesDao myBellyImagesDao() {
            return MyBellyImagesDao_Factory.newInstance(appComponent.pregnancyAppDBManagerProvider);
        }

        public UserTodoRepository userTodoRepository() {
            // A new repository on every call, each with its own new UserTodoDao.
            return new UserTodoRepository((PreferencesManager) appComponent.preferencesManagerProvider.get(), userTodoDao());
        }

        public final AddMyWeightScreenFragment injectAddMyWeightScreenFragment2(AddMyWeightScreenFragment fragment) {
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(fragment, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(fragment, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(fragment, appComponent.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(fragment, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            AddMyWeightScreenFragment_MembersInjector.injectDataManager(fragment, (PregnancyAppDataManager) appComponent.pregnancyAppDataManagerProvider.get());
            AddMyWeightScreenFragment_MembersInjector.injectDueDateDataSource(fragment, (DueDateDataSource) appComponent.dueDateDataSourceProvider.get());
            AddMyWeightScreenFragment_MembersInjector.injectWeightNavUtil(fragment, appComponent.weightNavUtil());
            AddMyWeightScreenFragment_MembersInjector.injectWeightRepository(fragment, appComponent.userWeightRepository());
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(fragment, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(fragment, appComponent.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(fragment, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(fragment, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(fragment, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            return fragment;
        }

        public final MyWeightScreen injectMyWeightScreen2(MyWeightScreen screen) {
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponent.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            MyWeightScreen_MembersInjector.injectDueDateDataSource(screen, (DueDateDataSource) appComponent.dueDateDataSourceProvider.get());
            MyWeightScreen_MembersInjector.injectWeightRepository(screen, appComponent.userWeightRepository());
            MyWeightScreen_MembersInjector.injectWeekMonthUtils(screen, appComponent.pregnancyWeekMonthUtils());
            MyWeightScreen_MembersInjector.injectWeightNavUtil(screen, appComponent.weightNavUtil());
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(screen, appComponent.weekSettingsHandler());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            return screen;
        }

        public MyBellyNavUtil myBellyNavUtil() {
            // A new nav util on every call, wrapping whatever commonNavUtils() returns.
            return new MyBellyNavUtil(appComponent.commonNavUtils());
        }

        public WeeklyImagesNavUtils weeklyImagesNavUtils() {
            return new WeeklyImagesNavUtils(appComponent.commonNavUtils());
        }

        @Override
        public void injectWeeklyNotesViewHolder(com.hp.pregnancy.lite.baby.articles.viewholders.WeeklyNotesViewHolder instance) {
            WeeklyNotesViewHolder_MembersInjector.injectPregnancyAppDataManager(instance, appComponent.pregnancyAppDataManagerProvider.get());
            WeeklyNotesViewHolder_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
            WeeklyNotesViewHolder_MembersInjector.injectWeekSettingsHandler(instance, appComponent.weekSettingsHandler());
            WeeklyNotesViewHolder_MembersInjector.injectWeeklyNotesRepository(instance, WeeklyNotesRepository_Factory.newInstance(appComponent.preferencesManagerProvider.get(), UserWeeklyNotesDao_Factory.newInstance(appComponent.pregnancyAppDBManagerProvider)));
        }

        @Override
        public void injectShortBlogDescViewHolder(com.hp.pregnancy.lite.baby.articles.viewholders.ShortBlogDescViewHolder instance) {
            ShortBlogDescViewHolder_MembersInjector.injectLocalContentRepository(instance, createLocalContentRepository());
        }

        @Override
        public void injectBaseArticleFragment(com.hp.pregnancy.lite.baby.articles.BaseArticleFragment instance) {
            BaseArticleFragment_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            BaseArticleFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            BaseArticleFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponent.pregnancyAppUtils());
            BaseArticleFragment_MembersInjector.injectSizeGuideNavUtils(instance, sizeGuideNavUtils());
            BaseArticleFragment_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
            BaseArticleFragment_MembersInjector.injectArticleReadBehaviorObserver(instance, appComponent.articleReadBehaviorObserverProvider.get());
            BaseArticleFragment_MembersInjector.injectAdClickNavUtils(instance, createAdClickNavUtils());
            BaseArticleFragment_MembersInjector.injectCommonNavUtils(instance, appComponent.commonNavUtils());
            BaseArticleFragment_MembersInjector.injectUserProfileUnitsRepository(instance, appComponent.userProfileUnitsRepository());
            BaseArticleFragment_MembersInjector.injectContextualTargetingHelper(instance, contextualTargetingHelper());
            BaseArticleFragment_MembersInjector.injectThreeDModelsNavUtil(instance, (ThreeDModelsNavUtil) appComponent.threeDModelsNavUtilProvider.get());
            BaseArticleFragment_MembersInjector.injectAdxContentUrlMappingHandler(instance, AdxContentUrlMappingHandler_Factory.newInstance());
            BaseArticleFragment_MembersInjector.injectLocalContentRepository(instance, createLocalContentRepository());
        }

        @Override
        public void injectFragmentBlogShortDesc(com.hp.pregnancy.lite.baby.blog.FragmentBlogShortDesc instance) {
            appComponentImpl.injectBaseLayoutFragment2(instance);
            FragmentBlogShortDesc_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
        }

        @Override
        public void injectWeeklyArticlesContainerFragment(com.hp.pregnancy.lite.baby.weekly.WeeklyArticlesContainerFragment instance) {
            appComponentImpl.injectBaseLayoutFragment2(instance);
            WeeklyArticlesContainerFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            WeeklyArticlesContainerFragment_MembersInjector.injectAppDataManager(instance, appComponent.pregnancyAppDataManagerProvider.get());
            WeeklyArticlesContainerFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            WeeklyArticlesContainerFragment_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
            WeeklyArticlesContainerFragment_MembersInjector.injectArticleNavUtils(instance, createArticleNavUtils());
            WeeklyArticlesContainerFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponent.weekSettingsHandler());
            WeeklyArticlesContainerFragment_MembersInjector.injectLocalContentRepository(instance, createLocalContentRepository());
        }

        @Override
        public void injectGuidesContainerFragment(com.hp.pregnancy.lite.me.guide.GuidesContainerFragment instance) {
            appComponentImpl.injectBaseLayoutFragment2(instance);
            com.hp.pregnancy.lite.me.guide.GuidesContainerFragment_MembersInjector.injectArticleNavUtils(instance, createArticleNavUtils());
            com.hp.pregnancy.lite.me.guide.GuidesContainerFragment_MembersInjector.injectLocalContentRepository(instance, createLocalContentRepository());
        }

        @Override
        public void injectWeeklyArticleInfoFragment(com.hp.pregnancy.lite.baby.weekly.WeeklyArticleInfoFragment instance) {
            injectBaseArticleFragment(instance);
            WeeklyArticleInfoFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponent.weekSettingsHandler());
            WeeklyArticleInfoFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, appComponent.iapAndSubscriptionUtilsProvider.get());
            WeeklyArticleInfoFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponent.createAdContentAnalyticsUtil());
        }

        @Override
        public void injectWeeklyContainerFragmentUserNav(com.hp.pregnancy.lite.baby.weekly.WeeklyContainerFragmentUserNav instance) {
            appComponentImpl.injectBaseLayoutFragment2(instance);
            WeeklyContainerFragmentUserNav_MembersInjector.injectWeekSettingsHandler(instance, appComponent.weekSettingsHandler());
            WeeklyContainerFragmentUserNav_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
            WeeklyContainerFragmentUserNav_MembersInjector.injectAppDataManager(instance, appComponent.pregnancyAppDataManagerProvider.get());
            WeeklyContainerFragmentUserNav_MembersInjector.injectProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            WeeklyContainerFragmentUserNav_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            WeeklyContainerFragmentUserNav_MembersInjector.injectLocalContentRepository(instance, createLocalContentRepository());
        }

        @Override
        public void injectDailyArticlesFragment(com.hp.pregnancy.lite.baby.daily.DailyArticlesFragment instance) {
            appComponentImpl.injectBaseLayoutFragment2(instance);
            DailyArticlesFragment_MembersInjector.injectArticleNavUtils(instance, createArticleNavUtils());
            DailyArticlesFragment_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
            DailyArticlesFragment_MembersInjector.injectUserTodoRepository(instance, userTodoRepository());
            DailyArticlesFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            DailyArticlesFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponent.pregnancyAppUtils());
            DailyArticlesFragment_MembersInjector.injectAdClickNavUtils(instance, createAdClickNavUtils());
            DailyArticlesFragment_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            DailyArticlesFragment_MembersInjector.injectArticleReadBehaviorObserver(instance, appComponent.articleReadBehaviorObserverProvider.get());
            DailyArticlesFragment_MembersInjector.injectContextualTargetingHelper(instance, contextualTargetingHelper());
            DailyArticlesFragment_MembersInjector.injectBottomNavigationViewController(instance, (BottomNavigationViewController) bottomNavigationViewController.get());
            DailyArticlesFragment_MembersInjector.injectAdxContentUrlMappingHandler(instance, AdxContentUrlMappingHandler_Factory.newInstance());
            DailyArticlesFragment_MembersInjector.injectLocalContentRepository(instance, createLocalContentRepository());
        }

        @Override
        public void injectBabyBornLayoutInteractorFactory(com.hp.pregnancy.lite.baby.daily.interactors.BabyBornLayoutInteractorFactory instance) {
            BabyBornLayoutInteractorFactory_MembersInjector.injectMaterialDatePickerHelper(instance, createMaterialDatePickerHelper());
            BabyBornLayoutInteractorFactory_MembersInjector.injectPregnancyAppUtils(instance, appComponent.pregnancyAppUtils());
            BabyBornLayoutInteractorFactory_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            BabyBornLayoutInteractorFactory_MembersInjector.injectDueDateDataProvider(instance, DueDateDataProvider_Factory.newInstance(appComponent.createUserProfileAccountRepository()));
        }

        @Override
        public void injectDailyScreenContainer(com.hp.pregnancy.lite.baby.daily.DailyScreenContainer instance) {
            appComponentImpl.injectBaseLayoutFragment2(instance);
            DailyScreenContainer_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
            DailyScreenContainer_MembersInjector.injectLocalContentRepository(instance, createLocalContentRepository());
        }

        @Override
        public void injectForceUpdateFragment(com.hp.pregnancy.base.ForceUpdateFragment instance) {
            ForceUpdateFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            ForceUpdateFragment_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigationProvider.get());
            ForceUpdateFragment_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
            ForceUpdateFragment_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
            ForceUpdateFragment_MembersInjector.injectPregnancyAppDataManager(instance, appComponent.pregnancyAppDataManagerProvider.get());
            ForceUpdateFragment_MembersInjector.injectForceUpgradeUtils(instance, ForceUpgradeUtils_Factory.newInstance(appComponent.commonNavUtils()));
        }

        @Override
        public void injectExploreWebViewFragment(com.hp.pregnancy.lite.discover.ExploreWebViewFragment instance) {
            appComponentImpl.injectBaseLayoutFragment2(instance);
            ExploreWebViewFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponent.weekSettingsHandler());
            ExploreWebViewFragment_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            ExploreWebViewFragment_MembersInjector.injectPregnancyAppDataManager(instance, appComponent.pregnancyAppDataManagerProvider.get());
            ExploreWebViewFragment_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
            ExploreWebViewFragment_MembersInjector.injectDiscoverNavUtil(instance, (DiscoverNavUtil) discoverNavUtilProvider.get());
        }

        @Override
        public void injectAppSettings(com.hp.pregnancy.lite.profile.options.view.AppSettings instance) {
            appComponentImpl.injectBaseLayoutFragment2(instance);
            AppSettings_MembersInjector.injectProfileNavUtils(instance, appComponent.createProfileNavUtils());
            AppSettings_MembersInjector.injectAdapter(instance, MainActivityModule_ProvidesProfileListAdapterFactory.proxyProvidesProfileListAdapter(mainActivityModule, ProfileViewHolderFactory_Factory.newInstance()));
            AppSettings_MembersInjector.injectViewModel(instance, AppSettingsViewModel_Factory.newInstance(profileSettingsSectionFactory(), profileSettingsSectionInteractor()));
        }

        public ForceUpdatePopUpDataSource createForceUpdatePopUpDataSource() {
          ForceUpdatePopUpDataSource instance = ForceUpdatePopUpDataSource_Factory.newInstance((AppCompatActivity) appCompatActivityProvider.get());
          ForceUpdatePopUpDataSource_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigationProvider.get());
          ForceUpdatePopUpDataSource_MembersInjector.injectDbUploadDownloadMonitor(instance, (DBUploadDownloadMonitor) dbUploadDownloadMonitor.get());
          ForceUpdatePopUpDataSource_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
          ForceUpdatePopUpDataSource_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
          ForceUpdatePopUpDataSource_MembersInjector.injectPregnancyAppDataManager(instance, appComponent.pregnancyAppDataManagerProvider.get());
          ForceUpdatePopUpDataSource_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
          ForceUpdatePopUpDataSource_MembersInjector.injectCommunityLogoutHelper(instance, communityLogoutHelper());
          ForceUpdatePopUpDataSource_MembersInjector.injectOneSignalLoginHelper(instance, appComponent.oneSignalLoginHelperProvider.get());
          ForceUpdatePopUpDataSource_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) logoutUtilsProvider.get());
          return instance;
        }

        public CardProviderFacade createCardProviderFacade() {
          return new CardProviderFacade(createAppointmentDataProvider(), (ArticleV2DataProvider) providesArticleV2ProviderProvider.get(), createBabyNamesDataProvider(), dueDateCardDataProvider(), (DpAdsDataProvider) dpAdsDataProvider.get(), createHeaderDataProvider(), (HeroPlacementCardProvider) heroPlacementCardProviderProvider.get(), createImage2D3DDataProvider(), myBellyImageProvider(), (MyWeightCardDataProvider) myWeightCardDataProviderProvider.get(), (ProfileIconsHeaderDataProvider) profileIconsHeaderDataProviderProvider.get(), createBabyBornCardDataProvider(), appComponent.quickTipsCardDataProviderProvider.get(), sizeGuideCardDataProvider(), (ThreeDModelsDataProvider) providesHeroPlacementThreeDModelDataProviderProvider.get(), createToDoDataProvider(), createPregnancyCareSupportCardDataProvider(), ToolsCleanupController_Factory.newInstance(), createTimelineCardDataProvider(), WeeklyOverviewCardDataProvider_Factory.newInstance(appComponent.pregnancyWeekMonthUtils(), appComponent.contextProvider.get(), appComponent.createAnalyticsUtil(), createArticleNavUtils(), appComponent.weeklyAnalyticsUtil(), appComponent.weekSettingsHandler(), (ErrorDialogUtil) appComponent.errorDialogUtilProvider.get(), (WeakReference<FragmentActivity>) activityRefProvider.get(), (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get(), appComponent.masterConfigMatchHelper(), appComponent.fetus3DVideoImageRepository(), appComponent.cmsOnDemandDependencyProvider.get()), dynamicCarouselContentProvider(), dynamicCarouselContentProvider());
        }

        public ProfileOffersSectionInteractor createProfileOffersSectionInteractor() {
          ProfileOffersSectionInteractor instance = ProfileOffersSectionInteractor_Factory.newInstance((WeakReference<FragmentActivity>) activityRefProvider.get());
          BaseProfileInteractor_MembersInjector.injectSavedState(instance, appComponent.profileScreenSavedStateProvider.get());
          BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
          BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, ProfileNavUtilsDeprecated_Factory.newInstance());
          return instance;
        }

        public ProfileOffersSectionFactory createProfileOffersSectionFactory() {
          return ProfileOffersSectionFactory_Factory.newInstance((WeakReference<FragmentActivity>) activityRefProvider.get(), appComponent.pregnancyAppUtils(), appComponent.contextProvider.get(), createProfileOffersSectionInteractor());
        }

        public ProfileOptions createProfileOptions() {
          return ProfileOptions_Factory.newInstance((WeakReference<FragmentActivity>) activityRefProvider.get(), appComponent.pregnancyAppUtils(), appComponent.createAnalyticsUtil(), appComponent.dueDateDataSourceProvider.get(), createProfileHeaderFactory2(), createProfileOffersSectionFactory(), profileSettingsSectionFactory(), profileSupportSectionFactory(), ProfilePregnancySectionFactory_Factory.newInstance((WeakReference<FragmentActivity>) activityRefProvider.get(), appComponent.pregnancyAppUtils(), appComponent.contextProvider.get(), profilePregnancySectionInteractor(), appComponent.createUserProfileAccountRepository(), appComponent.weekSettingsHandler()), createProfileAccountSectionFactory(), profilePrivacyAndSecuritySectionFactory(), createProfileAboutSectionFactory(), createProfileFooterFactory(), CommonRemoteConfig_Factory.newInstance());
        }

        /** Set by the first createLocalContentRepository call; every later call reuses it. */
        private ContentDatabaseManager contentDatabaseManager;

        /**
         * The CMS library's local repository for the screens that read cards from the CMS
         * database. CMSDependencyImpl is the app's side of ICMSDependency; one instance feeds the
         * parser and the repository built on them. The database manager (a singleton) is built and
         * opened on the first call only, so every repository reads through one open database.
         */
        public LocalContentRepository createLocalContentRepository() {
            ICMSDependency dependency = new CMSDependencyImpl(appComponent.contextProvider.get(), appComponent.pregnancyAppDataManagerProvider.get(), ArticleCardInteractorFactory_Factory.newInstance(appComponent.createAnalyticsUtil(), createArticleNavUtils(), appComponent.pregnancyWeekMonthUtils()), new Gson(), appComponent.pregnancyWeekMonthUtils());
            Provider<ICMSDependency> dependencyProvider = () -> dependency;
            ContentDatabaseManager databaseManager = contentDatabaseManager != null ? contentDatabaseManager : (contentDatabaseManager = ContentDatabaseManager_Factory.newInstance(dependencyProvider, () -> CMSPreferencesManager_Factory.newInstance(dependencyProvider, () -> appComponent.createCMSLocaleManager()))); databaseManager.openDatabase(appComponent.contextProvider.get());
            return LocalContentRepository_Factory.newInstance(dependencyProvider, () -> databaseManager, () -> LocalContentParser_Factory.newInstance(dependencyProvider));
        }

        public CrmPopupDataSource createCrmPopupDataSource() {
          return appComponent.injectCrmPopupDataSource2(CrmPopupDataSource_Factory.newInstance((AppCompatActivity) appCompatActivityProvider.get()));
        }
    }

    /**
     * Activity-level subcomponent: it injects onboarding, login and player screens and builds
     * their helpers. Bindings with a Provider field resolve through that field, and everything
     * else comes from a create method, so each call yields a fresh object.
     */
    public static final class OtherActivitySubComponentImpl implements OtherActivitySubComponent {
        /**
         * The Provider fields are raw, so every get() returns Object and each use site casts it. A
         * binding of the wrong type shows up only as a ClassCastException when the screen is
         * injected.
         */
        public Provider adClickNavUtils;

        public Provider adsClickInteractor;

    /**
     * Parent component shared by every method here; app-wide providers and create*() factories are
     * read from it.
     */
    public final AppComponentImpl appComponent;

        public Provider cachedContentWrapperProvider;

        /**
         * Every data source built below casts this provider's value to AppCompatActivity, so it
         * must supply an AppCompatActivity.
         */
        public Provider activity;

        /**
         * This subcomponent has its own context provider, but injectProfileFragmentNew2 reads the
         * parent's contextProvider instead.
         */
    /**
     * Every field is a raw Provider, so get() returns Object and each use casts it. A binding of a
     * different type fails with ClassCastException at that cast, not here. All fields are null
     * until initialize runs.
     */
        public Provider contextProvider;

        public Provider dbUploadDownloadMonitor;

        public Provider deepLinkHandler;

        public Provider dpAdsDataProvider;

        public Provider dueDateDataSourceProvider;

        public Provider forceUpdateHelper;

        public Provider forceUpgradeNavUtils;
        /**
         * None of these provider fields is final. Each must hold a provider before any method
         * below runs, because calling get() on a field that is still null throws
         * NullPointerException at injection time, not at startup.
         */
        public Provider forceUpdatePopUpDataSource;

        public Provider journeyManager;
        /**
         * Holds the activity inside a WeakReference, so the activity can be garbage-collected
         * while objects built here still hold the reference. Every consumer that calls get() on it
         * must handle null once that has happened.
         */
        public Provider activityRef;

        public Provider journeyManagementInitHandler;

        public Provider journeyManagementInitializer;

        public Provider linkNavigationController;

        public Provider logoutUtils;

        public Provider s3SyncDependency;

        public Provider paywallCoordinator;

        public Provider profileListAdapter;

        public Provider parseHelper;

        public Provider rewardCouponHandler;

        public Provider updateInsurancePopup;
    /**
     * All providers are raw and public, so each get() result is cast at the call site and a wrong
     * type only fails at run time, with a ClassCastException. Each field must be assigned before
     * any method here runs, or its first get() throws a NullPointerException.
     */
    public Provider updateInsurancePopupDataSource;

        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when initialize() runs.
         */
        public final OtherActivitySubComponentImpl otherActivitySubComponent = this;

    public Provider communityDeleteTokenHelperProvider;

    public Provider communityLogoutHelperProvider;
    /**
     * These provider fields are assigned outside the methods shown here and are never
     * null-checked. Each one must be set before any inject or factory method runs, or get() throws
     * a NullPointerException.
     */
    public Provider paywallCoordinatorProvider;

    public Provider logoutUtilsProvider;

    public Provider parseHelperProvider;

    /**
     * The provider yields a raw WeakReference to the activity. The profile factories and
     * interactors can therefore reach the activity without holding it strongly. Once the activity
     * is collected, its get() returns null, and consumers must handle that.
     */
    public Provider activityRefProvider;

    public Provider journeyManagementInitializerProvider;

    public Provider offlineAdsControlDatabaseUpdateHandlerProvider;

    public Provider dBUploadDownloadMonitorProvider;

    public Provider deeplinkNavigationHandlerProvider;

    public Provider profileListAdapterProvider;

    public Provider updateInsurancePopupDataSourceProvider;

    /**
     * This is the parent component. Bindings that are not activity-scoped, such as the data
     * managers, preferences, analytics and Context, are read through it.
     */
    public final AppComponentImpl appComponentImpl;

        /**
         * appComponent is assigned before initialize() so that the providers set up there can
         * reach the parent's bindings. Until initialize() returns, every Provider field above is
         * null.
         */
        public final OtherActivityModule otherActivityModule;

        public OtherActivitySubComponentImpl(AppComponentImpl appComponent, OtherActivityModule activityModuleParam) {
            this.appComponent = appComponent;
            this.appComponentImpl = appComponent;
            this.otherActivityModule = activityModuleParam;
            initialize(activityModuleParam);
        }

    /**
     * Providers capture the Provider objects they are handed, not the fields, so each field must
     * be assigned before any later line passes it on. Passing a field that is still null hands a
     * null dependency to that factory, and get() on the result fails. For example, activity must
     * be set before parseHelper and forceUpdateHelper, and forceUpgradeNavUtils before
     * linkNavigationController and dbUploadDownloadMonitor.
     */
    public final void initialize(final OtherActivityModule otherActivityModuleParam) {
      // This field holds the PaywallNavigationHelper factory, not a cached content wrapper. It is
      // unscoped, so each get() builds a new helper. In this class it is read only by the
      // paywallCoordinator factory.
      this.cachedContentWrapperProvider = PaywallNavigationHelper_Factory.create(appComponent.commonNavUtils);
      // This field holds the ToolsSectionCommonNavUtil factory, not a due date source. Like the
      // line above, it is unscoped and is read here only by the paywallCoordinator factory.
      this.dueDateDataSourceProvider = ToolsSectionCommonNavUtil_Factory.create(() -> appComponent.commonNavUtils(), () -> appComponent.paywallDataFetcher(), appComponent.genericPaywallHandlerProvider, appComponent.featureAvailabilityHelperProvider);
      // DoubleCheck caches the first get() result, so every screen injected by this subcomponent
      // shares one PaywallCoordinator. The two unscoped providers above are then asked for a value
      // only once, when that instance is built.
      this.paywallCoordinator = DoubleCheck.provider(OtherActivityModule_ProvidesPaywallNavUtilFactory.create(otherActivityModuleParam, cachedContentWrapperProvider, dueDateDataSourceProvider, appComponent.errorDialogUtilProvider));
      this.paywallCoordinatorProvider = this.paywallCoordinator;
      this.logoutUtils = DoubleCheck.provider(OtherActivityModule_ProvidesLogoutUtilsFactory.create(otherActivityModuleParam));
      this.logoutUtilsProvider = this.logoutUtils;
      // This field wraps the application context from appComponent in a DeeplinkErrorHandler
      // factory. Below, the bare name contextProvider (as in linkNavigationController) means this
      // field, while appComponent.contextProvider is the plain Context.
      this.contextProvider = DeeplinkErrorHandler_Factory.create(appComponent.contextProvider);
      this.activity = DoubleCheck.provider(OtherActivityModule_GetOtherActivityFactory.create(otherActivityModuleParam));
      this.parseHelper = DoubleCheck.provider(OtherActivityModule_ProvidesParseHelperFactory.create(otherActivityModuleParam, activity));
      this.parseHelperProvider = this.parseHelper;
      // This provider is unscoped, so each get() creates a new ForceUpdateHelper with a new
      // VersionCheckUtils. The activity and ParseHelper inside it are the shared DoubleCheck
      // instances.
      this.forceUpdateHelper = ForceUpdateHelper_Factory.create(activity, parseHelper, VersionCheckUtils_Factory.create());
      this.activityRef = DoubleCheck.provider(OtherActivityModule_GetWeakOtherActivityFactory.create(otherActivityModuleParam));
      this.activityRefProvider = this.activityRef;
      // forceUpdateHelper and activityRef must already be assigned, since this provider is passed
      // on to linkNavigationController and dbUploadDownloadMonitor.
      this.forceUpgradeNavUtils = ForceUpgradeNavUtils_Factory.create(appComponent.commonNavUtils, forceUpdateHelper, activityRef);
      // This must come before journeyManager and adsClickInteractor, which both take it. It is
      // unscoped, so each of those gets its own controller when first built.
      this.linkNavigationController = () -> createLinkNavigationController();
      this.rewardCouponHandler = RewardCouponHandler_Factory.create(appComponent.contextProvider, appComponent.rewardCouponParserProvider);
      // This is scoped and must be assigned before journeyManager, journeyManagementInitHandler
      // and updateInsurancePopupDataSource. That way all three receive the same popup instance.
      this.updateInsurancePopup = DoubleCheck.provider(OtherActivityModule_ProvidesUpdateInsurancePopupFactory.create(otherActivityModuleParam, appComponent.contextProvider, PregnancyCareRemoteFetchHandler_Factory.create(), appComponent.popupManagerProvider));
      this.journeyManager = DoubleCheck.provider(OtherActivityModule_ProvidesJourneyManagerFactory.create(otherActivityModuleParam, appComponent.contextProvider, linkNavigationController, rewardCouponHandler, updateInsurancePopup));
      // Two journey managers are passed here: appComponent.journeyManagerProvider from the parent
      // component and this subcomponent's own journeyManager field. They are separate bindings, so
      // swapping them changes which object the handler uses.
      this.journeyManagementInitHandler = DoubleCheck.provider(OtherActivityModule_ProvidesJourneyManagementInitHandlerFactory.create(otherActivityModuleParam, appComponent.journeyHelperProvider, appComponent.popupManagerProvider, appComponent.journeyDependencyImplProvider, journeyManager, updateInsurancePopup));
      // This depends on journeyManagementInitHandler, so it must follow it. The scoping means
      // every injected screen gets the same initializer.
      this.journeyManagementInitializer = DoubleCheck.provider(OtherActivityModule_ProvidesJourneyManagementInitializerFactory.create(otherActivityModuleParam, journeyManagementInitHandler));
      this.journeyManagementInitializerProvider = this.journeyManagementInitializer;
      this.adClickNavUtils = AdClickNavUtils_Factory.create(appComponent.commonNavUtils);
      this.adsClickInteractor = DoubleCheck.provider(OtherActivityModule_ProvidesAdsClickInteractorFactory.create(otherActivityModuleParam, linkNavigationController, appComponent.couponDbManager, appComponent.analyticsUtil, adClickNavUtils));
      // This depends on adsClickInteractor, assigned just above, so it must stay after that line.
      this.dpAdsDataProvider = DoubleCheck.provider(OtherActivityModule_ProvidesAdsDataProviderFactory.create(otherActivityModuleParam, adsClickInteractor, appComponent.retargetingManagerProvider));
      this.s3SyncDependency = S3SyncDependencyImpl_Factory.create(appComponent.contextProvider);
      // This reads parseHelper, s3SyncDependency and forceUpgradeNavUtils, all of which must be
      // assigned earlier in this method.
      this.dbUploadDownloadMonitor = DoubleCheck.provider(OtherActivityModule_ProvidesDBUploadDownloadMonitorFactory.create(otherActivityModuleParam, () -> appComponent.commonNavUtils(), () -> appComponent.createAnalyticsUtil(), s3SyncDependency, () -> appComponent.kickRepository(), parseHelper, appComponent.pregnancyAppDataManagerProvider, () -> createForceUpgradeNavUtils()));
      this.dBUploadDownloadMonitorProvider = this.dbUploadDownloadMonitor;
      // This gets the WeakReference provider rather than the activity itself, so activityRef must
      // be set first.
      this.deepLinkHandler = DoubleCheck.provider(OtherActivityModule_ProvidesDeepLinkHandlerFactory.create(otherActivityModuleParam, activityRef));
      this.deeplinkNavigationHandlerProvider = this.deepLinkHandler;
      this.profileListAdapter = DoubleCheck.provider(OtherActivityModule_ProvidesProfileListAdapterFactory.create(otherActivityModuleParam, ProfileViewHolderFactory_Factory.create()));
      this.profileListAdapterProvider = this.profileListAdapter;
      this.updateInsurancePopupDataSource = DoubleCheck.provider(OtherActivityModule_ProvidesUpdateInsurancePopupDataSourceFactory.create(otherActivityModuleParam, appComponent.contextProvider, updateInsurancePopup));
      this.forceUpdatePopUpDataSource = DoubleCheck.provider(OtherActivityModule_GetForceUpdatePopUpDataSourceFactory.create(otherActivityModuleParam));
    }

        /**
         * Each public inject method only forwards to a member-filling helper that does the work.
         */
        @Override
        public void injectLoginBaseActivity(LoginBaseActivity arg0) {
            injectLoginBaseActivity2(arg0);
        }

    /**
     * The members are injected in two passes. The first pass sets the same base-class members that
     * injectPregnancyActivity sets. The second sets the LoginBaseActivity-specific members. If a
     * base member is added, it must be added here, in injectPregnancyActivity and in
     * injectOnBoardingScreensContainer.
     */
    public final LoginBaseActivity injectLoginBaseActivity2(LoginBaseActivity activity) {
      PregnancyActivity_MembersInjector.injectPaywallCoordinator(activity, (PaywallCoordinator) paywallCoordinatorProvider.get());
      PregnancyActivity_MembersInjector.injectLogoutUtils(activity, (LogoutUtils) logoutUtilsProvider.get());
      PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(activity, (PregnancyAppDataManager) appComponentImpl.pregnancyAppDataManagerProvider.get());
      PregnancyActivity_MembersInjector.injectAnalyticsUtil(activity, appComponentImpl.createAnalyticsUtil());
      PregnancyActivity_MembersInjector.injectDueDateDataSource(activity, (DueDateDataSource) appComponentImpl.dueDateDataSourceProvider.get());
      PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(activity, (FirebaseMessagingTokenHandler) appComponentImpl.firebaseMessagingTokenHandlerProvider.get());
      PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(activity, appComponentImpl.createUserProfileAccountRepository());
      PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(activity, (DisableDeepLinkNavigation) appComponentImpl.disableDeepLinkNavigationProvider.get());
      PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(activity, (JourneyManagementInitializer) journeyManagementInitializerProvider.get());
      PregnancyActivity_MembersInjector.injectDpAdsDataProvider(activity, (DpAdsDataProvider) dpAdsDataProvider.get());
      PregnancyActivity_MembersInjector.injectLinkNavigationController(activity, createLinkNavigationController());
      PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(activity, appComponentImpl.mgmtDatabaseManager());
      PregnancyActivity_MembersInjector.injectForceUpdateHelper(activity, createForceUpdateHelper());
      PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(activity, createForceUpgradeNavUtils());
      PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(activity, appComponentImpl.pregnancyWeekMonthUtils());
      PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(activity, deeplinkErrorHandler());
      PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(activity, createOnBoardingStatusUtils());
      PregnancyActivity_MembersInjector.injectSubscriptionManager(activity, (SubscriptionManager) appComponentImpl.subscriptionManagerProvider.get());
      PregnancyActivity_MembersInjector.injectParseHelper(activity, (ParseHelper) parseHelperProvider.get());
      // A new SingleConsentUtil is built on every injection, so two activities never share one
      // instance through this path.
      PregnancyActivity_MembersInjector.injectSingleConsentUtil(activity, new SingleConsentUtil());
      PregnancyActivity_MembersInjector.injectCachedContentWrapper(activity, (CachedContentWrapper) appComponentImpl.cachedContentWrapperProvider.get());
      PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(activity, appComponentImpl.masterConfigMatchHelper());
      PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(activity, (TodayFeedArticleFetcher) appComponentImpl.todayFeedArticleFetcherProvider.get());
      // The login-specific members come after the base members. A login member therefore never
      // sees a base field still unset while this method runs.
      LoginBaseActivity_MembersInjector.injectIapAndSubscriptionUtils(activity, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
      // OnBoardingController and OneSignalEventsHandler are built directly with new, so each
      // injected activity gets its own copy.
      LoginBaseActivity_MembersInjector.injectOnBoardingController(activity, new OnBoardingController());
      LoginBaseActivity_MembersInjector.injectDbUploadDownloadMonitor(activity, (DBUploadDownloadMonitor) dBUploadDownloadMonitorProvider.get());
      LoginBaseActivity_MembersInjector.injectOneSignalLoginHelper(activity, (OneSignalLoginHelper) appComponentImpl.oneSignalLoginHelperProvider.get());
      LoginBaseActivity_MembersInjector.injectOneSignalEventsHandler(activity, new OneSignalEventsHandler());
      LoginBaseActivity_MembersInjector.injectSignedUpUserDbHelper(activity, createSignedUpUserDbHelper());
      LoginBaseActivity_MembersInjector.injectKickRepository(activity, appComponent.kickRepository());
      LoginBaseActivity_MembersInjector.injectCrmMigrationManager(activity, appComponent.crmMigrationManager());
      LoginBaseActivity_MembersInjector.injectDeeplinkNavigationHandler(activity, (DeeplinkNavigationHandler) deeplinkNavigationHandlerProvider.get());
      PregnancyActivity_MembersInjector.injectWeekSettingsHandler(activity, appComponent.weekSettingsHandler());
      PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(activity, appComponent.userProfileUnitsRepository());
      PregnancyActivity_MembersInjector.injectUserProfileImageRepository(activity, appComponent.userProfileImageRepository());
      PregnancyActivity_MembersInjector.injectProfileNavUtils(activity, appComponent.createProfileNavUtils());
      PregnancyActivity_MembersInjector.injectProfileImagePopulator(activity, appComponent.profileImagePopulator());
      PregnancyActivity_MembersInjector.injectCommonNavUtils(activity, appComponent.commonNavUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(activity, appComponent.onBoardingAnalyticsCategoryProvider());
      PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(activity, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
      LoginBaseActivity_MembersInjector.injectPregnancyAppUtils(activity, appComponent.pregnancyAppUtils());
      return activity;
    }

        @Override
        public void injectReLoginActivity(ReLoginActivity arg0) {
            // Unlike its neighbours, this forwards to fillReLoginActivity rather than a helper
            // with a "2" suffix.
            fillReLoginActivity(arg0);
        }

        @Override
        public void injectSignupActivity(SignupActivity arg0) {
            injectSignupActivity2(arg0);
        }

        @Override
        public void injectUDILoginSignUpActivity(UDILoginSignUpActivity arg0) {
            injectUDILoginSignUpActivity2(arg0);
        }

        @Override
        public void injectUDIMigrateUserActivity(UDIMigrateUserActivity arg0) {
            injectUDIMigrateUserActivity2(arg0);
        }

        @Override
        public void injectBloodPressureNewActivity(BloodPressureNewActivity arg0) {
            injectBloodPressureNewActivity2(arg0);
        }

        @Override
        public void injectOnBoardingScreensContainer(OnBoardingScreensContainer arg0) {
            injectOnBoardingScreensContainer2(arg0);
        }

    /**
     * The base-class members go first, then the container's own members. The ParseHelper and
     * analytics are requested again for the container's injector. Both fields hold the same object
     * only if parseHelperProvider and analyticsUtil() return a shared instance.
     */
    public final OnBoardingScreensContainer injectOnBoardingScreensContainer2(OnBoardingScreensContainer container) {
      PregnancyActivity_MembersInjector.injectPaywallCoordinator(container, (PaywallCoordinator) paywallCoordinatorProvider.get());
      PregnancyActivity_MembersInjector.injectLogoutUtils(container, (LogoutUtils) logoutUtilsProvider.get());
      PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(container, (PregnancyAppDataManager) appComponentImpl.pregnancyAppDataManagerProvider.get());
      PregnancyActivity_MembersInjector.injectAnalyticsUtil(container, appComponentImpl.createAnalyticsUtil());
      PregnancyActivity_MembersInjector.injectDueDateDataSource(container, (DueDateDataSource) appComponentImpl.dueDateDataSourceProvider.get());
      PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(container, (FirebaseMessagingTokenHandler) appComponentImpl.firebaseMessagingTokenHandlerProvider.get());
      PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(container, appComponentImpl.createUserProfileAccountRepository());
      PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(container, (DisableDeepLinkNavigation) appComponentImpl.disableDeepLinkNavigationProvider.get());
      PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(container, (JourneyManagementInitializer) journeyManagementInitializerProvider.get());
      PregnancyActivity_MembersInjector.injectDpAdsDataProvider(container, (DpAdsDataProvider) dpAdsDataProvider.get());
      PregnancyActivity_MembersInjector.injectLinkNavigationController(container, createLinkNavigationController());
      PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(container, appComponentImpl.mgmtDatabaseManager());
      PregnancyActivity_MembersInjector.injectForceUpdateHelper(container, createForceUpdateHelper());
      PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(container, createForceUpgradeNavUtils());
      PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(container, appComponentImpl.pregnancyWeekMonthUtils());
      PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(container, deeplinkErrorHandler());
      PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(container, createOnBoardingStatusUtils());
      PregnancyActivity_MembersInjector.injectSubscriptionManager(container, (SubscriptionManager) appComponentImpl.subscriptionManagerProvider.get());
      PregnancyActivity_MembersInjector.injectParseHelper(container, (ParseHelper) parseHelperProvider.get());
      PregnancyActivity_MembersInjector.injectSingleConsentUtil(container, new SingleConsentUtil());
      PregnancyActivity_MembersInjector.injectCachedContentWrapper(container, (CachedContentWrapper) appComponentImpl.cachedContentWrapperProvider.get());
      PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(container, appComponentImpl.masterConfigMatchHelper());
      PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(container, (TodayFeedArticleFetcher) appComponentImpl.todayFeedArticleFetcherProvider.get());
      // The bottom-sheet facade is built fresh for each container injection.
      OnBoardingScreensContainer_MembersInjector.injectBottomSheetDataSourceFacade(container, createBottomSheetDataSourceFacade());
      // This is a second get() on parseHelperProvider within one injection. If the provider is not
      // scoped, this field and the base-class ParseHelper field can refer to different instances.
      OnBoardingScreensContainer_MembersInjector.injectParseHelper(container, (ParseHelper) parseHelperProvider.get());
      OnBoardingScreensContainer_MembersInjector.injectAnalyticsUtil(container, appComponentImpl.createAnalyticsUtil());
      OnBoardingScreensContainer_MembersInjector.injectSingleConsentRepository(container, (com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentRepository) appComponentImpl.singleConsentRepositoryProvider.get());
      PregnancyActivity_MembersInjector.injectWeekSettingsHandler(container, appComponent.weekSettingsHandler());
      PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(container, appComponent.userProfileUnitsRepository());
      PregnancyActivity_MembersInjector.injectUserProfileImageRepository(container, appComponent.userProfileImageRepository());
      PregnancyActivity_MembersInjector.injectProfileNavUtils(container, appComponent.createProfileNavUtils());
      PregnancyActivity_MembersInjector.injectProfileImagePopulator(container, appComponent.profileImagePopulator());
      PregnancyActivity_MembersInjector.injectCommonNavUtils(container, appComponent.commonNavUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(container, appComponent.onBoardingAnalyticsCategoryProvider());
      PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(container, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
      return container;
    }

        @Override
        public void injectComposeOnBoardingScreen(ComposeOnBoardingScreen arg0) {
            injectComposeOnBoardingScreen2(arg0);
        }

        @Override
        public void injectWebViewScreen(WebViewScreen arg0) {
            injectWebViewScreen2(arg0);
        }

        @Override
        public void injectVideoAudioPlayerContainer(VideoAudioPlayerContainer arg0) {
            injectVideoAudioPlayerContainer2(arg0);
        }

        @Override
        public void injectForceUpdatePopUpDataSource(ForceUpdatePopUpDataSource arg0) {
            injectForceUpdatePopUpDataSource2(arg0);
        }

        public final ForceUpdatePopUpDataSource injectForceUpdatePopUpDataSource2(ForceUpdatePopUpDataSource instance) {
            ForceUpdatePopUpDataSource_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigationProvider.get());
            ForceUpdatePopUpDataSource_MembersInjector.injectDbUploadDownloadMonitor(instance, (DBUploadDownloadMonitor) dbUploadDownloadMonitor.get());
            ForceUpdatePopUpDataSource_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
            ForceUpdatePopUpDataSource_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            ForceUpdatePopUpDataSource_MembersInjector.injectPregnancyAppDataManager(instance, appComponent.pregnancyAppDataManagerProvider.get());
            ForceUpdatePopUpDataSource_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
            ForceUpdatePopUpDataSource_MembersInjector.injectCommunityLogoutHelper(instance, communityLogoutHelper());
            ForceUpdatePopUpDataSource_MembersInjector.injectOneSignalLoginHelper(instance, appComponent.oneSignalLoginHelperProvider.get());
            ForceUpdatePopUpDataSource_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) logoutUtils.get());
            return instance;
        }

        /**
         * Every call builds a new AdClickNavUtils around a CommonNavUtils obtained from the
         * parent.
         */
        public AdClickNavUtils createAdClickNavUtils() {
            return new AdClickNavUtils(appComponent.commonNavUtils());
        }

        public WellHubJourneyFetchHandler createWellHubJourneyFetchHandler() {
            // The handler wraps whatever journeyManagementInitHandler yields. Whether repeated
            // calls share that handler depends on how the provider is scoped.
            return new WellHubJourneyFetchHandler((JourneyManagementInitHandler) this.journeyManagementInitHandler.get());
        }

        public RewardCouponPopupDataSource createRewardCouponPopupDataSource() {
            // Combines a parent-level PopupManager with the current activity. The data source
            // therefore belongs to one activity and should not outlive it.
            return new RewardCouponPopupDataSource((PopupManager) appComponent.popupManagerProvider.get(), (AppCompatActivity) this.activity.get(), appComponent.iamUtils());
        }

        public TellAFriendDataSource createTellAFriendDataSource() {
            return new TellAFriendDataSource((AppCompatActivity) this.activity.get());
        }

        public BabyTouchPointPopUpDataSource createBabyTouchPointPopUpDataSource() {
            return new BabyTouchPointPopUpDataSource((AppCompatActivity) this.activity.get(), appComponent.pregnancyWeekMonthUtils());
        }

        public SignedUpUserDbHelper createSignedUpUserDbHelper() {
            // Each helper gets its own new OnBoardingController. No controller is shared with
            // ResetAppUtils or with other helpers.
            return new SignedUpUserDbHelper((PregnancyAppDataManager) appComponent.pregnancyAppDataManagerProvider.get(), appComponent.createUserProfileAccountRepository(), new OnBoardingController());
        }

        /**
         * The arguments are positional and must follow the facade constructor's parameter order,
         * 11 in total. Only the update-insurance and force-update sources come from providers. The
         * other nine are rebuilt on every call, so two facades never share them.
         */
        public BottomSheetDataSourceFacade createBottomSheetDataSourceFacade() {
            return new BottomSheetDataSourceFacade(createInsuranceDisclaimerPopupDataSource(), (UpdateInsurancePopupDataSource) this.updateInsurancePopupDataSource.get(), dueDatePopupDataSource(), createRewardCouponPopupDataSource(), createDueDateSelectLaterPopupDataSource(), createNotYetPregnantPopupDataSource(), crmPopupDataSource(), createGadConsentDataSource(), createTellAFriendDataSource(), (ForceUpdatePopUpDataSource) this.forceUpdatePopUpDataSource.get(), createBabyTouchPointPopUpDataSource());
        }

        /**
         * Sets 31 base PregnancyActivity members and then 2 ReLoginActivity members, 33 in total.
         * Base-class members go first, in the same order used for every PregnancyActivity subtype
         * here.
         */
        public final ReLoginActivity fillReLoginActivity(ReLoginActivity instance) {
            PregnancyActivity_MembersInjector.injectPaywallCoordinator(instance, (PaywallCoordinator) this.paywallCoordinator.get());
            PregnancyActivity_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) this.logoutUtils.get());
            PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) appComponent.pregnancyAppDataManagerProvider.get());
            PregnancyActivity_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, appComponent.weekSettingsHandler());
            PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) appComponent.dueDateDataSource.get());
            PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
            PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, appComponent.userProfileUnitsRepository());
            PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, appComponent.userProfileImageRepository());
            PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigationProvider.get());
            PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) this.journeyManagementInitializer.get());
            PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) this.dpAdsDataProvider.get());
            // Each activity gets a new LinkNavigationController, not a shared one.
            PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, appComponent.mgmtDatabaseManager());
            // The force-update helper and force-upgrade nav utils are built per injection. They
            // are separate from the forceUpdateHelper and forceUpgradeNavUtils provider fields.
            PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
            PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
            PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, appComponent.createProfileNavUtils());
            PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, appComponent.profileImagePopulator());
            PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
            PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, appComponent.commonNavUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, appComponent.onBoardingAnalyticsCategoryProvider());
            PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
            PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) appComponent.subscriptionManagerProvider.get());
            PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) this.parseHelper.get());
            // Each activity receives its own new SingleConsentUtil.
            PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
            PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) appComponent.cachedContentWrapperProvider.get());
            PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
            PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, appComponent.masterConfigMatchHelper());
            PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) appComponent.todayFeedArticleFetcherProvider.get());
            // Only ReLoginActivity adds these two members. They are set after the base members so
            // that the subclass setters run last.
            ReLoginActivity_MembersInjector.injectPregnancyAppUtils(instance, appComponent.pregnancyAppUtils());
            ReLoginActivity_MembersInjector.injectCrmLogoutManager(instance, CRMAuthModule_ProvidesLogoutManagerFactory.provideLogoutManager(appComponent.crmAuthModule, (CRMAuthRepositoryInterface) appComponent.crmAuthRepositoryProvider.get(), appComponent.createCRMAudienceCoordinator(), appComponent.crmRetryQueueManager()));
            return instance;
        }

        /**
         * Sets the same 31 base PregnancyActivity members in the same order as
         * fillReLoginActivity, with no subclass extras. Changes to the base member list must be
         * made in both methods.
         */
        public final RecoverPasswordActivity injectRecoverPasswordActivity2(RecoverPasswordActivity instance) {
            PregnancyActivity_MembersInjector.injectPaywallCoordinator(instance, (PaywallCoordinator) this.paywallCoordinator.get());
            PregnancyActivity_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) this.logoutUtils.get());
            PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) appComponent.pregnancyAppDataManagerProvider.get());
            PregnancyActivity_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, appComponent.weekSettingsHandler());
            PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) appComponent.dueDateDataSource.get());
            PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
            PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, appComponent.userProfileUnitsRepository());
            PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, appComponent.userProfileImageRepository());
            PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigationProvider.get());
            PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) this.journeyManagementInitializer.get());
            PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) this.dpAdsDataProvider.get());
            PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, appComponent.mgmtDatabaseManager());
            PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
            PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
            PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, appComponent.createProfileNavUtils());
            PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, appComponent.profileImagePopulator());
            PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
            PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, appComponent.commonNavUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, appComponent.onBoardingAnalyticsCategoryProvider());
            PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
            PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) appComponent.subscriptionManagerProvider.get());
            PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) this.parseHelper.get());
            PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
            PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) appComponent.cachedContentWrapperProvider.get());
            PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
            PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, appComponent.masterConfigMatchHelper());
            PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) appComponent.todayFeedArticleFetcherProvider.get());
            return instance;
        }

        @Override
        public void injectRecoverPasswordActivity(RecoverPasswordActivity instance) {
            injectRecoverPasswordActivity2(instance);
        }

        /**
         * Sets 10 BaseLayoutFragment members and then 4 SavedCouponListFragment members.
         */
        public final SavedCouponListFragment injectSavedCouponListFragment3(SavedCouponListFragment instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, appComponent.weekSettingsHandler());
            // A new SizeGuideUtils is built for every fragment instance.
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, appComponent.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            // LinkNavigationController and AdClickNavUtils are both built fresh for this fragment.
            SavedCouponListFragment_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            SavedCouponListFragment_MembersInjector.injectCouponDbManager(instance, (CouponDbManager) appComponent.couponDbManager.get());
            SavedCouponListFragment_MembersInjector.injectAdClickNavUtils(instance, createAdClickNavUtils());
            // AnalyticsUtil is injected a second time here, into the subclass's own field. That
            // means createAnalyticsUtil() runs twice for one fragment.
            SavedCouponListFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            return instance;
        }

        public final ResetAppUtils injectResetAppUtils3(ResetAppUtils instance) {
            ResetAppUtils_MembersInjector.injectDataManager(instance, (PregnancyAppDataManager) appComponent.pregnancyAppDataManagerProvider.get());
            // Builds a new UserTodoRepository backed by a new UserTodoDao, not one shared with
            // other callers.
            ResetAppUtils_MembersInjector.injectUserTodoRepository(instance, createUserTodoRepository());
            ResetAppUtils_MembersInjector.injectUserProfileRepository(instance, appComponent.createUserProfileAccountRepository());
            ResetAppUtils_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) appComponent.dueDateDataSource.get());
            ResetAppUtils_MembersInjector.injectProfileNavUtils(instance, appComponent.createProfileNavUtils());
            ResetAppUtils_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
            ResetAppUtils_MembersInjector.injectWeekSettingsHandler(instance, appComponent.weekSettingsHandler());
            // This OnBoardingController is a new instance, separate from the one given to
            // SignedUpUserDbHelper.
            ResetAppUtils_MembersInjector.injectOnBoardingController(instance, new OnBoardingController());
            ResetAppUtils_MembersInjector.injectFirebaseTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
            ResetAppUtils_MembersInjector.injectPregnancyAppUtils(instance, appComponent.pregnancyAppUtils());
            ResetAppUtils_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) appComponent.cachedContentWrapperProvider.get());
            ResetAppUtils_MembersInjector.injectOneSignalLoginHelper(instance, (OneSignalLoginHelper) appComponent.oneSignalLoginHelper.get());
            return instance;
        }

        /**
         * Wires the profile screen. Its list adapter comes from this subcomponent's provider,
         * while the saved state comes from the parent's provider.
         */
        public final ProfileFragmentNew injectProfileFragmentNew2(ProfileFragmentNew instance) {
            // Context comes from the parent's contextProvider, not this subcomponent's own
            // contextProvider field.
            BaseProfileFragment_MembersInjector.injectContext(instance, (Context) appComponent.contextProvider.get());
            BaseProfileFragment_MembersInjector.injectSimpleListAdapter(instance, (SimpleListAdapter) this.profileListAdapter.get());
            // The fragment and all seven profile interactors read ProfileScreenSavedState from the
            // same parent provider. Whether they see one object depends on that provider's scope.
            ProfileFragmentNew_MembersInjector.injectProfileScreenSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            ProfileFragmentNew_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
            // The view model is built directly through profileViewModel(), not through
            // ViewModelFactory.
            ProfileFragmentNew_MembersInjector.injectProfileViewModel(instance, profileViewModel());
            ProfileFragmentNew_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
            ProfileFragmentNew_MembersInjector.injectProfileNotificationsHelper(instance, ProfileNotificationsHelper_Factory.newInstance((AppCompatActivity) activity.get(), appComponent.pregnancyWeekMonthUtils(), appComponent.createUserProfileAccountRepository(), appComponent.pregnancyAppUtils(), appComponent.createProfileNavUtils(), createOnBoardingStatusUtils()));
            ProfileFragmentNew_MembersInjector.injectPregnancyAppUtils(instance, appComponent.pregnancyAppUtils());
            ProfileFragmentNew_MembersInjector.injectUserProfileImageRepository(instance, appComponent.userProfileImageRepository());
            ProfileFragmentNew_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            ProfileFragmentNew_MembersInjector.injectProfileAnalyticsHelper(instance, createProfileAnalyticsHelper());
            ProfileFragmentNew_MembersInjector.injectMgmtDatabaseManager(instance, appComponent.mgmtDatabaseManager());
            ProfileFragmentNew_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
            ProfileFragmentNew_MembersInjector.injectProfileNavUtils(instance, appComponent.createProfileNavUtils());
            ProfileFragmentNew_MembersInjector.injectCommonNavUtils(instance, appComponent.commonNavUtils());
            return instance;
        }

        /**
         * All seven profile interactors below get the same three base members in the same order:
         * saved state, nav utils, and a new ProfileNavUtilsDeprecated. They have no subclass
         * members of their own.
         */
        public final ProfileDataSectionInteractor injectProfileDataSectionInteractor2(
                ProfileDataSectionInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            // Every interactor gets its own ProfileNavUtilsDeprecated instance.
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, new ProfileNavUtilsDeprecated());
            return instance;
        }

        public final ProfileSupportSectionInteractor injectProfileSupportSectionInteractor2(
                ProfileSupportSectionInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, new ProfileNavUtilsDeprecated());
            return instance;
        }

        public final ProfileHeaderInteractor injectProfileHeaderInteractor2(ProfileHeaderInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, new ProfileNavUtilsDeprecated());
            return instance;
        }

        public final ProfileFooterInteractor injectProfileFooterInteractor2(ProfileFooterInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, new ProfileNavUtilsDeprecated());
            return instance;
        }

        public final ProfileSettingsSectionInteractor injectProfileSettingsSectionInteractor2(
                ProfileSettingsSectionInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, new ProfileNavUtilsDeprecated());
            return instance;
        }

        public final ProfileOffersSectionInteractor injectProfileOffersSectionInteractor2(
                ProfileOffersSectionInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, new ProfileNavUtilsDeprecated());
            return instance;
        }

        public final ProfilePregnancySectionInteractor injectProfilePregnancySectionInteractor2(
                ProfilePregnancySectionInteractor instance) {
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, (ProfileScreenSavedState) appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, new ProfileNavUtilsDeprecated());
            return instance;
        }

        /**
         * Unlike the other injectors here, this uses setter-style methods on the members injector.
         */
        public final ProfileHeaderFactory injectProfileHeaderFactory2(ProfileHeaderFactory instance) {
            ProfileHeaderFactory_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            ProfileHeaderFactory_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            // The IO dispatcher is resolved on every injection by calling the module factory
            // statically with the parent's AppModule, not through a cached Provider field.
            ProfileHeaderFactory_MembersInjector.injectCoroutineDispatcher(instance, (CoroutineDispatcher) appComponent.iODispatcherProvider.get());
            // The ads repository comes from the parent component's provider.
            ProfileHeaderFactory_MembersInjector.injectGamAdsRepository(instance, (GamAdsRepository) appComponent.gamAdsRepository.get());
            ProfileHeaderFactory_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            return instance;
        }

        /**
         * Reads the parent's database field directly, so it must already be set when this is
         * called. Every call creates a new DAO over that same database.
         */
        public UserTodoDao createUserTodoDao() {
            return UserTodoDao_Factory.newInstance(appComponent.pregnancyAppDBManagerProvider);
        }

        public UserTodoRepository createUserTodoRepository() {
            // Each repository pairs the preferences manager from the parent's provider with its
            // own new DAO.
            return new UserTodoRepository((PreferencesManager) appComponent.preferencesManagerProvider.get(), createUserTodoDao());
        }

        public UserBabyNamesRepository createUserBabyNamesRepository() {
            // The DAO comes from the parent, so baby-name data uses the parent's database wiring
            // rather than anything specific to this subcomponent.
            return new UserBabyNamesRepository(appComponent.createUserBabyNamesDao());
        }

    /**
     * Injects in base-to-subclass order: the PregnancyActivity members first, then
     * LoginBaseActivity, then SignupActivity. The first block matches the other activity injectors
     * line for line, so a base-class field added there has to be added to every copy.
     */
    public final SignupActivity injectSignupActivity2(SignupActivity activity) {
      PregnancyActivity_MembersInjector.injectPaywallCoordinator(activity, (PaywallCoordinator) paywallCoordinator.get());
      PregnancyActivity_MembersInjector.injectLogoutUtils(activity, (LogoutUtils) logoutUtils.get());
      PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(activity, (PregnancyAppDataManager) appComponent.pregnancyAppDataManagerProvider.get());
      PregnancyActivity_MembersInjector.injectAnalyticsUtil(activity, appComponent.createAnalyticsUtil());
      PregnancyActivity_MembersInjector.injectWeekSettingsHandler(activity, appComponent.weekSettingsHandler());
      PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(activity, appComponent.createUserProfileAccountRepository());
      PregnancyActivity_MembersInjector.injectDueDateDataSource(activity, (DueDateDataSource) appComponent.dueDateDataSource.get());
      PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(activity, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
      PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(activity, appComponent.userProfileUnitsRepository());
      PregnancyActivity_MembersInjector.injectUserProfileImageRepository(activity, appComponent.userProfileImageRepository());
      PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(activity, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigationProvider.get());
      PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(activity, (JourneyManagementInitializer) journeyManagementInitializer.get());
      PregnancyActivity_MembersInjector.injectDpAdsDataProvider(activity, (DpAdsDataProvider) dpAdsDataProvider.get());
      PregnancyActivity_MembersInjector.injectLinkNavigationController(activity, createLinkNavigationController());
      PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(activity, appComponent.mgmtDatabaseManager());
      PregnancyActivity_MembersInjector.injectForceUpdateHelper(activity, createForceUpdateHelper());
      PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(activity, createForceUpgradeNavUtils());
      PregnancyActivity_MembersInjector.injectProfileNavUtils(activity, appComponent.createProfileNavUtils());
      PregnancyActivity_MembersInjector.injectProfileImagePopulator(activity, appComponent.profileImagePopulator());
      PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(activity, deeplinkErrorHandler());
      PregnancyActivity_MembersInjector.injectCommonNavUtils(activity, appComponent.commonNavUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(activity, createOnBoardingStatusUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(activity, appComponent.onBoardingAnalyticsCategoryProvider());
      PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(activity, appComponent.pregnancyWeekMonthUtils());
      PregnancyActivity_MembersInjector.injectSubscriptionManager(activity, (SubscriptionManager) appComponent.subscriptionManagerProvider.get());
      PregnancyActivity_MembersInjector.injectParseHelper(activity, (ParseHelper) parseHelper.get());
      // Built with new here, so each injected activity gets its own SingleConsentUtil rather than
      // a shared one.
      PregnancyActivity_MembersInjector.injectSingleConsentUtil(activity, new SingleConsentUtil());
      PregnancyActivity_MembersInjector.injectCachedContentWrapper(activity, (CachedContentWrapper) appComponent.cachedContentWrapperProvider.get());
      PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(activity, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
      PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(activity, appComponent.masterConfigMatchHelper());
      PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(activity, (TodayFeedArticleFetcher) appComponent.todayFeedArticleFetcherProvider.get());
      LoginBaseActivity_MembersInjector.injectPregnancyAppUtils(activity, appComponent.pregnancyAppUtils());
      LoginBaseActivity_MembersInjector.injectIapAndSubscriptionUtils(activity, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
      // A fresh OnBoardingController per activity; nothing in this method shares it with other
      // screens.
      LoginBaseActivity_MembersInjector.injectOnBoardingController(activity, new OnBoardingController());
      LoginBaseActivity_MembersInjector.injectDbUploadDownloadMonitor(activity, (DBUploadDownloadMonitor) dbUploadDownloadMonitor.get());
      LoginBaseActivity_MembersInjector.injectOneSignalLoginHelper(activity, (OneSignalLoginHelper) appComponent.oneSignalLoginHelper.get());
      // Also built per injection with new, unlike OneSignalLoginHelper just above, which comes
      // from the parent component's provider.
      LoginBaseActivity_MembersInjector.injectOneSignalEventsHandler(activity, new OneSignalEventsHandler());
      LoginBaseActivity_MembersInjector.injectSignedUpUserDbHelper(activity, createSignedUpUserDbHelper());
      LoginBaseActivity_MembersInjector.injectKickRepository(activity, appComponent.kickRepository());
      LoginBaseActivity_MembersInjector.injectCrmMigrationManager(activity, appComponent.crmMigrationManager());
      LoginBaseActivity_MembersInjector.injectDeeplinkNavigationHandler(activity, (DeeplinkNavigationHandler) deepLinkHandler.get());
      // Set again at the subclass level. It comes from a second call to createSignedUpUserDbHelper(),
      // separate from the call made for the LoginBaseActivity field.
      SignupActivity_MembersInjector.injectSignedUpUserDbHelper(activity, createSignedUpUserDbHelper());
      // Needs the activity provider, so this binding only works while the subcomponent's activity
      // is an AppCompatActivity.
      SignupActivity_MembersInjector.injectDeviceRootStatusHandler(activity, deviceRootStatusHandler());
      SignupActivity_MembersInjector.injectCrmAuthRepository(activity, (CRMAuthRepositoryInterface) appComponent.crmAuthRepository.get());
      return activity;
    }

    /**
     * Builds a new view object on every call. Both arguments come from the parent component's
     * create methods, not from activity providers.
     */
    public CoRegExpandedFragmentView coRegExpandedFragmentView() {
      return new CoRegExpandedFragmentView(appComponent.commonNavUtils(), appComponent.createAnalyticsUtil());
    }

    /**
     * Field injection only. The ViewModel factory comes from the parent component, while
     * parseHelper is read from this subcomponent's provider.
     */
    public final SingleConsentScreenContainer injectSingleConsentScreenContainer3(SingleConsentScreenContainer container) {
      SingleConsentScreenContainer_MembersInjector.injectViewModelFactory(container, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      SingleConsentScreenContainer_MembersInjector.injectParseHelper(container, (ParseHelper) parseHelper.get());
      SingleConsentScreenContainer_MembersInjector.injectCommonNavUtils(container, appComponent.commonNavUtils());
      SingleConsentScreenContainer_MembersInjector.injectAnalyticsUtil(container, (SingleConsentAnalyticsUtil) appComponent.singleConsentAnalyticsUtilProvider.get());
      return container;
    }

    /**
     * Each call builds a new helper. It gets the activity only through the WeakReference from
     * activityRef, and the coroutine dispatcher from the parent component's AppModule instance. A
     * fresh CommunityCookieUtil is created for each helper.
     */
    public CommunityDeleteTokenHelper communityDeleteTokenHelper() {
        return CommunityDeleteTokenHelper_Factory.newInstance((WeakReference<FragmentActivity>) activityRef.get(), (CoroutineDispatchersProvider) appComponent.coroutineDispatcherProvider.get(), appComponent.communityUrlProvider(), CommunityCookieUtil_Factory.newInstance());
    }

    /**
     * Same PregnancyActivity block as the other activity injectors, followed only by the
     * SplashScreenActivity members. The LoginBaseActivity members are not set for this type.
     */
    public final SplashScreenActivity injectSplashScreenActivity2(SplashScreenActivity activity) {
      PregnancyActivity_MembersInjector.injectPaywallCoordinator(activity, (PaywallCoordinator) paywallCoordinator.get());
      PregnancyActivity_MembersInjector.injectLogoutUtils(activity, (LogoutUtils) logoutUtils.get());
      PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(activity, (PregnancyAppDataManager) appComponent.pregnancyAppDataManagerProvider.get());
      PregnancyActivity_MembersInjector.injectAnalyticsUtil(activity, appComponent.createAnalyticsUtil());
      PregnancyActivity_MembersInjector.injectWeekSettingsHandler(activity, appComponent.weekSettingsHandler());
      PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(activity, appComponent.createUserProfileAccountRepository());
      PregnancyActivity_MembersInjector.injectDueDateDataSource(activity, (DueDateDataSource) appComponent.dueDateDataSource.get());
      PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(activity, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
      PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(activity, appComponent.userProfileUnitsRepository());
      PregnancyActivity_MembersInjector.injectUserProfileImageRepository(activity, appComponent.userProfileImageRepository());
      PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(activity, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigationProvider.get());
      PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(activity, (JourneyManagementInitializer) journeyManagementInitializer.get());
      PregnancyActivity_MembersInjector.injectDpAdsDataProvider(activity, (DpAdsDataProvider) dpAdsDataProvider.get());
      PregnancyActivity_MembersInjector.injectLinkNavigationController(activity, createLinkNavigationController());
      PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(activity, appComponent.mgmtDatabaseManager());
      PregnancyActivity_MembersInjector.injectForceUpdateHelper(activity, createForceUpdateHelper());
      PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(activity, createForceUpgradeNavUtils());
      PregnancyActivity_MembersInjector.injectProfileNavUtils(activity, appComponent.createProfileNavUtils());
      PregnancyActivity_MembersInjector.injectProfileImagePopulator(activity, appComponent.profileImagePopulator());
      PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(activity, deeplinkErrorHandler());
      PregnancyActivity_MembersInjector.injectCommonNavUtils(activity, appComponent.commonNavUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(activity, createOnBoardingStatusUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(activity, appComponent.onBoardingAnalyticsCategoryProvider());
      PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(activity, appComponent.pregnancyWeekMonthUtils());
      PregnancyActivity_MembersInjector.injectSubscriptionManager(activity, (SubscriptionManager) appComponent.subscriptionManagerProvider.get());
      PregnancyActivity_MembersInjector.injectParseHelper(activity, (ParseHelper) parseHelper.get());
      PregnancyActivity_MembersInjector.injectSingleConsentUtil(activity, new SingleConsentUtil());
      PregnancyActivity_MembersInjector.injectCachedContentWrapper(activity, (CachedContentWrapper) appComponent.cachedContentWrapperProvider.get());
      PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(activity, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
      PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(activity, appComponent.masterConfigMatchHelper());
      PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(activity, (TodayFeedArticleFetcher) appComponent.todayFeedArticleFetcherProvider.get());
      // The splash screen gets its own createSignedUpUserDbHelper() result and its own new
      // OnBoardingController, separate from any login activity's.
      SplashScreenActivity_MembersInjector.injectSignedUpUserDbHelper(activity, createSignedUpUserDbHelper());
      SplashScreenActivity_MembersInjector.injectOnBoardingController(activity, new OnBoardingController());
      SplashScreenActivity_MembersInjector.injectPregnancyAppUtils(activity, appComponent.pregnancyAppUtils());
      SplashScreenActivity_MembersInjector.injectUserBabyNamesRepository(activity, createUserBabyNamesRepository());
      return activity;
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity instance) {
        injectSplashScreenActivity2(instance);
    }

    /**
     * Like communityDeleteTokenHelper, but it also needs the shared PreferencesManager and a
     * profile pregnancy section interactor. The argument order must match the
     * CommunityLogoutHelper constructor.
     */
    public CommunityLogoutHelper communityLogoutHelper() {
        return CommunityLogoutHelper_Factory.newInstance((WeakReference<FragmentActivity>) activityRef.get(), (CoroutineDispatchersProvider) appComponent.coroutineDispatcherProvider.get(), appComponent.communityUrlProvider(), CommunityCookieUtil_Factory.newInstance(), appComponent.preferencesManagerProvider.get(), (CommunityUserLocalDataSource) appComponent.communityUserSharedPrefDataSourceProvider.get());
    }

    /**
     * Fills a SurveyManager instance supplied by the caller. A new VersionCheckUtils is created on
     * every injection, while PreferencesManager and DueDateDataSource come from the parent
     * component's providers.
     */
    public final SurveyManager injectSurveyManager2(SurveyManager manager) {
      SurveyManager_MembersInjector.injectDueDateDataSource(manager, (DueDateDataSource) appComponent.dueDateDataSource.get());
      SurveyManager_MembersInjector.injectVersionCheckUtils(manager, new VersionCheckUtils());
      SurveyManager_MembersInjector.injectPreferencesManager(manager, (PreferencesManager) appComponent.preferencesManagerProvider.get());
      SurveyManager_MembersInjector.injectWeekMonthUtils(manager, appComponent.pregnancyWeekMonthUtils());
      SurveyManager_MembersInjector.injectUserProfileRepository(manager, appComponent.createUserProfileAccountRepository());
      return manager;
    }

    @Override
    public void injectSurveyManager(SurveyManager instance) {
        injectSurveyManager2(instance);
    }

    /**
     * Binds the helper to the current activity through the activity provider. Calling it after
     * that activity is gone still hands back whatever instance the provider returns.
     */
    public CompressFileUtils createCompressFileUtils() {
      return new CompressFileUtils((AppCompatActivity) activity.get(), appComponent.pregnancyAppUtils(), (DueDateDataSource) appComponent.dueDateDataSource.get());
    }

    /**
     * Same order as injectSignupActivity2 (PregnancyActivity, then LoginBaseActivity members), but
     * with no subclass-level members after the LoginBaseActivity block.
     */
    public final UDILoginSignUpActivity injectUDILoginSignUpActivity2(UDILoginSignUpActivity activity) {
      PregnancyActivity_MembersInjector.injectPaywallCoordinator(activity, (PaywallCoordinator) paywallCoordinator.get());
      PregnancyActivity_MembersInjector.injectLogoutUtils(activity, (LogoutUtils) logoutUtils.get());
      PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(activity, (PregnancyAppDataManager) appComponent.pregnancyAppDataManagerProvider.get());
      PregnancyActivity_MembersInjector.injectAnalyticsUtil(activity, appComponent.createAnalyticsUtil());
      PregnancyActivity_MembersInjector.injectWeekSettingsHandler(activity, appComponent.weekSettingsHandler());
      PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(activity, appComponent.createUserProfileAccountRepository());
      PregnancyActivity_MembersInjector.injectDueDateDataSource(activity, (DueDateDataSource) appComponent.dueDateDataSource.get());
      PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(activity, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
      PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(activity, appComponent.userProfileUnitsRepository());
      PregnancyActivity_MembersInjector.injectUserProfileImageRepository(activity, appComponent.userProfileImageRepository());
      PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(activity, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigationProvider.get());
      PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(activity, (JourneyManagementInitializer) journeyManagementInitializer.get());
      PregnancyActivity_MembersInjector.injectDpAdsDataProvider(activity, (DpAdsDataProvider) dpAdsDataProvider.get());
      PregnancyActivity_MembersInjector.injectLinkNavigationController(activity, createLinkNavigationController());
      PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(activity, appComponent.mgmtDatabaseManager());
      PregnancyActivity_MembersInjector.injectForceUpdateHelper(activity, createForceUpdateHelper());
      PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(activity, createForceUpgradeNavUtils());
      PregnancyActivity_MembersInjector.injectProfileNavUtils(activity, appComponent.createProfileNavUtils());
      PregnancyActivity_MembersInjector.injectProfileImagePopulator(activity, appComponent.profileImagePopulator());
      PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(activity, deeplinkErrorHandler());
      PregnancyActivity_MembersInjector.injectCommonNavUtils(activity, appComponent.commonNavUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(activity, createOnBoardingStatusUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(activity, appComponent.onBoardingAnalyticsCategoryProvider());
      PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(activity, appComponent.pregnancyWeekMonthUtils());
      PregnancyActivity_MembersInjector.injectSubscriptionManager(activity, (SubscriptionManager) appComponent.subscriptionManagerProvider.get());
      PregnancyActivity_MembersInjector.injectParseHelper(activity, (ParseHelper) parseHelper.get());
      PregnancyActivity_MembersInjector.injectSingleConsentUtil(activity, new SingleConsentUtil());
      PregnancyActivity_MembersInjector.injectCachedContentWrapper(activity, (CachedContentWrapper) appComponent.cachedContentWrapperProvider.get());
      PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(activity, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
      PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(activity, appComponent.masterConfigMatchHelper());
      PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(activity, (TodayFeedArticleFetcher) appComponent.todayFeedArticleFetcherProvider.get());
      LoginBaseActivity_MembersInjector.injectPregnancyAppUtils(activity, appComponent.pregnancyAppUtils());
      LoginBaseActivity_MembersInjector.injectIapAndSubscriptionUtils(activity, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
      LoginBaseActivity_MembersInjector.injectOnBoardingController(activity, new OnBoardingController());
      LoginBaseActivity_MembersInjector.injectDbUploadDownloadMonitor(activity, (DBUploadDownloadMonitor) dbUploadDownloadMonitor.get());
      LoginBaseActivity_MembersInjector.injectOneSignalLoginHelper(activity, (OneSignalLoginHelper) appComponent.oneSignalLoginHelper.get());
      LoginBaseActivity_MembersInjector.injectOneSignalEventsHandler(activity, new OneSignalEventsHandler());
      LoginBaseActivity_MembersInjector.injectSignedUpUserDbHelper(activity, createSignedUpUserDbHelper());
      LoginBaseActivity_MembersInjector.injectKickRepository(activity, appComponent.kickRepository());
      LoginBaseActivity_MembersInjector.injectCrmMigrationManager(activity, appComponent.crmMigrationManager());
      LoginBaseActivity_MembersInjector.injectDeeplinkNavigationHandler(activity, (DeeplinkNavigationHandler) deepLinkHandler.get());
      return activity;
    }

    /**
     * Built in two steps. The factory creates the object with the activity as its constructor
     * argument, then the object goes through injectCrmPopupDataSource2 for its field members
     * before it is returned.
     */
    public CrmPopupDataSource crmPopupDataSource() {
        return appComponent.injectCrmPopupDataSource2(CrmPopupDataSource_Factory.newInstance((AppCompatActivity) activity.get()));
    }

    /**
     * Only UDIMigrateUserActivity_MembersInjector is applied. None of the PregnancyActivity or
     * LoginBaseActivity members are set here, so code in this activity cannot rely on them.
     */
    public final UDIMigrateUserActivity injectUDIMigrateUserActivity2(UDIMigrateUserActivity activity) {
      UDIMigrateUserActivity_MembersInjector.injectLogoutUtils(activity, (LogoutUtils) logoutUtils.get());
      UDIMigrateUserActivity_MembersInjector.injectAnalyticsUtil(activity, appComponent.createAnalyticsUtil());
      UDIMigrateUserActivity_MembersInjector.injectUserProfileAccountRepository(activity, appComponent.createUserProfileAccountRepository());
      UDIMigrateUserActivity_MembersInjector.injectFirebaseMessagingTokenHandler(activity, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
      // A fresh OnBoardingController per injection, as in the login activities.
      UDIMigrateUserActivity_MembersInjector.injectOnBoardingController(activity, new OnBoardingController());
      return activity;
    }

    /**
     * Uses the parent component's Context provider rather than the activity provider, so this
     * handler does not depend on the activity's lifecycle. A new handler is built on each call.
     */
    public DeeplinkErrorHandler deeplinkErrorHandler() {
      return new DeeplinkErrorHandler((Context) appComponent.contextProvider.get());
    }

    /**
     * Same PregnancyActivity block as the activity injectors, then the single UpgradeScreen
     * member. IapAndSubscriptionUtils is read from the same parent provider that the login
     * activities use.
     */
    public final UpgradeScreen injectUpgradeScreen2(UpgradeScreen screen) {
      PregnancyActivity_MembersInjector.injectPaywallCoordinator(screen, (PaywallCoordinator) paywallCoordinator.get());
      PregnancyActivity_MembersInjector.injectLogoutUtils(screen, (LogoutUtils) logoutUtils.get());
      PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(screen, (PregnancyAppDataManager) appComponent.pregnancyAppDataManagerProvider.get());
      PregnancyActivity_MembersInjector.injectAnalyticsUtil(screen, appComponent.createAnalyticsUtil());
      PregnancyActivity_MembersInjector.injectWeekSettingsHandler(screen, appComponent.weekSettingsHandler());
      PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(screen, appComponent.createUserProfileAccountRepository());
      PregnancyActivity_MembersInjector.injectDueDateDataSource(screen, (DueDateDataSource) appComponent.dueDateDataSource.get());
      PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(screen, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
      PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(screen, appComponent.userProfileUnitsRepository());
      PregnancyActivity_MembersInjector.injectUserProfileImageRepository(screen, appComponent.userProfileImageRepository());
      PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(screen, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigationProvider.get());
      PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(screen, (JourneyManagementInitializer) journeyManagementInitializer.get());
      PregnancyActivity_MembersInjector.injectDpAdsDataProvider(screen, (DpAdsDataProvider) dpAdsDataProvider.get());
      PregnancyActivity_MembersInjector.injectLinkNavigationController(screen, createLinkNavigationController());
      PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(screen, appComponent.mgmtDatabaseManager());
      PregnancyActivity_MembersInjector.injectForceUpdateHelper(screen, createForceUpdateHelper());
      PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(screen, createForceUpgradeNavUtils());
      PregnancyActivity_MembersInjector.injectProfileNavUtils(screen, appComponent.createProfileNavUtils());
      PregnancyActivity_MembersInjector.injectProfileImagePopulator(screen, appComponent.profileImagePopulator());
      PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(screen, deeplinkErrorHandler());
      PregnancyActivity_MembersInjector.injectCommonNavUtils(screen, appComponent.commonNavUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(screen, createOnBoardingStatusUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(screen, appComponent.onBoardingAnalyticsCategoryProvider());
      PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(screen, appComponent.pregnancyWeekMonthUtils());
      PregnancyActivity_MembersInjector.injectSubscriptionManager(screen, (SubscriptionManager) appComponent.subscriptionManagerProvider.get());
      PregnancyActivity_MembersInjector.injectParseHelper(screen, (ParseHelper) parseHelper.get());
      PregnancyActivity_MembersInjector.injectSingleConsentUtil(screen, new SingleConsentUtil());
      PregnancyActivity_MembersInjector.injectCachedContentWrapper(screen, (CachedContentWrapper) appComponent.cachedContentWrapperProvider.get());
      PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(screen, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
      PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(screen, appComponent.masterConfigMatchHelper());
      PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(screen, (TodayFeedArticleFetcher) appComponent.todayFeedArticleFetcherProvider.get());
      screen.iapUtils = (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get();
      return screen;
    }

    /**
     * A new handler for each call, tied to the activity provider. The cast requires that activity
     * to be an AppCompatActivity.
     */
    public DeviceRootStatusHandler deviceRootStatusHandler() {
      return new DeviceRootStatusHandler((AppCompatActivity) activity.get());
    }

    /**
     * No PregnancyActivity members are applied. The container gets its own new
     * VideoSubtitleRemoteConfigFetcher on each injection; the other members come from the parent
     * component.
     */
    public final VideoAudioPlayerContainer injectVideoAudioPlayerContainer2(VideoAudioPlayerContainer container) {
      VideoAudioPlayerContainer_MembersInjector.injectAdContentAnalyticsUtil(container, appComponent.createAdContentAnalyticsUtil());
      VideoAudioPlayerContainer_MembersInjector.injectIapAndSubscriptionUtils(container, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
      VideoAudioPlayerContainer_MembersInjector.injectVideoSubtitleRemoteConfigFetcher(container, new VideoSubtitleRemoteConfigFetcher());
      VideoAudioPlayerContainer_MembersInjector.injectMgmtDatabaseManager(container, appComponent.mgmtDatabaseManager());
      VideoAudioPlayerContainer_MembersInjector.injectCmsLocaleManager(container, appComponent.createCMSLocaleManager());
      return container;
    }

    /**
     * Each call builds a new data source from the current activity and three helpers. The argument
     * order must match the DueDatePopupDataSource constructor.
     */
    public DueDatePopupDataSource dueDatePopupDataSource() {
        return DueDatePopupDataSource_Factory.newInstance((AppCompatActivity) activity.get(), appComponent.pregnancyWeekMonthUtils(), createGermanDueDateTextUtil(), appComponent.onBoardingAnalyticsCategoryProvider());
    }

    public GadConsentDataSource createGadConsentDataSource() {
      // The activity provider's value is cast to AppCompatActivity. Each call returns a new data
      // source, but the activity inside it is the single DoubleCheck instance.
      return new GadConsentDataSource((AppCompatActivity) activity.get(), appComponent.personalisedAdsRepository());
    }

    public NotYetPregnantPopupDataSource createNotYetPregnantPopupDataSource() {
        return NotYetPregnantPopupDataSource_Factory.newInstance((AppCompatActivity) activity.get(), appComponent.onBoardingAnalyticsCategoryProvider());
    }

    public DueDateSelectLaterPopupDataSource createDueDateSelectLaterPopupDataSource() {
        return DueDateSelectLaterPopupDataSource_Factory.newInstance((AppCompatActivity) activity.get(), appComponent.onBoardingAnalyticsCategoryProvider());
    }

    public InsuranceDisclaimerPopupDataSource createInsuranceDisclaimerPopupDataSource() {
      // This uses the application-level context rather than the activity, unlike the other popup
      // data sources here.
      return new InsuranceDisclaimerPopupDataSource((Context) appComponent.contextProvider.get());
    }

    public ForceUpdateHelper createForceUpdateHelper() {
      // This builds a helper directly instead of through the forceUpdateHelper provider. Each call
      // gets a new helper and VersionCheckUtils, but the same activity and ParseHelper.
      return new ForceUpdateHelper((AppCompatActivity) activity.get(), (ParseHelper) parseHelper.get(), new VersionCheckUtils());
    }

    public MaterialDatePickerHelper createMaterialDatePickerHelper() {
      return new MaterialDatePickerHelper((AppCompatActivity) activity.get());
    }

    public GermanDueDateTextUtil createGermanDueDateTextUtil() {
      return new GermanDueDateTextUtil((AppCompatActivity) activity.get(), appComponent.pregnancyWeekMonthUtils());
    }

    public ForceUpgradeNavUtils createForceUpgradeNavUtils() {
      // This calls createForceUpdateHelper, so the ForceUpgradeNavUtils returned gets its own
      // helper, distinct from any other built here. activityRef yields a WeakReference whose
      // referent can be cleared once the activity is collected.
      return new ForceUpgradeNavUtils(appComponent.commonNavUtils(), createForceUpdateHelper(), (WeakReference) activityRef.get());
    }

    public LinkNavigationController createLinkNavigationController() {
      // newInstance takes only the two navigators from appComponent, while the provider path in
      // initialize passes three more providers. What injectLinkNavigationController returns is the
      // controller handed back.
        LinkNavigationController instance = LinkNavigationController_Factory.newInstance((DeepLinkNavigator) appComponent.deepLinkNavigatorProvider.get(), (LocalNotificationScreenNavigator) appComponent.localNotificationScreenNavigator.get());
        LinkNavigationController_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
        LinkNavigationController_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
        LinkNavigationController_MembersInjector.injectWeekSettingsHandler(instance, appComponent.weekSettingsHandler());
        return instance;
    }

    /**
     * This delegates to injectCoRegExpandedFragmentPregnancy2, which does the actual member
     * injection for the fragment.
     */
    @Override
    public void injectCoRegExpandedFragmentPregnancy(CoRegExpandedFragmentPregnancy pregnancy) {
      injectCoRegExpandedFragmentPregnancy2(pregnancy);
    }

    /**
     * This delegates to injectEmailVerificationFragment2 for the actual member injection.
     */
    @Override
    public void injectEmailVerificationFragment(EmailVerificationFragment fragment) {
      injectEmailVerificationFragment2(fragment);
    }

    public final EmailVerificationFragment injectEmailVerificationFragment2(EmailVerificationFragment instance) {
        EmailVerificationFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
        EmailVerificationFragment_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) logoutUtils.get());
        EmailVerificationFragment_MembersInjector.injectMgmtDatabaseManager(instance, appComponent.mgmtDatabaseManager());
        EmailVerificationFragment_MembersInjector.injectEmailVerificationNavUtil(instance, appComponent.emailVerificationNavUtil());
        EmailVerificationFragment_MembersInjector.injectPreferencesManager(instance, appComponent.preferencesManagerProvider.get());
        EmailVerificationFragment_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
        EmailVerificationFragment_MembersInjector.injectOneSignalEventsHandler(instance, OneSignalEventsHandler_Factory.newInstance());
        EmailVerificationFragment_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
        EmailVerificationFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
        EmailVerificationFragment_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigationProvider.get());
        EmailVerificationFragment_MembersInjector.injectOnBoardingController(instance, OnBoardingController_Factory.newInstance());
        EmailVerificationFragment_MembersInjector.injectOneSignalLoginHelper(instance, appComponent.oneSignalLoginHelperProvider.get());
        EmailVerificationFragment_MembersInjector.injectCrmAudienceCoordinator(instance, appComponent.createCRMAudienceCoordinator());
        return instance;
    }

    /**
     * This delegates to injectSingleConsentScreenContainer3 for the actual member injection.
     */
    @Override
    public void injectSingleConsentScreenContainer(SingleConsentScreenContainer container) {
      injectSingleConsentScreenContainer3(container);
    }

    /**
     * This fills the PregnancyActivity members of the screen and returns the same instance. Scoped
     * values (paywallCoordinator, logoutUtils, parseHelper, journeyManagementInitializer,
     * dpAdsDataProvider) are shared across screens. Every create call and new SingleConsentUtil
     * gives this screen its own object.
     */
    public final AboutUsWebScreenActivity injectAboutUsWebScreenActivity2(
        AboutUsWebScreenActivity instance) {
      PregnancyActivity_MembersInjector.injectPaywallCoordinator(instance, (PaywallCoordinator) paywallCoordinator.get());
      PregnancyActivity_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) logoutUtils.get());
      PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) appComponent.pregnancyAppDataManagerProvider.get());
      PregnancyActivity_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
      PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, appComponent.weekSettingsHandler());
      PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
      PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) appComponent.dueDateDataSource.get());
      PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
      PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, appComponent.userProfileUnitsRepository());
      PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, appComponent.userProfileImageRepository());
      PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigationProvider.get());
      PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) journeyManagementInitializer.get());
      PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) dpAdsDataProvider.get());
      // This builds a new controller per injection, separate from the linkNavigationController
      // provider used by journeyManager and adsClickInteractor.
      PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
      PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, appComponent.mgmtDatabaseManager());
      // This helper and the one inside the ForceUpgradeNavUtils on the next line come from
      // separate createForceUpdateHelper calls, so they are two different objects.
      PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
      PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
      PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, appComponent.createProfileNavUtils());
      PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, appComponent.profileImagePopulator());
      PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
      PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, appComponent.commonNavUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, appComponent.onBoardingAnalyticsCategoryProvider());
      PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
      PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) appComponent.subscriptionManagerProvider.get());
      PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) parseHelper.get());
      // A new SingleConsentUtil is built for each injected screen, with no arguments.
      PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
      PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) appComponent.cachedContentWrapperProvider.get());
      PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
      PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, appComponent.masterConfigMatchHelper());
      PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) appComponent.todayFeedArticleFetcherProvider.get());
      return instance;
    }

    /**
     * This runs the same PregnancyActivity member sequence as injectAboutUsWebScreenActivity2,
     * with the same sharing of scoped and created values.
     */
    public final WebScreenActivity injectWebScreenActivity2(WebScreenActivity instance) {
      PregnancyActivity_MembersInjector.injectPaywallCoordinator(instance, (PaywallCoordinator) paywallCoordinator.get());
      PregnancyActivity_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) logoutUtils.get());
      PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) appComponent.pregnancyAppDataManagerProvider.get());
      PregnancyActivity_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
      PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, appComponent.weekSettingsHandler());
      PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
      PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) appComponent.dueDateDataSource.get());
      PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
      PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, appComponent.userProfileUnitsRepository());
      PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, appComponent.userProfileImageRepository());
      PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigationProvider.get());
      PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) journeyManagementInitializer.get());
      PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) dpAdsDataProvider.get());
      PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
      PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, appComponent.mgmtDatabaseManager());
      PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
      PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
      PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, appComponent.createProfileNavUtils());
      PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, appComponent.profileImagePopulator());
      PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
      PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, appComponent.commonNavUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, appComponent.onBoardingAnalyticsCategoryProvider());
      PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
      PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) appComponent.subscriptionManagerProvider.get());
      PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) parseHelper.get());
      PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
      PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) appComponent.cachedContentWrapperProvider.get());
      PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
      PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, appComponent.masterConfigMatchHelper());
      PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) appComponent.todayFeedArticleFetcherProvider.get());
      return instance;
    }

    /**
     * This runs the same PregnancyActivity member sequence as the two methods above.
     */
    public final WebViewScreen injectWebViewScreen2(WebViewScreen instance) {
      PregnancyActivity_MembersInjector.injectPaywallCoordinator(instance, (PaywallCoordinator) paywallCoordinator.get());
      PregnancyActivity_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) logoutUtils.get());
      PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) appComponent.pregnancyAppDataManagerProvider.get());
      PregnancyActivity_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
      PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, appComponent.weekSettingsHandler());
      PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
      PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) appComponent.dueDateDataSource.get());
      PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
      PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, appComponent.userProfileUnitsRepository());
      PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, appComponent.userProfileImageRepository());
      PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigationProvider.get());
      PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) journeyManagementInitializer.get());
      PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) dpAdsDataProvider.get());
      PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
      PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, appComponent.mgmtDatabaseManager());
      PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
      PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
      PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, appComponent.createProfileNavUtils());
      PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, appComponent.profileImagePopulator());
      PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
      PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, appComponent.commonNavUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, appComponent.onBoardingAnalyticsCategoryProvider());
      PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
      PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) appComponent.subscriptionManagerProvider.get());
      PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) parseHelper.get());
      PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
      PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) appComponent.cachedContentWrapperProvider.get());
      PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
      PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, appComponent.masterConfigMatchHelper());
      PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) appComponent.todayFeedArticleFetcherProvider.get());
      return instance;
    }

    /**
     * This runs the PregnancyActivity member sequence first, then the two fields declared on
     * WeightCalculateNewActivity itself.
     */
    public final WeightCalculateNewActivity injectWeightCalculateNewActivity2(
        WeightCalculateNewActivity instance) {
      PregnancyActivity_MembersInjector.injectPaywallCoordinator(instance, (PaywallCoordinator) paywallCoordinator.get());
      PregnancyActivity_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) logoutUtils.get());
      PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) appComponent.pregnancyAppDataManagerProvider.get());
      PregnancyActivity_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
      PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, appComponent.weekSettingsHandler());
      PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
      PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) appComponent.dueDateDataSource.get());
      PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
      PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, appComponent.userProfileUnitsRepository());
      PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, appComponent.userProfileImageRepository());
      PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigationProvider.get());
      PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) journeyManagementInitializer.get());
      PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) dpAdsDataProvider.get());
      PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
      PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, appComponent.mgmtDatabaseManager());
      PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
      PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
      PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, appComponent.createProfileNavUtils());
      PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, appComponent.profileImagePopulator());
      PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
      PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, appComponent.commonNavUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, appComponent.onBoardingAnalyticsCategoryProvider());
      PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
      PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) appComponent.subscriptionManagerProvider.get());
      PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) parseHelper.get());
      PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
      PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) appComponent.cachedContentWrapperProvider.get());
      PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
      PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, appComponent.masterConfigMatchHelper());
      PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) appComponent.todayFeedArticleFetcherProvider.get());
      // The subclass members are set after all base members, so every PregnancyActivity field is
      // already filled when these are assigned.
      WeightCalculateNewActivity_MembersInjector.injectUserWeightRepository(instance, appComponent.userWeightRepository());
      // This creates a date picker helper bound to this subcomponent's shared activity, not to the
      // instance being injected.
      WeightCalculateNewActivity_MembersInjector.injectMaterialDatePickerHelper(instance, createMaterialDatePickerHelper());
      return instance;
    }

    @Override
    public void injectWeightCalculateNewActivity(WeightCalculateNewActivity instance) {
        injectWeightCalculateNewActivity2(instance);
    }

        public NotificationPermissionHandler createNotificationPermissionHandler() {
            // The Context comes from the app component, while the activity reaches the handler
            // only through the weak reference. Every call builds a new handler and a new
            // OneSignalEventsHandler, so callers that need one shared handler must keep the result
            // themselves.
            return new NotificationPermissionHandler((Context) appComponent.contextProvider.get(), (WeakReference) activityRef.get(), appComponent.commonNavUtils(), createLinkNavigationController(), appComponent.createUserProfileAccountRepository(), (PreferencesManager) appComponent.preferencesManagerProvider.get(), new OneSignalEventsHandler(), (DueDateDataSource) appComponent.dueDateDataSource.get());
        }

        @Override
        public void injectProfileFragmentNew(ProfileFragmentNew pfn) {
            injectProfileFragmentNew2(pfn);
        }

        /**
         * Field injection for AddAppointmentScreen. The PregnancyActivity members come first, in
         * the same sequence as the other activity injectors in this class, and the three
         * AddAppointmentScreen members follow. A member added to PregnancyActivity has to be added
         * to every one of these blocks, or that screen is left without it.
         */
        public final AddAppointmentScreen injectAddAppointmentScreen2(AddAppointmentScreen instance) {
            // The provider fields are raw types, so get() returns Object and the cast restores the
            // type. A binding of the wrong type still compiles and fails with ClassCastException
            // only when this line runs.
            PregnancyActivity_MembersInjector.injectPaywallCoordinator(instance, (PaywallCoordinator) this.paywallCoordinator.get());
            PregnancyActivity_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) this.logoutUtils.get());
            PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) this.appComponent.pregnancyAppDataManagerProvider.get());
            // Values taken through a provider's get() may be shared between injections, depending
            // on the binding's scope. The create* calls build their value through a separate
            // method on every injection, so two activities injected here do not receive the same
            // object from them.
            PregnancyActivity_MembersInjector.injectAnalyticsUtil(instance, this.appComponent.createAnalyticsUtil());
            PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, this.appComponent.weekSettingsHandler());
            PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, this.appComponent.createUserProfileAccountRepository());
            PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) this.appComponent.dueDateDataSource.get());
            PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) this.appComponent.firebaseMessagingTokenHandlerProvider.get());
            PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, this.appComponent.userProfileUnitsRepository());
            PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, this.appComponent.userProfileImageRepository());
            PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) this.appComponent.disableDeepLinkNavigationProvider.get());
            PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) this.journeyManagementInitializer.get());
            PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) this.dpAdsDataProvider.get());
            PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, this.appComponent.mgmtDatabaseManager());
            PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
            PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
            PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, this.appComponent.createProfileNavUtils());
            PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, this.appComponent.profileImagePopulator());
            PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
            PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, this.appComponent.commonNavUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, appComponent.onBoardingAnalyticsCategoryProvider());
            PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) this.appComponent.subscriptionManagerProvider.get());
            PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) this.parseHelper.get());
            // A new SingleConsentUtil is built for every injection, so no two activities share one
            // instance.
            PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
            PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) this.appComponent.cachedContentWrapperProvider.get());
            PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
            PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, this.appComponent.masterConfigMatchHelper());
            PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) this.appComponent.todayFeedArticleFetcherProvider.get());
            // The subclass members are assigned after the whole base block, so every
            // PregnancyActivity member is already set when these three are.
            AddAppointmentScreen_MembersInjector.injectAppointmentRepository(instance, this.appComponent.createAppointmentRepository());
            AddAppointmentScreen_MembersInjector.injectUserWeightRepository(instance, this.appComponent.userWeightRepository());
            // Returns the same object it was given, which lets a caller inject and use the
            // instance in one expression.
            PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
            return instance;
        }

        /**
         * Constructs through the generated factory, then runs member injection on the result. A
         * new instance is made on every call, so each activity injector here receives its own.
         */
        public OnBoardingStatusUtils createOnBoardingStatusUtils() {
            return injectOnBoardingStatusUtils(OnBoardingStatusUtils_Factory.newInstance((Context) this.appComponent.contextProvider.get()));
        }

        @Override
        public void injectEmailPreferenceFragment(EmailPreferenceFragment fragment) {
            injectEmailPreferenceFragment2(fragment);
        }

        public final EmailPreferenceFragment injectEmailPreferenceFragment2(EmailPreferenceFragment instance) {
            appComponentImpl.injectBaseLayoutFragment2(instance);
            EmailPreferenceFragment_MembersInjector.injectCommonNavUtil(instance, appComponent.commonNavUtils());
            EmailPreferenceFragment_MembersInjector.injectSingleConsentAnalyticsUtil(instance, (SingleConsentAnalyticsUtil) appComponent.singleConsentAnalyticsUtilProvider.get());
            EmailPreferenceFragment_MembersInjector.injectViewModelFactory1(instance, appComponent.viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Field injection for BabyImageFullScreenActivity. It uses the same PregnancyActivity
         * block as the other activity injectors, and this class gets no members of its own.
         */
        public final BabyImageFullScreenActivity injectBabyImageFullScreenActivity2(BabyImageFullScreenActivity instance) {
            PregnancyActivity_MembersInjector.injectPaywallCoordinator(instance, (PaywallCoordinator) this.paywallCoordinator.get());
            PregnancyActivity_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) this.logoutUtils.get());
            PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) this.appComponent.pregnancyAppDataManagerProvider.get());
            PregnancyActivity_MembersInjector.injectAnalyticsUtil(instance, this.appComponent.createAnalyticsUtil());
            PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, this.appComponent.weekSettingsHandler());
            PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, this.appComponent.createUserProfileAccountRepository());
            PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) this.appComponent.dueDateDataSource.get());
            PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) this.appComponent.firebaseMessagingTokenHandlerProvider.get());
            PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, this.appComponent.userProfileUnitsRepository());
            PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, this.appComponent.userProfileImageRepository());
            PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) this.appComponent.disableDeepLinkNavigationProvider.get());
            PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) this.journeyManagementInitializer.get());
            PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) this.dpAdsDataProvider.get());
            PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, this.appComponent.mgmtDatabaseManager());
            PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
            PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
            PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, this.appComponent.createProfileNavUtils());
            PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, this.appComponent.profileImagePopulator());
            PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
            PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, this.appComponent.commonNavUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, appComponent.onBoardingAnalyticsCategoryProvider());
            PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) this.appComponent.subscriptionManagerProvider.get());
            PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) this.parseHelper.get());
            PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
            PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) this.appComponent.cachedContentWrapperProvider.get());
            PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
            PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, this.appComponent.masterConfigMatchHelper());
            PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) this.appComponent.todayFeedArticleFetcherProvider.get());
            PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
            return instance;
        }

        @Override
        public void injectBabyImageFullScreenActivity(BabyImageFullScreenActivity instance) {
            injectBabyImageFullScreenActivity2(instance);
        }

        public ProfileAboutSectionFactory createProfileAboutSectionFactory() {
            // The app Context and the weak activity reference are passed separately. Work that
            // needs the activity has to go through the reference and handle it being empty.
            return new ProfileAboutSectionFactory((WeakReference) this.activityRef.get(), this.appComponent.pregnancyAppUtils(), (Context) this.appComponent.contextProvider.get(), createProfileAboutSectionInteractor());
        }

        @Override
        public void injectFullScreenGallery2dImageAdapter(FullScreenGallery2dImageAdapter adapter) {
            injectFullScreenGallery2dImageAdapter2(adapter);
        }

        public final FullScreenGallery2dImageAdapter injectFullScreenGallery2dImageAdapter2(FullScreenGallery2dImageAdapter instance) {
            FullScreenGallery2dImageAdapter_MembersInjector.injectWeekSettingsHandler(instance, appComponent.weekSettingsHandler());
            return instance;
        }

        /**
         * Field injection for BabysHeartNewActivity. It gets only the PregnancyActivity block,
         * kept in the same sequence as the other activity injectors.
         */
        public final BabysHeartNewActivity injectBabysHeartNewActivity2(BabysHeartNewActivity instance) {
            PregnancyActivity_MembersInjector.injectPaywallCoordinator(instance, (PaywallCoordinator) this.paywallCoordinator.get());
            PregnancyActivity_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) this.logoutUtils.get());
            PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) this.appComponent.pregnancyAppDataManagerProvider.get());
            PregnancyActivity_MembersInjector.injectAnalyticsUtil(instance, this.appComponent.createAnalyticsUtil());
            PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, this.appComponent.weekSettingsHandler());
            PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, this.appComponent.createUserProfileAccountRepository());
            PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) this.appComponent.dueDateDataSource.get());
            PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) this.appComponent.firebaseMessagingTokenHandlerProvider.get());
            PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, this.appComponent.userProfileUnitsRepository());
            PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, this.appComponent.userProfileImageRepository());
            PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) this.appComponent.disableDeepLinkNavigationProvider.get());
            PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) this.journeyManagementInitializer.get());
            PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) this.dpAdsDataProvider.get());
            PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, this.appComponent.mgmtDatabaseManager());
            PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
            PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
            PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, this.appComponent.createProfileNavUtils());
            PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, this.appComponent.profileImagePopulator());
            PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
            PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, this.appComponent.commonNavUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, appComponent.onBoardingAnalyticsCategoryProvider());
            PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) this.appComponent.subscriptionManagerProvider.get());
            PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) this.parseHelper.get());
            PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
            PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) this.appComponent.cachedContentWrapperProvider.get());
            PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
            PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, this.appComponent.masterConfigMatchHelper());
            PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) this.appComponent.todayFeedArticleFetcherProvider.get());
            PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
            return instance;
        }

        /**
         * Builds the interactor with the weak activity reference read at call time, then runs its
         * member injection.
         */
        public ProfileAboutSectionInteractor createProfileAboutSectionInteractor() {
            return injectProfileAboutSectionInteractor(ProfileAboutSectionInteractor_Factory.newInstance((WeakReference) this.activityRef.get()));
        }

        @Override
        public void injectParseHelper(ParseHelper helper) {
            injectParseHelper2(helper);
        }

        /**
         * Field injection for BloodPressureNewActivity. It gets only the PregnancyActivity block,
         * kept in the same sequence as the other activity injectors.
         */
        public final BloodPressureNewActivity injectBloodPressureNewActivity2(BloodPressureNewActivity instance) {
            PregnancyActivity_MembersInjector.injectPaywallCoordinator(instance, (PaywallCoordinator) this.paywallCoordinator.get());
            PregnancyActivity_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) this.logoutUtils.get());
            PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) this.appComponent.pregnancyAppDataManagerProvider.get());
            PregnancyActivity_MembersInjector.injectAnalyticsUtil(instance, this.appComponent.createAnalyticsUtil());
            PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, this.appComponent.weekSettingsHandler());
            PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, this.appComponent.createUserProfileAccountRepository());
            PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) this.appComponent.dueDateDataSource.get());
            PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) this.appComponent.firebaseMessagingTokenHandlerProvider.get());
            PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, this.appComponent.userProfileUnitsRepository());
            PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, this.appComponent.userProfileImageRepository());
            PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) this.appComponent.disableDeepLinkNavigationProvider.get());
            PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) this.journeyManagementInitializer.get());
            PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) this.dpAdsDataProvider.get());
            PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, this.appComponent.mgmtDatabaseManager());
            PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
            PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
            PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, this.appComponent.createProfileNavUtils());
            PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, this.appComponent.profileImagePopulator());
            PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
            PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, this.appComponent.commonNavUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, appComponent.onBoardingAnalyticsCategoryProvider());
            PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) this.appComponent.subscriptionManagerProvider.get());
            PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) this.parseHelper.get());
            PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
            PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) this.appComponent.cachedContentWrapperProvider.get());
            PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
            PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, this.appComponent.masterConfigMatchHelper());
            PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) this.appComponent.todayFeedArticleFetcherProvider.get());
            PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
            return instance;
        }

        public ProfileAccountSectionFactory createProfileAccountSectionFactory() {
            // Each call builds a new PregnancyCareRemoteFetchHandler for the factory, so handlers
            // are not shared between factories.
            return new ProfileAccountSectionFactory((WeakReference) this.activityRef.get(), this.appComponent.pregnancyAppUtils(), (Context) this.appComponent.contextProvider.get(), new PregnancyCareRemoteFetchHandler());
        }

        @Override
        public void injectResetAppUtils(ResetAppUtils utils) {
            injectResetAppUtils3(utils);
        }

        /**
         * Field injection for BottomSheetContainer: the full PregnancyActivity block, then four
         * members of the container's own.
         */
        public final BottomSheetContainer injectBottomSheetContainer2(BottomSheetContainer instance) {
            PregnancyActivity_MembersInjector.injectPaywallCoordinator(instance, (PaywallCoordinator) this.paywallCoordinator.get());
            PregnancyActivity_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) this.logoutUtils.get());
            PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) this.appComponent.pregnancyAppDataManagerProvider.get());
            PregnancyActivity_MembersInjector.injectAnalyticsUtil(instance, this.appComponent.createAnalyticsUtil());
            PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, this.appComponent.weekSettingsHandler());
            PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, this.appComponent.createUserProfileAccountRepository());
            PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) this.appComponent.dueDateDataSource.get());
            PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) this.appComponent.firebaseMessagingTokenHandlerProvider.get());
            PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, this.appComponent.userProfileUnitsRepository());
            PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, this.appComponent.userProfileImageRepository());
            PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) this.appComponent.disableDeepLinkNavigationProvider.get());
            PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) this.journeyManagementInitializer.get());
            PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) this.dpAdsDataProvider.get());
            PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
            PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, this.appComponent.mgmtDatabaseManager());
            PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
            PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
            PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, this.appComponent.createProfileNavUtils());
            PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, this.appComponent.profileImagePopulator());
            PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
            PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, this.appComponent.commonNavUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
            PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, appComponent.onBoardingAnalyticsCategoryProvider());
            PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) this.appComponent.subscriptionManagerProvider.get());
            PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) this.parseHelper.get());
            PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
            PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) this.appComponent.cachedContentWrapperProvider.get());
            PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
            PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, this.appComponent.masterConfigMatchHelper());
            PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) this.appComponent.todayFeedArticleFetcherProvider.get());
            PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.pregnancyWeekMonthUtils());
            BottomSheetContainer_MembersInjector.injectBottomSheetDataSourceFacade(instance, createBottomSheetDataSourceFacade());
            // BottomSheetContainer has its own disableDeepLinkNavigation member, separate from the
            // one the base block set. Both come from the same provider. Whether they end up as the
            // same object depends on that provider's scope.
            BottomSheetContainer_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) this.appComponent.disableDeepLinkNavigationProvider.get());
            BottomSheetContainer_MembersInjector.injectForceUpdatePopUpDataSource(instance, (ForceUpdatePopUpDataSource) this.forceUpdatePopUpDataSource.get());
            // A fresh handler per container. It is not the one handed to
            // NotificationPermissionHandler, which builds its own.
            BottomSheetContainer_MembersInjector.injectOneSignalEventsHandler(instance, new OneSignalEventsHandler());
            return instance;
        }

        /**
         * Built new on each call from two freshly created dependencies; nothing is cached here.
         */
        public ProfileAnalyticsHelper createProfileAnalyticsHelper() {
            return new ProfileAnalyticsHelper(this.appComponent.createUserProfileAccountRepository(), this.appComponent.createAnalyticsUtil());
        }

        @Override
        public void injectPregnancyActivity(PregnancyActivity activity) {
            injectPregnancyActivity2(activity);
        }

        /**
         * Fragment injection uses the BaseLayoutFragment members, not the PregnancyActivity ones,
         * so none of the activity-level members such as the paywall coordinator are set on this
         * fragment here. The CoReg member comes last.
         */
        public final CoRegExpandedFragmentPregnancy injectCoRegExpandedFragmentPregnancy2(CoRegExpandedFragmentPregnancy instance) {
            BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, this.appComponent.pregnancyAppUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) this.appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, this.appComponent.createAdContentAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, this.appComponent.createUserProfileAccountRepository());
            BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, this.appComponent.weekSettingsHandler());
            // A new SizeGuideUtils is built for each fragment injected here.
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, ToolBarOptionsController_Factory.newInstance(appComponent.profileImagePopulator(), ToolsCleanupController_Factory.newInstance()));
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, this.appComponent.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, this.appComponent.createAnalyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) this.appComponent.viewModelFactoryProvider.get());
            CoRegExpandedFragmentPregnancy_MembersInjector.injectCoRegExpandedFragmentView(instance, coRegExpandedFragmentView());
            return instance;
        }

        /**
         * Builds the interactor with the weak activity reference, the one-signal login helper from
         * the app component and freshly created helpers, then runs member injection on the result.
         * Every call yields a new interactor.
         */
        public ProfileDataSectionInteractor createProfileDataSectionInteractor() {
            ProfileDataSectionInteractor instance = ProfileDataSectionInteractor_Factory.newInstance((WeakReference<FragmentActivity>) activityRef.get(), createCompressFileUtils(), communityLogoutHelper(), appComponent.oneSignalLoginHelperProvider.get(), appComponent.commonNavUtils());
            BaseProfileInteractor_MembersInjector.injectSavedState(instance, appComponent.profileScreenSavedStateProvider.get());
            BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
            BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, ProfileNavUtilsDeprecated_Factory.newInstance());
            return instance;
        }

        @Override
        public void injectSavedCouponListFragment(SavedCouponListFragment fragment) {
            injectSavedCouponListFragment3(fragment);
        }

        /**
         * Only these three members are set. None of the PregnancyActivity block is applied to this
         * screen by this method.
         */
        public final ComposeOnBoardingScreen injectComposeOnBoardingScreen2(ComposeOnBoardingScreen instance) {
            ComposeOnBoardingScreen_MembersInjector.injectAnalyticsUtil(instance, this.appComponent.createAnalyticsUtil());
            ComposeOnBoardingScreen_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, appComponent.onBoardingAnalyticsCategoryProvider());
            ComposeOnBoardingScreen_MembersInjector.injectJourneyManagementInitHandler(instance, (JourneyManagementInitHandler) this.journeyManagementInitHandler.get());
            return instance;
        }

        public ProfileFooterFactory createProfileFooterFactory() {
            // Same argument pattern as the about and account section factories: weak activity
            // reference, app utilities, app Context, then a section-specific helper.
            return ProfileFooterFactory_Factory.newInstance((WeakReference<FragmentActivity>) activityRef.get(), appComponent.pregnancyAppUtils(), appComponent.contextProvider.get(), createProfileFooterInteractor());
        }

        /**
         * Nothing is injected here; the call leaves the adapter unchanged.
         */
        @Override
        public void injectGallery2dImageAdapter(Gallery2dImageAdapter adapter) {}

        /**
         * Fills three members on an instance that was already constructed by the caller, then
         * returns that same instance.
         */
        public final CrmPopupDataSource injectCrmPopupDataSource(CrmPopupDataSource instance) {
            CrmPopupDataSource_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.appComponent.preferencesManagerProvider.get());
            CrmPopupDataSource_MembersInjector.injectAnalyticsUtil(instance, this.appComponent.createAnalyticsUtil());
            CrmPopupDataSource_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) this.appComponent.disableDeepLinkNavigationProvider.get());
            return instance;
        }

    /**
     * Builds a new factory on every call. Its data-section interactor is also created fresh for
     * it.
     */
    public ProfilePrivacyAndSecuritySectionFactory profilePrivacyAndSecuritySectionFactory() {
        return ProfilePrivacyAndSecuritySectionFactory_Factory.newInstance(appComponent.pregnancyAppUtils(), appComponent.contextProvider.get(), createProfileDataSectionInteractor(), (SingleConsentAnalyticsUtil) appComponent.singleConsentAnalyticsUtilProvider.get());
    }

    /**
     * Delegates to the matching inject method. The returned instance is the same object passed in,
     * so it is discarded.
     */
    @Override
    public void injectAddAppointmentScreen(AddAppointmentScreen screen) {
      injectAddAppointmentScreen2(screen);
    }

    /**
     * Fills in the fields of a LogoutUtils that already exists. The caller must construct the
     * object first, and none of these fields is set while its constructor runs.
     */
    public final LogoutUtils injectLogoutUtils2(LogoutUtils utils) {
      LogoutUtils_MembersInjector.injectCrmLogoutManager(utils, CRMAuthModule_ProvidesLogoutManagerFactory.provideLogoutManager(appComponent.crmAuthModule, (CRMAuthRepositoryInterface) appComponent.crmAuthRepositoryProvider.get(), appComponent.createCRMAudienceCoordinator(), appComponent.crmRetryQueueManager()));
      LogoutUtils_MembersInjector.injectAnalyticsUtil(utils, appComponentImpl.createAnalyticsUtil());
      LogoutUtils_MembersInjector.injectAppDataManager(utils, appComponent.pregnancyAppDataManagerProvider.get());
      LogoutUtils_MembersInjector.injectUserProfileRepository(utils, appComponent.createUserProfileAccountRepository());
      LogoutUtils_MembersInjector.injectDbUploadMonitor(utils, (DBUploadDownloadMonitor) dbUploadDownloadMonitor.get());
      LogoutUtils_MembersInjector.injectFirebaseTokenHandler(utils, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
      return utils;
    }

    @Override
    public void injectLogoutUtils(LogoutUtils instance) {
        injectLogoutUtils2(instance);
    }

    /**
     * Returns a new repository on every call. Its ParseHelper comes from parseHelperProvider, and
     * the other arguments come from the parent component.
     */
    public ProfileRepository profileRepository() {
        return ProfileRepository_Factory.newInstance(appComponent.preferencesManagerProvider.get(), appComponent.createUserProfileAccountRepository(), appComponent.userProfileImageRepository(), appComponent.dueDateDataSourceProvider.get(), appComponent.pregnancyAppUtils(), (ParseHelper) parseHelper.get(), createProfileAnalyticsHelper(), appComponent.contextProvider.get(), appComponent.bottomNavigationStateChangeObservableProvider.get());
    }

    @Override
    public void injectWebScreenActivity(WebScreenActivity activity) {
      injectWebScreenActivity2(activity);
    }

    /**
     * Builds a new settings factory on every call, with a fresh settings interactor. The factory
     * and its interactor each call activityRefProvider.get() separately.
     */
    public ProfileSettingsSectionFactory profileSettingsSectionFactory() {
        return ProfileSettingsSectionFactory_Factory.newInstance((WeakReference<FragmentActivity>) activityRef.get(), appComponent.pregnancyAppUtils(), appComponent.contextProvider.get(), appComponent.createAnalyticsUtil(), appComponent.userProfileUnitsRepository(), appComponent.createUserProfileAccountRepository(), appComponent.preferencesManagerProvider.get(), appComponent.weekSettingsHandler(), appComponent.dueDateDataSourceProvider.get(), createNotificationPermissionHandler(), profileSettingsSectionInteractor(), appComponent.communityAccountUseCase(), appComponent.communityUrlProvider(), appComponent.iapAndSubscriptionUtilsProvider.get(), (FeatureAvailabilityHelper) appComponent.featuresAvailabilityHelperProvider.get());
    }

    @Override
    public void injectAboutUsWebScreenActivity(AboutUsWebScreenActivity activity) {
      injectAboutUsWebScreenActivity2(activity);
    }

    /**
     * Every member here is set after the OnBoardingStatusUtils has been constructed. The instance
     * injected into activities comes from createOnBoardingStatusUtils(), which is defined outside these
     * methods.
     */
    public final OnBoardingStatusUtils injectOnBoardingStatusUtils(OnBoardingStatusUtils utils) {
      OnBoardingStatusUtils_MembersInjector.injectWellHubJourneyFetchHandler(utils, createWellHubJourneyFetchHandler());
      OnBoardingStatusUtils_MembersInjector.injectLogoutUtils(utils, (LogoutUtils) logoutUtilsProvider.get());
      OnBoardingStatusUtils_MembersInjector.injectAnalyticsUtil(utils, appComponentImpl.createAnalyticsUtil());
      OnBoardingStatusUtils_MembersInjector.injectMgmtDatabaseManager(utils, appComponentImpl.mgmtDatabaseManager());
      OnBoardingStatusUtils_MembersInjector.injectPreferencesManager(utils, (PreferencesManager) appComponentImpl.preferencesManagerProvider.get());
      OnBoardingStatusUtils_MembersInjector.injectDbUploadDownloadMonitor(utils, (DBUploadDownloadMonitor) dBUploadDownloadMonitorProvider.get());
      OnBoardingStatusUtils_MembersInjector.injectParseHelper(utils, (ParseHelper) parseHelperProvider.get());
      OnBoardingStatusUtils_MembersInjector.injectIapAndSubscriptionUtils(utils, (IapAndSubscriptionUtils) appComponentImpl.iapAndSubscriptionUtilsProvider.get());
      // A new OneSignalEventsHandler is created for each OnBoardingStatusUtils. It is a different
      // object from the one injected into LoginBaseActivity.
      OnBoardingStatusUtils_MembersInjector.injectOneSignalEventsHandler(utils, new OneSignalEventsHandler());
      return utils;
    }

    /**
     * The interactor is created through its factory with the constructor arguments first. Its
     * remaining fields are then set by member injection, so they are not available inside its
     * constructor.
     */
    public ProfileSettingsSectionInteractor profileSettingsSectionInteractor() {
        ProfileSettingsSectionInteractor instance = ProfileSettingsSectionInteractor_Factory.newInstance((WeakReference<FragmentActivity>) activityRef.get(), appComponent.commonNavUtils(), appComponent.cachedContentWrapperProvider.get(), (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get(), appComponent.masterConfigMatchHelper(), (ErrorDialogUtil) appComponent.errorDialogUtilProvider.get(), appComponent.todayFeedArticleFetcherProvider.get());
        BaseProfileInteractor_MembersInjector.injectSavedState(instance, appComponent.profileScreenSavedStateProvider.get());
        BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
        BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, ProfileNavUtilsDeprecated_Factory.newInstance());
        return instance;
    }

    @Override
    public void injectUpgradeScreen(UpgradeScreen screen) {
      injectUpgradeScreen2(screen);
    }

    /**
     * Sets the fields of an existing ParseHelper. Instances that parseHelperProvider hands out
     * must pass through here before use, or these four fields stay unset.
     */
    public final ParseHelper injectParseHelper2(ParseHelper helper) {
      ParseHelper_MembersInjector.injectDueDateDataSource(helper, (DueDateDataSource) appComponentImpl.dueDateDataSourceProvider.get());
      ParseHelper_MembersInjector.injectAnalyticsUtil(helper, appComponentImpl.createAnalyticsUtil());
      ParseHelper_MembersInjector.injectFirebaseMessagingTokenHandler(helper, (FirebaseMessagingTokenHandler) appComponentImpl.firebaseMessagingTokenHandlerProvider.get());
      ParseHelper_MembersInjector.injectOneSignalLoginHelper(helper, (OneSignalLoginHelper) appComponentImpl.oneSignalLoginHelperProvider.get());
      return helper;
    }

    /**
     * Builds a new support factory on every call, with a fresh support interactor. Both receive
     * the activity only as a WeakReference.
     */
    public ProfileSupportSectionFactory profileSupportSectionFactory() {
        return ProfileSupportSectionFactory_Factory.newInstance((WeakReference<FragmentActivity>) activityRef.get(), appComponent.pregnancyAppUtils(), appComponent.contextProvider.get(), profileSupportSectionInteractor());
    }

    /**
     * Delegates to the matching inject method. The container is modified in place.
     */
    @Override
    public void injectBottomSheetContainer(BottomSheetContainer container) {
      injectBottomSheetContainer2(container);
    }

    /**
     * Only the base-class members are set. Subclasses with extra members use their own inject
     * methods, which repeat this list before adding theirs.
     */
    public final PregnancyActivity injectPregnancyActivity2(PregnancyActivity activity) {
      PregnancyActivity_MembersInjector.injectPaywallCoordinator(activity, (PaywallCoordinator) paywallCoordinatorProvider.get());
      PregnancyActivity_MembersInjector.injectLogoutUtils(activity, (LogoutUtils) logoutUtilsProvider.get());
      PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(activity, (PregnancyAppDataManager) appComponentImpl.pregnancyAppDataManagerProvider.get());
      PregnancyActivity_MembersInjector.injectAnalyticsUtil(activity, appComponentImpl.createAnalyticsUtil());
      PregnancyActivity_MembersInjector.injectDueDateDataSource(activity, (DueDateDataSource) appComponentImpl.dueDateDataSourceProvider.get());
      PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(activity, (FirebaseMessagingTokenHandler) appComponentImpl.firebaseMessagingTokenHandlerProvider.get());
      PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(activity, appComponentImpl.createUserProfileAccountRepository());
      PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(activity, (DisableDeepLinkNavigation) appComponentImpl.disableDeepLinkNavigationProvider.get());
      PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(activity, (JourneyManagementInitializer) journeyManagementInitializerProvider.get());
      PregnancyActivity_MembersInjector.injectDpAdsDataProvider(activity, (DpAdsDataProvider) dpAdsDataProvider.get());
      PregnancyActivity_MembersInjector.injectLinkNavigationController(activity, createLinkNavigationController());
      PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(activity, appComponentImpl.mgmtDatabaseManager());
      PregnancyActivity_MembersInjector.injectForceUpdateHelper(activity, createForceUpdateHelper());
      PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(activity, createForceUpgradeNavUtils());
      PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(activity, appComponentImpl.pregnancyWeekMonthUtils());
      PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(activity, deeplinkErrorHandler());
      PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(activity, createOnBoardingStatusUtils());
      PregnancyActivity_MembersInjector.injectSubscriptionManager(activity, (SubscriptionManager) appComponentImpl.subscriptionManagerProvider.get());
      PregnancyActivity_MembersInjector.injectParseHelper(activity, (ParseHelper) parseHelperProvider.get());
      PregnancyActivity_MembersInjector.injectSingleConsentUtil(activity, new SingleConsentUtil());
      PregnancyActivity_MembersInjector.injectCachedContentWrapper(activity, (CachedContentWrapper) appComponentImpl.cachedContentWrapperProvider.get());
      PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(activity, appComponentImpl.masterConfigMatchHelper());
      PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(activity, (TodayFeedArticleFetcher) appComponentImpl.todayFeedArticleFetcherProvider.get());
      PregnancyActivity_MembersInjector.injectWeekSettingsHandler(activity, appComponent.weekSettingsHandler());
      PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(activity, appComponent.userProfileUnitsRepository());
      PregnancyActivity_MembersInjector.injectUserProfileImageRepository(activity, appComponent.userProfileImageRepository());
      PregnancyActivity_MembersInjector.injectProfileNavUtils(activity, appComponent.createProfileNavUtils());
      PregnancyActivity_MembersInjector.injectProfileImagePopulator(activity, appComponent.profileImagePopulator());
      PregnancyActivity_MembersInjector.injectCommonNavUtils(activity, appComponent.commonNavUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(activity, appComponent.onBoardingAnalyticsCategoryProvider());
      PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(activity, (RemoteContentFetchRepository) appComponent.remoteContentFetchRepositoryProvider.get());
      return activity;
    }

    /**
     * Constructed through its factory, then member-injected. The customer-support binding is taken
     * from the parent component.
     */
    public ProfileSupportSectionInteractor profileSupportSectionInteractor() {
        ProfileSupportSectionInteractor instance = ProfileSupportSectionInteractor_Factory.newInstance((WeakReference<FragmentActivity>) activityRef.get(), appComponent.customerSupportInterfaceProvider.get());
        BaseProfileInteractor_MembersInjector.injectSavedState(instance, appComponent.profileScreenSavedStateProvider.get());
        BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
        BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, ProfileNavUtilsDeprecated_Factory.newInstance());
        return instance;
    }

    /**
     * Delegates to the matching inject method. The returned activity is the same object, so it is
     * discarded.
     */
    @Override
    public void injectBabysHeartNewActivity(BabysHeartNewActivity activity) {
      injectBabysHeartNewActivity2(activity);
    }

    /**
     * Only the members declared on the base interactor are set here. The interactor must already
     * be constructed.
     */
    public final ProfileAboutSectionInteractor injectProfileAboutSectionInteractor(ProfileAboutSectionInteractor interactor) {
      BaseProfileInteractor_MembersInjector.injectSavedState(interactor, (ProfileScreenSavedState) appComponentImpl.profileScreenSavedStateProvider.get());
      // A new ProfileNavUtilsDeprecated is created per interactor. No navigation state is shared
      // between interactors through this path.
      BaseProfileInteractor_MembersInjector.injectNavUtils(interactor, appComponent.createProfileNavUtils());
      BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(interactor, ProfileNavUtilsDeprecated_Factory.newInstance());
      return interactor;
    }

    /**
     * Each call builds a new view model with its own new ProfileRepository. Two view models never
     * share a repository created here.
     */
    public ProfileViewModel profileViewModel() {
        return ProfileViewModel_Factory.newInstance(appComponent.contextProvider.get(), profileRepository(), appComponent.dueDateDataSourceProvider.get(), appComponent.createUserProfileAccountRepository(), appComponent.userProfileImageRepository(), appComponent.pregnancyWeekMonthUtils(), appComponent.pregnancyAppUtils(), appComponent.createAnalyticsUtil(), appComponent.pregnancyAppDataManagerProvider.get(), createProfileOptions(), appComponent.productPurchaseRepository());
    }

        @Override
        public void injectGooglePlusSignIn(com.hp.pregnancy.lite.onboarding.GooglePlusSignIn instance) {
            injectPregnancyActivity2(instance);
            GooglePlusSignIn_MembersInjector.injectPregnancyAppUtils(instance, appComponentImpl.pregnancyAppUtils());
            GooglePlusSignIn_MembersInjector.injectIapAndSubscriptionUtils(instance, appComponentImpl.iapAndSubscriptionUtilsProvider.get());
            GooglePlusSignIn_MembersInjector.injectKickRepository(instance, appComponentImpl.kickRepository());
            GooglePlusSignIn_MembersInjector.injectMOnBoardingController(instance, new OnBoardingController());
        }

        @Override
        public void injectLoginActivity(com.hp.pregnancy.lite.onboarding.LoginActivity instance) {
            injectLoginBaseActivity2(instance);
        }

        @Override
        public void injectDataCenterStatusFragment(com.hp.pregnancy.datacenter.DataCenterStatusFragment instance) {
            appComponentImpl.injectBaseLayoutFragment2(instance);
            DataCenterStatusFragment_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) appComponentImpl.disableDeepLinkNavigationProvider.get());
            DataCenterStatusFragment_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponentImpl.firebaseMessagingTokenHandlerProvider.get());
            DataCenterStatusFragment_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) logoutUtilsProvider.get());
            DataCenterStatusFragment_MembersInjector.injectUserProfileAccountRepository(instance, appComponentImpl.createUserProfileAccountRepository());
            DataCenterStatusFragment_MembersInjector.injectUserProfileAccountRepository3(instance, appComponent.createUserProfileAccountRepository());
        }

        @Override
        public void injectForceUpdateFragment(com.hp.pregnancy.base.ForceUpdateFragment instance) {
            ForceUpdateFragment_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
            ForceUpdateFragment_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigationProvider.get());
            ForceUpdateFragment_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get());
            ForceUpdateFragment_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
            ForceUpdateFragment_MembersInjector.injectPregnancyAppDataManager(instance, appComponent.pregnancyAppDataManagerProvider.get());
            ForceUpdateFragment_MembersInjector.injectForceUpgradeUtils(instance, ForceUpgradeUtils_Factory.newInstance(appComponent.commonNavUtils()));
        }

        @Override
        public void injectAppSettings(com.hp.pregnancy.lite.profile.options.view.AppSettings instance) {
            appComponentImpl.injectBaseLayoutFragment2(instance);
            AppSettings_MembersInjector.injectProfileNavUtils(instance, appComponent.createProfileNavUtils());
            AppSettings_MembersInjector.injectAdapter(instance, OtherActivityModule_ProvidesAppSettingsListAdapterFactory.provideAppSettingsListAdapter(otherActivityModule, ProfileViewHolderFactory_Factory.newInstance()));
            AppSettings_MembersInjector.injectViewModel(instance, AppSettingsViewModel_Factory.newInstance(profileSettingsSectionFactory(), profileSettingsSectionInteractor()));
        }

        public ProfileHeaderInteractor createProfileHeaderInteractor() {
          ProfileHeaderInteractor instance = ProfileHeaderInteractor_Factory.newInstance((WeakReference<FragmentActivity>) activityRef.get(), appComponent.pregnancyAppUtils(), createOnBoardingStatusUtils());
          BaseProfileInteractor_MembersInjector.injectSavedState(instance, appComponent.profileScreenSavedStateProvider.get());
          BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
          BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, ProfileNavUtilsDeprecated_Factory.newInstance());
          return instance;
        }

        public ProfileHeaderFactory createProfileHeaderFactory() {
          ProfileHeaderFactory instance = ProfileHeaderFactory_Factory.newInstance((WeakReference<FragmentActivity>) activityRef.get(), appComponent.pregnancyAppUtils(), appComponent.contextProvider.get(), createProfileHeaderInteractor(), appComponent.commonNavUtils());
          ProfileHeaderFactory_MembersInjector.injectIapAndSubscriptionUtils(instance, appComponent.iapAndSubscriptionUtilsProvider.get());
          ProfileHeaderFactory_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
          ProfileHeaderFactory_MembersInjector.injectCoroutineDispatcher(instance, (CoroutineDispatcher) appComponent.iODispatcherProvider.get());
          ProfileHeaderFactory_MembersInjector.injectGamAdsRepository(instance, (GamAdsRepository) appComponent.gamAdsRepositoryProvider.get());
          ProfileHeaderFactory_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
          return instance;
        }

        public ProfileOffersSectionInteractor createProfileOffersSectionInteractor() {
          ProfileOffersSectionInteractor instance = ProfileOffersSectionInteractor_Factory.newInstance((WeakReference<FragmentActivity>) activityRef.get());
          BaseProfileInteractor_MembersInjector.injectSavedState(instance, appComponent.profileScreenSavedStateProvider.get());
          BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
          BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, ProfileNavUtilsDeprecated_Factory.newInstance());
          return instance;
        }

        public ProfileOffersSectionFactory createProfileOffersSectionFactory() {
          return ProfileOffersSectionFactory_Factory.newInstance((WeakReference<FragmentActivity>) activityRef.get(), appComponent.pregnancyAppUtils(), appComponent.contextProvider.get(), createProfileOffersSectionInteractor());
        }

        public ProfilePregnancySectionInteractor createProfilePregnancySectionInteractor() {
          ProfilePregnancySectionInteractor instance = ProfilePregnancySectionInteractor_Factory.newInstance((WeakReference<FragmentActivity>) activityRef.get(), appComponent.createUserProfileAccountRepository(), appComponent.userProfileImageRepository(), appComponent.createAnalyticsUtil(), appComponent.dueDateDataSourceProvider.get(), (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get(), OneSignalEventsHandler_Factory.newInstance(), appComponent.todayFeedArticleFetcherProvider.get(), appComponent.createUserAndNotificationTokenManager(), communityDeleteTokenHelper(), (SingleConsentRepository) appComponent.singleConsentRepositoryProvider.get(), appComponent.createCRMAudienceCoordinator());
          BaseProfileInteractor_MembersInjector.injectSavedState(instance, appComponent.profileScreenSavedStateProvider.get());
          BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
          BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, ProfileNavUtilsDeprecated_Factory.newInstance());
          return instance;
        }

        public ProfilePregnancySectionFactory createProfilePregnancySectionFactory() {
          return ProfilePregnancySectionFactory_Factory.newInstance((WeakReference<FragmentActivity>) activityRef.get(), appComponent.pregnancyAppUtils(), appComponent.contextProvider.get(), createProfilePregnancySectionInteractor(), appComponent.createUserProfileAccountRepository(), appComponent.weekSettingsHandler());
        }

        public ProfileOptions createProfileOptions() {
          return ProfileOptions_Factory.newInstance((WeakReference<FragmentActivity>) activityRef.get(), appComponent.pregnancyAppUtils(), appComponent.createAnalyticsUtil(), appComponent.dueDateDataSourceProvider.get(), createProfileHeaderFactory(), createProfileOffersSectionFactory(), profileSettingsSectionFactory(), profileSupportSectionFactory(), createProfilePregnancySectionFactory(), createProfileAccountSectionFactory(), profilePrivacyAndSecuritySectionFactory(), createProfileAboutSectionFactory(), createProfileFooterFactory(), CommonRemoteConfig_Factory.newInstance());
        }

        public ProfileFooterInteractor createProfileFooterInteractor() {
          ProfileFooterInteractor instance = ProfileFooterInteractor_Factory.newInstance((WeakReference<FragmentActivity>) activityRef.get(), appComponent.createUserProfileAccountRepository(), appComponent.pregnancyAppDataManagerProvider.get(), appComponent.createAnalyticsUtil(), communityLogoutHelper(), (FirebaseMessagingTokenHandler) appComponent.firebaseMessagingTokenHandlerProvider.get(), appComponent.oneSignalLoginHelperProvider.get(), createOnBoardingStatusUtils(), (LogoutUtils) logoutUtils.get());
          BaseProfileInteractor_MembersInjector.injectSavedState(instance, appComponent.profileScreenSavedStateProvider.get());
          BaseProfileInteractor_MembersInjector.injectNavUtils(instance, appComponent.createProfileNavUtils());
          BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, ProfileNavUtilsDeprecated_Factory.newInstance());
          return instance;
        }
    }
}
