/*
 * Turns ad objects from Google Ad Manager and the dpads components into ImpressionVariables, then
 * reports impression and viewable-impression analytics events from them. The create functions
 * reduce a DfpModel, AdContainer or AdCommon to one value. The track functions then choose a
 * reporting path by isAdExchange. Exchange ads go through sendAdEvent with a fixed key/value list.
 * All other ads go through buildImpressionEvent, which sends the ad unit, placement, creative,
 * line item and template IDs. No state is kept between calls.
 */
package com.hp.pregnancy.model

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.util.AppTextUtils
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.hp.components.dpads.models.AdContainer
import com.philips.hp.components.dpads.models.AdExpanded
import com.philips.hp.components.dpads.utils.lastPathSegment
import com.philips.uicomponent.utils.gam.DfpModel

/**
 * Maps the view's size to an ad-type label: exactly 320x50 or 300x250 counts as a banner, a fluid
 * size counts as native style, and anything else, including a null size, stays unknown.
 */
fun resolveAdFormat(adManagerAdView: AdManagerAdView): String {
    var adType = AnalyticsValue.UNKNOWN.rawValue
    if (adManagerAdView.adSize == AdSize(
            320,
            50
        ) || adManagerAdView.adSize == AdSize(300, 250)
    ) {
        adType = AnalyticsValue.BANNER.rawValue
    } else if (adManagerAdView.adSize == AdSize.BANNER || adManagerAdView.adSize?.isFluid == true) {
        adType = AnalyticsValue.NATIVE_STYLE.rawValue
    }
    return adType
}

fun createImpressionVariables(
    adCommon: AdCommon,
    feedRank: String = ""
): ImpressionVariables {
    return ImpressionVariables(
        adUnitId = adCommon.adUnitId,
        creativeId = adCommon.creativeId,
        lineItemId = adCommon.adSetId,
        templateId = adCommon.templateId,
        placementId = adCommon.placementId,
        feedRank = feedRank
    )
}

/**
 * A null model gives default ImpressionVariables. A custom-format ad fills the IDs from the model
 * and uses extraParams as the placement. If the wrapper also holds an exchange view, that branch
 * runs afterwards and its result replaces the custom-format one.
 */
fun createImpressionVariablesFromDfp(
    dfpModel: DfpModel?,
    feedRank: String = ""
): ImpressionVariables {
    var impressionVar = ImpressionVariables()
    dfpModel?.let {
        if (it.adWrapper?.customFormatAd != null) {
            impressionVar = ImpressionVariables(
                adUnitId = it.adUnitID,
                creativeId = it.adId,
                lineItemId = it.adSetId,
                templateId = it.templateId,
                placementId = it.extraParams,
                feedRank = feedRank
            )
        }
        it.adWrapper?.adExchangeAd?.let { adManagerAdView ->
            val adExchange = AdContainer(adView = adManagerAdView)
            impressionVar =
                createImpressionVariablesFromContainer(adExchange, feedRank)
        }
    }
    return impressionVar
}

/**
 * An attached view yields exchange variables, with the placement taken from the ad unit ID. If
 * adCommon is also set, it overwrites them, so isAdExchange ends up false in that case.
 */
fun createImpressionVariablesFromContainer(
    adContainer: AdContainer,
    feedRank: String = ""
): ImpressionVariables {
    var impressionVar = ImpressionVariables()
    val adExchangeAd = adContainer.adView
    if (adExchangeAd != null) {
        impressionVar = ImpressionVariables(
            responseInfo = adExchangeAd.responseInfo?.responseId.orEmpty(),
            isAdExchange = true,
            adUnitId = adExchangeAd.adUnitId,
            placementId = adExchangeAd.adUnitId.lastPathSegment(),
            adType = resolveAdFormat(adExchangeAd),
            feedRank = feedRank
        )
    }
    adContainer.adCommon?.let {
        impressionVar = createImpressionVariables(it, feedRank)
    }
    return impressionVar
}

private fun sendAdEvent(
    v: ImpressionVariables,
    adAction: AnalyticsAction
) {
    // Keys and values are paired by index, so both arrays must keep the same length and order.
    val keys = arrayOf(
        AnalyticsParam.TYPE,
        AnalyticsParam.AD_TYPE,
        AnalyticsParam.RESPONSE_ID,
        AnalyticsParam.PLACEMENT_ID
    )

    val values = arrayOf(
        AnalyticsValue.AD_EXCHANGE.rawValue,
        v.adType,
        v.responseInfo,
        AppTextUtils.removeSlashes(v.placementId)
    )
    // The event identifier depends only on whether the action is an impression; every other action
    // gets the second identifier.
    val eventKmm = PPAnalyticsEventKmm(
        if (adAction == AnalyticsAction.IMPRESSION) {
            "478"
        } else {
            "479"
        }
    )
        .setCategory(AnalyticsCategory.GAM)
        .setAction(adAction)
    // A null value, such as a missing responseInfo, causes its key to be skipped rather than sent.
    keys.withIndex().forEach {
        values[it.index]?.let { value -> eventKmm.setParameter(it.value, value) }
    }
    // Feed rank is set outside the loop, so it is sent even when it holds its default.
    eventKmm.setParameter(AnalyticsParam.FEED_RANK, v.feedRank, 10)
    eventKmm.getEventId()
}

/**
 * AdExpanded is passed where AdCommon is expected. A missing wrapper or an unset videoStarted
 * yields "false", which fills the record-impression-on-load slot.
 */
fun trackExpandedImpression(adExpanded: AdExpanded) {
    val v = createImpressionVariables(adExpanded)
    val osdAnalyticsAdValue = adExpanded.adWrapper
    val isViewStarted = osdAnalyticsAdValue?.videoStarted == true
    v.buildImpressionEvent(
        adExpanded.partnerName,
        isViewStarted.toString(),
        action = AnalyticsAction.IMPRESSION
    ).getEventId()
}

fun trackImpression(
    impressionVariables: ImpressionVariables,
    partnerName: String,
    recordImpressionOnLoad: String
) {
    // Exchange ads ignore partnerName and recordImpressionOnLoad; only the non-exchange path
    // reports them.
    if (impressionVariables.isAdExchange) {
        sendAdEvent(impressionVariables, AnalyticsAction.IMPRESSION)
    } else {
        impressionVariables.buildImpressionEvent(partnerName, recordImpressionOnLoad, action = AnalyticsAction.IMPRESSION)
            .getEventId()
    }
}

fun trackViewableImpression(
    impressionVariables: ImpressionVariables
) {
    // Viewable impressions carry no partner or view-started data, because buildImpressionEvent
    // adds those only for the impression action.
    if (impressionVariables.isAdExchange) {
        sendAdEvent(impressionVariables, AnalyticsAction.VIEWABLE_IMPRESSION)
    } else {
        impressionVariables.buildImpressionEvent(
            action = AnalyticsAction.VIEWABLE_IMPRESSION
        ).getEventId()
    }
}

internal fun ImpressionVariables.buildImpressionEvent(
    partnerName: String = "",
    isViewStarted: String = "",
    action: AnalyticsAction,
    category: AnalyticsCategory = AnalyticsCategory.GAM
): PPAnalyticsEventKmm {
    // As in sendAdEvent, the event identifier is chosen by action alone, here from a separate
    // pair.
    val event =
        if (action == AnalyticsAction.IMPRESSION) "463" else "464"
    return PPAnalyticsEventKmm(event).setCategory(category)
        .setAction(action).apply {
            setParameter(AnalyticsParam.AD_UNIT_ID, adUnitId.lastPathSegment(false))
            setParameter(AnalyticsParam.PLACEMENT_ID, AppTextUtils.removeSlashes(placementId))
            setParameter(AnalyticsParam.CREATIVE_ID, creativeId)
            setParameter(AnalyticsParam.LINE_ITEM_ID, lineItemId)
            setParameter(AnalyticsParam.TEMPLATE_ID, templateId)
            if (action == AnalyticsAction.IMPRESSION) {
                setParameter(AnalyticsParam.PARTNER_NAME, partnerName)
                // If toTitleCase returns null, RECORD_IMPRESSION_ON_LOAD is left unset instead of
                // being sent.
                DPAnalytics.getInstance().toTitleCase(isViewStarted)?.let {
                    setParameter(
                        AnalyticsParam.RECORD_IMPRESSION_ON_LOAD, it, 8
                    )
                }
            }
            setParameter(AnalyticsParam.FEED_RANK, feedRank, 10)
        }
}
