/*
 * Shows a WebView inside the fragment's main view and loads the URL passed under "load_url".
 * onViewCreated sets it up in order: read the URL, build and configure the WebView, attach it,
 * then start the listeners, script collection and loading. The WebView is held only through a weak
 * reference, so each use checks for null, and it is removed from mainView on detach.
 */
package com.hp.pregnancy.lite.community.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.lite.community.ui.webView.CommunityJSInterface
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.logException
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommunityProfileFragment : CommunityFragment() {

    private fun readLaunchArguments() {
        arguments?.let {
            // A missing key yields an empty string; with no arguments at all, currentUrl keeps its
            // previous value.
            viewModel.currentUrl.value = it.getString("load_url", "")
        }
    }

    override fun showWebViewError() {
        activity?.let {
            // Nothing is shown when the fragment has no activity; retrying navigates up instead of
            // reloading.
            errorDialogUtil.showMissingContentDialog(it, "") {
                onErrorRetry()
            }
        }
    }

    private fun onErrorRetry() {
        commonNavUtils.navigateUp(activity)
    }

    override fun onDetach() {
        super.onDetach()
        webViewReference?.get()?.also {
            (mainView as ViewGroup).removeView(it)
        }
    }

    fun observeJavaScriptCalls() {
        // Collection runs on the main thread because WebView calls must, and it stops with the
        // view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.javaScriptCallbackEvents.collect {
                // The catch sits inside collect, so one failing script is logged and later scripts
                // are still evaluated.
                try {
                    Logger.debug(logTag, "evaluateJavascript: $it")
                    webViewReference?.get()?.evaluateJavascript(it) { result ->
                        Logger.debug(logTag, "evaluateJavascriptResult: $result")
                    }
                } catch (e: Exception) {
                    Logger.debug(logTag, "evaluateJavascript: ${e.message}")
                    logException(e)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (viewModel.isLoading.value == true) {
                        return
                    }
                    webViewReference?.get()?.let { webView ->
                        if (webView.canGoBack()) {
                            webView.goBack()
                            return
                        }
                    }
                    // Disabling first keeps the re-dispatched back press from returning here, so
                    // the next handler runs.
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        readLaunchArguments()
        // The constructor can throw when no system WebView is available; setup then continues with
        // null.
        val webView = try {
            WebView(requireContext())
        } catch (e: Exception) {
            Logger.error("WebViewInit", "WebView not available on this device.")
            CrashlyticsHelper.recordException(Exception("WebView not available on this device."))
            null
        }

        if (webView == null) {
            showWebViewError()
        }

        webViewReference = WeakReference(webView)
        configureWebView()
        // A view may have only one parent, so any previous parent is dropped before adding.
        webView?.parent?.let {
            (it as ViewGroup).removeView(webView)
        }
        // Any failing step below is recorded with the same unavailable-WebView message.
        try {
            (mainView as ViewGroup).addView(webView, 1)
            registerWebViewLaunchers(webView)
            attachWebViewListener()
            observeJavaScriptCalls()
            loadCommunityContent()
            handleNotifications()
        } catch (e: Exception) {
            Logger.error("WebViewInit", "WebView not available on this device.")
            CrashlyticsHelper.recordException(Exception("WebView not available on this device."))
        }
    }

    fun configureWebView() {
        webViewReference?.get()?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        // Page scripts reach CommunityJSInterface as community; it applies from the next page
        // load.
        webViewReference?.get()?.addJavascriptInterface(CommunityJSInterface(viewModel), "community")
    }
}
