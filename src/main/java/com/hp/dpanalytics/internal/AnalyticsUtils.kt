/*
 * Stateless helpers shared by the analytics code: conversions between dates and seconds, string
 * truncation, path joining, in-place list filtering and passing errors to the configured error
 * handler. Everything lives in the companion object, so callers use AnalyticsUtils.x() without an
 * instance. mainHandler is the only mutable shared state.
 */
package com.hp.dpanalytics.internal

import android.os.Handler
import android.os.Looper
import com.hp.dpanalytics.DPAnalyticsConfig
import java.io.File
import java.util.Date

class AnalyticsUtils {
    companion object {
        /**
         * Bound to the main looper, whichever thread first loads this companion.
         */
        var mainHandler = Handler(Looper.getMainLooper())


        /**
         * Fractional seconds are scaled to milliseconds before the cast to Long, so 1.5 adds 1500
         * ms; a negative value moves the date back.
         */
        fun addSeconds(date: Date, seconds: Double): Date {
            return Date((date.time + seconds * 1000).toLong())
        }


        /**
         * Strings at or under maxLength come back unchanged; longer ones keep their first
         * maxLength chars.
         */
        fun truncate(inp: String, maxLength: Int): String {
            var str = inp
            if (str.length > maxLength) {
                str = str.substring(0, maxLength)
            }
            return str
        }


        fun toSeconds(date: Date): Double {
            return 0.001 * date.time
        }


        /**
         * Built on System.nanoTime, so it only measures elapsed intervals and is unrelated to the
         * wall-clock seconds from toSeconds.
         */
        fun nowSeconds(): Double {
            return System.nanoTime().toDouble() / 1000000000.0
        }


        fun isMainThread(): Boolean {
            return Looper.myLooper() == Looper.getMainLooper()
        }


        /**
         * Drops one slash when both sides have one and adds one when neither does: "a/"+"/b" and
         * "a"+"b" both give "a/b". An empty side returns the other side unchanged.
         */
        fun joinPath(left: String, right: String): String {
            var leftPath = left
            var rightPath = right
            if (leftPath.isEmpty()) {
                return rightPath
            }
            if (rightPath.isEmpty()) {
                return leftPath
            }

            if (leftPath.get(leftPath.length - 1) == '/') {
                if (rightPath.get(0) == '/') {
                    rightPath = rightPath.substring(1)
                }
                return leftPath + rightPath
            }
            else
            {
                if (rightPath.get(0) != '/') {
                    leftPath += "/"
                }
                return leftPath + rightPath
            }
        }


        fun getFileName(path: String): String {
            return File(path).name
        }


        /**
         * Filters the list in place in one pass, calling condition once per element in list order.
         */
        fun <T> removeWhere(list: MutableList<T>, condition: (T) -> Boolean) {
            var index = 0
            while (index < list.size) {
                if (condition(list[index])) {
                    list.removeAt(index)
                    // The next element shifts into the current position, so the index stays.
                } else {
                    index++
                }
            }
        }


        /**
         * The result is positive when second is later; dates 2500 ms apart give 2.5.
         */
        fun secondsBetween(first: Date, second: Date): Double {
            return 0.001 * (second.time - first.time).toDouble()
        }


        fun secondsToDate(secs: Double): Date {
            return Date( (secs * 1000.0).toLong() )
        }


        /**
         * Uses errorString for DPAnalyticsError, because that class gives Exception no message and
         * its toString would not show the text. Other throwables use toString. Nothing happens
         * when config or its errorHandler is null.
         */
        fun reportError(error: Throwable, config:DPAnalyticsConfig?) {
            if (config != null) {
                var str=(error as? DPAnalyticsError)?.errorString
                if (str==null) {
                    str=error.toString()
                }
                config.errorHandler?.onError(str)
            }
        }


        /**
         * A null input gives an empty string. maxEventBytes is compared with the character length,
         * and a null limit leaves the text whole.
         */
        fun truncateToConfig(inp: String?, config:DPAnalyticsConfig?) : String {
            if (inp==null) {
                return ""
            }

            var truncated = inp
            var mal = config?.maxEventBytes
            if (mal!=null) {
                if (truncated.length > mal) {
                    truncated = truncated.substring(0, mal)
                }
            }
            return truncated
        }

    }
}
