package com.hp.dpanalytics

import org.json.JSONObject

/**
 * Parameters for receiving and handling Trigger call backs
 */
class DPAnalyticsTriggerCallbackParameters(val triggerID: String, event : DPAnalyticsEvent,
                                           val customData: JSONObject?) {
    /**
     * Stored under the read-only type, so handlers see only screen, action and parameters.
     */
    val event : DPAnalyticsReadOnlyEvent = event
}
