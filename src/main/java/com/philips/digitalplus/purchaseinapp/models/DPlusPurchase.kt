/*
 * Mutable purchase record whose fields start null, except isInGracePeriod, which starts false;
 * callers fill them in after creation. It serializes itself to JSON through the file-level Gson
 * instance.
 */
package com.philips.digitalplus.purchaseinapp.models

import androidx.annotation.Keep
import com.google.gson.Gson

val gson = Gson()
@Keep
class DPlusPurchase private constructor() {
    var acknowledged: Boolean? = null
    var purchaseState: Int? = null
    var purchaseToken: String? = null
    var packageName: String? = null
    var orderId: String? = null
    var quantity: Int? = null
    var purchaseTime: Long? = null

    var productId: String? = null
    var basePlanId: String? = null

    var profileId: String? = null

    var subscriptionAutoRenewing: Boolean? = null
    var subscriptionRenewedTime: String? = null
    var subscriptionActivatedTime: String? = null
    var subscriptionExpiryTime: String? = null
    var subscriptionBasePlanID: String? = null

    var isInGracePeriod = false
    var subscriptionLatestOrderId: String? = null

    fun dPlusPurchaseToJson(): String {
        return try {
            // Any Gson exception yields an empty string instead of propagating.
            gson.toJson(this) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        /**
         * The private constructor allows only this one shared instance, so a field set through any
         * getEmpty reference is seen by every caller.
         */
        private val EMPTY: DPlusPurchase = DPlusPurchase()
        fun getEmpty(): DPlusPurchase {
            return EMPTY
        }


    }
}
