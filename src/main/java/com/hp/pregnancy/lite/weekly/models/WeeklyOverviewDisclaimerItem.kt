/*
 * Disclaimer row carrying one text string, with rowType read from the mutable itemRowType, which
 * defaults to WEEKLY_OVERVIEW_DISCLAIMER.
 */
package com.hp.pregnancy.lite.weekly.models

data class WeeklyOverviewDisclaimerItem(
    var itemRowType: WeeklyOverviewContentRowTypes = WeeklyOverviewContentRowTypes.WEEKLY_OVERVIEW_DISCLAIMER,
    val disclaimer:String) : BaseWeeklyOverViewItem() {

    override val rowType: WeeklyOverviewContentRowTypes
        get() = itemRowType
}
