/*
 * Analytics contract the ad component reports through, obtained from
 * IAdDependencies.getGamAnalytics. Several methods also take an IGamAnalytics argument besides the
 * receiver, so an implementation can hand work to another tracker. Events are described either by
 * plain strings or by the analytics library's category, action and parameter types.
 */
package com.philips.hp.components.dpads.appdependencies

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.hp.components.dpads.models.video.AdVideo

interface IGamAnalytics {
    fun trackBannerAdView(
        gamAnalytics: IGamAnalytics,
        googleBanner: AdManagerAdView,
        placementId: String,
        adUnitId: String)

    fun trackAdEvent(
        category: String?,
        action: String,
        label: String,
        value: String,
        impression: String,
        label1: String,
        adUnitId: String
    )

    /**
     * Here gamAnalytics is nullable, unlike in the other tracking methods; isAdClicked tells
     * whether the ad was clicked.
     */
    fun trackAdImpression(
        gamAnalytics: IGamAnalytics?,
        mediaModel: AdCommon,
        isAdClicked: Boolean
    )

    fun trackCustomEvent(label: String, impression: String, adUnitId: String)

    fun trackAnalyticsEvent(
        category: String,
        element: AnalyticsCategory,
        action: AnalyticsAction,
        eventArr: Array<AnalyticsParam>,
        paramArr: Array<String>
    )

    fun trackScreen(name: String)

    fun trackVideoAdEvent(
        gamAnalytics: IGamAnalytics,
        type: AnalyticsAction,
        adVideoModel: AdVideo, placementId: String
    )

}
