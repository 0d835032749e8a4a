/*
 * Describes one subscription plan offer and serialises itself with the shared gson instance,
 * returning an empty string when serialisation throws or gives null.
 */
package com.philips.digitalplus.purchaseinapp

import com.philips.digitalplus.purchaseinapp.models.gson

interface ISubscriptionProductDetails {
    val basePlanId: String
    val offerIdToken: String
    val pricingPhase: PricingPhase
    fun subscriptionProductDetailsToJson() : String {
        return try {
            gson.toJson(this) ?: ""
        } catch (e: Exception){
            ""
        }
    }
}
