/*
 * Wraps android.util.Log with a shared tag prefix and one global switch. Each method logs only
 * while logLevel is below OFF, and returns -1 when logging is disabled or when the Log call
 * throws.
 */
package com.hp.pregnancy.lite.core

import android.util.Log

object Logger {
    var logLevel: LogLevel = LogLevel.DEBUG
    private fun buildTag(tag: String): String {
        return "PregnancyPlus_Logger: $tag"
    }
    /**
     * True for DEBUG and ERROR alike, since only OFF holds Int.MAX_VALUE; the level does not
     * filter by severity.
     */
    @JvmStatic
    val isEnabled: Boolean
        get() = logLevel.value < LogLevel.OFF.value
    @JvmStatic
    fun debug(tag: String, msg: String?) = try {
        // On success this returns Log.d's int result, and a null msg is logged as an empty string.
        if (isEnabled) Log.d(buildTag(tag), msg.orEmpty()) else -1
    } catch (e: Exception) {
        -1
    }

    @JvmStatic
    fun error(tag: String, msg: String?) = try {
        if (isEnabled) Log.e(buildTag(tag), msg.orEmpty()) else -1
    } catch (e: Exception) {
        -1
    }

    @JvmStatic
    fun info(tag: String, msg: String?) = try {
        if (isEnabled) Log.i(buildTag(tag), msg.orEmpty()) else -1
    } catch (e: Exception) {
        -1
    }

    @JvmStatic
    fun verbose(tag: String, msg: String?) = try {
        if (isEnabled) Log.v(buildTag(tag), msg.orEmpty()) else -1
    } catch (e: Exception) {
        -1
    }

    @JvmStatic
    fun warn(tag: String, msg: String?) = try {
        if (isEnabled) Log.w(buildTag(tag), msg.orEmpty()) else -1
    } catch (e: Exception) {
        -1
    }
}
