/*
 * Dagger module that supplies activity-bound objects for one AppCompatActivity: the activity
 * itself, weak references to it, its support FragmentManager, and the helpers, data providers and
 * interactors that need it. Dagger fills each provider's parameters from other bindings, so
 * several providers here chain together. UpdateInsurancePopup feeds the popup data source and
 * JourneyUIHelper, which feed JourneyManagementInitHandler and then JourneyManagementInitializer.
 * AdClickInteractorImpl feeds DpAdsDataProvider, which feeds CouponDependenciesHelper. None of the
 * providers carries a scope annotation, so Dagger calls them again for each injection request and
 * consumers do not share instances.
 */
package com.hp.pregnancy.base.injections.module

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.UpdateInsurancePopupDataSource
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.dbops.repository.KickRepository
import com.hp.pregnancy.fetus3d.Fetus3DVideoImageRepository
import com.hp.pregnancy.lite.DBUploadDownloadMonitor
import com.hp.pregnancy.lite.S3SyncDependencyImpl
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallCoordinator
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallNavigationHelper
import com.hp.pregnancy.lite.coupon.CouponDbManager
import com.hp.pregnancy.lite.coupon.CouponDependenciesHelper
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitHandler
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitializer
import com.hp.pregnancy.lite.journeyapi.JourneyUIHelper
import com.hp.pregnancy.lite.journeyapi.RewardCouponHandler
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler
import com.hp.pregnancy.lite.pregnancycare.UpdateInsurancePopup
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.lite.premium.DeeplinkV2ContentHandler
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.profile.options.view.ProfileViewHolderFactory
import com.hp.pregnancy.lite.profile.options.view.SimpleListAdapter
import com.hp.pregnancy.lite.timeline.TimeLineNavigationHelper
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher
import com.hp.pregnancy.lite.today.interactors.AdClickInteractorImpl
import com.hp.pregnancy.lite.today.interactors.ArticleV2CardInteractor
import com.hp.pregnancy.lite.today.interactors.ThreeDModelsCardInteractor
import com.hp.pregnancy.lite.today.interactors.VideoV2CardInteractor
import com.hp.pregnancy.lite.today.providers.ArticleV2DataProvider
import com.hp.pregnancy.lite.today.providers.DynamicContentProviderUtils
import com.hp.pregnancy.lite.today.providers.HeroPlacementUtil
import com.hp.pregnancy.lite.today.providers.ProfileBadgeAdsHelper
import com.hp.pregnancy.lite.today.providers.ThreeDModelsDataProvider
import com.hp.pregnancy.lite.today.providers.TodayGreetingsHelper
import com.hp.pregnancy.search.SearchDependenciesImpl
import com.hp.pregnancy.util.CommonRemoteConfig
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.LogoutUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.WeekSettingsHandler
import com.hp.pregnancy.util.daryl.AdDependencyImpl
import com.hp.pregnancy.util.navigation.AdClickNavUtils
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.ForceUpgradeNavUtils
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil
import com.philips.hp.cms.builder.CMSLocaleManager
import com.philips.hp.components.dpads.appdependencies.AdsModule
import com.philips.hp.components.dpads.provider.DpAdsDataProvider
import com.philips.hp.components.dpads.retargetingads.RetargetingManager
import com.philips.journeyapi.JourneyManager
import com.philips.journeyapi.PopupManager
import com.philips.journeyapi.dependencies.IJourneyAppDependencies
import com.philips.journeyapi.dependencies.IJourneyPopupDependencies

import dagger.Module
import dagger.Provides
import javax.inject.Named

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/**
 * The module instance holds the activity passed to its constructor, and every activity-bound
 * binding below reads it from here. A graph built with this module is therefore tied to that one
 * activity.
 */
@Module
class MainActivityModule(private val appCompatActivity:AppCompatActivity) {

   /**
    * Lets other providers, such as createParseHelper, take the activity as an injected parameter
    * instead of reading the field.
    */
   @Provides
   fun provideAppCompatActivity(): AppCompatActivity {
      return appCompatActivity
   }

   /**
    * Builds a new WeakReference on each call, so two consumers never share one reference object,
    * though all point at the same activity. Once the activity has been garbage-collected, get() on
    * any of them returns null.
    */
   @Provides
   fun getWeakActivity(): WeakReference<AppCompatActivity> {
      return WeakReference(appCompatActivity)
   }

   /**
    * The FragmentManager is read from the activity each time this binding is requested, not cached
    * in the module.
    */
   @Provides
   fun provideFragmentManager(): FragmentManager = appCompatActivity.supportFragmentManager


   /**
    * Navigation helper for timeline items; it receives only a weak handle to the activity.
    */
   @Provides
   fun createTimeLineNavigationHelper(
      errorDialogUtil: ErrorDialogUtil,
      linkNavigationController: LinkNavigationController,
      remoteContentFetchRepository: RemoteContentFetchRepository,
      analyticsUtil: AnalyticsUtil,
      deeplinkV2ContentHandler: DeeplinkV2ContentHandler
   ): TimeLineNavigationHelper {
      // getWeakActivity() is called directly rather than injected, and its target is rewrapped
      // because WeakReference<AppCompatActivity> is not a WeakReference<FragmentActivity> in
      // Kotlin's type system. If the activity were already collected, the new reference would wrap
      // null.
      return TimeLineNavigationHelper(
         weakActivity = WeakReference<FragmentActivity>(getWeakActivity().get()),
         errorDialogUtil = errorDialogUtil,
         linkNavigationController = linkNavigationController,
         remoteContentFetchRepository = remoteContentFetchRepository,
         analyticsUtil = analyticsUtil,
         deeplinkV2ContentHandler = deeplinkV2ContentHandler
      )
   }

   /**
    * Receives the activity resolved through provideAppCompatActivity, so it holds the same
    * instance strongly. DBUploadDownloadMonitor takes this ParseHelper as a dependency.
    */
   @Provides
   fun createParseHelper(activity: AppCompatActivity): ParseHelper {
      return ParseHelper(activity)
   }

   /**
    * Unqualified binding; each request gets a fresh adapter built from the injected
    * ProfileViewHolderFactory.
    */
   @Provides
   fun provideListAdapter(
      viewHolderFactory: ProfileViewHolderFactory
   ): SimpleListAdapter {
      return SimpleListAdapter(viewHolderFactory)

   }

   @Provides
   @Named("profileListAdapter")
   fun provideProfileListAdapter(
      viewHolderFactory: ProfileViewHolderFactory
   ): SimpleListAdapter {
      return SimpleListAdapter(viewHolderFactory)
   }

   /**
    * Builds the article data provider, taking its video interactor from
    * createVideoV2CardInteractor along with other content helpers.
    */
   @Provides
   fun createArticleV2DataProvider(
      remoteContentFetchRepository: RemoteContentFetchRepository,
      adContentAnalyticsUtil: AdContentAnalyticsUtil,
      articleV2CardInteractor: ArticleV2CardInteractor,
      todayFeedArticleFetcher: TodayFeedArticleFetcher,
      pregnancyAppUtils: PregnancyAppUtils,
      heroPlacementUtil: HeroPlacementUtil,
      videoV2CardInteractor: VideoV2CardInteractor,
      weakActivity: WeakReference<AppCompatActivity>,
      dynamicContentProviderUtils: DynamicContentProviderUtils
   ): ArticleV2DataProvider {
      // The injected weak reference is unwrapped and rewrapped as WeakReference<FragmentActivity>,
      // since the two reference types are not interchangeable. Named arguments map this module's
      // parameter names onto the constructor's own names, for example remoteContentFetchRepository
      // onto remoteContentRepository.
      return ArticleV2DataProvider(
         remoteContentRepository = remoteContentFetchRepository,
         adContentAnalytics = adContentAnalyticsUtil,
         articleV2CardInteractor = articleV2CardInteractor,
         todayFeedArticleFetcher = todayFeedArticleFetcher,
         pregnancyAppUtils = pregnancyAppUtils,
         heroPlacementUtil = heroPlacementUtil,
         videoV2CardInteractor = videoV2CardInteractor,
         activityRef = WeakReference<FragmentActivity>(weakActivity.get())
      )
   }

   /**
    * DpAdsDataProvider consumes this concrete class, so it is bound as AdClickInteractorImpl
    * rather than as an interface.
    */
   @Provides
   fun createAdClickInteractor(
      linkNavigationController: LinkNavigationController,
      couponDbManager: CouponDbManager,
      analyticsUtil: AnalyticsUtil,
      adClickNavUtils: AdClickNavUtils
   ): AdClickInteractorImpl {
      // The arguments are positional, so their order must match the constructor's parameter order.
      return AdClickInteractorImpl(
         WeakReference(appCompatActivity),
         linkNavigationController,
         couponDbManager,
         analyticsUtil,
         adClickNavUtils
      )
   }

   /**
    * Wraps the handler from createJourneyManagementInitHandler together with a weak reference to
    * the activity.
    */
   @Provides
   fun createJourneyManagementInitializer(journeyManagementInitHandler: JourneyManagementInitHandler): JourneyManagementInitializer {
      return JourneyManagementInitializer(
         weakActivity = WeakReference(appCompatActivity),
         journeyManagementHandler = journeyManagementInitHandler
      )
   }


   /**
    * Its ParseHelper comes from createParseHelper and so holds this module's activity strongly,
    * while the monitor itself gets only a weak reference.
    */
   @Provides
   fun createDBUploadDownloadMonitor(
      commonNavUtils: CommonNavUtils,
      analyticsUtil: AnalyticsUtil,
      s3SyncDependency: S3SyncDependencyImpl,
      kickRepository: KickRepository,
      parseHelper: ParseHelper,
      mDataManager: PregnancyAppDataManager,
      forceUpgradeNavUtils: ForceUpgradeNavUtils
   ): DBUploadDownloadMonitor {
      // AppCompatActivity is a subclass of FragmentActivity, so the activity is wrapped directly
      // as WeakReference<FragmentActivity> with no get() round trip.
      return DBUploadDownloadMonitor(
         commonNavUtils = commonNavUtils,
         analyticsUtil = analyticsUtil,
         s3SyncDependency = s3SyncDependency,
         kickRepository = kickRepository,
         parseHelper = parseHelper, dataManager = mDataManager,
         forceUpgradeNavUtils = forceUpgradeNavUtils,
         activityReference = WeakReference<FragmentActivity>(appCompatActivity)
      )
   }


   /**
    * Provides the ThreeDModelsDataProvider with the skeleton view enabled.
    */
   @Provides
   fun provideThreeDModelsDataProvider(
      context: Context,
      threeDModelsCardInteractor: ThreeDModelsCardInteractor,
      todayGreetingsHelper: TodayGreetingsHelper,
      pregnancyAppUtils: PregnancyAppUtils, fetus3DVideoImageRepository: Fetus3DVideoImageRepository,
      weekSettingsHandler: WeekSettingsHandler, remoteContentFetchRepository: RemoteContentFetchRepository
   ): ThreeDModelsDataProvider {
      // The arguments match the named secondary provider except isDiscovery, which is true here.
      // Injection sites without a qualifier receive this instance.
      return ThreeDModelsDataProvider(
         context = context,
         todayGreetingsHelper = todayGreetingsHelper, isDiscovery = true,
         threeDModelsCardInteractor = threeDModelsCardInteractor,
         pregnancyAppUtils = pregnancyAppUtils,
         fetus3DVideoImageRepository = fetus3DVideoImageRepository,
         weekSettingsHandler = weekSettingsHandler,
         remoteContentFetchRepository = remoteContentFetchRepository
      )
   }

   /**
    * Provides the ThreeDModelsDataProvider with the skeleton view disabled.
    */
   @Provides
   @Named("threeDModelsDataProviderSecondary")
   fun provideThreeDModelsDataProviderSecondary(
      context: Context,
      threeDModelsCardInteractor: ThreeDModelsCardInteractor,
      todayGreetingsHelper: TodayGreetingsHelper,
      pregnancyAppUtils: PregnancyAppUtils, fetus3DVideoImageRepository: Fetus3DVideoImageRepository,
      weekSettingsHandler: WeekSettingsHandler, remoteContentFetchRepository: RemoteContentFetchRepository
   ): ThreeDModelsDataProvider {
      // isDiscovery is false here, and only consumers annotated
      // @Named("threeDModelsDataProviderSecondary") receive this instance.
      return ThreeDModelsDataProvider(
         context = context,
         todayGreetingsHelper = todayGreetingsHelper, isDiscovery = false,
         threeDModelsCardInteractor = threeDModelsCardInteractor,
         pregnancyAppUtils = pregnancyAppUtils,
         fetus3DVideoImageRepository = fetus3DVideoImageRepository,
         weekSettingsHandler = weekSettingsHandler,
         remoteContentFetchRepository = remoteContentFetchRepository
      )
   }


   /**
    * Built with a strong reference to the module's activity.
    */
   @Provides
   fun createLogoutUtils():  LogoutUtils{
      return  LogoutUtils(appCompatActivity)
   }

   /**
    * Wraps an UpdateInsurancePopup obtained from createUpdateInsurancePopup.
    */
   @Provides
   fun createUpdateInsurancePopupDataSource(
      context: Context,
      updateInsurancePopup: UpdateInsurancePopup
   ): UpdateInsurancePopupDataSource {
      return UpdateInsurancePopupDataSource(context, updateInsurancePopup)
   }

   /**
    * Because this binding is unscoped, the popups injected into the data source, into
    * JourneyUIHelper and into JourneyManagementInitHandler are separate instances, each built by
    * its own call.
    */
   @Provides
   fun createUpdateInsurancePopup(context: Context, pregnancyCareRemoteFetchHandler: PregnancyCareRemoteFetchHandler,
                                  popupManager: PopupManager): UpdateInsurancePopup {
      return UpdateInsurancePopup(context, pregnancyCareRemoteFetchHandler, popupManager)
   }

   /**
    * Injection sites that ask for IJourneyPopupDependencies receive a JourneyUIHelper. That helper
    * gets both the injected Context and the activity itself.
    */
   @Provides
   fun createJourneyPopupDependencies(
      context: Context,
      linkNavigationController: LinkNavigationController,
      rewardCouponHandler: RewardCouponHandler,
      updateInsurancePopup: UpdateInsurancePopup
   ): IJourneyPopupDependencies {
      return JourneyUIHelper(
         context,
         appCompatActivity,
         linkNavigationController,
         rewardCouponHandler,
         updateInsurancePopup
      )
   }

   /**
    * IJourneyPopupDependencies resolves to the JourneyUIHelper from
    * createJourneyPopupDependencies, so building this handler builds a second UpdateInsurancePopup
    * for that helper.
    */
   @Provides
   fun createJourneyManagementInitHandler(
      journeyManager: JourneyManager,
      popupManager: PopupManager,
      appDependencies: IJourneyAppDependencies,
      popupDependencies: IJourneyPopupDependencies,
      updateInsurancePopup: UpdateInsurancePopup
   ): JourneyManagementInitHandler {
      // The arguments are positional and must follow the constructor's parameter order.
      return JourneyManagementInitHandler(
         journeyManager,
         popupManager,
         appDependencies,
         popupDependencies,
         updateInsurancePopup
      )
   }

   /**
    * Built only from navigation and error-dialog helpers; this provider passes no activity
    * reference.
    */
   @Provides
   fun createPaywallCoordinator(
      paywallNavigationHelper: PaywallNavigationHelper,
      toolsSectionCommonNavUtil: ToolsSectionCommonNavUtil,
      errorDialogUtil: ErrorDialogUtil,
   ): PaywallCoordinator {
      return PaywallCoordinator(paywallNavigationHelper, toolsSectionCommonNavUtil, errorDialogUtil)
   }

   /**
    * The DpAdsDataProvider comes from createDpAdsDataProvider, so building this helper also builds
    * a new AdClickInteractorImpl and ads provider.
    */
   @Provides
   fun createCouponDependenciesHelper(couponDbManager: CouponDbManager,
                                      adsDataProvider: DpAdsDataProvider):
           CouponDependenciesHelper{
      return CouponDependenciesHelper(couponDbManager,adsDataProvider)
   }

   /**
    * Also consumed by createArticleV2DataProvider. The injected weak reference is rewrapped as
    * FragmentActivity, so if the activity has already been collected, the interactor gets a
    * reference to null.
    */
   @Provides
   fun createVideoV2CardInteractor(
      remoteContentFetchRepository: RemoteContentFetchRepository,
      dynamicContentProviderUtils: DynamicContentProviderUtils,
      weakActivity: WeakReference<AppCompatActivity>,
      paywallNavigationHelper: PaywallNavigationHelper,
      errorDialogUtil: ErrorDialogUtil,
      iapAndSubscriptionUtils: IapAndSubscriptionUtils,
      analyticsUtil: AnalyticsUtil
   ): VideoV2CardInteractor {
      return VideoV2CardInteractor(
         remoteContentFetchRepository = remoteContentFetchRepository,
         dynamicContentProviderUtils = dynamicContentProviderUtils,
         weakActivity = WeakReference<FragmentActivity>(weakActivity.get()),
         paywallNavigationHelper = paywallNavigationHelper,
         errorDialogUtil = errorDialogUtil,
         iapAndSubscriptionUtils = iapAndSubscriptionUtils,
         analyticsUtil = analyticsUtil
      )
   }

   @Provides
   fun createDpAdsDataProvider(
      adClickInteractor: AdClickInteractorImpl,
      retargetingManager: RetargetingManager
   ): DpAdsDataProvider {
      // AdDependencyImpl is passed as an object value rather than constructed, so every
      // DpAdsDataProvider receives the same one. The remaining arguments are positional.
      return DpAdsDataProvider(
         WeakReference(appCompatActivity),
         AdDependencyImpl,
         adClickInteractor,
         retargetingManager
      )
   }

   /**
    * The search library's host side, tied to this activity; handed to SearchDependencies.initialize.
    */
   @Provides
   fun providesSearchDependenciesImpl(
      preferencesManager: PreferencesManager,
      linkNavigationController: LinkNavigationController,
      errorDialogUtil: ErrorDialogUtil,
      adContentAnalyticsUtil: AdContentAnalyticsUtil,
      cmsLocaleManager: CMSLocaleManager,
      pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
      remoteContentFetchRepository: RemoteContentFetchRepository,
      commonRemoteConfig: CommonRemoteConfig
   ): SearchDependenciesImpl {
      // The activity is passed first, as a strong reference, followed by the injected helpers in
      // the constructor's positional order.
      return SearchDependenciesImpl(
         appCompatActivity,
         preferencesManager,
         linkNavigationController,
         errorDialogUtil,
         adContentAnalyticsUtil,
         cmsLocaleManager,
         pregnancyWeekMonthUtils,
         remoteContentFetchRepository,
         commonRemoteConfig
      )
   }

   /**
    * Combines a weak activity reference with the shared ads dependencies and the pregnancy week
    * and app utilities.
    */
   @Provides
   fun createProfileBadgeAdsHelper(pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
                                   pregnancyAppUtils: PregnancyAppUtils):
           ProfileBadgeAdsHelper{

      // AdsModule.dependencies is read at the moment this provider runs, so the helper receives
      // whatever value that property holds then.
      return ProfileBadgeAdsHelper(
         WeakReference(appCompatActivity),
         AdsModule.dependencies,
         pregnancyWeekMonthUtils,
         pregnancyAppUtils
         )


   }
}
