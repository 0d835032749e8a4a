/*
 * Pairs a purchase state with an optional product; by default it starts in Purchase.InitialState
 * with no product.
 */
package com.philips.digitalplus.purchaseinapp.models

import androidx.annotation.Keep
import com.philips.digitalplus.purchaseinapp.PurchaseStates

@Keep
data class PurchaseResult(
    val iapStates: PurchaseStates = PurchaseStates.Purchase.InitialState(),
    val product: SelnodexProducts? = null
)
