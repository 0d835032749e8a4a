/*
 * Sets what a screen with a horizontal picker must expose, plus fixed picker setups giving a title
 * string, an inclusive value range and the item count shown on each side.
 */
package com.hp.components.horizontalpicker

import com.hp.components.R
import kotlin.ranges.IntRange

interface HorizontalPickerEnabledScreen {
    fun getValues(): List<*>?
    fun setPickerHelper(pickerHelper: HorizontalPickerHelper)
    fun scrollToPosition(position: Int)
    fun setSelectedPosition(position: Int)
    enum class PickerProperties(
        titleId: Int,
        valuesRange: IntRange,
        itemsOnSide: Int,
        val analyticsTitleTagId: Int = R.string.blank_string
    ) {
        DAILY_ARTICLE_WITH_BLOG_SCREEN(R.string.day, IntRange(1, 294), 4),
        WEEKLY_WITH_BLOG_SCREEN_CURRENT(R.string.weekText, IntRange(1, 42), 4),
        WEEKLY_WITH_BLOG_SCREEN_COMPLETED(R.string.weekText, IntRange(0, 41), 4);

        var titleId: Int = titleId
        var valuesRange: IntRange = valuesRange
        var sideItems: Int = itemsOnSide


    }
}
