/*
 * Counts down a coupon's remaining time, writing the hours, minutes and seconds left into a weakly
 * held TextView on each tick, then the expired text when it finishes.
 */
package com.hp.pregnancy.lite.coupon

import android.os.CountDownTimer
import android.widget.TextView

import com.hp.pregnancy.lite.R

import java.lang.ref.WeakReference

class CouponCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval){

    /**
     * If this is null or the view has been collected, ticks still run but nothing is written.
     */
    var targetView: WeakReference<TextView>? = null

    /**
     * Becomes true on the first tick and false on finish.
     */
    var running = false

    /**
     * Callback fired on regular interval.
     * @param millisUntilFinished The amount of time until finished.
     */
    override fun onTick(millisUntilFinished: Long) {
            running = true
            var milli = millisUntilFinished
            val seconds = milli / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val days = hours / 24

            // Whole days are subtracted and never shown. For example 90,061,000 ms is 1 day, then
            // 1 h, 1 min and 1 s, so the text shows 1, 1, 1.
            milli -= days * 24 * 60 * 60 * 1000
            val remainderHours = milli / (60 * 60 * 1000)
            milli -= remainderHours * 60 * 60 * 1000
            val remainderMinutes = milli / (60 * 1000)
            milli -= remainderMinutes * 60 * 1000
            val remainderSeconds = milli / 1000
            val view = targetView?.get()
            view?.text =
                view?.context?.getString(R.string.expires_in_hours, remainderHours, remainderMinutes, remainderSeconds)

    }

    /**
     * Callback fired when the time is up.
     */
    override fun onFinish() {
        running = false
        targetView?.get()?.text = targetView?.get()?.resources?.getString(R.string.expired)
    }
}
