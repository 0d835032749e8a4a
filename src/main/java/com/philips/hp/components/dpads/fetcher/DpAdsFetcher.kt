/*
 * Fetches Google Ad Manager native custom-format ads and banner ads for a single ad unit, and
 * reports each result to a DpAdListener and to the analytics dependencies. A fetch first builds
 * the request bundle and the AdLoader builders on the IO dispatcher. It then switches to the main
 * dispatcher to register callbacks and start the load. Loaded ads are wrapped in AdContainer
 * objects and stored in a map keyed by ad unit, which later click handling reads. A failed
 * combined request can trigger one follow-up request that uses only fluid native-style banner
 * sizes, and an ON_DESTROY lifecycle event drops the listener and context so that later fetches do
 * nothing.
 */
package com.philips.hp.components.dpads.fetcher

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.components.dpads.DpAdTypes
import com.philips.hp.components.dpads.appdependencies.AdsModule
import com.philips.hp.components.dpads.appdependencies.IAdDependencies
import com.philips.hp.components.dpads.models.AdConstants
import com.philips.hp.components.dpads.models.AdConstants.GadHasConsentForCookies.GAD_LEGACY_NON_TAILORED
import com.philips.hp.components.dpads.models.AdConstants.GadHasConsentForCookies.GAD_LIMITED
import com.philips.hp.components.dpads.models.AdConstants.GadHasConsentForCookies.GAD_TAILORED
import com.philips.hp.components.dpads.models.AdContainer
import com.philips.hp.components.dpads.models.DpAdsFactory
import com.philips.hp.components.dpads.provider.DpAdsDataProvider
import com.philips.hp.components.dpads.utils.lastPathSegment
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * DpAdsFetcher
 * This class is responsible for the fetching of native and banner ads.
 * Lifecycle aware: the listener and context are released on destroy.
 * Responsible to take decision of request combined ads OR native style ads.
 */
class DpAdsFetcher constructor(
    private var listener: DpAdListener?,
    private val dependencies: IAdDependencies?,
    private var appContext: Context?
) :
    LifecycleObserver {
    /**
     * Holds the most recent AdContainer for each ad unit string; a later load for the same ad unit
     * replaces the earlier entry.
     */
    private val containers: HashMap<String, AdContainer> = HashMap()
    /**
     * Passed into the fetch coroutine so that an exception thrown while building the request is
     * printed rather than crashing the app.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Must be registered with a Lifecycle to take effect; once it has run, fetchAdverts returns at
     * its first line and pending SDK callbacks reach no listener.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyListener() {
        listener = null
        appContext = null
    }

    /**
     * Each name carries an integer id; the ids jump from 3 to 8, so they are not positions in the
     * enum.
     */
    enum class ErrorCodes(var id: Int) {
        ERROR_CODE_INTERNAL_ERROR(0),
        ERROR_CODE_INVALID_REQUEST(1),
        ERROR_CODE_NETWORK_ERROR(2),
        ERROR_CODE_NO_FILL(3),
        ERROR_CODE_APP_ID_MISSING(8),
    }

    /**
     * Returns the live map itself, so changes made by callers or by later loads are visible to
     * both sides.
     */
    fun getContainers(): HashMap<String, AdContainer> {
        return containers
    }

    /**
     * Initiation of the Ads Request
     * 1. Create AdBuilders
     * 2. Trigger combine native ads request
     */
    fun fetchCombinedAdverts(dpAdRequest: DpAdRequest) {
        // Delegates with the default COMBINED request type.
        fetchAdverts(dpAdRequest)
    }

    /**
     * Builds the request in the background and then requests combined or native style ads
     * depending on the request type.
     */
    private fun fetchAdverts(request: DpAdRequest, type: AdRequestType = AdRequestType.COMBINED) {
        // Without a context or dependencies, nothing is requested and the listener receives no
        // callback.
        val context = appContext ?: return
        val dependencies = dependencies ?: return

        // The placement id comes from the sequence card data when present, and otherwise from the
        // ad unit path.
        val actualPlacementId =
            request.sequence?.cardData?.placementId ?: request.adUnit.lastPathSegment()
        // A new scope is created for each fetch and nothing keeps it, so the coroutine cannot be
        // cancelled from this class.
        CoroutineScope(ioDispatcher + exceptionHandler).launch {
            // Building the request reads consent and targeting and logs the request, so this runs
            // off the main thread.
            val adBuilders = createAdBuilders(request, context, actualPlacementId)
            // AdLoader configuration and the load itself happen on the main dispatcher.
            withContext(mainDispatcher) {
                // A null result means the user is premium, consent is missing, or dependencies
                // became null, and in each case nothing is loaded.
                adBuilders?.let {
                    when (type) {
                        AdRequestType.COMBINED -> {
                            // Every slash is stripped from the placement id before it reaches the
                            // listener and analytics, so "a/b" becomes "ab".
                            requestCombinedAds(
                                adBuilders,
                                request,
                                dependencies,
                                actualPlacementId.replace("/", "")
                            )
                        }
                        // This branch is reached only from the failure retry in getAdListener.
                        AdRequestType.FORCE_LOAD_ADX_NATIVE_STYLE -> {
                            requestNativeStyleAds(
                                adBuilders,
                                request,
                                dependencies,
                                actualPlacementId.replace("/", "")
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the combine native ads for all types
     */
    private fun requestCombinedAds(
        adBuilders: AdBuilders,
        request: DpAdRequest,
        dependencies: IAdDependencies,
        actualPlacementId: String
    ) {
        // The request is built once and reused for the single load made after all ad types are
        // registered.
        val adRequest = adBuilders.adRequestBuilder.build()
        // Each allowed type adds its own custom-format and banner registrations to the one shared
        // AdLoader builder.
        for (types in request.allowedAdTypes) {
            // Video options are applied only when the dependencies report this template id as
            // blocked; options applied in a later iteration are set again on the same builder.
            if (dependencies.isAdUnitBlocked(types.templateId))
                applyNativeAdOptions(adBuilders.adLoaderBuilder)

            // In debug mode no custom-format callback is registered, so only banner responses can
            // be delivered.
            if (!dependencies.isDebugMode())
                adBuilders.adLoaderBuilder.forCustomFormatAd(
                    types.templateId,
                    { ad: NativeCustomFormatAd -> handleCustomNativeLoaded(ad, request, types) },
                    { ad: NativeCustomFormatAd, assetName: String ->
                        onCustomFormatClick(ad, assetName)
                    })

            // Banner responses are accepted in the exchange advert sizes alongside the custom
            // formats.
            configureBannerAds(
                adBuilders.adLoaderBuilder,
                dependencies,
                request,
                types,
                AdConstants.ExchangeAdvertAdSize.getAdvertSizes()
            )
        }
        // Passes the request's forceNativeStyleAdsOnCombinedFailure flag so that a failed combined
        // load can retry once with native-style sizes.
        loadAds(
            adBuilders.adLoaderBuilder,
            adRequest,
            getAdListener(
                request,
                dependencies,
                actualPlacementId,
                dependencies,
                request.forceNativeStyleAdsOnCombinedFailure
            )
        )
    }

    /**
     * Configure the fluid fetcher request, callbacks and triggers it when the response is generated.
     */
    private fun requestNativeStyleAds(
        adBuilders: AdBuilders,
        request: DpAdRequest,
        dependencies: IAdDependencies,
        actualPlacementId: String
    ) {
        // The request is rebuilt here because fetchAdverts creates fresh builders for the retry.
        val adRequest = adBuilders.adRequestBuilder.build()
        // No custom-format callbacks are registered, so this request can return only banner views
        // in fluid sizes.
        for (types in request.allowedAdTypes) {
            configureBannerAds(
                adBuilders.adLoaderBuilder,
                dependencies,
                request,
                types,
                AdConstants.ExchangeAdvertAdSize.getFluidSizes()
            )
        }
        // The retry flag is false here, which stops a failed native-style request from triggering
        // another fetch.
        loadAds(
            adBuilders.adLoaderBuilder, adRequest,
            getAdListener(
                request,
                this.dependencies,
                actualPlacementId,
                dependencies,
                false
            )
        )
    }

    /**
     * Create build for Ads Requests
     */
    private fun createAdBuilders(
        request: DpAdRequest,
        context: Context,
        actualPlacementId: String
    ): AdBuilders? {
        // Dependencies are read again because this runs later on the IO dispatcher.
        val dependencies = this.dependencies ?: return null

        // Premium users and users without consent get no request at all.
        if (isAdsBlocked(dependencies))
            return null

        // The bundle carries the consent level, targeting and subscription state as AdMob network
        // extras.
        val bundle = createAdRequestBundle(
            dependencies,
            request,
            actualPlacementId
        )
        val adRequestBuilder = AdManagerAdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)

        // A null or empty content URL is left unset on the request.
        if (!TextUtils.isEmpty(request.contentURL)) {
            request.contentURL?.let { contentURL ->
                adRequestBuilder.setContentUrl(
                    contentURL
                )
            }
        }
        dependencies.getGamLogger().logEvent(
            DpAdsDataProvider::class.java.simpleName,
            "Ad requested ${request.adUnit}"
        )
        // The same bundle sent with the request is recorded as JSON against the ad unit and the
        // slash-free placement id.
        dependencies.getGamAnalytics().trackCustomEvent(
            request.adUnit,
            actualPlacementId.replace("/", ""),
            dependencies.bundleToJson(bundle).toString()
        )
        // The loader builder is bound to the ad unit, so every format registered on it loads from
        // that unit.
        val nativeAdBuilder = AdLoader.Builder(context, request.adUnit)
        return AdBuilders(adRequestBuilder, nativeAdBuilder)
    }

    /**
     * Create AdListener
     *  - Configure click listener handler internal reaction
     *  - Configure callback for error occurred when the response fail
     */
    private fun getAdListener(
        request: DpAdRequest,
        dependencies: IAdDependencies?,
        actualPlacementId: String,
        requestDependencies: IAdDependencies,
        shouldRequestNativeStyleOnFailure: Boolean = false
    ): AdListener {
        // One listener serves the whole loader, so a single failure callback covers every allowed
        // type.
        return object : AdListener() {
            override fun onAdFailedToLoad(loadError: LoadAdError) {
                // With no allowed types, a failure is neither reported nor retried.
                if (request.allowedAdTypes.isNotEmpty()) {
                    requestDependencies.getGamLogger().logEvent(
                        DpAdsDataProvider::class.java.simpleName,
                        "Ad failed ${request.adUnit} loadError $loadError"
                    )
                    // The failure is reported under the last allowed type only; with types [A, B],
                    // the listener receives B's template id.
                    val type = request.allowedAdTypes[request.allowedAdTypes.size - 1]
                    handleLoadFailure(loadError, request, type)

                    // force a native style request on failure when configured.
                    if (shouldRequestNativeStyleOnFailure) {
                        requestDependencies.getGamLogger().logEvent(
                            DpAdsDataProvider::class.java.simpleName,
                            "triggering refetch with force NativeStyle"
                        )
                        fetchAdverts(request, AdRequestType.FORCE_LOAD_ADX_NATIVE_STYLE)
                    } else {
                        requestDependencies.getGamLogger().logEvent(
                            DpAdsDataProvider::class.java.simpleName,
                            "refetch with forceNativeStyle not configured"
                        )
                    }
                }
            }

            /**
             * This override only calls the superclass method.
             */
            override fun onAdImpression() {
                super.onAdImpression()
            }

            /**
             * Nothing happens when the dependencies passed in are null.
             */
            override fun onAdClicked() {
                if (dependencies != null) {
                    // Only banner containers have an adView, so click analytics fire only for
                    // banner ads stored under this ad unit.
                    containers[request.adUnit]?.let { adContainer ->
                        adContainer.adView?.let { adManagerAdView ->
                            handleBannerClick(dependencies, adManagerAdView, actualPlacementId)
                        }
                    }
                    dependencies.getGamLogger().logEvent(
                        DpAdsDataProvider::class.java.simpleName,
                        "onAdClicked "
                    )
                }
            }

            /**
             * Logs through the global AdsModule dependencies rather than the instance's own
             * dependencies.
             */
            override fun onAdClosed() {
                AdsModule.dependencies?.getGamLogger()?.logEvent(
                    DpAdsDataProvider::class.java.simpleName,
                    "onAdClosed "
                )
            }
        }
    }

    /**
     * Click callback for custom format ads; clicks are not handled here.
     */
    private fun onCustomFormatClick(ad: NativeCustomFormatAd, assetName: String) {
    }

    /**
     * Apply the video options
     */
    private fun applyNativeAdOptions(adLoaderBuilder: AdLoader.Builder) {
        // Video starts muted and asks for custom controls.
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .setCustomControlsRequested(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        // Applied to the shared builder, so the options cover every native ad this loader returns.
        adLoaderBuilder.withNativeAdOptions(adOptions)
    }

    /**
     * Handler for failed response generated
     */
    private fun handleLoadFailure(
        loadError: LoadAdError,
        request: DpAdRequest,
        type: DpAdTypes
    ) {
        // The ad unit string serves as the vendor id in both the listener callback and analytics.
        val actualVendorId = request.adUnit
        val actualPlacementId =
            request.sequence?.cardData?.placementId ?: actualVendorId.lastPathSegment(false)
        logMessage("NativeAdsFetcher Ad failed load 2 adUnitID $actualVendorId")
        // Receives the SDK's raw error code rather than an ErrorCodes value.
        listener?.onAdError(loadError.code, actualVendorId, type.templateId)
        // The ad id and ad set id are empty strings because a failure has no loaded ad.
        dependencies?.getGamAnalytics()?.trackAdEvent(
            actualVendorId, actualPlacementId, "", "", type.templateId,
            AnalyticsValue.FAILED.rawValue,
            loadError.code.toString()
        )
    }

    /**
     * Call Ads Loader asynchronously
     */
    private fun loadAds(
        adLoaderBuilder: AdLoader.Builder,
        adRequest: AdRequest,
        adsListener: AdListener
    ) {
        // The listener is attached last, just before build, so the loader carries every callback
        // registered earlier.
        val adLoader = adLoaderBuilder.withAdListener(adsListener).build()
        adLoader.loadAd(adRequest)
    }

    /**
     * Handler for the fluid Banner Ad
     */
    private fun handleBannerLoaded(
        dependencies: IAdDependencies,
        request: DpAdRequest,
        adManagerAdView: AdManagerAdView,
        dpAdTypes: DpAdTypes
    ) {
        // This runs on the main thread when the SDK returns an Ad Manager banner view.
        dependencies.getGamLogger().logEvent(
            DpAdsDataProvider::class.java.simpleName,
            "Banner Ad ${request.adUnit}"
        )
        // Setting the ad unit on the view makes it match the key used in the containers map and
        // the id reported to analytics.
        adManagerAdView.adUnitId = request.adUnit
        val sequence = request.sequence
        val adContainer = AdContainer(sequence, adView = adManagerAdView)
        // The container is stored before the listener is notified, so onAdClicked can find its
        // view later.
        containers[request.adUnit] = adContainer
        val actualPlacementId =
            request.sequence?.cardData?.placementId ?: request.adUnit.lastPathSegment(false)
        this.dependencies?.getGamLogger()?.logEvent(
            DpAdsDataProvider::class.java.simpleName,
            "OnAdLoaded with adUnit ${adManagerAdView.adUnitId} responseInfo mediation ${adManagerAdView.responseInfo?.mediationAdapterClassName} mediation ${adManagerAdView.responseInfo?.responseId}"
        )
        // The banner view event and the success event are sent only when the analytics object is
        // available.
        this.dependencies?.getGamAnalytics()?.let { gamAnalytics ->
            gamAnalytics.trackBannerAdView(
                gamAnalytics,
                adManagerAdView,
                getAdFormat(adManagerAdView),
                actualPlacementId
            )

            gamAnalytics.trackAdEvent(
                adManagerAdView.adUnitId,
                actualPlacementId,
                "",
                "",
                dpAdTypes.templateId,
                AnalyticsValue.SUCCEEDED.rawValue,
                adManagerAdView.responseInfo?.responseId ?: ""
            )
        }
        // The listener receives the same container that was stored in the map.
        listener?.onAdLoaded(
            adContainer,
            request.adUnit,
            dpAdTypes.templateId
        )
    }

    /**
     * Handler for the Exchange advert Ad generated & loaded
     */
    private fun handleCustomNativeLoaded(
        it: NativeCustomFormatAd,
        request: DpAdRequest,
        type: DpAdTypes
    ) {
        dependencies?.getGamLogger()?.logEvent(
            DpAdsDataProvider::class.java.simpleName,
            "Native CustomAd loaded ${request.adUnit}"
        )
        val actualVendorId = request.adUnit
        val actualPlacementId =
            request.sequence?.cardData?.placementId ?: actualVendorId.lastPathSegment()
        // The factory turns the raw custom-format ad into a container with common ad fields.
        val adContainer =
            DpAdsFactory.buildAdContainer(it, actualVendorId, type, actualPlacementId, request)
        // The videoStarted flag is set from the ad-eligibility check and falls back to false when
        // either the common ad or the dependencies are missing.
        adContainer.adCommon?.adWrapper?.videoStarted =
            (adContainer.adCommon?.let {
                dependencies?.isAdEligible(it)
            } ?: false)
        // The container is stored and passed to the listener before the impression is tracked.
        containers[request.adUnit] = adContainer
        listener?.onAdLoaded(adContainer, actualVendorId, type.templateId)
        adContainer.adCommon?.trackImpression()
        // Missing ad fields are reported as empty strings rather than omitted.
        dependencies?.getGamAnalytics()?.trackAdEvent(
            actualVendorId,
            actualPlacementId.replace("/", ""),
            adContainer.adCommon?.adId ?: "",
            adContainer.adCommon?.adSetId ?: "",
            adContainer.adCommon?.templateId ?: "",
            AnalyticsValue.SUCCEEDED.rawValue,
            ""
        )
        logMessage("NativeAdsFetcher Ad Loaded  adUnitId $actualVendorId adId ${adContainer.adCommon?.adId} templateId ${it.customFormatId}")
    }


    /**
     * Configures the banner ad view callback for the given type and sizes
     */
    private fun configureBannerAds(
        adLoaderBuilder: AdLoader.Builder,
        dependencies: IAdDependencies,
        request: DpAdRequest,
        type: DpAdTypes,
        sizes: Array<AdSize>
    ) {
        // Registered once for each allowed type, each time with the same size list, so the banner
        // callback is tied to that iteration's type.
        adLoaderBuilder.forAdManagerAdView({ ad: AdManagerAdView ->
            handleBannerLoaded(
                dependencies,
                request,
                ad,
                type
            )
        }, *sizes
        ).withAdManagerAdViewOptions(AdManagerAdViewOptions.Builder().build())
    }

    private fun isAdsBlocked(dependencies: IAdDependencies): Boolean {
        // Ads are blocked for premium users and for users without consent, and either condition
        // alone is enough.
        return dependencies.isPremiumUser() || !dependencies.hasConsent()
    }

    // Logging is disabled.
    private fun logMessage(msg: String) {
    }

    /**
     * Create the Bundle of the request where required level of the ad blocking is handles
     */
    private fun createAdRequestBundle(
        dependencies: IAdDependencies,
        request: DpAdRequest,
        placementId: String
    ): Bundle {
        val params = Bundle()
        // Three cases follow: TAILORED gets the tailored consent name plus targeting,
        // LEGACY_NON_TAILORED gets targeting with no consent entry, and any other value gets the
        // limited consent name with no targeting.
        val cookies = dependencies.getCookieConsent()
        val shouldShowPersonalizedAds = GAD_TAILORED == cookies
        val shouldShowNonPersonalizedAds =
            GAD_LEGACY_NON_TAILORED == cookies

        // In the tailored case the flag is set to false before targeting is added below.
        if (shouldShowPersonalizedAds) {
            params.putString("consent", GAD_TAILORED.consentName)
            dependencies.setBundleFlag(params, false)
        }

        // The limited case skips targeting parameters entirely.
        if (!shouldShowPersonalizedAds && !shouldShowNonPersonalizedAds) {
            params.putString("consent", GAD_LIMITED.consentName)
            dependencies.setBundleFlag(params, false)
        } else {
            // Targeting supplied with the request takes priority over a bundle generated for the
            // placement.
            val targetingBundle =
                request.targetingParams ?: dependencies.createAdBundle(placementId, false)
            // putAll can overwrite keys set earlier, including the consent key, if the targeting
            // bundle contains them.
            params.putAll(targetingBundle)
        }
        // Added last, so this value overrides any subscription_state key from the targeting
        // bundle.
        putSubscriptionState(params, dependencies)

        return params
    }

    private fun putSubscriptionState(params: Bundle, dependencies: IAdDependencies) {
        // The value stored under this key comes from getAppVersion.
        params.putString("subscription_state", dependencies.getAppVersion())
    }

    private fun handleBannerClick(
        dependencies: IAdDependencies,
        adManagerAdView: AdManagerAdView,
        actualPlacementId: String
    ) {
        // Reports an ad-exchange click with the banner's format, its response id (empty string if
        // absent) and the placement id, with names and values matched by position.
        dependencies.getGamAnalytics().trackAnalyticsEvent(
            "436",
            AnalyticsCategory.ADVERT,
            AnalyticsAction.CLICKED,
            arrayOf(
                AnalyticsParam.TYPE,
                AnalyticsParam.AD_TYPE,
                AnalyticsParam.RESPONSE_ID,
                AnalyticsParam.PLACEMENT_ID
            ),
            arrayOf(
                AnalyticsValue.AD_EXCHANGE.rawValue,
                getAdFormat(adManagerAdView),
                adManagerAdView.responseInfo?.responseId ?: "",
                actualPlacementId,
            )
        )
    }

    /**
     * These are initialized when the object is constructed, so they are ready before any fetch
     * runs.
     */
    private val ioDispatcher = Dispatchers.IO
    private val mainDispatcher = Dispatchers.Main

    companion object {
        /**
         * Maps a banner view's size to an analytics format name.
         */
        fun getAdFormat(adManagerAdView: AdManagerAdView): String {
            return when (adManagerAdView.adSize) {
                // Sizes 320×50 and 300×250 are reported as banners.
                AdSize(320, 50),
                AdSize(300, 250) -> AnalyticsValue.BANNER.rawValue

                AdSize.BANNER -> AnalyticsValue.NATIVE_STYLE.rawValue

                else -> {
                    // A fluid size or any other unmatched size falls through to this branch; a
                    // null size also gives UNKNOWN.
                    if (adManagerAdView.adSize?.isFluid == true)
                        AnalyticsValue.NATIVE_STYLE.rawValue
                    else
                        AnalyticsValue.UNKNOWN.rawValue
                }
            }
        }
    }


}
