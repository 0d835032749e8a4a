/*
 * Dagger module that builds the app-wide object graph from the application Context. It covers
 * in-app purchase (Selnodex and subscriptions), community user data, feature availability,
 * journeys and popups, personalised ads, the management database, and platform singletons. Methods
 * marked @Singleton are built once per component and shared, while unmarked ones build a fresh
 * object for every injection point. Several chains depend on this split: the singleton
 * SelnodexManager, FeatureAvailabilityHelper and IJourneyAppDependencies are shared, while the
 * objects wrapping them are recreated. The journey pieces all share one IJourneyAppDependencies,
 * which is configured before it is handed out.
 */
package com.hp.pregnancy.base.injections.module

import android.content.Context

import com.hp.config.DPRemoteConfig
import com.hp.customerSupport.CustomerSupportInterface
import com.hp.pregnancy.DBKeyValueStore.DatabaseKeyValueStore
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.common.contentData.repositories.ContentFetchRepository
import com.hp.pregnancy.customerSupport.CustomerSupportInterfaceImpl
import com.hp.pregnancy.lite.selnodex.dependency.SelnodexDependencyImpl
import com.hp.pregnancy.lite.baby.cms.CMSOnDemandDependencyImpl
import com.hp.pregnancy.lite.community.data.storage.CommunityUserLocalDataSource
import com.hp.pregnancy.lite.community.data.storage.CommunityUserParseDataSource
import com.hp.pregnancy.lite.community.data.storage.CommunityUserRemoteDataSource
import com.hp.pregnancy.lite.community.data.storage.CommunityUserSharedPrefDataSource
import com.hp.pregnancy.lite.community.domain.CommunityAccountUseCase
import com.hp.pregnancy.lite.community.utils.CommunityRemoteConfigFetcher
import com.hp.pregnancy.lite.community.utils.SecureSharedPrefs
import com.hp.pregnancy.lite.coupon.CouponDbManager
import com.hp.pregnancy.lite.dynamiccontent.repository.DynamicContentRepository
import com.hp.pregnancy.lite.dynamiccontent.repository.DynamicContentRepositoryImpl
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.journeyapi.IAMUtils
import com.hp.pregnancy.lite.journeyapi.JourneyAnalyticsImpl
import com.hp.pregnancy.lite.journeyapi.JourneyDependencyImpl
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsLocalDataSource
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsRemoteDataSource
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsRepository
import com.hp.pregnancy.util.CoroutineDispatchersProvider
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable
import com.hp.pregnancy.util.version.VersionCheckUtils
import com.philips.dbcomponent.MgmtDatabaseManager
import com.philips.dbcomponent.model.MgmtDBHelperFunctions
import com.philips.digitalplus.purchaseinapp.selnodex.SelnodexBuilderUiListener
import com.philips.digitalplus.purchaseinapp.selnodex.SelnodexDataParser
import com.philips.digitalplus.purchaseinapp.selnodex.SelnodexManager
import com.philips.digitalplus.purchaseinapp.selnodex.ISelnodexDependencies
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager
import com.philips.hp.cms.injections.CMSOnDemandDependency
import com.philips.hp.components.dpads.retargetingads.RetargetingManager
import com.philips.journeyapi.JourneyFetchHelper
import com.philips.journeyapi.JourneyManager
import com.philips.journeyapi.PopupManager
import com.philips.journeyapi.coupon.RewardCouponParser
import com.philips.journeyapi.dependencies.IJourneyAppDependencies

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
class AppModule(context: Context) {
    /**
     * Only the application context is kept, so the module never holds an Activity or Service
     * passed in. This same object backs every Context binding below.
     */
    private val appContext = context.applicationContext

    /**
     * Unscoped, so each CommunityUserSharedPrefDataSource gets its own SecureSharedPrefs.
     */
    @Provides
    fun provideSecureSharedPrefs():SecureSharedPrefs = SecureSharedPrefs()

    /**
     * Unscoped, so each consumer gets a new SubscriptionManager, but all of them wrap the one
     * singleton SelnodexManager.
     */
    @Provides
    fun provideSubscriptionManager(selnodexManager: SelnodexManager, selnodexDependency: ISelnodexDependencies):SubscriptionManager = SubscriptionManager(selnodexManager, selnodexDependency)

    /**
     * Binds the local-source interface to the shared-preferences implementation, created anew per
     * request.
     */
    @Provides
    fun provideCommunityUserLocalDataSource(secureSharedPrefs: SecureSharedPrefs): CommunityUserLocalDataSource = CommunityUserSharedPrefDataSource(secureSharedPrefs)

    /**
     * Binds the remote-source interface to CommunityUserParseDataSource, with a new instance per
     * request.
     */
    @Provides
    fun provideCommunityUserRemoteDataSource(): CommunityUserRemoteDataSource = CommunityUserParseDataSource()

    /**
     * The return type is inferred. Both arguments come from unscoped providers, so each listener
     * gets a fresh dependency object and a fresh parser.
     */
    @Provides
    fun provideSelnodexBuilderUiListener(selnodexDependency: ISelnodexDependencies, selnodexDataParser: SelnodexDataParser)= SelnodexBuilderUiListener(selnodexDependency, selnodexDataParser)

    /**
     * The ISelnodexDependencies argument is resolved through provideSelnodexDependencies, so each
     * parser gets its own dependency instance.
     */
    @Provides
    fun provideSelnodexDataParser(selnodexDependency: ISelnodexDependencies) = SelnodexDataParser(selnodexDependency)

    /**
     * Unscoped: each injection point gets its own SelnodexDependencyImpl, though all share the
     * singleton FeatureAvailabilityHelper.
     */
    @Provides
    fun provideSelnodexDependencies(preferencesManager: PreferencesManager,
                                  iapAndSubscriptionUtils: IapAndSubscriptionUtils,
                                  featureAvailabilityHelper: FeatureAvailabilityHelper) :ISelnodexDependencies{
        // Uses appContext directly instead of an injected Context; it is the same object that
        // provideContext returns.
        return SelnodexDependencyImpl(appContext, preferencesManager, iapAndSubscriptionUtils, featureAvailabilityHelper)
    }

    @Provides
    @Singleton
    fun provideSelnodexManager(selnodexDependency: ISelnodexDependencies) : SelnodexManager {
        // This builds its own SelnodexDataParser rather than taking the provided one, so the parser
        // inside SelnodexManager is a separate instance from those given to SelnodexBuilderUiListener.
        val selnodexDataParser = SelnodexDataParser(selnodexDependency)
        // Being @Singleton, the SelnodexManager keeps whichever ISelnodexDependencies instance
        // existed on the first request for the component's lifetime.
        return SelnodexManager(appContext, selnodexDependency, selnodexDataParser)
    }

    @Provides
    @Singleton
    fun provideBottomNavigationStateChangeObservable(): BottomNavigationStateChangeObservable {
        // Singleton so every publisher and observer of bottom-navigation state works on the same
        // observable.
        return BottomNavigationStateChangeObservable()
    }

    @Provides
    @Singleton
    fun provideContext(): Context {
        // The only Context binding here, so any Context injected through this module is the
        // application context, never an Activity.
        return appContext
    }

    /**
     * Unscoped: each consumer gets its own CoroutineDispatchersProvider.
     */
    @Provides
    fun provideCoroutineDispatchersProvider(): CoroutineDispatchersProvider = CoroutineDispatchersProvider()

    @Provides
    @Singleton
    fun provideCustomerSupportInterface(iapAndSubscriptionUtils: IapAndSubscriptionUtils,
                                        analyticsUtil: AnalyticsUtil,
                                        versionCheckUtils: VersionCheckUtils): CustomerSupportInterface {
        // Singleton, so all callers share one implementation built from these three dependencies.
        return CustomerSupportInterfaceImpl(iapAndSubscriptionUtils,analyticsUtil, versionCheckUtils)
    }

    @Provides
    @Singleton
    fun provideDPRemoteConfig(): DPRemoteConfig {
        // Wraps an existing process-wide instance. @Singleton here only caches the reference;
        // Dagger does not create it or control its lifetime.
        return DPRemoteConfig.getInstance()
    }

    @Provides
    @Singleton
    fun provideDatabaseKeyValueStore(): DatabaseKeyValueStore {
        // Like the remote config above, this hands out the store's own shared instance.
        return DatabaseKeyValueStore.getInstance()
    }

    @Provides
    fun provideDynamicContentRepository(contentFetchRepository: ContentFetchRepository): DynamicContentRepository {
        // Unscoped: each consumer gets its own repository over the injected
        // ContentFetchRepository.
        return DynamicContentRepositoryImpl(contentFetchRepository)
    }

    /**
     * One shared helper serves both the Selnodex dependencies and the journey dependencies.
     */
    @Provides
    @Singleton
    fun provideFeatureAvailabilityHelper(dpRemoteConfig: DPRemoteConfig,
                                         communityRemoteConfigFetcher: CommunityRemoteConfigFetcher,
                                         communityAccountUseCase: CommunityAccountUseCase): FeatureAvailabilityHelper {
        return FeatureAvailabilityHelper(dpRemoteConfig, communityRemoteConfigFetcher, communityAccountUseCase)
    }

    @Provides
    fun provideCMSOnDemandDependency(): CMSOnDemandDependency {
        // Unscoped: a new CMSOnDemandDependencyImpl bound to the application context is created
        // per request.
        return CMSOnDemandDependencyImpl(appContext)
    }

    @Provides
    @Singleton
    fun provideCoroutineDispatcher(): CoroutineDispatcher {
        // Any unqualified CoroutineDispatcher injected from this module runs on Dispatchers.IO.
        return Dispatchers.IO
    }

    @Provides
    @Singleton
    fun provideJourneyAppDependencies(analyticsUtil: AnalyticsUtil, retargetingManager: RetargetingManager, couponDbManager: CouponDbManager, featureAvailabilityHelper: FeatureAvailabilityHelper, preferencesManager: PreferencesManager, iamUtils: IAMUtils, subscriptionManager: SubscriptionManager, versionCheckUtils: VersionCheckUtils) : IJourneyAppDependencies {
        // Some arguments come from other objects rather than from injection. The week/month
        // utility and IAP utilities are read from AnalyticsUtil, and the database manager from
        // IAMUtils. The SubscriptionManager is unscoped, but this singleton keeps the one it
        // received.
        val journeyAppDependencies = JourneyDependencyImpl(appContext, analyticsUtil,retargetingManager, couponDbManager, analyticsUtil.pregnancyWeekMonthUtils, featureAvailabilityHelper, preferencesManager, iamUtils.mgmtDatabaseManager, iamUtils, analyticsUtil.iapAndSubscriptionUtils, subscriptionManager, versionCheckUtils)
        val journeyAnalyticsImpl = JourneyAnalyticsImpl(analyticsUtil)
        // The analytics hook is set before the object is returned, so no consumer sees it without
        // one.
        journeyAppDependencies.setJourneyAnalyticsDependencies(journeyAnalyticsImpl)
        return journeyAppDependencies
    }

    @Provides
    @Singleton
    fun provideJourneyFetchHelper(journeyAppDependencies: IJourneyAppDependencies): JourneyFetchHelper {
        // Shares the single IJourneyAppDependencies with PopupManager, RewardCouponParser and
        // JourneyManager.
        return JourneyFetchHelper(journeyAppDependencies)
    }

    @Provides
    @Singleton
    fun provideJourneyManager(journeyAppDependencies: IJourneyAppDependencies, journeyFetchHelper: JourneyFetchHelper, popupManager: PopupManager): JourneyManager {
        // Dagger builds the chain dependencies → fetch helper, reward parser → popup manager, then
        // the manager, all from the same singletons.
        return JourneyManager(journeyAppDependencies,journeyFetchHelper,popupManager)
    }

    @Provides
    @Singleton
    fun provideMgmtDatabaseManager(context: Context): MgmtDatabaseManager {
        // The manager comes from its own getInstance. Because this provider is @Singleton,
        // initialize runs once per component.
        val mgmtDatabaseManager = MgmtDatabaseManager.getInstance()
        // Precondition: the application context must be a PregnancyAppDelegate, or this cast
        // throws ClassCastException.
        val pregnancyAppDelegate = context as PregnancyAppDelegate
        // Passes delegate method references for exception reporting and for setting and reading
        // the database-changed flag, so the database layer reports through the application object.
        mgmtDatabaseManager.initialize(context, MgmtDatabaseManager.Application.Pregnancy,
                pregnancyAppDelegate::reportException, MgmtDBHelperFunctions(pregnancyAppDelegate::setMgmtDatabaseChanged,
                pregnancyAppDelegate::hasMgmtDatabaseChanged)
        )
        return mgmtDatabaseManager
    }

    @Provides
    @Singleton
    fun providePersonalisedAdsLocalDataSource(context: Context, preferencesManager: PreferencesManager): PersonalisedAdsLocalDataSource {
        // Singleton, so the repository and any direct consumer share one local data source.
        return PersonalisedAdsLocalDataSource(context, preferencesManager)
    }

    @Provides
    @Singleton
    fun providePersonalisedAdsRepository(context: Context,localDataSource: PersonalisedAdsLocalDataSource,
                                         personalisedAdsRemoteDataSource: PersonalisedAdsRemoteDataSource
    ):PersonalisedAdsRepository {
        // The injected local source is the singleton above.
        return PersonalisedAdsRepository(context, localDataSource,personalisedAdsRemoteDataSource)
    }

    @Provides
    @Singleton
    fun providePopupManager(journeyAppDependencies: IJourneyAppDependencies, rewardCouponParser: RewardCouponParser): PopupManager {
        return PopupManager(journeyAppDependencies, rewardCouponParser)
    }

    @Provides
    @Singleton
    fun providePreferencesManager(): PreferencesManager {
        // PreferencesManager is a Kotlin object, so this returns that single object itself rather
        // than constructing one.
        return PreferencesManager
    }

    @Provides
    @Singleton
    fun provideRetargetingManager(): RetargetingManager {
        // Built once and shared with IJourneyAppDependencies.
        return RetargetingManager()
    }

    @Provides
    @Singleton
    fun provideRewardCouponParser(context: Context, journeyAppDependencies: IJourneyAppDependencies): RewardCouponParser {
        // Needs IJourneyAppDependencies, which must therefore be resolvable before PopupManager
        // can be built.
        return RewardCouponParser(context, journeyAppDependencies)
    }
}
