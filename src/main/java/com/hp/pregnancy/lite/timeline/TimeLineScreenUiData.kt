/*
 * Immutable timeline screen state with weeks, nested pill lists, week numbers, indicator text and
 * chip width; only the two lists lack defaults.
 */
package com.hp.pregnancy.lite.timeline

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class TimeLineScreenUiData(
    val selectedWeek: Int = 0,
    val timelineWeeksList: List<TimelineWeek>,
    val timelinePillsList: List<List<TimelinePillData>>,
    val currentPregnancyWeek: Int = 0,
    val weekIndicatorText: String = "",
    val userPregnancyWeek: Int = 0,
    val maxChipWidth: Dp = 0.dp
)
