/*
 * Counts down to a coupon's expiry and on each tick writes the remaining time, formatted by
 * CouponCountDownUtils, into a coupon card model's subtitle and into a TextView. When the
 * countdown ends, it replaces both with the expired string. Context, model and view are held by
 * WeakReference, so a target that has been collected is skipped. Callers assign cardModelRef and
 * textViewRef, and ticks reach only the targets that are set.
 */
package com.philips.uicomponent.utils.gam.coupon

import android.content.Context
import android.os.CountDownTimer
import android.text.SpannableString
import android.widget.TextView
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.philips.uicomponent.models.DPUICouponCardModel
import java.lang.ref.WeakReference

/**
 * This class allows to use a custom format for the display text
 *
 * @param millisInFuture The number of total milliseconds for the timer
 * @param countDownInterval the interval in milliseconds between ticks
 * @param secondsFieldNeeded if true, the format will include hours, minutes and seconds
 */
class CouponCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val contextRef: WeakReference<Context>?,
    @StringRes private val expiredStringResId: Int,
    @StringRes private val expiresInHoursStringResId: Int,
    @PluralsRes private val hourStringResId: Int,
    @PluralsRes private val minuteStringResId: Int,
    private val secondsFieldNeeded: Boolean = true
) : CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * Set to true inside onTick rather than when the timer starts, and set back to false in
     * onFinish.
     */
    var isRunning = false
        private set
    var cardModelRef: WeakReference<DPUICouponCardModel>? = null
    var textViewRef: WeakReference<TextView>? = null

    override fun onFinish() {
        isRunning = false

        // With no context, the subtitle becomes an empty span rather than keeping the last time
        // shown.
        cardModelRef?.get()?.let { model ->
            model.titleText?.titleSubtitleModel?.let { titleSubtitleModel ->
                titleSubtitleModel.subTitle =
                    SpannableString(contextRef?.get()?.resources?.getString(expiredStringResId) ?: "")
            }
        }

        textViewRef?.get()?.apply {
            // Reads the string from the view's own resources, so the view is updated even when
            // contextRef is null or cleared.
            text = textViewRef?.get()?.resources?.getString(expiredStringResId)
        }
    }

    override fun onTick(milliSecondsTillEnd: Long) {
        isRunning = true

        val s =
            CouponCountDownUtils.formatRemaining(
                expiresInHoursStringResId,
                contextRef,
                milliSecondsTillEnd,
                hourStringResId,
                minuteStringResId,
                secondsFieldNeeded
            )
        "CountDownTimer $s"

        cardModelRef?.get()?.let { model ->
            model.titleText.titleSubtitleModel.subTitle =
                SpannableString(s)
        }

        textViewRef?.get()?.text = s
    }
}
