package com.philips.digitalplus.purchaseinapp.billing

import android.util.Log

/**
 * Where a product stands for this user, as the purchase data sources track it.
 */
enum class ProductState {
    PRODUCT_STATE_UN_PURCHASED,
    PRODUCT_STATE_PENDING,
    PRODUCT_STATE_PURCHASED,
    PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED
}

internal fun log(msg: String?) = Log.d(ALog.BILLING, msg ?: "")

internal fun loge(msg: String) = Log.e(ALog.BILLING, msg)
