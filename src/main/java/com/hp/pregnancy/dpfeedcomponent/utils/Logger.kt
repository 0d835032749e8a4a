/*
 * Writes debug and info messages through Android Log with a fixed tag prefix, but only while
 * enabled is true; otherwise each call logs nothing and returns -1.
 */
package com.hp.pregnancy.dpfeedcomponent.utils

import android.util.Log

object Logger {
    private const val PRIFIX = "CardsFeed_Logger: "

    var enabled = false

    fun debug(tag: String, msg: String): Int {
        return if (enabled) Log.d(withPrefix(tag), msg) else -1
    }

    fun info(tag: String, msg: String): Int {
        return if (enabled) Log.i(withPrefix(tag), msg) else -1
    }

    fun withPrefix(tag: String) = "$PRIFIX$tag"
}
