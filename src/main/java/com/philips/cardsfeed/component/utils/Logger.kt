/*
 * Sends Android debug logs only while a shared switch is on, and prefixes each tag.
 */
package com.philips.cardsfeed.component.utils

import android.util.Log

object Logger {
    @JvmField
    var enabled = false

    /**
     * When enabled, this returns the result of Log.d; otherwise it logs nothing and returns -1.
     */
    fun logDebug(tag: String, msg: String): Int = when {
        enabled -> Log.d(formatTag(tag), msg)
        else -> -1
    }

    fun setEnabled(enable: Boolean) {
        enabled = enable
    }

    fun formatTag(tag: String): String = "CardsFeed_Logger: " + tag
}
