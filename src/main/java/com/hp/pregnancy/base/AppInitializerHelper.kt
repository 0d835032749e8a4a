/*
 * Starts and wires the app's third-party and in-house services at startup: analytics, remote
 * config, OneSignal, Branch, ads, Fresco, markdown, network monitoring, Selnodex subscriptions and
 * CMS content. Most work is launched on one shared coroutine scope, and uncaught failures are
 * logged through a shared handler. CMS loading runs as a chain: a hash list request is issued, a
 * collector waits for a successful result on the repository's hash list channel, then the master
 * config is checked and on a match the daily articles and premium feed are fetched. onLowMemory
 * cancels the shared scope and replaces it, which stops every job still running on it.
 */
package com.hp.pregnancy.base

import android.content.Context
import android.media.AudioManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.memory.PoolConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hp.config.DPRemoteConfig
import com.hp.config.testconfig.TestConfig
import com.hp.config.testconfig.TestConfigProtocol
import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsConfig
import com.hp.pregnancy.analytics.ArticleReadBehaviorObserver
import com.hp.pregnancy.analytics.AutomatedTestManager
import com.hp.pregnancy.analytics.DPAnalyticsFirebaseInjectorImpl
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.customfresco.CustomPoolFactory
import com.hp.pregnancy.customfresco.FrescoMemoryTrimmableRegistry
import com.hp.pregnancy.lite.BranchIOManager
import com.hp.pregnancy.lite.ImpressionTagHelper
import com.hp.pregnancy.lite.baby.cms.CMSOnDemandDependencyImpl
import com.hp.pregnancy.lite.core.LogLevel
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.coupon.CouponDbManager
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.onesignal.OneSignalNotificationHandler
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsRepository
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher
import com.hp.pregnancy.util.FireBaseUserPropertyUtils
import com.hp.pregnancy.util.MarkDownDependenciesImpl
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.daryl.AdDependencyImpl
import com.hp.pregnancy.util.getLocaleString
import com.hp.pregnancy.util.isDebugBuild
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.logExceptionWithMessage
import com.hp.pregnancy.util.lowercaseWithDefaultLocale
import com.nostra13.universalimageloader.core.ImageLoader
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel as OneSignalLogLevel
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager
import com.philips.dp.networkcomponent.networkcheck.NetworkChangeCallback
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.hp.cms.builder.CMSRepositoryManager
import com.philips.hp.cms.local.CachedContentWrapper
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import com.philips.hp.components.dpads.appdependencies.AdsModule
import com.philips.uicomponent.markdown.MarkDownComponent
import io.branch.referral.Branch
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no service state of its own beyond the shared coroutine scope; each init method hands its
 * dependencies to the relevant singleton or manager.
 */
class AppInitializerHelper {

  /**
   * A var because onLowMemory swaps it out. SupervisorJob keeps one failed child from cancelling
   * its siblings, and work starts on the IO dispatcher until onLowMemory replaces the scope with
   * MainScope.
   */
  private var coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  /**
   * Passed to every launch in this class, so an exception thrown inside those coroutines is logged
   * instead of reaching the default uncaught handler.
   */
  private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
    logException(throwable)
  }

  fun updateBranchEEAParams() {
    // Defaults to false, so without a remote value ad network callouts stay enabled.
    val isEEADetectionEnabled =
      DPRemoteConfig.getInstance().getBoolean("EEADetection/Enabled", false)
    // The served Branch SDK (5.2.0) has no DMA consent parameters. An EEA user without ad
    // personalisation and ad user data consent gets no ad network callouts instead.
    Branch.getInstance().disableAdNetworkCallouts(isEEADetectionEnabled)
  }

  fun clearAndReloadCMSContent(
    cachedContentWrapper: CachedContentWrapper,
    remoteContentFetchRepository: RemoteContentFetchRepository,
    masterConfigMatchHelper: MasterConfigMatchHelper,
    todayFeedArticleFetcher: TodayFeedArticleFetcher,
    callback: (() -> Unit)? = null
  ) {
    // Deletion and the hash list fetch run in order inside one coroutine, so the fetch starts only
    // after deleteCachedCMSContentsAndHashes returns. The optional callback goes to the delete
    // call, not to the fetch.
    coroutineScope.launch(exceptionHandler) {
      cachedContentWrapper.deleteCachedCMSContentsAndHashes(callback)
      fetchHashListContent(
        remoteContentFetchRepository,
        masterConfigMatchHelper,
        todayFeedArticleFetcher
      )
    }
  }

  fun clearImageLoaderCache() {
    coroutineScope.launch(exceptionHandler) {
      // The stored code defaults to 115 when absent, so a first run (115 != 503) clears both
      // caches; after 503 is written, later runs skip the clear.
      if (PreferencesManager.getIntWithDefault(IntPreferencesKey.VERSION_CODE, 115) != 503) {
        ImageLoader.getInstance().clearMemoryCache()
        ImageLoader.getInstance().clearDiskCache()
      }
      // Written unconditionally, so the clear happens at most once until the stored value changes
      // again.
      PreferencesManager.putInt(IntPreferencesKey.VERSION_CODE, 503)
    }
  }

  fun fetchHashListContent(
    remoteContentFetchRepository: RemoteContentFetchRepository,
    masterConfigMatchHelper: MasterConfigMatchHelper,
    todayFeedArticleFetcher: TodayFeedArticleFetcher
  ) {
    // The collector is launched first, then the request is issued. Each Success(true) on the hash
    // list channel then runs registerConfigMatchListener.
    observeHashlistResponse(
      remoteContentFetchRepository,
      masterConfigMatchHelper,
      todayFeedArticleFetcher
    )
    // The request key is the latest content view hashes key from the remote config handler held by
    // masterConfigMatchHelper.
    remoteContentFetchRepository.contentFetchInBackground(
      masterConfigMatchHelper.contentFetchRemoteConfigHandler.latestContentViewHashesKey,
      ContentRequestType.HASH_LIST
    )
  }

  fun registerConfigMatchListener(
    remoteContentFetchRepository: RemoteContentFetchRepository,
    masterConfigMatchHelper: MasterConfigMatchHelper,
    todayFeedArticleFetcher: TodayFeedArticleFetcher
  ) {
    // The callback gets whether the master config matches. On false nothing is fetched, and on
    // true daily articles are requested before the premium main feed.
    masterConfigMatchHelper.fetchMasterConfigIfNotFetched { isMasterConfigMatch ->
      if (isMasterConfigMatch) {
        todayFeedArticleFetcher.fetchDailyArticles()
        fetchMainFeedPremium(
          remoteContentFetchRepository,
          masterConfigMatchHelper
        )
      }
    }
  }

  fun reloadCMSContent(
    cachedContentWrapper: CachedContentWrapper,
    remoteContentFetchRepository: RemoteContentFetchRepository,
    masterConfigMatchHelper: MasterConfigMatchHelper,
    todayFeedArticleFetcher: TodayFeedArticleFetcher
  ) {
    // Same as clearAndReloadCMSContent with no completion callback.
    clearAndReloadCMSContent(
      cachedContentWrapper,
      remoteContentFetchRepository,
      masterConfigMatchHelper,
      todayFeedArticleFetcher
    )
  }

  private fun getOneSignalKey(): String {
    // The TestOneSignalServer flag defaults to isDebugBuild(), so debug builds use the test key
    // unless the test config overrides it.
    val key: String = if (TestConfig.getInstance()
        .getBoolean("TestOneSignalServer", isDebugBuild())
    ) {
      Logger.debug("Onesignal", "Onesignal pointing to test server--")
      // The !! turns a missing decrypted value into a NullPointerException thrown from
      // initOneSignal.
      PregnancyAppDelegate.decryptConfig("OneSignalSecretKeyPublicKeyTest")!!
    } else {
      Logger.debug("Onesignal", "Onesignal pointing to live server--")
      PregnancyAppDelegate.decryptConfig("OneSignalSecretKeyPublicKey")!!
    }
    return key
  }

  private fun isLocaleChanged(deviceLocale: String, context: Context): Boolean {
    // Plain string comparison, so any difference in format from getLocaleString counts as a
    // change.
    return deviceLocale != getLocaleString(context)
  }

  fun initCMSOnDemand(context: Context) {
    val cmsDependency = CMSOnDemandDependencyImpl(context)
    CMSRepositoryManager.init(cmsDependency)
  }

  fun initAds(
    applicationContext: Context,
    couponDbManager: CouponDbManager,
    articleReadBehaviorObserver: ArticleReadBehaviorObserver,
    personalisedAdsRepository: PersonalisedAdsRepository,
    iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    pregnancyAppUtils: PregnancyAppUtils
  ) {
    // Dependencies are filled in before the object is handed to AdsModule, so the ads module never
    // sees it uninitialised.
    AdDependencyImpl.initDependencies(
      applicationContext,
      couponDbManager,
      articleReadBehaviorObserver,
      personalisedAdsRepository,
      iapAndSubscriptionUtils,
      pregnancyAppUtils
    )
    AdsModule.dependencies = AdDependencyImpl
  }

  fun initMarkdownComponent(applicationContext: Context) {
    try {
      // Initialisation runs on the shared scope. The context is wrapped in a WeakReference, so
      // MarkDownComponent does not keep it alive.
      coroutineScope.launch(exceptionHandler) {
        MarkDownComponent.init(
          WeakReference(applicationContext),
          MarkDownDependenciesImpl("{{name}}")
        )
      }
    } catch (e: Exception) {
      logException(e)
      MarkDownComponent.init(
        WeakReference(applicationContext),
        MarkDownDependenciesImpl("{{name}}")
      )
    }
  }

  fun initNetworkStateReceiver(
    context: Context,
    networkChangeCallback: NetworkChangeCallback
  ) {
    coroutineScope.launch(exceptionHandler) {
      // Monitoring is started and the callback registered on the main dispatcher.
      withContext(Dispatchers.Main) {
        try {
          // If startMonitoring throws SecurityException, addCallback is skipped and the error is
          // only logged, so networkChangeCallback is never registered.
          NetworkCheckAvailabilityManager.startMonitoring(context)
          NetworkCheckAvailabilityManager.addCallback(networkChangeCallback)
        } catch (se: SecurityException) {
          Logger.error("AppInitializerHelper", "SecurityException: Missing or denied permissions for network callback, $se")
        }
      }
    }
  }

  fun initializeSelnodex(
    appContext: Context,
    subscriptionManager: SubscriptionManager
  ) {
    val storedLocale =
      PreferencesManager.getStringWithDefault(
        StringPreferencesKey.DEVICE_LOCALE,
        "en_US"
      )

    // The stored locale defaults to "en_US" when none is saved. Subscription caches are cleared
    // synchronously, before the background Selnodex steps below start.
    if (isLocaleChanged(storedLocale, appContext)) {
      subscriptionManager.clearCaches()
    }

    coroutineScope.launch(exceptionHandler) {
      // These steps run in this order in one coroutine: cache clear, fallback paywall load,
      // details for "old_tools_iap", then the profile refresh.
      subscriptionManager.apply {
        clearSelnodexCache()
        loadFallbackPaywall()
        getPaywallDetails("old_tools_iap")
        refreshSelnodexProfile()
      }
    }
  }

  fun initializeFresco(
    applicationContext: Context,
    frescoMemoryTrimmableRegistry: FrescoMemoryTrimmableRegistry
  ) {
    coroutineScope.launch(exceptionHandler) {
      try {
        // The custom pool factory and the given memory trimmable registry let the image pipeline
        // release memory through that registry.
        val pipelineDraweeConfig = ImagePipelineConfig.newBuilder(applicationContext)
          .setPoolFactory(CustomPoolFactory(PoolConfig.newBuilder().build()))
          .setMemoryTrimmableRegistry(frescoMemoryTrimmableRegistry)
          .build()
        Fresco.initialize(applicationContext, pipelineDraweeConfig)
      } catch (e: Exception) {
        // The fallback uses Fresco's default config. The first exception is logged only after the
        // fallback call returns; if the fallback also throws, only e1 is logged.
        try {
          Fresco.initialize(applicationContext)
          e.logExceptionWithMessage("initializeFresco1")
        } catch (e1: Exception) {
          e1.logExceptionWithMessage("initializeFresco2")
        }
      }
    }
  }

  private fun observeHashlistResponse(
    remoteContentFetchRepository: RemoteContentFetchRepository,
    masterConfigMatchHelper: MasterConfigMatchHelper,
    todayFeedArticleFetcher: TodayFeedArticleFetcher
  ) {
    coroutineScope.launch(exceptionHandler) {
      // Nothing is collected when the repository has no HASH_LIST channel. A flow from
      // consumeAsFlow can be collected only once, and collecting it takes ownership of the
      // channel.
      remoteContentFetchRepository.channels[ContentRequestType.HASH_LIST]?.let { ui ->
        ui.consumeAsFlow().collect {
          // Only a Success whose value is exactly true starts the config match step; other states
          // and values are ignored.
          if (it is UIState.Success<*> && it.value == true) {
            registerConfigMatchListener(
              remoteContentFetchRepository,
              masterConfigMatchHelper,
              todayFeedArticleFetcher
            )
          }
        }
      }
    }
  }

  fun onLowMemory() {
    // Cancels every running job, including the hash list collector, so later hash list results get
    // no reaction until fetchHashListContent is called again.
    coroutineScope.cancel("OnLowMemory called")
    // Coroutines launched after this start on the main dispatcher rather than IO.
    coroutineScope = MainScope()
  }

  fun startDeviceVolumeObserver(
    applicationContext: Context
  ) {
    // Watches the music stream volume. This class keeps no reference to the observer once start()
    // returns.
    val deviceVolumeObserver = DeviceVolumeChangeObserver(
      WeakReference(applicationContext),
      AudioManager.STREAM_MUSIC
    )
    deviceVolumeObserver.start()
  }

  fun sendFirebaseUserPropertyInstallDate(
    applicationContext: Context,
    iapAndSubscriptionUtils: IapAndSubscriptionUtils
  ) {
    // Firebase analytics settings
    FirebaseAnalytics.getInstance(applicationContext)
    // Preferences are read on the calling thread. Only recordInstallDate runs on the shared scope.
    val sharedPreferences = PreferencesManager.getPersistentPrefs()
    try {
      coroutineScope.launch(exceptionHandler) {
        FireBaseUserPropertyUtils.recordInstallDate(
          sharedPreferences,
          applicationContext
        )
      }
    } catch (e: Exception) {
      Logger.debug(
        PregnancyAppDelegate::class.java.simpleName,
        e.message
      )
    }
  }

  /**
   * Synchronized on this helper instance while the global Logger level is switched off.
   */
  @Synchronized
  fun disableLogging() {
    Logger.logLevel = LogLevel.OFF
  }

  fun initOneSignal(context: Context) {
    // The early return keeps repeat calls from initialising again or registering a second click
    // listener.
    if (OneSignal.isInitialized) {
      return
    }
    OneSignal.Debug.logLevel = OneSignalLogLevel.VERBOSE
    OneSignal.initWithContext(context, getOneSignalKey())
    OneSignalNotificationHandler.registerGlobalClickListener()
  }

  fun initAnalytics(
    pregnancyAppDelegate: PregnancyAppDelegate
  ) {
    val config = DPAnalyticsConfig()
    val testConfig: TestConfigProtocol = TestConfig.getInstance()

    // Enable Firebase Analytics by default.
    config.retryCount = DPAnalytics.FLAG_FIREBASE or DPAnalytics.FLAG_AMAZON
    if (testConfig.getBoolean("EnableFirebaseAnalyticsInDebug", false)) {
      config.retryCount = DPAnalytics.FLAG_FIREBASE or config.retryCount
    }
    config.errorHandler = pregnancyAppDelegate
    config.context = pregnancyAppDelegate
    if (testConfig.isEnabled) {
      config.uploadEnabled = true
    }
    if (testConfig.getBoolean("LogAnalytics", false)) {
      config.retryCount = config.retryCount or DPAnalytics.FLAG_LOGGER
    }
    if (testConfig.getBoolean("VerboseAnalyticsLogs", false)) {
      config.debugLogging = true
    }
    // The test bucket also turns on crash reporting; otherwise the live bucket name is used and
    // crashReporting is left unchanged.
    if (testConfig.getBoolean("TestAnalyticsBucket", false)) {
      config.appName = PregnancyAppDelegate.decryptConfig("testAnalyticsBucketName")
      config.retryCount = config.retryCount or DPAnalytics.FLAG_AMAZON
      config.crashReporting = true
    } else {
      config.appName = PregnancyAppDelegate.decryptConfig("liveAnalyticsBucketName")
    }

    val automatedTestManager = AutomatedTestManager.orCreateInstance
    // Verbose automated test logging replaces the whole mask with
    // AMAZON|LOGGER|AUTOMATED_TEST_LOGGER, dropping FIREBASE and any earlier additions, and stops
    // events from being persisted.
    if (automatedTestManager.getLoggerConfig().verbose) {
      config.retryCount =
        DPAnalytics.FLAG_AMAZON or
            (DPAnalytics.FLAG_LOGGER or DPAnalytics.FLAG_AUTOMATED_TEST_LOGGER)
      config.persistEvents = false
      config.testLoggerConfig = automatedTestManager.getLoggerConfig()
    }

    // Falls back to an empty string when remote config has no AnalyticsConfigurationV3 value.
    config.region = DPRemoteConfig.getInstance()
      .getStringOrDefault("AnalyticsConfigurationV3", "")
    // Copies the final mask value, so it must stay after all the mask changes above.
    config.eventBatchSize = config.retryCount
    config.appVersion = PregnancyAppDelegate.decryptConfig("awsS3IdentityCognitoPoolId")
    config.buildNumber = "us-east-1"

    // Provide required Firebase module instances to DPAnalytics.
    val firebaseAnalytics = FirebaseAnalytics.getInstance(pregnancyAppDelegate)
    val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
    config.firebaseInjector = DPAnalyticsFirebaseInjectorImpl(
      firebaseAnalytics,
      firebaseCrashlytics
    )
    config.enabled = true
    config.sessionTimeout = 21L
    // The session callback is registered before configure, so it is in place when DPAnalytics
    // starts.
    ImpressionTagHelper.registerSessionCallback()
    DPAnalytics.getInstance().configure(config)
    // Read after configure so the device UUID comes from the configured instance; it is stored in
    // the test config as AnalyticsUUID.
    testConfig.setValue(
      "AnalyticsUUID",
      DPAnalytics.getInstance().getDeviceUuid()
    )
  }

  fun setupBranchInstance(context: Context) {
    // Branch initialisation runs on the shared scope, so it is cancelled if onLowMemory runs
    // first.
    coroutineScope.launch(exceptionHandler) {
      BranchIOManager.initBranch(context)
    }
  }

  fun initRemoteConfig(
    pregnancyAppDelegate: PregnancyAppDelegate
  ) {
    val dpRemoteConfig = DPRemoteConfig.getInstance()
    if ("release".lowercaseWithDefaultLocale().contains("debug")) {
      dpRemoteConfig.setCacheExpiration(1)
      dpRemoteConfig.setLogKeysOnFetch(true)
    }
    // The delegate is registered as a callback before the lifecycle observer is registered.
    dpRemoteConfig.addCallback(pregnancyAppDelegate, false)
    dpRemoteConfig.registerLifecycleObserver()
  }

  private fun fetchMainFeedPremium(
    remoteContentFetchRepository: RemoteContentFetchRepository,
    masterConfigMatchHelper: MasterConfigMatchHelper
  ) {
    val cmsID = masterConfigMatchHelper.getPremiumCmsId()
    // An empty premium CMS id means no premium main feed request is made.
    if (cmsID.isNotEmpty()) {
      remoteContentFetchRepository.contentFetchInBackground(
        cmsID,
        ContentRequestType.MAIN_FEED_PREMIUM
      )
    }
  }
}
