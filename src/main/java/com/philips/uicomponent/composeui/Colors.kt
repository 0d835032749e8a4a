/*
 * A fixed palette of Compose colors, kept as read-only properties of one object. Each is built
 * from a 32-bit ARGB literal, so every caller shares the same instances.
 */
package com.philips.uicomponent.composeui

import androidx.compose.ui.graphics.Color

object Colors {
    val tone01 = Color(0xFFF3F3F6)
    val tone02 = Color(0xFF00BEDB)
    val tone03 = Color(0xFFD00036)
    val tone04 = Color(0xFF62656A)
    val tone05 = Color(0xFF808285)
    val tone06 = Color(0xFF97989D)
    val tone07 = Color(0xFF000000)
    val tone08 = Color(0xFFFFFFFF)
    val tone09 = Color(0xFF62656A)
    /**
     * Points at tone02 instead of repeating its literal, so the two always stay the same color.
     */
    val tone10 = tone02
    val tone11 = Color(0xFFF8F8FA)
    /**
     * The alpha byte is below FF, so unlike the other tones this one is partly transparent.
     */
    val tone12 = Color(0xAB4B4B4B)
    val tone13 = Color(0xFFFF809F)
    val tone14 = Color(0xFF9567E0)
    val tone15 = Color(0xFFFFB8E0)
    val tone16 = Color(0xFFBE9EFF)
    val tone17 = Color(0xFF88C0FC)
    val tone18 = Color(0xFF86FF99)
    val tone19 = Color(0xFF56E16C)
    val tone20 = Color(0xFF218AF9)
    val tone21 = Color(0xFF864AFF)
    val tone22 = Color(0xFFDC64E7)
    val tone23 = Color(0xFF4095F1)
    val tone24 = Color(0xFF5BEC71)
    val tone25 = Color(0xFFE3E3E8)
    val tone26 = Color(0xFFF0F0F2)
    val tone27 = Color(0xFFFFFFFF)
    val tone28 = Color(0xFFFC8EAB)
    val tone29 = Color(0xFFC9C9CF)
}
