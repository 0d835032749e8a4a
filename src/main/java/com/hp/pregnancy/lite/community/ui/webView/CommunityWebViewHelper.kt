/*
 * Keeps one shared community WebView in a process-wide object; getOrCreateWebView() creates it
 * lazily and destroyWebView() drops it. Creation turns on script and DOM storage, registers
 * CommunityJSInterface as "community", stores the view model and starts a coroutine that runs each
 * script the view model emits. loadCommunityHome() needs both the stored view model and the view.
 * logout() asks the page to log out, wipes cache, history, cookies and web storage, then releases
 * the view so the next getOrCreateWebView() builds a new one.
 */
package com.hp.pregnancy.lite.community.ui.webView

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.LinearLayout
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.lite.community.utils.CommunityCookieUtil
import com.hp.pregnancy.lite.community.viewmodel.CommunityViewModel
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.reportException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CommunityWebViewHelper {

    private var webView: WebView? = null
    /**
     * Set only when creation succeeds. destroyWebView() never clears it, so loadCommunityHome()
     * still sees it afterwards.
     */
    var viewModel: CommunityViewModel? = null
    /**
     * Held so that destroyWebView() can stop the script collector.
     */
    private var evaluationJob: Job? = null

    fun getWebView(): WebView? {
        return webView
    }
    fun clearWebData() {
        webView?.clearCache(true)
        webView?.clearHistory()
        webView?.loadUrl("about:blank")
        CommunityCookieUtil().clearCookies()
        WebStorage.getInstance().deleteAllData()
    }
    fun destroyWebView() {
        // Collection is cancelled first so no further script targets the view. Then the interface
        // is removed and the reference dropped, without destroying the view itself.
        evaluationJob?.cancel()
        evaluationJob =null
        webView?.removeJavascriptInterface("community")
        webView = null

    }

    // Runs every script emitted by the view model in the shared WebView
    fun startJsEvaluation(viewModel: CommunityViewModel) {
        // The scope is created here and tied to no lifecycle; evaluationJob is the only handle
        // that stops it.
        evaluationJob = CoroutineScope(Dispatchers.Main).launch {
            viewModel.javaScriptCallbackEvents.collect { js ->
                try {
                    Logger.debug("CommunityWebViewHelper", "evaluateJavascript: $js")
                    // webView is read again for each script, so scripts that arrive while it is
                    // null are skipped without any log.
                    webView?.evaluateJavascript(js) { result ->
                        Logger.debug("CommunityWebViewHelper", "evaluateJavascriptResult: $result")
                    }
                } catch (e: Exception) {
                    Logger.debug("CommunityWebViewHelper", "evaluateJavascript: ${e.message}")
                    reportException(e)
                }
            }
        }
    }

    fun getOrCreateWebView(
        applicationContext: Context,
        viewModel: CommunityViewModel?
    ): WebView? {
        // When a view already exists it is returned unchanged and viewModel is ignored. With no
        // view and a null viewModel, the result is null.
        if (webView == null && viewModel != null) {
            try {
                val webViewPackage = WebView.getCurrentWebViewPackage()
                // A null package means there is no WebView provider, so construction is skipped
                // and null is returned.
                if (webViewPackage == null) {
                    Logger.error("WebViewInit", "WebView not available on this device.")
                    CrashlyticsHelper.recordException(Exception("WebView not available on this device."))
                    return null
                }
                webView = WebView(applicationContext).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // A page served over HTTPS may not load subresources over HTTP.
                    settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    addJavascriptInterface(
                        CommunityJSInterface(viewModel),
                        "community"
                    )
                }

                this@CommunityWebViewHelper.viewModel = viewModel

                startJsEvaluation(viewModel)

            } catch (e: Exception) {
                Logger.error("WebViewInit", "WebView initialization failed: ${e.message}")
                CrashlyticsHelper.recordException(Exception("WebView initialization failed: ${e.message}"))
                return null
            }
        }
        return webView
    }

    fun loadCommunityHome() {
        viewModel?.let {
            webView?.loadUrl(it.getCommunityHomeUrl())
            // currentUrl is set to the home URL at once, before the page finishes loading.
            it.currentUrl.value = it.getCommunityHomeUrl()
            Logger.debug("CommunityWebViewHelper", "loadCommunityHome: ${webView?.url}}")
            Logger.debug("CommunityWebViewHelper", "loadCommunityHome: ${webView?.webViewClient}}")
        }
    }

    fun logout() {
        try {
            // logoutCommunity() is started in the page without waiting for it; clearWebData() then
            // loads about:blank straight away.
            webView?.evaluateJavascript("javascript:logoutCommunity()", null)
        } catch (e: Exception) {
            reportException(e)
        }
        clearWebData()
        destroyWebView()
    }

}
