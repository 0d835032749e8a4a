/*
 * Read-next row wrapping one MediaCarouselItemContent, whose rowType returns the constructor's
 * itemRowType, which defaults to WEEKLY_OVERVIEW_READ_NEXT.
 */
package com.hp.pregnancy.lite.weekly.models

import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent

data class WeeklyOverviewReadNextItem(
    var itemRowType: WeeklyOverviewContentRowTypes = WeeklyOverviewContentRowTypes.WEEKLY_OVERVIEW_READ_NEXT,
    val readNext: MediaCarouselItemContent
) : BaseWeeklyOverViewItem() {

    override val rowType: WeeklyOverviewContentRowTypes
        get() = itemRowType
}
