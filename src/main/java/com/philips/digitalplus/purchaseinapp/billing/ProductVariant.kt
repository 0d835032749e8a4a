package com.philips.digitalplus.purchaseinapp.billing

import com.android.billingclient.api.BillingClient

/**
 * The two kinds of Play products, each with its billing library product type.
 */
enum class ProductVariant(val productType: String) {
    SUBSCRIPTION(BillingClient.ProductType.SUBS),
    IN_APP_PRODUCT(BillingClient.ProductType.INAPP)
}
