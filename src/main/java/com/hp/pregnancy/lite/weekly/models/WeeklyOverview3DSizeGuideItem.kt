/*
 * Row for the week's 3D size guide, carrying weight and length data, an image URL, an optional
 * image Uri and the week number.
 */
package com.hp.pregnancy.lite.weekly.models

import android.net.Uri

data class WeeklyOverview3DSizeGuideItem(
    var itemRowType: WeeklyOverviewContentRowTypes = WeeklyOverviewContentRowTypes.WEEKLY_OVERVIEW_3D_SIZE_GUIDE,
    val weightLengthData: WeightLengthData,
    val imageUrl:String,
    val imageUri: Uri?,
    val weekNumber:Int) : BaseWeeklyOverViewItem() {

    /**
     * Returns itemRowType, which defaults to WEEKLY_OVERVIEW_3D_SIZE_GUIDE.
     */
    override val rowType: WeeklyOverviewContentRowTypes
        get() = itemRowType
}
