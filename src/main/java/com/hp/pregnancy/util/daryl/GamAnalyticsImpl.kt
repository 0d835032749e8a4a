/*
 * Turns ad-serving callbacks into analytics events built with PPAnalyticsEventKmm. Most tracking
 * methods fill two parallel arrays, one of AnalyticsParam names and one of string values, and pass
 * them with a tag id, category and action to trackAnalyticsEvent. That method builds the event and
 * pairs names with values by index. trackAdImpression builds its event directly, and
 * trackVideoAdEvent sends through the IGamAnalytics it is given rather than through this instance.
 * Every event chain ends with getEventId(), whose return value is discarded.
 */
package com.hp.pregnancy.util.daryl

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.util.LocaleUtils
import com.hp.pregnancy.util.AppTextUtils
import com.hp.pregnancy.util.sortJsonKeys
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.hp.components.dpads.appdependencies.IGamAnalytics
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.hp.components.dpads.models.video.AdVideo
import com.philips.hp.components.dpads.utils.lastPathSegment

class GamAnalyticsImpl : IGamAnalytics {

    /**
     * Sends a GAM LOADED event whose only parameter is the targeting string after it is passed
     * through sortJsonKeys.
     */
    override fun trackScreen(targetingParameters: String) {

        val kmParamNameList = arrayOf(
            AnalyticsParam.TARGETING_PARAMETERS
        )

        val kmParamValueList =
            arrayOf(
                (targetingParameters?.let { it.sortJsonKeys() } ?: "")
            )

        trackAnalyticsEvent(
            tagId = "",
            AnalyticsCategory.GAM,
            AnalyticsAction.LOADED,
            kmParamNameList,
            kmParamValueList
        )
    }

    /**
     * Records a GAM RESPONDED event under tag 461 with seven parameters. adUnitId may be null here
     * and is handed straight to lastPathSegment(false), while the other six values go through
     * unchanged.
     */
    override fun trackAdEvent(
        adUnitId: String?,
        placementId: String,
        creativeId: String,
        lineItemId: String,
        templateId: String,
        response: String,
        resultCode: String
    ) {

        // Position matters: each name pairs with the value at the same index in kmParamValueList.
        // Reordering one list without the other mislabels values, and a count mismatch makes
        // trackAnalyticsEvent send none of them.
        val kmParamNameList = arrayOf(
            AnalyticsParam.AD_UNIT_ID,
            AnalyticsParam.PLACEMENT_ID,
            AnalyticsParam.CREATIVE_ID,
            AnalyticsParam.LINE_ITEM_ID,
            AnalyticsParam.TEMPLATE_ID,
            AnalyticsParam.RESULT,
            AnalyticsParam.RESULT_CODE
        )

        val kmParamValueList =
            arrayOf(
                adUnitId.lastPathSegment(false),
                placementId,
                creativeId,
                lineItemId,
                templateId,
                response,
                resultCode
            )

        trackAnalyticsEvent(
            tagId = "461",
            AnalyticsCategory.GAM,
            AnalyticsAction.RESPONDED,
            kmParamNameList,
            kmParamValueList
        )
    }

    /**
     * Records a GAM REQUESTED event under tag 460 carrying the ad unit, the placement and the
     * sorted targeting string.
     */
    override fun trackCustomEvent(
        adUnitId: String,
        placementId: String,
        targetingParameters: String
    ) {

        val kmParamNameList = arrayOf(
            AnalyticsParam.AD_UNIT_ID,
            AnalyticsParam.PLACEMENT_ID,
            AnalyticsParam.TARGETING_PARAMETERS
        )

        // adUnitId is reduced to its last path segment; placement and targeting go as given.
        val kmParamValueList = arrayOf(
            adUnitId.lastPathSegment(false),
            placementId ?: "",
           (targetingParameters?.let { it.sortJsonKeys() } ?: "")
        )

        trackAnalyticsEvent(
            tagId = "460",
            AnalyticsCategory.GAM,
            AnalyticsAction.REQUESTED,
            kmParamNameList,
            kmParamValueList
        )
    }

    /**
     * Builds its tag-368 ADVERT LOADED event directly instead of through trackAnalyticsEvent, so
     * no priority or filter is set on it. AppTextUtils removes the slashes from the placement id,
     * and the impression flag is sent as the text true or false after DPAnalytics.toTitleCase,
     * with an extra argument of 8.
     */
    override fun trackAdImpression(iGamAnalytics: IGamAnalytics?, adCommon: AdCommon, shouldRecordImpression: Boolean) {
        PPAnalyticsEventKmm(tagId = "368")
            .setCategory(AnalyticsCategory.ADVERT)
            .setAction(AnalyticsAction.LOADED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.AD.rawValue)
            .setParameter(AnalyticsParam.TEMPLATE_ID, adCommon.templateId)
            .setParameter(AnalyticsParam.AD_ID, adCommon.adId)
            .setParameter(AnalyticsParam.AD_SET_ID, adCommon.adSetId)
            .setParameter(AnalyticsParam.PLACEMENT_ID, AppTextUtils.removeSlashes(adCommon.placementId))
            .setParameter(AnalyticsParam.PARTNER_NAME, adCommon.partnerName)
            .setParameter(
                AnalyticsParam.RECORD_IMPRESSION_ON_LOAD,
                DPAnalytics.getInstance().toTitleCase(shouldRecordImpression.toString()).toString(),
                8
            )
            .getEventId()
    }

    /**
     * Picks a tag for each video action and grows the name and value lists together so they stay
     * the same length. PAUSED (375) and ENDED (364) add video length and watched time, and STARTED
     * (363) adds only the length. Any other action is logged and sends nothing. For example, ENDED
     * yields six parameters: type, template, ad, ad set, length and viewed.
     */
    override fun trackVideoAdEvent(
        iGamAnalytics: IGamAnalytics,
        action: AnalyticsAction,
        adVideo: AdVideo,
        watchedTime: String
    ) {
        val kmParamNameList: MutableList<AnalyticsParam> = mutableListOf<AnalyticsParam>(
            AnalyticsParam.TYPE,
            AnalyticsParam.TEMPLATE_ID,
            AnalyticsParam.AD_ID,
            AnalyticsParam.AD_SET_ID
        )
        val kmParamValueList: MutableList<String> = mutableListOf(
            AnalyticsValue.VIDEO_SESSION.rawValue,
            adVideo.templateId,
            adVideo.adId,
            adVideo.adSetId
        )
        val tagName: String? = when (action) {
            AnalyticsAction.PAUSED, AnalyticsAction.ENDED -> {
                val tagName = if (action == AnalyticsAction.PAUSED) "375" else "364"
                kmParamNameList.add(AnalyticsParam.VIDEO_LENGTH)
                kmParamNameList.add(AnalyticsParam.VIDEO_VIEWED)
                kmParamValueList.add(LocaleUtils.toDotDecimal(adVideo.videoLength.toString()))
                kmParamValueList.add(LocaleUtils.toDotDecimal(watchedTime))
                tagName
            }
            AnalyticsAction.STARTED -> {
                kmParamNameList.add(AnalyticsParam.VIDEO_LENGTH)
                kmParamValueList.add(LocaleUtils.toDotDecimal(adVideo.videoLength.toString()))
                "363"
            }
            else -> {
                Logger.debug("GamAnalyticsImpl", "Invalid action for video playback")
                null
            }
        }

        // The event goes to the passed iGamAnalytics, not to this instance, and a null tag from an
        // unsupported action skips the call.
        tagName?.let {
           iGamAnalytics.trackAnalyticsEvent(
               it,
               AnalyticsCategory.ADVERT,
               action,
               kmParamNameList.toTypedArray(),
               kmParamValueList.toTypedArray()
           )
        }
    }

    override fun trackAnalyticsEvent(
        tagId: String,
        category: AnalyticsCategory,
        action: AnalyticsAction,
        paramNameList: Array<AnalyticsParam>,
        paramValueList: Array<String>
    ) {
        PPAnalyticsEventKmm(tagId = tagId)
            .setCategory(category)
            .setAction(action)
            .setPriority(DPAnalytics.DEFAULT_PRIORITY)
            .setFilter(DPAnalytics.DEFAULT_EVENT_TYPE)
            .apply {
                // Parameters are applied only when both arrays have the same length. Otherwise the
                // event is still built but carries no parameters, so three names with two values
                // sends none of them.
                if (paramNameList.size == paramValueList.size) {
                    for (i in paramNameList.indices) {
                        setParameter(paramNameList[i], paramValueList[i])
                    }
                }
            }.getEventId()
    }

    /**
     * Records an ad exchange banner load under tag 434 as an ADVERT LOADED event. When the ad view
     * has no response info, the response id is sent as an empty string.
     */
    override fun trackBannerAdView(
        iGamAnalytics: IGamAnalytics,
        publisherAdView: AdManagerAdView,
        gamExchangeAdType: String,
        placementId: String
    ) {
        val kmParamNameList = arrayOf(
            AnalyticsParam.TYPE,
            AnalyticsParam.AD_TYPE,
            AnalyticsParam.RESPONSE_ID,
            AnalyticsParam.PLACEMENT_ID
        )
        val kmParamValueList = arrayOf(
            AnalyticsValue.AD_EXCHANGE.rawValue,
            gamExchangeAdType,
            publisherAdView.responseInfo?.getResponseId() ?: "",
            placementId
        )
        trackAnalyticsEvent(
            tagId = "434",
            AnalyticsCategory.ADVERT,
            AnalyticsAction.LOADED,
            kmParamNameList,
            kmParamValueList
        )
    }

}
