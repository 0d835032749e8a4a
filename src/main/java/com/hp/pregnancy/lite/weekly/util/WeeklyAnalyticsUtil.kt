/*
 * Reports weekly-overview analytics. Screen views go through AdContentAnalyticsUtil as paired name
 * and value arrays. Finish, click, scroll and article events are built with chained
 * PPAnalyticsEventKmm setters under the NAVIGATION category and end with getEventId. Viewing an
 * overview also adds a OneSignal tag and sends an outcome. No method keeps state between calls,
 * and numeric inputs are turned into strings before they are attached.
 */
package com.hp.pregnancy.lite.weekly.util

import androidx.compose.runtime.internal.StabilityInferred
import com.hp.pregnancy.lite.onesignal.OneSignalCustomTags
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler
import com.hp.pregnancy.lite.onesignal.OneSignalOutcomes
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class WeeklyAnalyticsUtil @Inject constructor(
    private val adContentAnalyticsUtil: AdContentAnalyticsUtil,
    private val onesignalEventsHandler: OneSignalEventsHandler,
) {

    fun trackWeeklyOverviewViewed(
        cmsID: String,
        parentCMSID: String,
        publishedVersion: String,
    ) {
        // The params and values arrays are paired by position, so both must keep the same length
        // and order; for example, index 2 pairs CMS_ID with cmsID and index 4 pairs PARENT_CMS_ID
        // with parentCMSID.
        val params = arrayOf(
            AnalyticsParam.TYPE, AnalyticsParam.PREMIUM_STATUS,
            AnalyticsParam.CMS_ID, AnalyticsParam.PUBLISHED_VERSION,
            AnalyticsParam.PARENT_CMS_ID, AnalyticsParam.MUX_ID
        )
        // Premium status is fixed to the FREE raw value, and no argument changes it.
        val values = arrayOf(
            AnalyticsValue.WEEKLY_OVERVIEW.rawValue, AnalyticsValue.FREE.rawValue,
            cmsID, publishedVersion,
            parentCMSID, ""
        )
        adContentAnalyticsUtil.sendScreenEvent(
            AnalyticsCategory.NAVIGATION,
            AnalyticsScreen.WEEKLY_OVERVIEW,
            "548",
            params,
            values
        )
        // After the screen event, the same VIEWED_WEEKLY key is used for both the OneSignal tag
        // and the outcome.
        onesignalEventsHandler.addTag(OneSignalCustomTags.VIEWED_WEEKLY)
        onesignalEventsHandler.sendOutcome(OneSignalOutcomes.VIEWED_WEEKLY)
    }

    fun trackWeeklyOverviewFinished(
        cmsID: String, parentCmsId: String, publishedVersion: String, maxScrollOffset: Int, viewHeight: Int, contentSize: Int, readTime: Long
    ) {
        // Numeric metrics are sent as decimal strings, so a readTime of 12000L becomes "12000".
        // Each setParameter call here also gets an explicit integer as its third argument.
        PPAnalyticsEventKmm("549").setCategory(AnalyticsCategory.NAVIGATION)
            .setScreenName(AnalyticsScreen.WEEKLY_OVERVIEW)
            .setAction(AnalyticsAction.FINISHED)
            .setParameter(AnalyticsParam.TYPE,AnalyticsValue.WEEKLY_OVERVIEW, 1)
            .setParameter(AnalyticsParam.CMS_ID,cmsID, 3)
            .setParameter(AnalyticsParam.PUBLISHED_VERSION,publishedVersion, 4)
            .setParameter(AnalyticsParam.MAX_SCROLL_OFFSET,maxScrollOffset.toString(), 5)
            .setParameter(AnalyticsParam.VIEW_HEIGHT,viewHeight.toString(), 6)
            .setParameter(AnalyticsParam.READ_TIME,readTime.toString(), 7)
            .setParameter(AnalyticsParam.CONTENT_SIZE,contentSize.toString(), 8)
            .setParameter(AnalyticsParam.PARENT_CMS_ID,parentCmsId, 9)
            .setParameter(AnalyticsParam.MUX_ID,"", 10)
            .getEventId()
    }

    fun trackWeeklyItemClicked(
        cmsID: String, weekNumber: Int, publishedVersion: String, parentCmsId: String? = null, feedRank: String? = null
    ) {
        // Only TYPE is set without the third integer argument. The week number is sent unchanged,
        // unlike in trackArticleOpened, which adds one.
        val analyticsEvent = PPAnalyticsEventKmm("630").setCategory(AnalyticsCategory.NAVIGATION)
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(AnalyticsParam.TYPE,AnalyticsValue.WEEKLY_OVERVIEW)
            .setParameter(AnalyticsParam.CMS_ID,cmsID, 3)
            .setParameter(AnalyticsParam.PUBLISHED_VERSION,publishedVersion, 4)
            .setParameter(AnalyticsParam.WEEK_NUMBER,weekNumber.toString(), 5)
        // A null optional argument leaves its parameter off the event. A non-null feedRank such as
        // "3" adds FEED_RANK "3" together with a DESIGN_STYLE parameter.
        parentCmsId?.let { analyticsEvent.setParameter(AnalyticsParam.PARENT_CMS_ID, it, 6) }
        feedRank?.let {
            analyticsEvent.setParameter(AnalyticsParam.FEED_RANK, it, 10)
            analyticsEvent.setParameter(AnalyticsParam.DESIGN_STYLE, "", 11)
        }
           analyticsEvent.getEventId()
    }
    /**
     * Attaches the caller's pairs in list order under the given tag ID, with category NAVIGATION
     * and action CLICKED; an empty list adds no parameters beyond those two fields.
     */
    fun trackTaggedEvent(params:MutableList<Pair<AnalyticsParam, String>>, tagId: String){

        val analyticsEvent = PPAnalyticsEventKmm(tagId).setCategory(AnalyticsCategory.NAVIGATION)
            .setAction(AnalyticsAction.CLICKED)
        params.forEach {
            analyticsEvent.setParameter(it.first,it.second)
        }
           analyticsEvent.getEventId()
    }

    /**
     * Sends the week range bounds as strings, so weeks 5 to 8 give WEEK_FROM "5" and WEEK_TO "8".
     */
    fun trackWeekRangeScrolled(weekFrom: Int, weekTo: Int) {
        PPAnalyticsEventKmm("653").setCategory(AnalyticsCategory.NAVIGATION)
            .setScreenName(AnalyticsScreen.WEEKLY_OVERVIEW)
            .setAction(AnalyticsAction.SCROLLED_HEADER)
            .setParameter(AnalyticsParam.WEEK_FROM, weekFrom.toString())
            .setParameter(AnalyticsParam.WEEK_TO, weekTo.toString())
            .getEventId()
    }

    /**
     * The reported week number is one more than the argument, so weekNumber 4 is sent as "5". TYPE
     * is the ARTICLE value, and a NONE parameter is attached as well.
     */
    fun trackArticleOpened(weekNumber: Int, cmsId: String, parentCmsId: String, publishedVersion: String) {
        PPAnalyticsEventKmm("630b").setCategory(AnalyticsCategory.NAVIGATION)
            .setAction(AnalyticsAction.NAVIGATED_TO)
            .setParameter(AnalyticsParam.TYPE,AnalyticsValue.ARTICLE)
            .setParameter(AnalyticsParam.NONE,AnalyticsValue.NONE)
            .setParameter(AnalyticsParam.CMS_ID,cmsId)
            .setParameter(AnalyticsParam.PUBLISHED_VERSION,publishedVersion)
            .setParameter(AnalyticsParam.WEEK_NUMBER, (weekNumber + 1).toString())
            .setParameter(AnalyticsParam.PARENT_CMS_ID,parentCmsId)
            .getEventId()
    }

}
