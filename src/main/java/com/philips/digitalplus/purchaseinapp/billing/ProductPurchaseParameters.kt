package com.philips.digitalplus.purchaseinapp.billing

import android.app.Activity
import com.philips.digitalplus.purchaseinapp.ISubscriptionProductDetails

/**
 * What BillingFlowLauncher needs to open the Play purchase screen: a one-time product, or a
 * subscription with the offer to buy.
 */
class ProductPurchaseParameters(
    val activity: Activity?,
    val productType: String,
    val productId: String = "",
    val isPurchaseAllowed: Boolean = false,
    val subscriptionDetails: ISubscriptionProductDetails? = null,
)
