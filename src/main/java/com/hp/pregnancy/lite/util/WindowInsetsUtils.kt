/*
 * Extension helpers that fit activities and views around the system bars. Immersive mode hides or
 * shows the navigation bars, and the padding helpers install a window-insets listener that pads a
 * view by the system-bar insets. All of them pad left and right by the insets and differ only in
 * whether top and bottom get the inset or zero. Installing one replaces any insets listener set
 * earlier on that view, and resetInsetPadding removes it and zeroes the padding. Each helper does
 * nothing on a null receiver.
 */
package com.hp.pregnancy.lite.util

import android.app.Activity
import android.view.View
import android.view.ViewParent
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.hp.pregnancy.util.logException

fun Activity?.enterImmersiveMode() {
    this ?: return
    try {
        val window: Window? = this.window
        if (window != null) {
            WindowInsetsControllerCompat(window, window.decorView).apply {
                // Hide navigation bars globally
                hide(WindowInsetsCompat.Type.navigationBars())
                // Hidden bars reappear briefly on an edge swipe and then hide again.
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    } catch (e: Exception) {
        logException(e)
    }
}

fun View?.applyBottomInsetPadding(applyNavigationInset: Boolean = false) {
    this ?: return
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Apply padding to avoid being too close to system navigation bar
        v.setPadding(systemBars.left, 0, systemBars.right, if (applyNavigationInset) systemBars.bottom else 0)
        insets // Return the insets so other views can also apply them if needed
    }
    requestApplyInsets() // Ensure insets are applied immediately
}
/**
 * Undoes applyBottomInsetPadding: drops the insets listener and clears the padding it set.
 */
fun View?.resetInsetPadding() {
    this ?: return
    ViewCompat.setOnApplyWindowInsetsListener(this, null)
    setPadding(0, 0, 0, 0)
}

/**
 * A parent that is null or not a View casts to null, so nothing happens.
 */
fun ViewParent?.applyBottomInsetPaddingToParent(applyNavigationInset: Boolean = false) {
    (this as? View).applyBottomInsetPadding(applyNavigationInset)
}

fun View?.applyTopInsetPadding(applyStatusBarInset: Boolean = false) {
    this ?: return
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Here the bottom always gets the inset and only the top is optional. No
        // requestApplyInsets call follows, so the listener runs on the system's next insets pass.
        v.setPadding(systemBars.left, if (applyStatusBarInset) systemBars.top else 0, systemBars.right, systemBars.bottom)
        insets // Return the insets so other views can also apply them if needed
    }
}

fun Activity?.enableEdgeToEdge(){
    // Only an AppCompatActivity gets the AndroidX edge-to-edge call; any other activity or null is
    // left unchanged.
    val appActivity: AppCompatActivity? = this as? AppCompatActivity
    appActivity?.enableEdgeToEdge()
}

fun View?.applyTopAndOptionalBottomPadding(applyNavigationInset: Boolean = false) {
    this ?: return
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        v.setPadding(systemBars.left, systemBars.top, systemBars.right, if (applyNavigationInset) systemBars.bottom else 0)

        insets // Return the insets so other views can also apply them if needed
    }
    requestApplyInsets() // Ensure insets are applied immediately
}

fun View?.applyOptionalInsetPadding(applyStatusBarInset: Boolean = false, applyNavigationInset: Boolean = false) {
    // Both vertical sides are optional here. For example, passing true and false pads the top by
    // the status-bar inset and sets the bottom to zero.
    this?.let {
        ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val topPadding = if (applyStatusBarInset) systemBars.top else 0
            val bottomPadding = if (applyNavigationInset) systemBars.bottom else 0
            v.setPadding(systemBars.left, topPadding, systemBars.right, bottomPadding)
            insets
        }
        it.requestApplyInsets()
    }
}


fun ViewParent?.applyTopAndOptionalBottomPaddingToParent(applyNavigationInset: Boolean = false) {
    (this as? View).applyTopAndOptionalBottomPadding(applyNavigationInset)
}


fun Activity?.exitImmersiveMode() {
    this ?: return
    try {
        val window: Window? = this.window
        if (window != null) {
            // This only shows the navigation bars again; the swipe behavior set in
            // enterImmersiveMode stays on the controller.
            WindowInsetsControllerCompat(window, window.decorView).show(WindowInsetsCompat.Type.navigationBars())
        }
    } catch (e: Exception) {
        logException(e)
    }
}
