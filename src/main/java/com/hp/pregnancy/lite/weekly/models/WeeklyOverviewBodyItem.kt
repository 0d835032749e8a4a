/*
 * Body row holding the week's markdown text with its tags, an optional AdCommon and a map from Int
 * keys to inline ad strings.
 */
package com.hp.pregnancy.lite.weekly.models

import com.philips.hp.components.dpads.models.AdCommon

data class WeeklyOverviewBodyItem(
    var itemRowType: WeeklyOverviewContentRowTypes = WeeklyOverviewContentRowTypes.WEEKLY_OVERVIEW_BODY,
    var bodyContentInlineAd: HashMap<Int, String> = HashMap(),
    var adCommon: AdCommon? = null,
    val tags : ArrayList<String>? = arrayListOf(),
    val markdownBody: String) : BaseWeeklyOverViewItem() {

    override val rowType: WeeklyOverviewContentRowTypes
        get() = itemRowType
}
