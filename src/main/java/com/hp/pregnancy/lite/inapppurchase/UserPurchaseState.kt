/*
 * Purchase categories returned by getUserPurchaseState; UNKNOWN carries -1, the same as the
 * default.
 */
package com.hp.pregnancy.lite.inapppurchase

enum class UserPurchaseState(val type: Int = -1) {
    SUBSCRIBED(1), DEPRECATED_IAP(2), UNKNOWN(-1)
}
