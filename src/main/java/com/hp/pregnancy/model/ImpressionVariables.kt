/*
 * Carries the ad identifiers and reporting flags that the impression trackers send. Only
 * placementId and feedRank can be reassigned, and unset fields fall back to their defaults.
 */
package com.hp.pregnancy.model

import com.multiplatform.pplusanalyticslib.AnalyticsValue

data class ImpressionVariables(
    val adUnitId: String? = "",
    var placementId: String = "",
    val creativeId: String = "",
    val lineItemId: String = "",
    val templateId: String = "",
    val responseInfo: String? = null,
    val isAdExchange: Boolean = false,
    val adType: String = AnalyticsValue.UNKNOWN.rawValue,
    var feedRank: String = AnalyticsValue.NONE.rawValue
) {
}
