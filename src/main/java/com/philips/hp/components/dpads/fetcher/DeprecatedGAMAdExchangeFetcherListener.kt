/*
 * Listens to one AdManagerAdView's load lifecycle and reports each event through the optional GAM
 * logger and analytics reached via AdsModule.dependencies. On load, it sends a banner view to
 * analytics and passes the view to the callback when its ad unit matches the requested one.
 * Opening the ad is tracked as a click event. Every dependency call is null-safe, so with no
 * dependencies nothing is logged, yet onAdLoaded still invokes the callback.
 */
package com.philips.hp.components.dpads.fetcher

import android.text.TextUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.philips.hp.components.dpads.appdependencies.AdsModule
import kotlin.jvm.internal.Ref

/**
 * keyRef is read when each event fires, not at construction, so its holder can change the key
 * after the listener is attached.
 */
class DeprecatedGAMAdExchangeFetcherListener(private val adView: AdManagerAdView,
                                             private val requestParams: GAMExchangeAdRequestParams,
                                             private val callback: ((adView: AdManagerAdView?) -> Unit)?,
                                             private val keyRef: Ref.ObjectRef<String>) : AdListener() {

    override fun onAdClicked() {
        AdsModule.dependencies?.getGamLogger()?.logEvent("GoogleAdExchangeFetcher", "onAdClicked ")
    }

    override fun onAdClosed() {
        AdsModule.dependencies?.getGamLogger()?.logEvent("GoogleAdExchangeFetcher", "onAdClosed ")
    }

    /**
     * Failure is only logged; the callback is never invoked with null here.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        AdsModule.dependencies?.getGamLogger()?.logEvent("GoogleAdExchangeFetcher", "onAdFailedToLoad ${adError.cause?.message}")
        AdsModule.dependencies?.getGamLogger()?.logMessage("onNativeStyleOrBannerAdFailed ${adError.message}")

    }

    override fun onAdImpression() {
        super.onAdImpression()
    }

    override fun onAdLoaded() {
        AdsModule.dependencies?.getGamLogger()?.logEvent("GoogleAdExchangeFetcher", "OnAdLoaded with adUnit ${adView.adUnitId} responseInfo mediation ${adView.responseInfo?.mediationAdapterClassName} mediation ${adView.responseInfo?.responseId}")
        AdsModule.dependencies?.getGamAnalytics()?.let { analytics ->
            analytics.trackBannerAdView(analytics, adView, "Ad Exchange", keyRef.element)
        }
        // Only hand back the view that was loaded for the requested ad unit
        if (TextUtils.equals(adView.adUnitId, requestParams.adUnit)) {
            // TextUtils.equals treats two nulls as equal, so a null ad unit on both sides still
            // invokes the callback.
            callback?.invoke(adView)
        }

    }

    override fun onAdOpened() {
        // Opening the ad is recorded as a click.
        AdsModule.dependencies?.getGamAnalytics()?.trackAdEvent(adView.adUnitId ?: "", keyRef.element,
                "", "", "", "Clicked", adView.responseInfo?.responseId ?: "")
        AdsModule.dependencies?.getGamLogger()?.logEvent("GoogleAdExchangeFetcher", "onAdOpened ")
    }
}
