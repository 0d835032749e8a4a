/*
 * Date chip row holding a week's start and end date strings and a maximum chip width, which
 * defaults to 0.dp.
 */
package com.hp.pregnancy.lite.weekly.models

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class WeeklyDateChipItem(
    var itemRowType: WeeklyOverviewContentRowTypes = WeeklyOverviewContentRowTypes.DATE_CHIP,
    val weekStartAndEndDates: Pair<String,String>,
    val maxChipWidth: Dp = 0.dp
) : BaseWeeklyOverViewItem() {

    /**
     * This reads the mutable itemRowType, so reassigning that field changes the row type reported.
     */
    override val rowType: WeeklyOverviewContentRowTypes
        get() = itemRowType
}
