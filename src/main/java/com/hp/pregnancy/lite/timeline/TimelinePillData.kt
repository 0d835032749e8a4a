package com.hp.pregnancy.lite.timeline

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Data class representing pill metadata for Timeline screen.
 *
 * @param endWeek The ending week number of the pill
 * @param bgColors List of hex colors for gradient background
 * @param startWeek The starting week number of the pill
 * @param text The label displayed on the pill
 * @param baseColor The base color of the pill
 * @param cmsId The CMS identifier for dynamic content
 * @param deeplink The deeplink to open an existing feature
 * @param pillStartMargin Start margin of the pill
 * @param textStartPadding Start padding of the pill text
 * @param pillWidth Width of the pill
 */
data class TimelinePillData(
    val endWeek: Int,
    val bgColors: List<String>? = null,
    val startWeek: Int,
    val text: String,
    val baseColor: String? = null,
    val cmsId: String? = "",
    val deeplink: String? = "",
    val pillStartMargin: Dp = 0.dp,
    val textStartPadding: Dp = 0.dp,
    val pillWidth: Dp = 0.dp
)
