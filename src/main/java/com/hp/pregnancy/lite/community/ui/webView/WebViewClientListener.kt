/*
 * Callbacks that CommunityWebViewClient sends on page commit and failed loads.
 */
package com.hp.pregnancy.lite.community.ui.webView

interface WebViewClientListener {
    fun onPageVisible()
    fun onFirstLoadFailed()
    fun onLoadFailed()
}
