/*
 * Builds analytics events with PPAnalyticsEventKmm for content cards, rows, ads, video playback,
 * image loads and render failures, and sends OneSignal outcomes next to the impression events.
 * Most methods fill in a category, an action and parameters, then end the chain by calling
 * getEventId(). Generic callers go through sendEvent or sendScreenEvent, which pair a parameter
 * array with a value array via addParams. Viewable impressions for cards and rows are checked
 * against a caller-owned NestedScrollImpressionState, so that the same card or row in the same
 * state is reported once. Article and ad "finished" events are not completed here: they are handed
 * with a View to ArticleReadBehaviorObserver, and observeArticleReads releases a fragment from
 * that observer.
 */
package com.hp.pregnancy.lite.premium

import android.view.View
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.analytics.ArticleReadBehaviorObserver
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.lite.dynamiccontent.ui.orNotFetched
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler
import com.hp.pregnancy.lite.onesignal.OneSignalOutcomes
import com.hp.pregnancy.lite.premium.ui.model.MediaCardItem
import com.hp.pregnancy.lite.util.LocaleUtils
import com.hp.pregnancy.model.ViewableImpressionDataArgs
import com.hp.pregnancy.util.AppTextUtils
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.hp.components.dpads.utils.lastPathSegment
import com.philips.uicomponent.composeui.model.ImageData
import com.philips.uicomponent.composeui.model.MediaCardSmallData
import com.philips.uicomponent.utils.DynamicFeedScreenTag
import javax.inject.Inject

/**
 * Injected helper that holds no state of its own besides the read-behavior observer and the
 * OneSignal handler; impression history lives in the NestedScrollImpressionState objects passed in
 * by callers.
 */
class AdContentAnalyticsUtil @Inject constructor(
    private val articleReadBehaviorObserver: ArticleReadBehaviorObserver,
    private val oneSignalEventsHandler: OneSignalEventsHandler
) {


    /**
     * Builds an event tagged with tagId, using the given category and action, and attaches params
     * through addParams.
     */
    fun sendEvent(
            tagId: String,
            category: AnalyticsCategory,
            action: AnalyticsAction,
            params: Array<AnalyticsParam>?,
            values: Array<String>?
    ) {
        val event = PPAnalyticsEventKmm(tagId)
            .setCategory(category)
            .setAction(action)
        addParams(event, params, values)
        event.getEventId()
    }

    /**
     * Same as sendEvent, but sets a screen instead of an action.
     */
    fun sendScreenEvent(
            category: AnalyticsCategory,
            screenName: AnalyticsScreen,
            tagId: String,
            params: Array<AnalyticsParam>?,
            values: Array<String>?
    ) {
        val event = PPAnalyticsEventKmm(tagId)
            .setCategory(category)
            .setScreen(screenName)
        addParams(event, params, values)
        event.getEventId()
    }

    fun addParams(
        event: PPAnalyticsEventKmm,
        params: Array<AnalyticsParam>?,
        values: Array<String>?
    ) {
        // Parameters are added only when both arrays are non-null and non-empty. Values are read
        // by the index of each param, so values must be at least as long as params, and any extra
        // values are ignored. For example, params [CARD_TYPE, CMS_ID] with values ["a", "b"]:
        // CARD_TYPE maps to -1 and is set without a slot, while CMS_ID is set with "b" at slot 3.
        if (null != params && params.isNotEmpty() && values != null && values.isNotEmpty()) {
            for ((index, param) in params.withIndex()) {
                val paramIndex = getParamIndex(param)
                if (paramIndex == -1) {
                    event.setParameter(param, values[index])
                } else {
                    event.setParameter(param, values[index], paramIndex)
                }
            }
        }
    }

    /**
     * Returns the slot index that addParams passes with a parameter, or -1 for parameters that are
     * set without one.
     */
    fun getParamIndex(paramName: AnalyticsParam): Int {
        return when (paramName) {
            AnalyticsParam.CMS_ID -> 3
            AnalyticsParam.PUBLISHED_VERSION -> 4
            AnalyticsParam.HORIZONTAL_POSITION -> 5
            AnalyticsParam.VERTICAL_POSITION -> 6
            AnalyticsParam.PARENT_CMS_ID -> 7
            AnalyticsParam.PREMIUM_CONTENT -> 9
            AnalyticsParam.MUX_ID -> 10
            AnalyticsParam.FEED_RANK -> 10
            else -> -1
        }
    }

    /**
     * Returns AnalyticsParam.NONE's raw value unless tag is a DynamicFeedScreenTag whose name
     * array holds FEED_RANK's raw value. In that case it reads the value at the same index from
     * the value array, so names [X, FEED_RANK] with values ["a", "4"] give "4".
     */
    fun getFeedRank(tag: Any?): String {

        var rank : String = AnalyticsParam.NONE.rawValue
        if (tag is DynamicFeedScreenTag){
            if((tag as DynamicFeedScreenTag).paramNameArray.contains(AnalyticsParam.FEED_RANK.rawValue)){
                val index = (tag as DynamicFeedScreenTag).paramNameArray.indexOf(AnalyticsParam.FEED_RANK.rawValue)
                rank = (tag as DynamicFeedScreenTag).paramValueArray[index]
            }
        }
        return rank
    }

    /**
     * Maps the four playback actions to the tag id used by trackVideoPlayback; every other action
     * gives an empty tag id.
     */
    private fun getActionCode(action: AnalyticsAction): String {
        return when (action) {
            AnalyticsAction.PLAY -> "613"
            AnalyticsAction.PAUSED -> "614"
            AnalyticsAction.SCRUBBED -> "615"
            AnalyticsAction.FINISHED -> "616"
            else -> ""
        }
    }


    /**
     * Sends only when the state has no impression yet for this screen, vertical position and
     * horizontal position. A null horizontal position is sent as an empty string.
     */
    fun trackViewableImpression(args: ViewableImpressionDataArgs) {
        if (!args.nestedScrollImpressionState.containsImpression(
                args.fromScreen,
                args.verticalPosition,
                args.horizontalPosition
            )
        ) {
            sendEvent(
                "575",
                AnalyticsCategory.NAVIGATION,
                AnalyticsAction.VIEWABLE_IMPRESSION,
                arrayOf(
                    AnalyticsParam.CARD_TYPE,
                    AnalyticsParam.CMS_ID,
                    AnalyticsParam.PUBLISHED_VERSION,
                    AnalyticsParam.HORIZONTAL_POSITION,
                    AnalyticsParam.VERTICAL_POSITION,
                    AnalyticsParam.PARENT_CMS_ID
                ),
                arrayOf(
                    args.cardType,
                    args.cmsId,
                    args.publishedVersion,
                    (args.horizontalPosition?:"").toString(),
                    args.verticalPosition.toString(),
                    args.parentCMSId
                )
            )
            // The impression is recorded only after the event is sent, under the caller's screen.
            args.nestedScrollImpressionState.addImpression(args.fromScreen, args.verticalPosition, args.horizontalPosition)
            // The OneSignal outcome is sent only alongside a new impression, so repeat calls for
            // the same key send neither.
            oneSignalEventsHandler.sendOutcome(OneSignalOutcomes.ADVERT_VIEWABLE_IMPRESSION)
        }

    }

    /**
     * Row-level impression, sent only when the state has no key for this row position and vertical
     * position.
     */
    fun trackRowViewableImpression(
        state: NestedScrollImpressionState,
        rowPosition: Int,
        verticalPosition: Int,
        rowType: String,
        cmsId: String,
        publishedVersion: String,
        parentCmsId: String

    ) {
        if (!state.hasImpressionKey(rowPosition, verticalPosition)) {
            sendEvent(
                "565",
                AnalyticsCategory.NAVIGATION,
                AnalyticsAction.VIEWABLE_IMPRESSION,
                arrayOf(
                    AnalyticsParam.ROW_TYPE,
                    AnalyticsParam.CMS_ID,
                    AnalyticsParam.PUBLISHED_VERSION,
                    AnalyticsParam.VERTICAL_POSITION,
                    AnalyticsParam.PARENT_CMS_ID
                ),
                arrayOf(rowType, cmsId, publishedVersion, verticalPosition.toString(), parentCmsId)
            )
            oneSignalEventsHandler.sendOutcome(OneSignalOutcomes.ADVERT_VIEWABLE_IMPRESSION)
        }

    }

    /**
     * Sends on every call, with no de-duplication. The ad unit id is cut to its last path segment
     * and slashes are removed from the placement id.
     */
    fun trackAdViewableImpression(adCommon: AdCommon) {
        sendEvent(
            "464",
            AnalyticsCategory.GAM,
            AnalyticsAction.VIEWABLE_IMPRESSION,
            arrayOf(
                AnalyticsParam.AD_UNIT_ID,
                AnalyticsParam.PLACEMENT_ID,
                AnalyticsParam.CREATIVE_ID,
                AnalyticsParam.LINE_ITEM_ID,
                AnalyticsParam.TEMPLATE_ID
            ),
            arrayOf(
                adCommon.adUnitId.lastPathSegment(false),
                AppTextUtils.removeSlashes(adCommon.placementId),
                adCommon.creativeId,
                adCommon.adSetId,
                adCommon.templateId
            )
        )
        oneSignalEventsHandler.sendOutcome(OneSignalOutcomes.ADVERT_VIEWABLE_IMPRESSION)
    }


    fun trackAdImpression(
        adCommon: AdCommon
    ){
        val params = arrayOf(
            AnalyticsParam.AD_UNIT_ID, AnalyticsParam.PLACEMENT_ID,
            AnalyticsParam.CREATIVE_ID, AnalyticsParam.LINE_ITEM_ID,
            AnalyticsParam.TEMPLATE_ID, AnalyticsParam.PARTNER_NAME,
            AnalyticsParam.RECORD_IMPRESSION_ON_LOAD
        )
        // Values line up with params by position. A null partner-name text or a null videoStarted
        // becomes the string "null" through Kotlin's nullable toString before it is sent; the
        // videoStarted string is then title-cased.
        val values = arrayOf(
            adCommon.adUnitId.lastPathSegment(false),
            AppTextUtils.removeSlashes(adCommon.placementId),
            adCommon.creativeId,
            adCommon.adSetId,
            adCommon.templateId,
            adCommon.adWrapper?.customFormatAd?.getText("PartnerName").toString(),
            DPAnalytics.getInstance().toTitleCase(
                adCommon.adWrapper?.videoStarted.toString()
            ).toString())

        // Sent with an empty tag id, unlike the other ad events.
        sendEvent("",
            AnalyticsCategory.GAM,
            AnalyticsAction.IMPRESSION,
            params,
            values)
        oneSignalEventsHandler.sendOutcome(OneSignalOutcomes.ADVERT_IMPRESSION)

    }

    /**
     * With positionsToTrack, sends a row impression and a card impression for each listed
     * position. Without it, sends a single row impression and a card impression with a null item
     * index.
     */
    fun trackRowImpressions(
         verticalPosition: Int,
         positionsToTrack: List<Int>?,
         rowItemData: List<MediaCardItem>?,
         rowType: String,
         rowPosition: Int,
         nestedScrollImpressionState: NestedScrollImpressionState,
         parentCMSId: String

 ) {
        if (positionsToTrack != null) {
            for (position in positionsToTrack) {

                var cmsId = ""
                var pubVersion = ""
                rowItemData?.let {
                    // Each position must be a valid index into rowItemData when that list is
                    // non-null; if the list is null, cmsId and pubVersion stay empty.
                    cmsId = it[position].mediaItemContent.destinationCmsId
                    pubVersion = it[position].mediaItemContent.publishedVersion
                }

                // The row impression always gets "".orNotFetched() as its published version,
                // whatever the item carries.
                trackRowViewableImpression(
                    nestedScrollImpressionState, rowPosition,
                    verticalPosition, rowType, cmsId,
                    "".orNotFetched(),

                    parentCMSId
                )
                trackViewableImpression(
                    ViewableImpressionDataArgs(
                        cardType = rowItemData?.get(position)?.mediaItemContent?.cardType ?: "",
                        cmsId,
                        pubVersion.orNotFetched(),
                        verticalPosition,
                        rowPosition,
                        position + 1,
                        nestedScrollImpressionState = nestedScrollImpressionState,
                        parentCMSId = parentCMSId
                    )
                )

                }
        } else {
            trackRowViewableImpression(
                nestedScrollImpressionState, rowPosition,
                verticalPosition, rowType, "",
                "".orNotFetched(), parentCMSId
            )
            trackViewableImpression(
                ViewableImpressionDataArgs(
                    cardType = rowItemData?.get(0)?.mediaItemContent?.cardType ?: "",
                    "",
                    "",
                    verticalPosition,
                    rowPosition,
                    null,
                    nestedScrollImpressionState = nestedScrollImpressionState,
                    parentCMSId = parentCMSId
                )
            )
        }

    }




    /**
     * Prepares but does not complete the event. ArticleReadBehaviorObserver.startTracking takes it
     * together with the view and this helper. The published version is fixed to NOT_FETCHED,
     * PARENT_CMS_ID uses slot 9 and MUX_ID is left empty at slot 10.
     */
    fun trackArticleFinished(
        view: View, screenName: AnalyticsScreen,
        currentCmsId: String, parentCmsId: String
    ) {
        val event = PPAnalyticsEventKmm("549")
        event.setScreenName(screenName)
            .setCategory(AnalyticsCategory.NAVIGATION)
            .setAction(AnalyticsAction.FINISHED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ARTICLE)
            .setParameter(AnalyticsParam.CMS_ID, currentCmsId, 3)
            .setParameter(
                AnalyticsParam.PUBLISHED_VERSION,
                AnalyticsValue.NOT_FETCHED, 4
            ).setParameter(
                AnalyticsParam.PARENT_CMS_ID,
                parentCmsId, 9
            ).setParameter(AnalyticsParam.MUX_ID, "", 10)
        articleReadBehaviorObserver.startTracking(this, event, view, true, true)
    }

    /**
     * Passed to ArticleReadBehaviorObserver in the same way as trackArticleFinished.
     */
    fun trackAdFinished(
        view: View,
        screenName: AnalyticsScreen,
        adCommon: AdCommon,
        index: Int
    ) {
        val event = PPAnalyticsEventKmm("153")
        event.setScreenName(screenName)
            .setCategory(AnalyticsCategory.ADVERT)
            .setAction(AnalyticsAction.FINISHED).setParameter(
                AnalyticsParam.SUB_SCREEN,
                with(AnalyticsHelpers) { AnalyticsValue.SCREEN.rawValueWithIndex(index + 1) }
            )
            .setParameter(AnalyticsParam.TEMPLATE_ID, adCommon.templateId)
            .setParameter(AnalyticsParam.AD_ID, adCommon.creativeId)
            .setParameter(AnalyticsParam.AD_SET_ID, adCommon.adSetId)
        articleReadBehaviorObserver.startTracking(this, event, view, true, true)
    }


    fun trackVideoPlayback(
             mediaData: MediaCarouselItemContent,
             duration: String,
             progress: String,
             watchCount: String,
             action: AnalyticsAction,
             parentCMSId: String,
             scrubStartPosition: String = "",
             isLive: Boolean = false
    ) {
        // A finished, non-live session reports the full duration as viewed; every other case
        // reports progress. For example, a FINISHED, non-live session with duration "120" and
        // progress "95" sends "120" for VIDEO_VIEWED, while the same session with isLive set sends
        // "95".
        val viewedDuration = if (action == AnalyticsAction.FINISHED && !isLive){
            duration
        }else {
            progress
        }
        // The tag id comes from getActionCode, so actions other than PLAY, PAUSED, SCRUBBED and
        // FINISHED build an event with an empty tag id.
        val event = PPAnalyticsEventKmm(getActionCode(action))
        event.setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(action)
            .setParameter(AnalyticsParam.TYPE ,AnalyticsValue.VIDEO_SESSION )
            .setParameter(AnalyticsParam.CMS_ID, mediaData.destinationCmsId, 3)
            .setParameter(AnalyticsParam.VIDEO_LENGTH ,
                LocaleUtils.toDotDecimal(duration), 5)
            .setParameter(AnalyticsParam.VIDEO_VIEWED ,
                LocaleUtils.toDotDecimal(viewedDuration), 6)
            .setParameter(AnalyticsParam.REPLAYS ,
               watchCount, 7)
            .setParameter(AnalyticsParam.PARENT_CMS_ID , parentCMSId, 9)
            .setParameter(AnalyticsParam.MUX_ID , mediaData.muxPlaybackId, 10)

        // SCRUB_START is added only for SCRUBBED, at slot 4. It defaults to an empty string when
        // the caller omits it.
        if (action == AnalyticsAction.SCRUBBED){
            event.setParameter(AnalyticsParam.SCRUB_START ,
                LocaleUtils.toDotDecimal(scrubStartPosition), 4)
        }
        event.getEventId()
    }
    /**
     * Returns the value of getEventId() to the caller, unlike the other builders, which discard
     * it.
     */
    fun trackStreamingStarted(mediaData: MediaCarouselItemContent):  Int {
        val event = PPAnalyticsEventKmm("581")
        event.setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.STREAMING_STARTED)
            .setParameter(AnalyticsParam.TYPE ,AnalyticsValue.MUX_MEDIA )
            .setParameter(AnalyticsParam.CMS_ID, mediaData.destinationCmsId)
            .setParameter(AnalyticsParam.PLAYBACK_ID ,
                mediaData.muxPlaybackId)
        return  event.getEventId()
    }

    /**
     * Releases the given fragment from ArticleReadBehaviorObserver.
     */
    fun observeArticleReads(caller: BaseLayoutFragment) {
        articleReadBehaviorObserver.release(caller)
    }

    fun trackCardImpression(
        verticalPosition: Int,
        mediaCardSmallData: MediaCardSmallData,
        position : Int,
        nestedScrollImpressionState: NestedScrollImpressionState,
        mediaType:String,
        parentCMSId: String
    ) {

        val  cmsId = mediaCardSmallData.mediaCardId
        val  pubVersion = ""
        // The card counts as "VideoSmall" only when its media type equals the mediaType argument;
        // any other value gives "ArticleSmall". The published version is always "".orNotFetched(),
        // and the trailing index is fixed at 1.
        val cardType = if (mediaCardSmallData.mediaType == mediaType ){
            "VideoSmall"
        }else{
            "ArticleSmall"
        }
        trackViewableImpression(
            ViewableImpressionDataArgs(
                cardType = cardType,
                cmsId,
                pubVersion.orNotFetched(),
                verticalPosition,
                position,
                1,
                nestedScrollImpressionState = nestedScrollImpressionState,
                parentCMSId = parentCMSId
            )
        )
    }

    fun trackImageLoad(it: ImageData) {
        // A "504" reported while NetworkCheckAvailabilityManager says the network is unavailable
        // is sent as "1009"; every other status code passes through unchanged.
        val statusCode = if (it.statusCode == "504"
            && !NetworkCheckAvailabilityManager.isNetworkAvailable()
        ) {
            "1009"
        } else {
            it.statusCode
        }
        val event = PPAnalyticsEventKmm("545b")
        event.setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.LOADED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.IMAGE)
            .setParameter(AnalyticsParam.URL , it.imageUrl)
            .setParameter(AnalyticsParam.RESULT , it.status)
            .setParameter(AnalyticsParam.STATUS_CODE , statusCode)
            .setParameter(AnalyticsParam.STATUS_MESSAGE ,it.statusMessage)
            .setParameter(AnalyticsParam.RESPONSE_TIME ,it.responseTime)
            .setParameter(AnalyticsParam.PRELOAD ,it.isPrefetch)
        event.getEventId()
    }

    /**
     * Sends MISSING_CONTENT as the error reason for the given type, with an empty sub-type.
     */
    fun trackRenderFailed(type: String) {
        PPAnalyticsEventKmm("628")
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.RENDER_FAILED)
            .setParameter(AnalyticsParam.TYPE, type)
            .setParameter(AnalyticsParam.SUB_TYPE, "")
            .setParameter(AnalyticsParam.ERROR_REASON, AnalyticsValue.MISSING_CONTENT)
            .getEventId()
    }

    /**
     * Returns UNLOCKED for a free-trial user who has purchased or whose trial has ended, and
     * LOCKED for a non-trial user in either of those cases. It returns FREE whenever neither
     * isPurchased nor isFreeTrialEnded is set, whatever the trial flag says; for example, (true,
     * false, false) gives FREE and (false, true, false) gives LOCKED.
     */
    fun getLockStatus(isFreeTrialUser: Boolean, isPurchased: Boolean, isFreeTrialEnded: Boolean): String {
        return when {
            isPurchased && isFreeTrialUser || isFreeTrialEnded && isFreeTrialUser ->
                AnalyticsValue.UNLOCKED.rawValue

            isPurchased && !isFreeTrialUser || isFreeTrialEnded && !isFreeTrialUser ->
                AnalyticsValue.LOCKED.rawValue
            else -> {
                AnalyticsValue.FREE.rawValue
            }
        }
    }
}
