/*
 * Filters navigation and reacts to load failures for the community WebView, reporting outcomes to
 * a WebViewClientListener set with setListener(). A navigation stays in the WebView only when the
 * request host equals domainName or is a subdomain of it. Host-lookup failures go through a
 * one-shot flag: the first one blanks the page and calls onFirstLoadFailed(), and later ones call
 * onLoadFailed() until resetInvalidUrlReported() clears the flag. SSL errors notify the listener
 * and report an exception described by SslErrorType, and Safe Browsing hits blank the page.
 */
package com.hp.pregnancy.lite.community.ui.webView

import android.net.http.SslError
import android.os.Build
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.reportException
import java.net.URI
import java.net.URISyntaxException

class CommunityWebViewClient  constructor(private val domainName: String) :
    WebViewClient() {

    private val logTag: String = "Community_WebViewClient"
    /**
     * Null until setListener() is called. Every callback uses ?. on it, so events that arrive
     * before then reach no listener.
     */
    private var listener: WebViewClientListener? = null
    /**
     * True once the first matching DNS failure has been handled. Only resetInvalidUrlReported()
     * sets it back to false.
     */
    private var invalidUrlReported = false
    /**
     * Text searched for in the error description to tell a name-resolution failure apart from
     * other host-lookup errors.
     */
    private val invalidUrlError = "net::ERR_NAME_NOT_RESOLVED"

    fun setListener(listener: WebViewClientListener) {
        this.listener = listener
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        Logger.info(logTag, "onReceivedError")
        // A null error or null code logs only the line above. Every other code is logged, and only
        // ERROR_HOST_LOOKUP can lead to listener calls.
        error?.errorCode?.let {
            val description = error.description.toString()
            when (it) {
                ERROR_CONNECT -> {
                    Logger.info(logTag, "WebViewError--Failed to connect to the server - $description")
                }
                ERROR_HOST_LOOKUP -> {
                    handleInvalidBaseUrl(description, view, request)
                }
                ERROR_TIMEOUT -> {
                    Logger.info(logTag, "WebViewError--Connection timeout - $description")
                }
                ERROR_UNKNOWN -> {
                    Logger.info(logTag, "WebViewError--Unknown error occurred - $description")
                }
                else -> {
                    Logger.info(logTag, "WebViewError--Unhandled WebView error: $it - $description")
                }
            }
        }
    }

    // First DNS failure blanks the page and notifies once; later ones report a load failure
    private fun handleInvalidBaseUrl(
        error: String?,
        view: WebView?,
        request: WebResourceRequest?
    ) {
        // A description without this text skips the listener and Crashlytics and reaches only the
        // error log below.
        if (error?.contains(invalidUrlError) == true) {
            if (!invalidUrlReported) {
                invalidUrlReported = true
                view?.loadUrl("about:blank")
                listener?.onFirstLoadFailed()
            } else {
                listener?.onLoadFailed()
                // The blank page is loaded through post(), so it runs later on the view's message
                // queue and not inside this callback.
                view?.post { loadBlankPage(view) }
            }
            FirebaseCrashlytics.getInstance().log("Community Invalid base URL : ${request?.url}")
        }
        // Logged for every host-lookup error, whether or not the description matched.
        Logger.error(logTag, "WebViewError -- No internet connection or DNS error - $error")
    }

    fun resetInvalidUrlReported() {
        invalidUrlReported = false
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        Logger.info(logTag, "onPageCommitVisible $url")
        // The listener is notified before the base class runs.
        listener?.onPageVisible()
        super.onPageCommitVisible(view, url)

    }

    private fun loadBlankPage(view: WebView) {
        view.loadUrl("about:blank")
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        Logger.info(logTag, "onReceivedSslError ")
        // The base WebViewClient cancels the load through the handler. The listener is then told
        // of the failure, and the error type is reported as a RuntimeException.
        super.onReceivedSslError(view, handler, error)
        listener?.onLoadFailed()
        val description = SslErrorType.fromPrimaryError(error?.primaryError).description
        reportException(RuntimeException(description))
    }

    override fun onSafeBrowsingHit(
        view: WebView?,
        request: WebResourceRequest?,
        threatType: Int,
        callback: SafeBrowsingResponse?
    ) {
        // The page is replaced first. Below API 27 the callback is never used.
        view?.loadUrl("about:blank")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Passing true asks for the hit to be reported while returning to safety.
            callback?.backToSafety(true)
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        Logger.info(logTag, "onReceivedHttpError code : ${errorResponse?.statusCode}")
        super.onReceivedHttpError(view, request, errorResponse)
    }

    // Only URLs on the community domain stay inside the WebView
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val communityUrl = request?.url?.toString()
        communityUrl?.let {
            val baseUrl = extractHost(it)
            if (isCommunityHost(baseUrl))
                return false
        }
        // Returning true stops the WebView from loading this URL. Nothing here opens it anywhere
        // else.
        return true
    }

     private fun extractHost(url: String): String {
        // Malformed input that URI cannot parse gives "". A URL without a host, such as
        // mailto:, gives "".
        return try {
            URI(url).host ?: ""
        } catch (e: URISyntaxException) {
            ""
        }
    }

    private fun isCommunityHost(host: String): Boolean {
        // An empty domainName means no URL counts as a community URL.
        if (domainName.isEmpty() || host.isEmpty()) return false
        // With domainName "example.com", "EXAMPLE.com" and "m.example.com" match. "badexample.com"
        // does not, because the suffix test needs the leading dot.
        return host.equals(domainName, ignoreCase = true) ||
            host.endsWith(".$domainName", ignoreCase = true)
    }

    enum class SslErrorType(val description: String) {
        NOT_YET_VALID("The certificate is not yet valid"),
        EXPIRED("The certificate has expired"),
        ID_MISMATCH("Hostname mismatch"),
        UNTRUSTED("The certificate authority is not trusted"),
        DATE_INVALID("The certificate date is invalid"),
        GENERIC("A generic SSL error occurred"),
        UNKNOWN("Unknown SSL error");

        companion object {
            /**
             * A null code or any code not listed maps to UNKNOWN.
             */
            fun fromPrimaryError(primaryError: Int?) = when (primaryError) {
                SslError.SSL_NOTYETVALID -> NOT_YET_VALID
                SslError.SSL_EXPIRED -> EXPIRED
                SslError.SSL_IDMISMATCH -> ID_MISMATCH
                SslError.SSL_UNTRUSTED -> UNTRUSTED
                SslError.SSL_DATE_INVALID -> DATE_INVALID
                SslError.SSL_INVALID -> GENERIC
                else -> UNKNOWN
            }
        }
    }
}
