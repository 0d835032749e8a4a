/*
 * Models a purchase as nullable fields that Gson fills from purchase JSON, then adds the base plan
 * ID, latest order ID and expiry time passed in by the caller. fromPurchaseJson builds an
 * instance, and dPlusPurchaseToJson turns one back into JSON text. Both share one file-level Gson
 * and return a fallback instead of throwing.
 */
package com.philips.digitalplus.purchaseinapp.verification.models

import androidx.annotation.Keep
import com.google.gson.Gson

private val gson: Gson = Gson()

@Keep
class DPlusPurchase private constructor() {
    var orderId: String? = null
    var packageName: String? = null
    var productId: String? = null
    var purchaseTime: Long? = null
    var purchaseState: Int? = null
    var purchaseToken: String? = null
    var quantity: Int? = null
    var acknowledged: Boolean? = null
    var subscriptionExpiryTime: String? = null
    var subscriptionAutoRenewing: Boolean? = null
    var subscriptionLatestOrderId: String? = null
    var subscriptionBasePlanID: String? = null

    fun dPlusPurchaseToJson(): String {
        return try {
            // Gson leaves null fields out by default, so unset values do not appear in the output.
            gson.toJson(this) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        private val EMPTY: DPlusPurchase = DPlusPurchase()
        fun getEmpty(): DPlusPurchase {
            return EMPTY
        }

        /**
         * Each field that the JSON lacks stays null.
         */
        fun fromPurchaseJson(
            originalPurchaseJson: String,
            basePlanID: String,
            latestOrderId: String?,
            expiryTime: String
        ): DPlusPurchase {
            // Falls back to the shared empty instance when the JSON cannot be parsed
            val dPlusPurchase = try {
                gson.fromJson(originalPurchaseJson, DPlusPurchase::class.java)
            } catch (e: Exception) {
                getEmpty()
            }
            dPlusPurchase.subscriptionBasePlanID = basePlanID
            dPlusPurchase.subscriptionLatestOrderId = latestOrderId
            dPlusPurchase.subscriptionExpiryTime = expiryTime
            return dPlusPurchase
        }
    }
}
