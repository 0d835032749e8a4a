package com.hp.pregnancy.base.injections.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import com.hp.pregnancy.base.ForceUpdateHelper;
import com.hp.pregnancy.base.ForceUpdateHelper_Factory;
import com.hp.pregnancy.base.PregnancyActivity_MembersInjector;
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
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.DueDateSelectLaterPopupDataSource;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.GadConsentDataSource;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.InsuranceDisclaimerPopupDataSource;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.NotYetPregnantPopupDataSource;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.AboutUsWebScreenActivity;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.lite.S3SyncDependencyImpl_Factory;
import com.hp.pregnancy.lite.WebScreenActivity;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallCoordinator;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallNavigationHelper_Factory;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedFragmentPregnancy;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitializer;
import com.hp.pregnancy.lite.journeyapi.RewardCouponHandler_Factory;
import com.hp.pregnancy.lite.me.myweight.WeightCalculateNewActivity;
import com.hp.pregnancy.lite.me.myweight.WeightCalculateNewActivity_MembersInjector;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onboarding.emailverification.EmailVerificationFragment;
import com.hp.pregnancy.lite.onboarding.singleconsent.SingleConsentScreenContainer;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil;
import com.hp.pregnancy.lite.parse.ParseHelper;
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler_Factory;
import com.hp.pregnancy.lite.profile.options.view.ProfileViewHolderFactory_Factory;
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher;
import com.hp.pregnancy.lite.util.GermanDueDateTextUtil;
import com.hp.pregnancy.lite.webview.WebViewScreen;
import com.hp.pregnancy.util.LogoutUtils;
import com.hp.pregnancy.util.MaterialDatePickerHelper;
import com.hp.pregnancy.util.navigation.AdClickNavUtils_Factory;
import com.hp.pregnancy.util.navigation.ForceUpgradeNavUtils;
import com.hp.pregnancy.util.navigation.ForceUpgradeNavUtils_Factory;
import com.hp.pregnancy.util.navigation.LinkNavigationController;
import com.hp.pregnancy.util.navigation.LinkNavigationController_Factory;
import com.hp.pregnancy.util.navigation.LocalNotificationScreenNavigator;
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil_Factory;
import com.hp.pregnancy.util.navigation.deeplinks.DeepLinkNavigator;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkErrorHandler_Factory;
import com.hp.pregnancy.util.version.VersionCheckUtils;
import com.hp.pregnancy.util.version.VersionCheckUtils_Factory;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;
import com.philips.hp.cms.local.CachedContentWrapper;
import com.philips.hp.components.dpads.provider.DpAdsDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.lang.ref.WeakReference;

@DaggerGenerated
public final class DaggerAppComponent {
  // Subcomponent that creates the helpers of other activities and injects their screens.
  public static final class OtherActivitySubComponentImpl implements OtherActivitySubComponent {
    public final OtherActivitySubComponentImpl otherActivitySubComponent = this;

    public final AppComponentImpl appComponent;

    /**
     * Every field is a raw Provider, so get() returns Object and each use casts it. A binding of a
     * different type fails with ClassCastException at that cast, not here. All fields are null
     * until initialize runs.
     */
    public Provider contextProvider;

    public Provider forceUpgradeNavUtils;

    public Provider journeyManagementInitHandler;

    public Provider s3SyncDependency;

    public Provider deepLinkHandler;

    public Provider activity;

    public Provider linkNavigationController;

    public Provider forceUpdateHelper;

    public Provider profileListAdapter;

    public Provider dpAdsDataProvider;

    public Provider journeyManager;

    public Provider cachedContentWrapperProvider;

    public Provider dueDateDataSourceProvider;

    public Provider parseHelper;

    public Provider paywallCoordinator;

    public Provider forceUpdatePopUpDataSource;

    public Provider activityRef;

    public Provider adsClickInteractor;

    public Provider updateInsurancePopupDataSource;

    public Provider rewardCouponHandler;

    public Provider updateInsurancePopup;

    public Provider adClickNavUtils;

    public Provider logoutUtils;

    public Provider journeyManagementInitializer;

    public Provider dbUploadDownloadMonitor;

    public GadConsentDataSource createGadConsentDataSource() {
      // The activity provider's value is cast to AppCompatActivity. Each call returns a new data
      // source, but the activity inside it is the single DoubleCheck instance.
      return new GadConsentDataSource((AppCompatActivity) activity.get(), appComponent.createPersonalisedAdsRepository());
    }

    public NotYetPregnantPopupDataSource createNotYetPregnantPopupDataSource() {
      return new NotYetPregnantPopupDataSource((AppCompatActivity) activity.get(), appComponent.createOnBoardingAnalyticsCategoryProvider());
    }

    public DueDateSelectLaterPopupDataSource createDueDateSelectLaterPopupDataSource() {
      return new DueDateSelectLaterPopupDataSource((AppCompatActivity) activity.get(), appComponent.createOnBoardingAnalyticsCategoryProvider());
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
      return new GermanDueDateTextUtil((AppCompatActivity) activity.get(), appComponent.createPregnancyWeekMonthUtils());
    }

    public ForceUpgradeNavUtils createForceUpgradeNavUtils() {
      // This calls createForceUpdateHelper, so the ForceUpgradeNavUtils returned gets its own
      // helper, distinct from any other built here. activityRef yields a WeakReference whose
      // referent can be cleared once the activity is collected.
      return new ForceUpgradeNavUtils(appComponent.createCommonNavUtils(), createForceUpdateHelper(), (WeakReference) activityRef.get());
    }

    public LinkNavigationController createLinkNavigationController() {
      // newInstance takes only the two navigators from appComponent, while the provider path in
      // initialize passes three more providers. What injectLinkNavigationController returns is the
      // controller handed back.
      return injectLinkNavigationController(LinkNavigationController_Factory.newInstance((DeepLinkNavigator) appComponent.deepLinkNavigatorProvider.get(),
          (LocalNotificationScreenNavigator) appComponent.localNotificationScreenNavigatorProvider.get()));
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
      this.dueDateDataSourceProvider = ToolsSectionCommonNavUtil_Factory.create(appComponent.commonNavUtils, appComponent.crmAuthRemoteDataSourceProvider, appComponent.genericPaywallHandler, appComponent.featureAvailabilityHelperProvider);
      // DoubleCheck caches the first get() result, so every screen injected by this subcomponent
      // shares one PaywallCoordinator. The two unscoped providers above are then asked for a value
      // only once, when that instance is built.
      this.paywallCoordinator = DoubleCheck.provider(OtherActivityModule_ProvidesPaywallNavUtilFactory.create(otherActivityModuleParam, cachedContentWrapperProvider, dueDateDataSourceProvider, appComponent.errorDialogUtilProvider));
      this.logoutUtils = DoubleCheck.provider(OtherActivityModule_ProvidesLogoutUtilsFactory.create(otherActivityModuleParam));
      // This field wraps the application context from appComponent in a DeeplinkErrorHandler
      // factory. Below, the bare name contextProvider (as in linkNavigationController) means this
      // field, while appComponent.contextProvider is the plain Context.
      this.contextProvider = DeeplinkErrorHandler_Factory.create(appComponent.contextProvider);
      this.activity = DoubleCheck.provider(OtherActivityModule_GetOtherActivityFactory.create(otherActivityModuleParam));
      this.parseHelper = DoubleCheck.provider(OtherActivityModule_ProvidesParseHelperFactory.create(otherActivityModuleParam, activity));
      // This provider is unscoped, so each get() creates a new ForceUpdateHelper with a new
      // VersionCheckUtils. The activity and ParseHelper inside it are the shared DoubleCheck
      // instances.
      this.forceUpdateHelper = ForceUpdateHelper_Factory.create(activity, parseHelper, VersionCheckUtils_Factory.create());
      this.activityRef = DoubleCheck.provider(OtherActivityModule_GetWeakOtherActivityFactory.create(otherActivityModuleParam));
      // forceUpdateHelper and activityRef must already be assigned, since this provider is passed
      // on to linkNavigationController and dbUploadDownloadMonitor.
      this.forceUpgradeNavUtils = ForceUpgradeNavUtils_Factory.create(appComponent.commonNavUtils, forceUpdateHelper, activityRef);
      // This must come before journeyManager and adsClickInteractor, which both take it. It is
      // unscoped, so each of those gets its own controller when first built.
      this.linkNavigationController = LinkNavigationController_Factory.create(appComponent.deepLinkNavigatorProvider, appComponent.localNotificationScreenNavigatorProvider, contextProvider, appComponent.crmRetryQueueManagerProvider, forceUpgradeNavUtils);
      this.rewardCouponHandler = RewardCouponHandler_Factory.create(appComponent.contextProvider, appComponent.rewardCouponParserProvider);
      // This is scoped and must be assigned before journeyManager, journeyManagementInitHandler
      // and updateInsurancePopupDataSource. That way all three receive the same popup instance.
      this.updateInsurancePopup = DoubleCheck.provider(OtherActivityModule_ProvidesUpdateInsurancePopupFactory.create(otherActivityModuleParam, appComponent.contextProvider, PregnancyCareRemoteFetchHandler_Factory.create(), appComponent.fetus3DVideoImageRepositoryProvider));
      this.journeyManager = DoubleCheck.provider(OtherActivityModule_ProvidesJourneyManagerFactory.create(otherActivityModuleParam, appComponent.contextProvider, linkNavigationController, rewardCouponHandler, updateInsurancePopup));
      // Two journey managers are passed here: appComponent.journeyManagerProvider from the parent
      // component and this subcomponent's own journeyManager field. They are separate bindings, so
      // swapping them changes which object the handler uses.
      this.journeyManagementInitHandler = DoubleCheck.provider(OtherActivityModule_ProvidesJourneyManagementInitHandlerFactory.create(otherActivityModuleParam, appComponent.journeyManagerProvider, appComponent.fetus3DVideoImageRepositoryProvider, appComponent.babyNameExportFactory, journeyManager, updateInsurancePopup));
      // This depends on journeyManagementInitHandler, so it must follow it. The scoping means
      // every injected screen gets the same initializer.
      this.journeyManagementInitializer = DoubleCheck.provider(OtherActivityModule_ProvidesJourneyManagementInitializerFactory.create(otherActivityModuleParam, journeyManagementInitHandler));
      this.adClickNavUtils = AdClickNavUtils_Factory.create(appComponent.commonNavUtils);
      this.adsClickInteractor = DoubleCheck.provider(OtherActivityModule_ProvidesAdsClickInteractorFactory.create(otherActivityModuleParam, linkNavigationController, appComponent.couponDbManager, appComponent.analyticsUtil, adClickNavUtils));
      // This depends on adsClickInteractor, assigned just above, so it must stay after that line.
      this.dpAdsDataProvider = DoubleCheck.provider(OtherActivityModule_ProvidesAdsDataProviderFactory.create(otherActivityModuleParam, adsClickInteractor, appComponent.retargetingManager));
      this.s3SyncDependency = S3SyncDependencyImpl_Factory.create(appComponent.contextProvider);
      // This reads parseHelper, s3SyncDependency and forceUpgradeNavUtils, all of which must be
      // assigned earlier in this method.
      this.dbUploadDownloadMonitor = DoubleCheck.provider(OtherActivityModule_ProvidesDBUploadDownloadMonitorFactory.create(otherActivityModuleParam, appComponent.commonNavUtils, appComponent.analyticsUtil, s3SyncDependency, appComponent.dbMonitorDependencyProvider, parseHelper, appComponent.pregnancyAppDataManager, forceUpgradeNavUtils));
      // This gets the WeakReference provider rather than the activity itself, so activityRef must
      // be set first.
      this.deepLinkHandler = DoubleCheck.provider(OtherActivityModule_ProvidesDeepLinkHandlerFactory.create(otherActivityModuleParam, activityRef));
      this.profileListAdapter = DoubleCheck.provider(OtherActivityModule_ProvidesProfileListAdapterFactory.create(otherActivityModuleParam, ProfileViewHolderFactory_Factory.create()));
      this.updateInsurancePopupDataSource = DoubleCheck.provider(OtherActivityModule_ProvidesUpdateInsurancePopupDataSourceFactory.create(otherActivityModuleParam, appComponent.contextProvider, updateInsurancePopup));
      this.forceUpdatePopUpDataSource = DoubleCheck.provider(OtherActivityModule_GetForceUpdatePopUpDataSourceFactory.create(otherActivityModuleParam));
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
      PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) appComponent.pregnancyAppDataManager.get());
      PregnancyActivity_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
      PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, appComponent.createWeekSettingsHandler());
      PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
      PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) appComponent.dueDateDataSource.get());
      PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.cmsLocaleManagerProvider.get());
      PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, appComponent.createUserProfileUnitsRepository());
      PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, appComponent.createUserProfileImageRepository());
      PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigation.get());
      PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) journeyManagementInitializer.get());
      PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) dpAdsDataProvider.get());
      // This builds a new controller per injection, separate from the linkNavigationController
      // provider used by journeyManager and adsClickInteractor.
      PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
      PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, appComponent.createMgmtDatabaseManager());
      // This helper and the one inside the ForceUpgradeNavUtils on the next line come from
      // separate createForceUpdateHelper calls, so they are two different objects.
      PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
      PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
      PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, appComponent.createProfileNavUtils());
      PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, appComponent.createProfileImagePopulator());
      PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
      PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, appComponent.createCommonNavUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, appComponent.createOnBoardingAnalyticsCategoryProvider());
      PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.createPregnancyWeekMonthUtils());
      PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) appComponent.subscriptionManager.get());
      PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) parseHelper.get());
      // A new SingleConsentUtil is built for each injected screen, with no arguments.
      PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
      PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) appComponent.cachedContentWrapper.get());
      PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, appComponent.createRemoteContentFetchRepository());
      PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, appComponent.createMasterConfigMatchHelper());
      PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) appComponent.todayFeedArticleFetcher.get());
      return instance;
    }

    /**
     * This runs the same PregnancyActivity member sequence as injectAboutUsWebScreenActivity2,
     * with the same sharing of scoped and created values.
     */
    public final WebScreenActivity injectWebScreenActivity2(WebScreenActivity instance) {
      PregnancyActivity_MembersInjector.injectPaywallCoordinator(instance, (PaywallCoordinator) paywallCoordinator.get());
      PregnancyActivity_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) logoutUtils.get());
      PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) appComponent.pregnancyAppDataManager.get());
      PregnancyActivity_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
      PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, appComponent.createWeekSettingsHandler());
      PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
      PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) appComponent.dueDateDataSource.get());
      PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.cmsLocaleManagerProvider.get());
      PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, appComponent.createUserProfileUnitsRepository());
      PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, appComponent.createUserProfileImageRepository());
      PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigation.get());
      PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) journeyManagementInitializer.get());
      PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) dpAdsDataProvider.get());
      PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
      PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, appComponent.createMgmtDatabaseManager());
      PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
      PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
      PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, appComponent.createProfileNavUtils());
      PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, appComponent.createProfileImagePopulator());
      PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
      PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, appComponent.createCommonNavUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, appComponent.createOnBoardingAnalyticsCategoryProvider());
      PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.createPregnancyWeekMonthUtils());
      PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) appComponent.subscriptionManager.get());
      PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) parseHelper.get());
      PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
      PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) appComponent.cachedContentWrapper.get());
      PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, appComponent.createRemoteContentFetchRepository());
      PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, appComponent.createMasterConfigMatchHelper());
      PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) appComponent.todayFeedArticleFetcher.get());
      return instance;
    }

    /**
     * This runs the same PregnancyActivity member sequence as the two methods above.
     */
    public final WebViewScreen injectWebViewScreen2(WebViewScreen instance) {
      PregnancyActivity_MembersInjector.injectPaywallCoordinator(instance, (PaywallCoordinator) paywallCoordinator.get());
      PregnancyActivity_MembersInjector.injectLogoutUtils(instance, (LogoutUtils) logoutUtils.get());
      PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) appComponent.pregnancyAppDataManager.get());
      PregnancyActivity_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
      PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, appComponent.createWeekSettingsHandler());
      PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
      PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) appComponent.dueDateDataSource.get());
      PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.cmsLocaleManagerProvider.get());
      PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, appComponent.createUserProfileUnitsRepository());
      PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, appComponent.createUserProfileImageRepository());
      PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigation.get());
      PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) journeyManagementInitializer.get());
      PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) dpAdsDataProvider.get());
      PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
      PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, appComponent.createMgmtDatabaseManager());
      PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
      PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
      PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, appComponent.createProfileNavUtils());
      PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, appComponent.createProfileImagePopulator());
      PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
      PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, appComponent.createCommonNavUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, appComponent.createOnBoardingAnalyticsCategoryProvider());
      PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.createPregnancyWeekMonthUtils());
      PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) appComponent.subscriptionManager.get());
      PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) parseHelper.get());
      PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
      PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) appComponent.cachedContentWrapper.get());
      PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, appComponent.createRemoteContentFetchRepository());
      PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, appComponent.createMasterConfigMatchHelper());
      PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) appComponent.todayFeedArticleFetcher.get());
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
      PregnancyActivity_MembersInjector.injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) appComponent.pregnancyAppDataManager.get());
      PregnancyActivity_MembersInjector.injectAnalyticsUtil(instance, appComponent.createAnalyticsUtil());
      PregnancyActivity_MembersInjector.injectWeekSettingsHandler(instance, appComponent.createWeekSettingsHandler());
      PregnancyActivity_MembersInjector.injectUserProfileAccountRepository(instance, appComponent.createUserProfileAccountRepository());
      PregnancyActivity_MembersInjector.injectDueDateDataSource(instance, (DueDateDataSource) appComponent.dueDateDataSource.get());
      PregnancyActivity_MembersInjector.injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) appComponent.cmsLocaleManagerProvider.get());
      PregnancyActivity_MembersInjector.injectUserProfileUnitsRepository(instance, appComponent.createUserProfileUnitsRepository());
      PregnancyActivity_MembersInjector.injectUserProfileImageRepository(instance, appComponent.createUserProfileImageRepository());
      PregnancyActivity_MembersInjector.injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) appComponent.disableDeepLinkNavigation.get());
      PregnancyActivity_MembersInjector.injectJourneyManagementInitializer(instance, (JourneyManagementInitializer) journeyManagementInitializer.get());
      PregnancyActivity_MembersInjector.injectDpAdsDataProvider(instance, (DpAdsDataProvider) dpAdsDataProvider.get());
      PregnancyActivity_MembersInjector.injectLinkNavigationController(instance, createLinkNavigationController());
      PregnancyActivity_MembersInjector.injectMgmtDatabaseManager(instance, appComponent.createMgmtDatabaseManager());
      PregnancyActivity_MembersInjector.injectForceUpdateHelper(instance, createForceUpdateHelper());
      PregnancyActivity_MembersInjector.injectForceUpgradeNavUtils(instance, createForceUpgradeNavUtils());
      PregnancyActivity_MembersInjector.injectProfileNavUtils(instance, appComponent.createProfileNavUtils());
      PregnancyActivity_MembersInjector.injectProfileImagePopulator(instance, appComponent.createProfileImagePopulator());
      PregnancyActivity_MembersInjector.injectDeeplinkErrorHandler(instance, deeplinkErrorHandler());
      PregnancyActivity_MembersInjector.injectCommonNavUtils(instance, appComponent.createCommonNavUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingStatusUtils(instance, createOnBoardingStatusUtils());
      PregnancyActivity_MembersInjector.injectOnBoardingAnalyticsCategoryProvider(instance, appComponent.createOnBoardingAnalyticsCategoryProvider());
      PregnancyActivity_MembersInjector.injectPregnancyWeekMonthUtils(instance, appComponent.createPregnancyWeekMonthUtils());
      PregnancyActivity_MembersInjector.injectSubscriptionManager(instance, (SubscriptionManager) appComponent.subscriptionManager.get());
      PregnancyActivity_MembersInjector.injectParseHelper(instance, (ParseHelper) parseHelper.get());
      PregnancyActivity_MembersInjector.injectSingleConsentUtil(instance, new SingleConsentUtil());
      PregnancyActivity_MembersInjector.injectCachedContentWrapper(instance, (CachedContentWrapper) appComponent.cachedContentWrapper.get());
      PregnancyActivity_MembersInjector.injectRemoteContentFetchRepository(instance, appComponent.createRemoteContentFetchRepository());
      PregnancyActivity_MembersInjector.injectMasterConfigMatchHelper(instance, appComponent.createMasterConfigMatchHelper());
      PregnancyActivity_MembersInjector.injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) appComponent.todayFeedArticleFetcher.get());
      // The subclass members are set after all base members, so every PregnancyActivity field is
      // already filled when these are assigned.
      WeightCalculateNewActivity_MembersInjector.injectUserWeightRepository(instance, appComponent.createUserWeightRepository());
      // This creates a date picker helper bound to this subcomponent's shared activity, not to the
      // instance being injected.
      WeightCalculateNewActivity_MembersInjector.injectMaterialDatePickerHelper(instance, createMaterialDatePickerHelper());
      return instance;
    }
  }
}
