/*
 * Sends one analytics failure event the first time a page load error reaches this WebView client.
 * Both onReceivedError overloads pass the failing URL and error code to handleError. handleError
 * labels the event with the configured urlType when the failing URL matches the configured url,
 * and with the webview type otherwise. reportFailure sends at most one event per client, and
 * mapErrorToReason turns the error code into the reported reason.
 */
package com.hp.pregnancy.util

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.hp.pregnancy.lite.core.Logger
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm

open class CustomWebViewClient(
    private var url: String,
    private var urlType: String) :
    WebViewClient() {

    /**
     * These values equal the platform WebViewClient ERROR_* codes for bad URL, host lookup,
     * connect, timeout, unknown and file-not-found.
     */
    private val badUrlCode = -12
    private val hostLookupCode = -2
    private val connectFailedCode = -6
    private val timeoutCode = -8
    private val unknownErrorCode = -1
    private val fileNotFoundCode = -14
    /**
     * Set on the first report and never cleared, so later errors on the same client send nothing.
     */
    private var reported = false

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        try {
            // A null request turns the URL into the text "null", which fails to match a real
            // configured url, so the error is reported under the webview type.
            handleError(request?.url.toString(), error?.errorCode)
        }catch (er: Throwable){
            Logger.debug(CustomWebViewClient::class.java.simpleName,er.message)
            reportException(er)
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        try {
            handleError(failingUrl, errorCode)
        }catch (er: Exception){
            Logger.debug(CustomWebViewClient::class.java.simpleName,er.message)
            reportException(er)
        }
    }

    fun mapErrorToReason(integer: Int?): String{
        // For example, -8 maps to the timeout reason, while null or an unlisted code such as -11
        // falls through to the screen-not-loaded reason.
        val result = when(integer){
            badUrlCode, connectFailedCode, hostLookupCode -> {
                AnalyticsValue.URL_NOT_RESOLVED.rawValue// Incorrect URL entered failed to resolve the host
            }
            timeoutCode -> {
                AnalyticsValue.WEBSITE_TIME_OUT.rawValue // Url resolved but took too long to load the page
            }
            unknownErrorCode, fileNotFoundCode -> {
                AnalyticsValue.SCREEN_NOT_LOADED.rawValue // Screen not loaded
            }
            else -> {
                AnalyticsValue.SCREEN_NOT_LOADED.rawValue
            }
        }
        return result
    }

    fun reportFailure(type: String, errorCode: Int?){
        if (!reported){
            reported = true
            PPAnalyticsEventKmm("459")
                .setCategory(AnalyticsCategory.PERFORMANCE)
                .setAction(AnalyticsAction.FAILED_RESOLVE)
                .setParameter(AnalyticsParam.TYPE, type)
                .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
                .setParameter(AnalyticsParam.ERROR_REASON, mapErrorToReason(errorCode))
                .getEventId()
        }
    }

    fun handleError(failingUrl: String?, errorCode: Int?){
        // The comparison ignores case.
        if (this.url.equals(failingUrl,true)) {
            reportFailure(urlType, errorCode)
        }else{
            reportFailure(AnalyticsValue.WEBVIEW.rawValue, errorCode)
        }
    }
}
