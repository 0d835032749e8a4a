/*
 * Shows WebView fullscreen content by placing the page's custom view over the activity's decor
 * view and forcing landscape, then undoes both when the content is hidden. The activity is held
 * weakly, so any step that needs it is skipped once the activity is gone. onShowCustomView stores
 * the view and callback, and onHideCustomView later detaches the view, resets its padding and
 * notifies the callback.
 */
package com.hp.pregnancy.lite.webview

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.hp.pregnancy.lite.util.applyBottomInsetPadding
import com.hp.pregnancy.lite.util.enableEdgeToEdge
import com.hp.pregnancy.lite.util.resetInsetPadding
import java.lang.ref.WeakReference

open class CustomChromeClient(private val weakActivity: WeakReference<Activity>) :
    WebChromeClient() {
    private var fullscreenView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    override fun onHideCustomView() {
        weakActivity.get()?.apply {
            fullscreenView?.let {
                (window.decorView as? FrameLayout)?.removeView(it)

            }
            fullscreenView.resetInsetPadding()
        }
        fullscreenView = null
        weakActivity.get()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
        // A second show request while a view is already shown hides the current one instead of
        // showing the new one.
        if (fullscreenView != null) {
            onHideCustomView()
            return
        }
        fullscreenView = paramView
        weakActivity.get()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        customViewCallback = paramCustomViewCallback
        weakActivity.get()?.apply {
            val parentLayout = window.decorView as? FrameLayout
            parentLayout?.apply {
                // -1 is MATCH_PARENT for both sides, so the view covers the whole decor view.
                addView(paramView, FrameLayout.LayoutParams(-1, -1))
                enableEdgeToEdge()
                paramView.applyBottomInsetPadding()
            }
        }
    }

}
