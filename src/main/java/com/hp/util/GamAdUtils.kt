/*
 * Ad layout helpers: rounded solid-color drawables, HTML split at inline ad markers, and hex color
 * text.
 */
package com.hp.util

import android.graphics.drawable.GradientDrawable

fun createRoundedBackground(color: Int, cornerRadius: Float): GradientDrawable {
    return GradientDrawable().apply {
        this.cornerRadius = cornerRadius
        setColor(color)
    }
}

/**
 * Null gives {0 to ""}; otherwise keys 0..n follow piece order, e.g. "a<marker>b" gives {0 to "a",
 * 1 to "b"}.
 */
fun splitByAdPlaceholder(htmlString: String?): HashMap<Int, String> {
    val placeholder = "<p class=\"inline ad\"></p>"
    val parts = htmlString?.split(placeholder)
    if(parts.isNullOrEmpty())
        return  hashMapOf(0 to (htmlString ?: ""))

    val map = HashMap<Int, String>()
    parts.forEachIndexed { index, part ->
        map[index] = part
    }
    return map
}

fun Int.toHexColor(): String {
    return "#${Integer.toHexString(this and 0xFFFFFF).padStart(6, '0')}"
}
