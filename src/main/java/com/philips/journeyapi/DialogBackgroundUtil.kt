package com.philips.journeyapi

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * Lets the popup layout draw the whole dialog: the window drops its own frame and spans the screen
 * width, and the layout gets a plain background to keep its text readable.
 */
internal object DialogBackgroundUtil {
    fun applyTo(root: View, window: Window) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        root.setBackgroundColor(Color.WHITE)
    }
}
