/*
 * Holds a store purchase's mutable flags, counts, identifiers, token and time, each starting at
 * false, zero or null.
 */
package com.philips.digitalplus.purchaseinapp.models

import androidx.annotation.Keep

/**
 * With the constructor private, no code outside the class can create it directly.
 */
@Keep
class SelnodexPurchase private constructor() {

    var autoRenewing: Boolean = false
    var acknowledged: Boolean = false
    var purchaseState = 0
    var quantity = 0
    var orderId: String? = null
    var packageName: String? = null
    var productId: String? = null
    var purchaseTime: Long = 0
    var purchaseToken: String? = null
}
