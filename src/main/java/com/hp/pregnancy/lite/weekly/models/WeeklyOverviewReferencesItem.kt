/*
 * Collapsible references row made of a title and the reference text.
 */
package com.hp.pregnancy.lite.weekly.models

data class WeeklyOverviewReferencesItem(
    var itemRowType: WeeklyOverviewContentRowTypes = WeeklyOverviewContentRowTypes.WEEKLY_OVERVIEW_REFERENCES,
    override val title:String,
    val reference: String
) : CollapsibleContent(isExpandedInitially = false, title = title) {

    override val rowType: WeeklyOverviewContentRowTypes
        get() = itemRowType

}
