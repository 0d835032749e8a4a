/*
 * Converts a color int to a six-digit hex string, and parses a color string or falls back to a
 * color resource when it is empty.
 */
package com.hp.util

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat

fun toHexColor(color: Int): String {
    // The mask drops alpha, so an opaque green int becomes "#00ff00".
    return "#" + (0xffffff and color).toString(16).padStart(6, '0')
}

fun getColorOrDefault(colorString: String?, context: Context, defaultColorResource: Int): Int {
    return if (TextUtils.isEmpty(colorString)) {
        ContextCompat.getColor(context, defaultColorResource)
    } else {
        Color.parseColor(colorString)
    }
}
