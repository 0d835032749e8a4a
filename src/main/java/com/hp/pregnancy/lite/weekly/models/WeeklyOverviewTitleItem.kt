/*
 * Title row holding one string, where rowType returns itemRowType, defaulting to
 * WEEKLY_OVERVIEW_TITLE like the base class.
 */
package com.hp.pregnancy.lite.weekly.models

data class WeeklyOverviewTitleItem(
    var itemRowType: WeeklyOverviewContentRowTypes = WeeklyOverviewContentRowTypes.WEEKLY_OVERVIEW_TITLE,
    val title: String) : BaseWeeklyOverViewItem() {

    override val rowType: WeeklyOverviewContentRowTypes
        get() = itemRowType
}
