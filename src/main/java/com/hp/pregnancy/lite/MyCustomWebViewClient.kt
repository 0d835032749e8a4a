/*
 * Routes WebView callbacks to AboutUsWebScreenActivity when that is the host activity. URL
 * overrides go to its handleUrlOverride, and the progress dialog it holds is shown when a page
 * starts and dismissed when the page becomes visible or finishes. For any other activity, both
 * overrides return false and the page callbacks only run the default WebViewClient behaviour.
 */
package com.hp.pregnancy.lite

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class MyCustomWebViewClient(private val activity: Activity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: kotlin.String): Boolean {
        // Delegate to activity's existing URL handling logic
        return if (activity is AboutUsWebScreenActivity) {
            // Both overloads pass the URL plus a label naming the signature that was called.
            // Returning false lets the WebView load the URL itself.
            activity.handleUrlOverride(view, url, "String url")
        } else {
            false
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        // Delegate to activity's existing URL handling logic
        return if (activity is AboutUsWebScreenActivity) {
            activity.handleUrlOverride(view, request.url.toString(), "WebResourceRequest request")
        } else {
            false
        }
    }

    override fun onPageCommitVisible(view: WebView, url: kotlin.String) {
        super.onPageCommitVisible(view, url)
        if (activity is AboutUsWebScreenActivity) {
            DialogUtils.dismissProgressDialog(
                activity, activity.progressDialog
            )
            // The field is cleared after dismissal, so whichever of this callback and
            // onPageFinished runs second passes a null dialog.
            activity.progressDialog = null
        }

    }

    override fun onPageFinished(view: WebView, url: kotlin.String) {
        super.onPageFinished(view, url)
        if (activity is AboutUsWebScreenActivity) {
            DialogUtils.dismissProgressDialog(
                activity, activity.progressDialog
            )
            activity.progressDialog = null
        }
    }

    override fun onPageStarted(view: WebView, url: kotlin.String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (activity is AboutUsWebScreenActivity) {
            activity.progressDialog =
                DialogUtils.showCancellableProgressDialog(activity.progressDialog, activity)
        }
    }
}
