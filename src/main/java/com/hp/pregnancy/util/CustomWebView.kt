/*
 * A WebView that applies the app's default web settings when it is created from code or inflated
 * from XML.
 */
package com.hp.pregnancy.util

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class CustomWebView : WebView {

    constructor(context: Context) : this(context, null) {
        DefaultWebSettingsHelper.applyDefaultSettings(this)
    }

    /**
     * The two shorter constructors delegate down to the three-argument one, with the platform
     * webViewStyle as the default style.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        android.R.attr.webViewStyle
    ) {
        DefaultWebSettingsHelper.applyDefaultSettings(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        DefaultWebSettingsHelper.applyDefaultSettings(this)
    }
}
