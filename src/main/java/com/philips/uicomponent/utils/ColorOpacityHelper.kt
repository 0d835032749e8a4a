package com.philips.uicomponent.utils

import android.graphics.Color
import com.philips.uicomponent.R
import java.util.Locale

object ColorOpacityHelper {

    /**
     * Strips '#' from the color and applies the opacity; on failure a translucent white is returned
     */
    fun withOpacity(hexColorCode: String, opacity: Int): String {
        // Every '#' is removed, not only a leading one.
        val updatedHexColorCode = hexColorCode.replace("#", "")
        try {
            return applyOpacity(updatedHexColorCode, opacity)
        } catch (_: Exception) {}

        return "#26FFFFFF"
    }

    /**
     * Breaking the opacity by scaling to 255
     */
    fun opacityToHex(opacity: Int): String {
        // The percentage is scaled to 0–255 and rounded. For example, 15 gives 38.25, which rounds
        // to 38, or "26". A single hex digit gets a leading zero.
        val hex = Integer.toHexString(Math.round(255 * opacity / 100f))
        return (if (hex.length < 2) "0" else "") + hex
    }

    /**
     * If the color is empty or the opacity is 100 or more, the default color is returned.
     * Otherwise the opacity hex is prefixed to the color, with a leading '#' when the
     * trimmed color has 6 digits.
     */
    fun applyOpacity(hexColorCode: String, opacity: Int): String {
        try {
            return if(hexColorCode.length > 0 && opacity < 100) {
                // Surrounding control and space characters are ignored for the length check
                val trimmedString = hexColorCode.trim { it <= ' ' }

                if(trimmedString.length == 6) {
                    "#" + opacityToHex(opacity) + hexColorCode
                }
                else {
                    opacityToHex(opacity) + hexColorCode
                }
            }
            else {
                // substring(2) drops the first two hex digits of defaultColor's hex string.
                val noDefaultAlphaColor = Integer.toHexString(defaultColor).uppercase(Locale.ROOT).substring(2)
                "#$noDefaultAlphaColor"
            }
        } catch (_: Exception) { }

        return "#26FFFFFF"
    }

    /**
     * If empty string then default value is set
     */
    fun validateColor(colorStr: String): String {
        if(colorStr.isEmpty()) return "#FC8EAB"

        // Any string that Color.parseColor rejects falls back to the same pink as an empty one.
        return try {
            Color.parseColor(colorStr)
            colorStr
        }
        catch (_: IllegalArgumentException) {
                "#FC8EAB"
        }
    }

    // The pink FC81A2 (dpui_pink_FC81A2) as an ARGB value, since applyOpacity works on colour values.
    var defaultColor = 0xFFFC81A2.toInt()
}
