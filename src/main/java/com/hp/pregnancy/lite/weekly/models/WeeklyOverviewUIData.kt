/*
 * Bundles a selected week number, a list of timeline weeks and indicator text in read-only
 * properties; only weeksList has no default.
 */
package com.hp.pregnancy.lite.weekly.models

import com.hp.pregnancy.lite.timeline.TimelineWeek

data class WeeklyOverviewUIData(
    val selectedWeek: Int = 0,
    val weeksList: List<TimelineWeek>,
    val weekIndicatorText: String = ""
)
