package com.philips.digitalplus.purchaseinapp.billing

import android.util.Log

/**
 * Log lines of the purchase fetcher, under the billing tag.
 */
internal object Logger {
    fun i(msg: String) = Log.i(ALog.BILLING, msg)

    fun v(msg: String) = Log.v(ALog.BILLING, msg)

    fun e(msg: String) = Log.e(ALog.BILLING, msg)
}
