package com.hp.pregnancy.base.injections.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import com.hp.pregnancy.base.BaseLayoutFragment_MembersInjector;
import com.hp.pregnancy.base.ForceUpdateHelper;
import com.hp.pregnancy.base.PregnancyActivity_MembersInjector;
import com.hp.pregnancy.crm.CRMLogoutManager;
import com.hp.pregnancy.datacenter.DataCenterStatusFragment;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.fetus3d.Fetus3dHelper;
import com.hp.pregnancy.lite.DBUploadDownloadMonitor;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.lite.GeoLocationFetchHelper;
import com.hp.pregnancy.lite.HospitalBag.SuggestedHospitalBagList;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity_MembersInjector;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallCoordinator;
import com.hp.pregnancy.lite.ads.GamAdsRepository;
import com.hp.pregnancy.lite.baby.images.WeeklyImagesContainerScreen;
import com.hp.pregnancy.lite.baby.images.WeeklyImagesContainerScreen_MembersInjector;
import com.hp.pregnancy.lite.coupon.CouponDbManager;
import com.hp.pregnancy.lite.discover.WeekByWeekContainer;
import com.hp.pregnancy.lite.discover.WeekByWeekContainer_MembersInjector;
import com.hp.pregnancy.lite.discover.ui.navigation.ExploreScreenNavigationHelper;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitializer;
import com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer;
import com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer_MembersInjector;
import com.hp.pregnancy.lite.me.myweight.MyWeightScreen;
import com.hp.pregnancy.lite.more.kickcounter.KickTodayScreen;
import com.hp.pregnancy.lite.more.kickcounter.KickTodayScreen_MembersInjector;
import com.hp.pregnancy.lite.more.shopping.ShoppingCategoryScreen;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;
import com.hp.pregnancy.lite.parse.ParseHelper;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsentFragment;
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedArticleNavigationHelper;
import com.hp.pregnancy.lite.premium.purchasepopup.ProductPurchasePopupContainer;
import com.hp.pregnancy.lite.timeline.TimelineDataFetcher;
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher;
import com.hp.pregnancy.lite.today.providers.ArticleV2DataProvider;
import com.hp.pregnancy.lite.today.providers.DynamicContentProviderUtils;
import com.hp.pregnancy.lite.today.providers.ProviderUtils;
import com.hp.pregnancy.lite.today.providers.TimelineCardDataProvider;
import com.hp.pregnancy.lite.today.providers.ToDoDataProvider;
import com.hp.pregnancy.lite.tools.ToolScreen;
import com.hp.pregnancy.lite.tools.ToolScreen_MembersInjector;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import com.hp.pregnancy.survey.SurveyManager;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.ExportAppointmentData;
import com.hp.pregnancy.util.LogoutUtils;
import com.hp.pregnancy.util.LogoutUtils_MembersInjector;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.SizeGuideUtils;
import com.hp.pregnancy.util.navigation.DestinationChangedListenerImpl;
import com.hp.pregnancy.util.navigation.LinkNavigationController;
import com.hp.pregnancy.util.navigation.LinkNavigationController_MembersInjector;
import com.hp.pregnancy.util.navigation.NavControllerProvider;
import com.hp.pregnancy.util.navigation.TimelineNavUtils;
import com.hp.pregnancy.util.navigation.actionbar.ActionBarController;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationRelationshipChangeObserver;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationViewController;
import com.hp.pregnancy.util.navigation.deeplinks.WeeklyDeeplinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.WeeklyDeeplinkNavigator_MembersInjector;
import com.hp.pregnancy.util.version.VersionCheckUtils;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;
import com.philips.hp.cms.local.CachedContentWrapper;
import com.philips.hp.components.dpads.provider.DpAdsDataProvider;
import com.philips.journeyapi.PopupManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import java.lang.ref.WeakReference;

/**
 * Final. MainActivitySubComponentImpl is a static nested class, so it can be created without an
 * outer DaggerAppComponent instance.
 */
@DaggerGenerated
public final class DaggerAppComponent {

	/**
	 * Holds the bindings tied to one activity, reached through activityProvider and
	 * activityRefProvider, and hands application-wide bindings to appComponent. Each inject(...)
	 * override forwards to an injectX method that sets fields on the object passed in.
	 */
	public static final class MainActivitySubComponentImpl implements MainActivitySubComponent {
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

		public Provider paywallCoordinatorProvider;

		public Provider logoutUtilsProvider;

		/**
		 * Yields the activity itself as AppCompatActivity. TimelineCardDataProvider and
		 * ForceUpdateHelper receive it directly, so they hold the activity strongly for as long as
		 * they stay reachable.
		 */
		public Provider activityProvider;

		public Provider parseHelperProvider;

		/**
		 * Yields a WeakReference instead of the activity itself. DynamicContentProviderUtils,
		 * ExpandedArticleNavigationHelper, TimelineDataFetcher, TimelineNavUtils and
		 * ExploreScreenNavigationHelper receive it, so they do not keep the activity reachable.
		 * After the activity is collected, get() on that reference returns null.
		 */
		public Provider activityRefProvider;

		public Provider paywallDependenciesProvider;

		public Provider personalisedConsentProvider;

		public Provider dataCenterStatusProvider;

		public Provider productPurchasePopupProvider;

		public Provider couponDependenciesHelperProvider;

		public Provider surveyCoordinatorProvider;

		public Provider navigationHelperProvider;

		public Provider contentProviderUtilsProvider;

		public Provider profileListAdapterProvider;

		public Provider journeyManagementInitializerProvider;

		public Provider dpAdsDataProviderProvider;

		public Provider dbUploadDownloadMonitorProvider;

		public Provider bottomNavigationViewControllerProvider;

		/**
		 * Parent component. Every binding read through appComponent, whether a provider field or a
		 * create or accessor call, is resolved there rather than in this subcomponent. It is
		 * final, so a subcomponent never switches parents.
		 */
		public final AppComponentImpl appComponent;

		@Override
		public void inject(SurveyManager manager) {
			injectSurveyManager(manager);
		}

		@Override
		public void inject(PersonalisedConsentFragment fragment) {
			injectPersonalisedConsentFragment(fragment);
		}

		/**
		 * Every call builds a fresh ExpandedArticleNavigationHelper through
		 * createExpandedArticleNavigationHelper(), which also creates a new
		 * PaywallNavigationHelper. Each DynamicContentProviderUtils gets its own chain.
		 */
		public DynamicContentProviderUtils createDynamicContentProviderUtils() {
			return new DynamicContentProviderUtils((WeakReference) this.activityRefProvider.get(), this.appComponent.commonNavUtils(),
					this.appComponent.createMediaCardDataSource(), this.appComponent.adContentAnalyticsUtil(),
					(IapAndSubscriptionUtils) this.appComponent.iapAndSubscriptionUtilsProvider.get(), this.appComponent.analyticsUtil(),
					createExpandedArticleNavigationHelper());
		}

		/**
		 * Fields inherited from BaseLayoutFragment are set first, with the same ten calls in the
		 * same order in every fragment injector here. The KickTodayScreen fields follow. The
		 * screen is changed in place, and that same instance is returned.
		 */
		public final KickTodayScreen injectKickTodayScreen(KickTodayScreen screen) {
			BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, this.appComponent.pregnancyAppUtils());
			BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) this.appComponent.iapAndSubscriptionUtilsProvider.get());
			BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, this.appComponent.adContentAnalyticsUtil());
			BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, this.appComponent.createUserProfileAccountRepository());
			BaseLayoutFragment_MembersInjector.injectWeekSettingHandler(screen, this.appComponent.weekSettingHandler());
			// A new SizeGuideUtils is constructed on each injection, so no two screens ever share
			// one.
			BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
			BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, this.appComponent.toolBarOptionsController());
			BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, this.appComponent.commonNavUtils());
			BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, this.appComponent.analyticsUtil());
			BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) this.appComponent.viewModelFactoryProvider.get());
			KickTodayScreen_MembersInjector.injectPregnancyAppDataManager(screen, (PregnancyAppDataManager) this.appComponent.pregnancyAppDataManagerProvider.get());
			KickTodayScreen_MembersInjector.injectKickRepository(screen, this.appComponent.createKickRepository());
			// pregnancyAppUtils() is called again for the subclass field after the base-class
			// injection already set one. The two fields hold the same object only if
			// pregnancyAppUtils() hands out a shared instance.
			KickTodayScreen_MembersInjector.injectPregnancyAppUtils(screen, this.appComponent.pregnancyAppUtils());
			return screen;
		}

		/**
		 * BaseLayoutFragment fields are set first, then the ToolScreen fields.
		 * createToolsScreenItems() and createProfileBadgeAdsHelper() run on each injection, so
		 * each screen gets its own objects.
		 */
		public final ToolScreen injectToolScreen(ToolScreen screen) {
			BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, this.appComponent.pregnancyAppUtils());
			BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) this.appComponent.iapAndSubscriptionUtilsProvider.get());
			BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, this.appComponent.adContentAnalyticsUtil());
			BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, this.appComponent.createUserProfileAccountRepository());
			BaseLayoutFragment_MembersInjector.injectWeekSettingHandler(screen, this.appComponent.weekSettingHandler());
			BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
			BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, this.appComponent.toolBarOptionsController());
			BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, this.appComponent.commonNavUtils());
			BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, this.appComponent.analyticsUtil());
			BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) this.appComponent.viewModelFactoryProvider.get());
			ToolScreen_MembersInjector.injectPopupManager(screen, (PopupManager) this.appComponent.popupManagerProvider.get());
			ToolScreen_MembersInjector.injectPregnancyAppDataManager(screen, (PregnancyAppDataManager) this.appComponent.pregnancyAppDataManagerProvider.get());
			ToolScreen_MembersInjector.injectPreferencesManager(screen, (PreferencesManager) this.appComponent.preferencesManagerProvider.get());
			ToolScreen_MembersInjector.injectUserProfileImageRepository(screen, this.appComponent.createUserProfileImageRepository());
			ToolScreen_MembersInjector.injectToolsScreenItems(screen, createToolsScreenItems());
			ToolScreen_MembersInjector.injectProfileNavUtils(screen, this.appComponent.profileNavUtils());
			ToolScreen_MembersInjector.injectPregnancyWeekMonthUtils(screen, this.appComponent.createPregnancyWeekMonthUtils());
			ToolScreen_MembersInjector.injectProfileBadgeAdsHelper(screen, createProfileBadgeAdsHelper());
			ToolScreen_MembersInjector.injectBottomNavigationStateChangeObservable(screen, (BottomNavigationStateChangeObservable) this.appComponent.bottomNavigationStateChangeObservableProvider.get());
			ToolScreen_MembersInjector.injectSubscriptionManager(screen, (SubscriptionManager) this.appComponent.subscriptionManagerProvider.get());
			return screen;
		}

		/**
		 * Each call builds a new TimelineNavUtils, which in turn builds a new TimelineDataFetcher.
		 * One provider therefore creates a whole navigation chain.
		 */
		public TimelineCardDataProvider createTimelineCardDataProvider() {
			return new TimelineCardDataProvider((AppCompatActivity) this.activityProvider.get(), this.appComponent.analyticsUtil(),
					createTimelineNavUtils());
		}

		@Override
		public void inject(DataCenterStatusFragment fragment) {
			injectDataCenterStatusFragment(fragment);
		}

		@Override
		public void inject(KickTodayScreen screen) {
			injectKickTodayScreen(screen);
		}

		/**
		 * Not cached. WeekByWeekContainer and DynamicContentProviderUtils each receive a separate
		 * instance from separate calls.
		 */
		public ExpandedArticleNavigationHelper createExpandedArticleNavigationHelper() {
			return new ExpandedArticleNavigationHelper((WeakReference) this.activityRefProvider.get(), this.appComponent.commonNavUtils(),
					createPaywallNavigationHelper(), this.appComponent.createRemoteContentFetchRepository(),
					(ErrorDialogUtil) this.appComponent.errorDialogUtilProvider.get());
		}

		/**
		 * Fields declared by PregnancyActivity are set first, then those of
		 * LandingScreenPhoneActivity. Values read through this.xProvider come from this
		 * subcomponent's own providers. Values read through this.appComponent come from the
		 * parent.
		 */
		public final LandingScreenPhoneActivity injectLandingScreenPhoneActivity(LandingScreenPhoneActivity activity) {
			PregnancyActivity_MembersInjector.injectPaywallCoordinator(activity, (PaywallCoordinator) this.paywallCoordinatorProvider.get());
			// logoutUtilsProvider and paywallCoordinatorProvider belong to this subcomponent, not
			// to appComponent. The cast types must match what those providers yield.
			PregnancyActivity_MembersInjector.injectLogoutUtils(activity, (LogoutUtils) this.logoutUtilsProvider.get());
			PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(activity, (PregnancyAppDataManager) this.appComponent.pregnancyAppDataManagerProvider.get());
			PregnancyActivity_MembersInjector.injectAnalyticsUtil(activity, this.appComponent.analyticsUtil());
			PregnancyActivity_MembersInjector.injectWeekSettingHandler(activity, this.appComponent.weekSettingHandler());
			PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(activity, this.appComponent.createUserProfileAccountRepository());
			PregnancyActivity_MembersInjector.injectDueDateDataSource(activity, (DueDateDataSource) this.appComponent.dueDateDataSourceProvider.get());
			PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(activity, (FirebaseMessagingTokenHandler) this.appComponent.firebaseMessagingTokenHandlerProvider.get());
			PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(activity, this.appComponent.createUserProfileUnitsRepository());
			PregnancyActivity_MembersInjector.injectUserProfileImageRepository(activity, this.appComponent.createUserProfileImageRepository());
			PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(activity, (DisableDeepLinkNavigation) this.appComponent.disableDeepLinkNavigationProvider.get());
			PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(activity, (JourneyManagementInitializer) this.journeyManagementInitializerProvider.get());
			PregnancyActivity_MembersInjector.injectDpAdsDataProvider(activity, (DpAdsDataProvider) this.dpAdsDataProviderProvider.get());
			// createLaunchHelper, createForceUpdateHelper, createForceUpgradeNavUtils,
			// createDeeplinkErrorHandler and the other create calls in this method run once per
			// injection. Nothing in this class caches their results.
			PregnancyActivity_MembersInjector.injectLaunchHelper(activity, createLaunchHelper());
			PregnancyActivity_MembersInjector.injectMicroSurveyUtils(activity, this.appComponent.createMicroSurveyUtils());
			PregnancyActivity_MembersInjector.injectForceUpdateHelper(activity, createForceUpdateHelper());
			PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(activity, createForceUpgradeNavUtils());
			PregnancyActivity_MembersInjector.injectProfileNavUtils(activity, this.appComponent.profileNavUtils());
			PregnancyActivity_MembersInjector.injectPremiumUtils(activity, this.appComponent.createPremiumUtils());
			PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(activity, createDeeplinkErrorHandler());
			PregnancyActivity_MembersInjector.injectCommonNavUtils(activity, this.appComponent.commonNavUtils());
			PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(activity, createOnBoardingStatusUtils());
			PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(activity, this.appComponent.onBoardingAnalyticsCategoryProvider());
			PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(activity, this.appComponent.createPregnancyWeekMonthUtils());
			PregnancyActivity_MembersInjector.injectSubscriptionManager(activity, (SubscriptionManager) this.appComponent.subscriptionManagerProvider.get());
			PregnancyActivity_MembersInjector.injectParseHelper(activity, (ParseHelper) this.parseHelperProvider.get());
			// SingleConsentUtil is constructed directly, so each injected activity gets its own
			// instance, never one handed out by a provider.
			PregnancyActivity_MembersInjector.injectSingleConsentUtil(activity, new SingleConsentUtil());
			PregnancyActivity_MembersInjector.injectCachedContentWrapper(activity, (CachedContentWrapper) this.appComponent.cachedContentWrapperProvider.get());
			PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(activity, this.appComponent.createRemoteContentFetchRepository());
			PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(activity, this.appComponent.createMasterConfigMatchHelper());
			PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(activity, (TodayFeedArticleFetcher) this.appComponent.todayFeedArticleFetcherProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectCommunityDao(activity, createCommunityDao());
			LandingScreenPhoneActivity_MembersInjector.injectBottomNavigationListener(activity, (BottomNavigationViewController) this.bottomNavigationViewControllerProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectOneSignalLoginHelper(activity, (OneSignalLoginHelper) this.appComponent.oneSignalLoginHelperProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectOneSignalOnboardingTrigger(activity, createOneSignalOnboardingTrigger());
			LandingScreenPhoneActivity_MembersInjector.injectContractionDao(activity, createContractionDao());
			LandingScreenPhoneActivity_MembersInjector.injectKickRepository(activity, this.appComponent.createKickRepository());
			LandingScreenPhoneActivity_MembersInjector.injectCouponDbManager(activity, (CouponDbManager) this.appComponent.couponDbManagerProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectSubscriptionAnalyticsHelper(activity, this.appComponent.subscriptionAnalyticsHelper());
			// OneSignalEventsHandler, and below it GeoLocationFetchHelper and
			// NavControllerProvider, are built with new on every injection. Each activity instance
			// therefore gets fresh, unshared objects.
			LandingScreenPhoneActivity_MembersInjector.injectOneSignalEventsHandler(activity, new OneSignalEventsHandler());
			LandingScreenPhoneActivity_MembersInjector.injectFetus3dHelper(activity, createFetus3dHelper());
			LandingScreenPhoneActivity_MembersInjector.injectPregnancyAppUtils(activity, this.appComponent.pregnancyAppUtils());
			LandingScreenPhoneActivity_MembersInjector.injectNavControllerProvider(activity, new NavControllerProvider());
			LandingScreenPhoneActivity_MembersInjector.injectEmailVerificationNavUtil(activity, this.appComponent.createEmailVerificationNavUtil());
			LandingScreenPhoneActivity_MembersInjector.injectDestinationChangedListenerImpl(activity, (DestinationChangedListenerImpl) this.destinationChangedListenerProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectPregnancyAppHelper(activity, this.appComponent.createPregnancyAppHelper());
			LandingScreenPhoneActivity_MembersInjector.injectDynamicCarouselContentProvider(activity, createDynamicCarouselContentProvider());
			LandingScreenPhoneActivity_MembersInjector.injectArticleV2DataProvider(activity, (ArticleV2DataProvider) this.articleV2DataProviderProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectNotificationPermissionHandler(activity, createNotificationPermissionHandler());
			LandingScreenPhoneActivity_MembersInjector.injectGamAdsRepository(activity, (GamAdsRepository) this.appComponent.gamAdsRepositoryProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectNetworkChangeCallBackHandler(activity, createNetworkChangeCallBackHandler());
			LandingScreenPhoneActivity_MembersInjector.injectGeoLocationFetchHelper(activity, new GeoLocationFetchHelper());
			LandingScreenPhoneActivity_MembersInjector.injectActivityLifeCycleEventHandler(activity, createActivityLifeCycleEventHandler());
			LandingScreenPhoneActivity_MembersInjector.injectLandingScreenRemoteConfigHelper(activity, createLandingScreenRemoteConfigHelper());
			LandingScreenPhoneActivity_MembersInjector.injectDbUploadDownloadMonitor(activity, (DBUploadDownloadMonitor) this.dbUploadDownloadMonitorProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectBottomNavigationStateChangeObservable(activity, (BottomNavigationStateChangeObservable) this.appComponent.bottomNavigationStateChangeObservableProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectBottomNavigationRelationshipChangeObserver(activity,
					(BottomNavigationRelationshipChangeObserver) this.bottomNavigationRelationshipChangeObserverProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectActionBarController(activity, (ActionBarController) this.actionBarControllerProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectPersonalisedConsentHelper(activity, this.appComponent.personalisedConsentHelper());
			LandingScreenPhoneActivity_MembersInjector.injectPreferencesManager(activity, (PreferencesManager) this.appComponent.preferencesManagerProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectErrorDialogUtil(activity, (ErrorDialogUtil) this.appComponent.errorDialogUtilProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelFactory) this.appComponent.viewModelFactoryProvider.get());
			LandingScreenPhoneActivity_MembersInjector.injectPopupCoordinator(activity, this.appComponent.createPopupCoordinator());
			LandingScreenPhoneActivity_MembersInjector.injectOneSignalNotificationHandler(activity, createOneSignalNotificationHandler());
			LandingScreenPhoneActivity_MembersInjector.injectCommunityWebViewController(activity, createCommunityWebViewController());
			LandingScreenPhoneActivity_MembersInjector.injectDeeplinkNavigationHandler(activity, createDeeplinkNavigationHandler());
			LandingScreenPhoneActivity_MembersInjector.injectCrmAudienceCoordinator(activity, this.appComponent.crmAudienceCoordinator());
			return activity;
		}

		/**
		 * BaseLayoutFragment fields are set first, then the WeekByWeekContainer fields. The
		 * ProfileBadgeAdsHelper and ExploreScreenNavigationHelper are built new on each injection.
		 */
		public final WeekByWeekContainer injectWeekByWeekContainer(WeekByWeekContainer container) {
			BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(container, this.appComponent.pregnancyAppUtils());
			BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(container, (IapAndSubscriptionUtils) this.appComponent.iapAndSubscriptionUtilsProvider.get());
			BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(container, this.appComponent.adContentAnalyticsUtil());
			BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(container, this.appComponent.createUserProfileAccountRepository());
			BaseLayoutFragment_MembersInjector.injectWeekSettingHandler(container, this.appComponent.weekSettingHandler());
			BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(container, new SizeGuideUtils());
			BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(container, this.appComponent.toolBarOptionsController());
			BaseLayoutFragment_MembersInjector.injectCommonNavUtils(container, this.appComponent.commonNavUtils());
			BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(container, this.appComponent.analyticsUtil());
			BaseLayoutFragment_MembersInjector.injectViewModelFactory(container, (ViewModelFactory) this.appComponent.viewModelFactoryProvider.get());
			WeekByWeekContainer_MembersInjector.injectExpandedArticleNavigationHelper(container, createExpandedArticleNavigationHelper());
			// viewModelFactoryProvider feeds two fields here. The base-class injection casts the
			// value to ViewModelFactory, and this line casts it to ViewModelProvider.Factory, so
			// the bound object must be both types. get() is called a second time, so the two
			// fields share one instance only if that provider returns a cached value.
			WeekByWeekContainer_MembersInjector.injectViewModelFactory(container, (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get());
			WeekByWeekContainer_MembersInjector.injectProfileNavUtils(container, this.appComponent.profileNavUtils());
			WeekByWeekContainer_MembersInjector.injectExploreScreenNavigationHelper(container, createExploreScreenNavigationHelper());
			WeekByWeekContainer_MembersInjector.injectErrorDialogUtil(container, (ErrorDialogUtil) this.appComponent.errorDialogUtilProvider.get());
			WeekByWeekContainer_MembersInjector.injectProfileBadgeAdsHelper(container, createProfileBadgeAdsHelper());
			return container;
		}

		/**
		 * Takes the weak activity reference, so it never keeps the activity alive. The repository
		 * and master-config helper are requested anew on each call.
		 */
		public TimelineDataFetcher createTimelineDataFetcher() {
			return new TimelineDataFetcher(this.appComponent.createRemoteContentFetchRepository(), (ErrorDialogUtil) this.appComponent.errorDialogUtilProvider.get(),
					(WeakReference) this.activityRefProvider.get(), (PreferencesManager) this.appComponent.preferencesManagerProvider.get(),
					this.appComponent.createMasterConfigMatchHelper());
		}

		@Override
		public void inject(ShoppingCategoryScreen screen) {
			injectShoppingCategoryScreen(screen);
		}

		@Override
		public void inject(SuggestedHospitalBagList list) {
			injectSuggestedHospitalBagList(list);
		}

		/**
		 * Receives the weak activity reference plus two appComponent helpers. A new instance is
		 * made per call, so WeekByWeekContainer gets its own.
		 */
		public ExploreScreenNavigationHelper createExploreScreenNavigationHelper() {
			return new ExploreScreenNavigationHelper((WeakReference) this.activityRefProvider.get(), this.appComponent.commonNavUtils(),
					this.appComponent.profileNavUtils());
		}

		/**
		 * Sets only the deeplink error handler, the week setting handler and the force-upgrade nav
		 * utils. A new DeeplinkErrorHandler and a new ForceUpgradeNavUtils are created on every
		 * call.
		 */
		public final LinkNavigationController injectLinkNavigationController(LinkNavigationController controller) {
			LinkNavigationController_MembersInjector.injectDeeplinkErrorHandler(controller, createDeeplinkErrorHandler());
			LinkNavigationController_MembersInjector.injectWeekSettingHandler(controller, this.appComponent.weekSettingHandler());
			LinkNavigationController_MembersInjector.injectForceUpgradeNavUtils(controller, createForceUpgradeNavUtils());
			return controller;
		}

		/**
		 * Sets three fields, each from an appComponent create call made on every injection.
		 */
		public final WeeklyDeeplinkNavigator injectWeeklyDeeplinkNavigator(WeeklyDeeplinkNavigator navigator) {
			WeeklyDeeplinkNavigator_MembersInjector.injectMasterConfigMatchHelper(navigator, this.appComponent.createMasterConfigMatchHelper());
			WeeklyDeeplinkNavigator_MembersInjector.injectDeeplinkAnalyticsHelper(navigator, this.appComponent.createDeeplinkAnalyticsHelper());
			WeeklyDeeplinkNavigator_MembersInjector.injectPregnancyWeekMonthUtils(navigator, this.appComponent.createPregnancyWeekMonthUtils());
			return navigator;
		}

		/**
		 * Each call also builds a new TimelineDataFetcher through createTimelineDataFetcher().
		 * createRemoteContentFetchRepository() and createMasterConfigMatchHelper() are called
		 * separately for this object and for the fetcher, so the two share those only if the calls
		 * return a shared instance.
		 */
		public TimelineNavUtils createTimelineNavUtils() {
			return new TimelineNavUtils(this.appComponent.commonNavUtils(), this.appComponent.createRemoteContentFetchRepository(),
					(ErrorDialogUtil) this.appComponent.errorDialogUtilProvider.get(), (WeakReference) this.activityRefProvider.get(),
					createTimelineDataFetcher(), this.appComponent.createMasterConfigMatchHelper());
		}

		@Override
		public void inject(MyWeightScreen screen) {
			injectMyWeightScreen(screen);
		}

		@Override
		public void inject(ProductPurchasePopupContainer container) {
			injectProductPurchasePopupContainer(container);
		}

		/**
		 * Context comes from appComponent.contextProvider, not from activityProvider. The helper
		 * is built fresh on every call, including once per LandingScreenPhoneActivity injection.
		 */
		public Fetus3dHelper createFetus3dHelper() {
			return new Fetus3dHelper((Context) this.appComponent.contextProvider.get(), this.appComponent.createPregnancyWeekMonthUtils(),
					this.appComponent.pregnancyAppUtils(), this.appComponent.createRemoteContentFetchRepository());
		}

		/**
		 * dbUploadDownloadMonitorProvider is the same subcomponent provider used for
		 * LandingScreenPhoneActivity. LogoutUtils and the activity see one monitor only if that
		 * provider returns a cached value.
		 */
		public final LogoutUtils injectLogoutUtils(LogoutUtils utils) {
			LogoutUtils_MembersInjector.injectPregnancyAppDataManager(utils, (PregnancyAppDataManager) this.appComponent.pregnancyAppDataManagerProvider.get());
			LogoutUtils_MembersInjector.injectUserProfileAccountRepository(utils, this.appComponent.createUserProfileAccountRepository());
			LogoutUtils_MembersInjector.injectDbUploadDownloadMonitor(utils, (DBUploadDownloadMonitor) this.dbUploadDownloadMonitorProvider.get());
			LogoutUtils_MembersInjector.injectCrmLogoutManager(utils, (CRMLogoutManager) this.appComponent.crmLogoutManagerProvider.get());
			LogoutUtils_MembersInjector.injectAnalyticsUtil(utils, this.appComponent.analyticsUtil());
			LogoutUtils_MembersInjector.injectFirebaseMessagingTokenHandler(utils, (FirebaseMessagingTokenHandler) this.appComponent.firebaseMessagingTokenHandlerProvider.get());
			return utils;
		}

		/**
		 * Only one subclass field is added after the ten BaseLayoutFragment fields.
		 */
		public final WeeklyImagesContainerScreen injectWeeklyImagesContainerScreen(WeeklyImagesContainerScreen screen) {
			BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(screen, this.appComponent.pregnancyAppUtils());
			BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) this.appComponent.iapAndSubscriptionUtilsProvider.get());
			BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(screen, this.appComponent.adContentAnalyticsUtil());
			BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(screen, this.appComponent.createUserProfileAccountRepository());
			BaseLayoutFragment_MembersInjector.injectWeekSettingHandler(screen, this.appComponent.weekSettingHandler());
			BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
			BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(screen, this.appComponent.toolBarOptionsController());
			BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, this.appComponent.commonNavUtils());
			BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, this.appComponent.analyticsUtil());
			BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) this.appComponent.viewModelFactoryProvider.get());
			WeeklyImagesContainerScreen_MembersInjector.injectPregnancyWeekMonthUtils(screen, this.appComponent.createPregnancyWeekMonthUtils());
			return screen;
		}

		/**
		 * Context comes from appComponent.contextProvider. createMyBellyImagesDao() and
		 * createTodoInteractor() run on every call.
		 */
		public ToDoDataProvider createToDoDataProvider() {
			return new ToDoDataProvider((Context) this.appComponent.contextProvider.get(), createMyBellyImagesDao(), createTodoInteractor(),
					(ProviderUtils) this.appComponent.providerUtilsProvider.get());
		}

		@Override
		public void inject(ExportAppointmentData.ExportAppointmentDataFactory factory) {
			injectExportAppointmentDataFactory(factory);
		}

		@Override
		public void inject(MyBellyImageContainer container) {
			injectMyBellyImageContainer(container);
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
		public final MyBellyImageContainer injectMyBellyImageContainer(MyBellyImageContainer container) {
			BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(container, this.appComponent.pregnancyAppUtils());
			BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(container, (IapAndSubscriptionUtils) this.appComponent.iapAndSubscriptionUtilsProvider.get());
			BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(container, this.appComponent.adContentAnalyticsUtil());
			BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(container, this.appComponent.createUserProfileAccountRepository());
			BaseLayoutFragment_MembersInjector.injectWeekSettingHandler(container, this.appComponent.weekSettingHandler());
			BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(container, new SizeGuideUtils());
			BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(container, this.appComponent.toolBarOptionsController());
			BaseLayoutFragment_MembersInjector.injectCommonNavUtils(container, this.appComponent.commonNavUtils());
			BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(container, this.appComponent.analyticsUtil());
			BaseLayoutFragment_MembersInjector.injectViewModelFactory(container, (ViewModelFactory) this.appComponent.viewModelFactoryProvider.get());
			MyBellyImageContainer_MembersInjector.injectMyBellyImageHelper(container, createMyBellyImageHelper());
			MyBellyImageContainer_MembersInjector.injectPregnancyWeekMonthUtils(container, this.appComponent.createPregnancyWeekMonthUtils());
			return container;
		}
	}
}
