/*
 * Holds the two color resource ids used to draw chips, with library defaults, and compares
 * instances by those ids.
 */
package com.philips.uicomponent.models.base

import androidx.annotation.ColorRes
import com.philips.uicomponent.R

class ChipsDecor(
    @ColorRes
    val chipBackground: Int = R.color.dpui_card_chip_background,

    @ColorRes
    val chipTextColor:Int = R.color.dpui_card_chip_text_color
) {

    /**
     * Equal only when both the background and the text color ids match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChipsDecor) return false

        if (chipBackground != other.chipBackground) return false
        if (chipTextColor != other.chipTextColor) return false

        return true
    }

    /**
     * Combines background then text color with multiplier 31, matching equals.
     */
    override fun hashCode(): Int {
        var result = chipBackground.hashCode()
        result = 31 * result + chipTextColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChipsDecor(chipBackground=$chipBackground, chipTextColor=$chipTextColor)"
    }
}
