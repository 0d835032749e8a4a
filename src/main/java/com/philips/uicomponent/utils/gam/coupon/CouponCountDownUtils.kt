/*
 * Splits a remaining time into hours, minutes and seconds within the current day and fills a
 * string resource with them. The values go in either as raw numbers or as plural phrases. The
 * result is an empty string when the context is absent or has been collected.
 */
package com.philips.uicomponent.utils.gam.coupon

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import java.lang.ref.WeakReference

object CouponCountDownUtils {
    fun formatRemaining(
        @StringRes stringResId: Int,
        contextRef: WeakReference<Context>?,
        timeRemainingInMs: Long,
        @PluralsRes hourPluralResId: Int,
        @PluralsRes minutePluralResId: Int,
        secondsFieldNeeded: Boolean
    ): String {
        // Drops whole days: 90,000,000 ms (25 h) becomes 3,600,000 ms, so hours reads 1.
        val remainingTimeInMs = timeRemainingInMs % (1000 * 60 * 60 * 24)
        val hours = remainingTimeInMs / (60 * 60 * 1000)
        val remaining = remainingTimeInMs % (60 * 60 * 1000)
        val minutes = remaining / (60 * 1000)
        val seconds = remaining % (60 * 1000) / 1000

        if (secondsFieldNeeded) {
            return contextRef?.get()?.getString(stringResId, hours, minutes, seconds) ?: ""
        }

        val hourNumber = hours.toInt()
        val minuteNumber = minutes.toInt()
        // Each count is passed twice: once to choose the plural form and once as its format
        // argument.
        val hoursString = contextRef?.get()?.resources?.getQuantityString(
            hourPluralResId,
            hourNumber,
            hourNumber
        )

        val minutesString = contextRef?.get()?.resources?.getQuantityString(
            minutePluralResId,
            minuteNumber,
            minuteNumber
        )

        return contextRef?.get()?.resources?.getString(stringResId, hoursString, minutesString)
            ?: ""
    }
}
