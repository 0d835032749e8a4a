/*
 * Publishes the WebView's current URL as a StateFlow and hands file-picker requests to a
 * FileChooserListener. The URL is refreshed on every progress report, and a null view gives "". A
 * StateFlow skips equal values, so collectors see a new value only when the URL changes.
 */
package com.hp.pregnancy.lite.community.ui.webView

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.hp.pregnancy.lite.community.ui.contracts.FileChooserListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CommunityWebChromeClient(
    private val fileChooserListener: FileChooserListener
) : WebChromeClient() {

    private val _urlState = MutableStateFlow("")
    val urlState: StateFlow<String> get() = _urlState
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        val url = view?.url ?: ""
        _urlState.value = url
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        fileChooserListener.showFileChooser(filePathCallback)
        // Returning true tells WebView that the listener now owns filePathCallback, even when it
        // is null.
        return true
    }
}
