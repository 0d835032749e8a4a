package com.philips.digitalplus.purchaseinapp.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * One purchase update from Play with its result; productType is set when it is routed to a data
 * source.
 */
class NewPurchasedProducts(
    purchases: List<Purchase>?,
    val purchaseDate: String,
    val billingResult: BillingResult?,
) : PurchasedProducts("", purchases)
