package com.philips.hp.components.dpads.fetcher

import android.text.TextUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.philips.hp.components.dpads.appdependencies.AdsModule
import kotlin.jvm.internal.Ref

/**
 * Logs and tracks lifecycle events for one ad view. keyRef.element is read when each event fires,
 * so later changes to it show up.
 */
class DeprecatedGAMAdExchangeFetcherListener(private val adView: AdManagerAdView,
                                             private val requestParams: GAMExchangeAdRequestParams,
                                             private val callback: ((adView: AdManagerAdView?) -> Unit)?,
                                             private val keyRef: Ref.ObjectRef<String>) : AdListener() {

    override fun onAdClicked() {
        AdsModule.dependencies?.logger?.log("GoogleAdExchangeFetcher", "onAdClicked ")
    }

    override fun onAdClosed() {
        AdsModule.dependencies?.logger?.log("GoogleAdExchangeFetcher", "onAdClosed ")
    }

    /**
     * A failed load never invokes the callback, so the caller hears nothing through it.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        AdsModule.dependencies?.logger?.log("GoogleAdExchangeFetcher", "onAdFailedToLoad ${adError.cause?.message}")
        AdsModule.dependencies?.logger?.logFailure("onNativeStyleOrBannerAdFailed ${adError.message}")

    }

    override fun onAdImpression() {
        super.onAdImpression()
    }

    override fun onAdLoaded() {
        AdsModule.dependencies?.logger?.log("GoogleAdExchangeFetcher", "OnAdLoaded with adUnit ${adView.adUnitId} responseInfo mediation ${adView.responseInfo?.mediationAdapterClassName} mediation ${adView.responseInfo?.responseId}")
        // The load is tracked before the ad unit check, so loads for another unit are still
        // counted.
        AdsModule.dependencies?.analytics?.let { analytics ->
            analytics.trackAdLoaded(analytics, adView, keyRef.element)
        }
        // Only hand back the view that was loaded for the requested ad unit
        if (TextUtils.equals(adView.adUnitId, requestParams.adUnit)) {
            callback?.invoke(adView)
        }

    }

    override fun onAdOpened() {
        // Opening the ad is recorded as a click. Names and values pair by position, so keep both
        // arrays aligned.
        AdsModule.dependencies?.analytics?.trackEvent("Advert", "Clicked",
                arrayOf<String>("Type", "Ad Type", "Response ID", "Placement ID"),
                arrayOf<String>("Ad Exchange", "Unknown", adView.responseInfo?.responseId
                        ?: "", keyRef.element))
        AdsModule.dependencies?.logger?.log("GoogleAdExchangeFetcher", "onAdOpened ")
    }
}
