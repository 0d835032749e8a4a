package com.hp.pregnancy.util

import android.webkit.WebView

/**
 * The settings every in-app web view starts with: script and DOM storage on for the pages the app
 * opens. Applying them again changes nothing.
 */
object DefaultWebSettingsHelper {

    fun applyDefaultSettings(webView: WebView) {
        webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
    }
}
