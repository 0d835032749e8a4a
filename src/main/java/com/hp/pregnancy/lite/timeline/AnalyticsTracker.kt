package com.hp.pregnancy.lite.timeline

import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm

/**
 * Sends one analytics event built from an id, category, action and parameter names paired by
 * position with their values.
 */
object AnalyticsTracker {

    fun logEvent(
        eventId: String,
        category: AnalyticsCategory,
        action: AnalyticsAction,
        params: Array<AnalyticsParam>,
        values: Array<String>
    ) {
        val event = PPAnalyticsEventKmm(eventId)
            .setCategory(category)
            .setAction(action)
        for ((param, value) in params.zip(values)) {
            event.setParameter(param, value)
        }
        event.getEventId()
    }
}
