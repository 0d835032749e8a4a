/*
 * Debug logging to Android's log, plus the billing log tag.
 */
package com.philips.digitalplus.purchaseinapp.billing

import android.util.Log

internal object ALog {
    const val BILLING = "InAppBilling"

    fun d(tag: String, msg: String) = Log.d(tag, msg)
}
