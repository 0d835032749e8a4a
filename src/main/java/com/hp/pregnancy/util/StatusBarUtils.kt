/*
 * Extension functions that colour, hide, show or make transparent the status and navigation bars.
 * Every nullable Activity function does nothing on a null activity or window. All of them except
 * setStatusBarAppearance also catch any exception and pass it to logException.
 * applyStatusBarColorToWindow is the shared core: it picks the colour, paints both bars and asks
 * for dark bar icons.
 */
package com.hp.pregnancy.util

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.hp.cmsuilib.R

fun Window?.setupStatusBar(statusBarColor: Int?, activity: Activity) {
    this?.apply {
        // This assignment replaces every earlier visibility flag, clearing light-icon and
        // fullscreen-layout flags before applyStatusBarColorToWindow applies its own.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        applyStatusBarColorToWindow(statusBarColor, activity)

    }
}

fun Activity?.setStatusBarSafely(statusBarColor: Int?) {
    try {
        this?.let { activity ->
            activity.window?.let { window ->
                window.setupStatusBar(statusBarColor, activity)
            }
        }
    } catch (e: Exception) {
        logException(e)
    }
}

fun Activity?.hideStatusBar() {
    try {
        this?.window?.let { window ->
            WindowInsetsControllerCompat(window, window.decorView).apply {
                hide(WindowInsetsCompat.Type.statusBars())
                // While the bars are hidden, a swipe shows them temporarily.
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    } catch (e: Exception) {
        logException(e)
    }
}

fun Activity?.showStatusBar(statusBarColor: Int?) {
    try {
        this?.window?.let { window ->
            WindowInsetsControllerCompat(window, window.decorView).apply {
                show(WindowInsetsCompat.Type.statusBars())
                // This resolves to the enclosing Activity, not the controller, and recolours both
                // bars once the status bar is visible again.
                applyStatusBarColor(statusBarColor)
            }
        }
    } catch (e: Exception) {
        logException(e)
    }
}

fun Activity?.applyStatusBarColor(statusBarColor: Int?) {
    try {
        this?.let { activity ->
            activity.window?.let { window ->
                window.applyStatusBarColorToWindow(statusBarColor, activity)
            }
        }
    } catch (e: Exception) {
        logException(e)
    }
}

fun Window.applyStatusBarColorToWindow(paramStatusBarColor: Int?, activity: Activity) {
    // Null and -1 both fall back to white, so passing either one paints the same colour.
    val statusBarColor = if (paramStatusBarColor == -1 || paramStatusBarColor == null) {
        activity.getColor(R.color.white)
    } else {
        paramStatusBarColor
    }

    this.apply {
        this.statusBarColor = statusBarColor
        this.navigationBarColor = statusBarColor
    }

    // Both branches request dark icons whatever colour was chosen. API 30 and above use the insets
    // controller. Older versions use visibility flags, which replace any others.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        WindowInsetsControllerCompat(this, decorView).apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
    } else {
        @Suppress("DEPRECATION")
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
    }
}

fun Activity?.makeStatusBarTransparent() {
    try {
        this?.let { activity ->
            activity.window?.let { window ->
                window.makeWindowTransparent(activity)
            }
        }
    } catch (e: Exception) {
        logException(e)
    }
}

fun Window?.makeWindowTransparent(activity: Activity) {
    this?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // These flags let content draw behind the status bar, whose background is then made
    // transparent. The navigation bar colour is left as it was.
    this?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)

    this?.statusBarColor = activity.getColor(R.color.transparent)
}

fun Activity?.setStatusBarAppearance(
    originalActivityMode: Int,
    statusBarColor: Int,
    systemBarsAppearance: Int?
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        systemBarsAppearance?.let {
            // Passing the value as both appearance and mask sets exactly those bits and leaves the
            // rest. With a null value, neither the appearance nor the colour changes.
            this?.window?.insetsController?.setSystemBarsAppearance(it, it)
            this?.window?.setStatusBarColor(statusBarColor)
        }
    } else {
        this?.window?.let { window ->
            val windowController = WindowInsetsControllerCompat(window, window.decorView)
            windowController.show(WindowInsetsCompat.Type.statusBars())
            // The -1 sentinel means no saved mode, so the current visibility flags are kept.
            if (originalActivityMode != DEFAULT_ORIGINAL_MODE) {
                window.decorView.systemUiVisibility = originalActivityMode
            }
            window.statusBarColor = statusBarColor
        }
    }
}

private const val DEFAULT_ORIGINAL_MODE = -1
