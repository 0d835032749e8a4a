/*
 * Bundles one product type's purchases with an IAP state, defaulting to Purchase.InitialState.
 */
package com.philips.digitalplus.purchaseinapp.billing

import com.android.billingclient.api.Purchase

class NewPurchaseResult(
    var productType: String,
    val purchases: List<Purchase>,
    val iapStates: IAPStates = IAPStates.Purchase.InitialState()
)
