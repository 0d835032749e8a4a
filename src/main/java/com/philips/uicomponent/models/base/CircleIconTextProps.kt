/*
 * Holds observable text and color values for a circle icon with text, so data-binding views can
 * follow changes to them.
 */
package com.philips.uicomponent.models.base

import androidx.databinding.ObservableField
import com.philips.uicomponent.R

class CircleIconTextProps(
    val iconText: ObservableField<String> = ObservableField(""),
    val backgroundColorPalette: ObservableField<String> = ObservableField(""),

    val defaultBackgroundColorPalette: ObservableField<Int> = ObservableField(R.color.dpui_primary),
) {
    /**
     * ObservableField does not override equals, so this compares field instances: two props
     * holding the same text in separate fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CircleIconTextProps) return false

        if (iconText != other.iconText) return false
        if (backgroundColorPalette != other.backgroundColorPalette) return false
        if (defaultBackgroundColorPalette != other.defaultBackgroundColorPalette) return false

        return true
    }

    /**
     * Built from the same three fields as equals, each step multiplying by 31.
     */
    override fun hashCode(): Int {
        var result = iconText.hashCode()
        result = 31 * result + backgroundColorPalette.hashCode()
        result = 31 * result + defaultBackgroundColorPalette.hashCode()
        return result
    }

    override fun toString(): String {
        return "CircleIconTextProps(iconText=$iconText, backgroundColorPalette=$backgroundColorPalette, defaultBackgroundColorPalette=$defaultBackgroundColorPalette)"
    }

}
