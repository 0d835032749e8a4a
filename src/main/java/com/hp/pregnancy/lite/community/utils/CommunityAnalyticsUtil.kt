/*
 * Builds two community analytics events with the shared event builder. The first is sent when the
 * community screen is shown, and the second when reading finishes, carrying the elapsed read time.
 * Each chain ends in getEventId(), and its return value is not used.
 */
package com.hp.pregnancy.lite.community.utils

import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm

import javax.inject.Inject

class CommunityAnalyticsUtil @Inject constructor() {

        fun trackCommunityScreen() {
        PPAnalyticsEventKmm("553")
            .setScreen(AnalyticsScreen.COMMUNITY)
            .setCategory(AnalyticsCategory.NAVIGATION)
            .getEventId()
    }

    /**
     * readTime goes into the event as its decimal string, so 1500L becomes "1500".
     */
    fun logReadTime(readTime: Long) {
        PPAnalyticsEventKmm("674")
            .setCategory(AnalyticsCategory.NAVIGATION)
            .setAction(AnalyticsAction.FINISHED)
            .setParameter(
                AnalyticsParam.TYPE,
                AnalyticsValue.COMMUNITY,
                1
            )
            .setParameter(
                AnalyticsParam.READ_TIME,
                readTime.toString(),
                4
            )
            .getEventId()
    }
}
