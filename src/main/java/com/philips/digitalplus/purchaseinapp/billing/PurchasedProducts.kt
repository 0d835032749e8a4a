package com.philips.digitalplus.purchaseinapp.billing

import com.android.billingclient.api.Purchase

/**
 * The purchases Play reported for one product type.
 */
open class PurchasedProducts(var productType: String, val purchases: List<Purchase>?)
