/*
 * Pairs an impression's dedupe id with its analytics parameters.
 */
package com.hp.pregnancy.lite.today

import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated

data class ImpressionTag(val id:String, val analyticsParameters: AnalyticsHelpersDeprecated.AnalyticParameters?)
