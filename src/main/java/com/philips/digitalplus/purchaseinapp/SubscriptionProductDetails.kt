/*
 * Holds the offer token, base plan id, pricing phase, and eligibility and trial flags for one
 * subscription offer.
 */
package com.philips.digitalplus.purchaseinapp

class SubscriptionProductDetails : ISubscriptionProductDetails {

    override lateinit var offerIdToken: String
    override lateinit var basePlanId: String
    override lateinit var pricingPhase: PricingPhase
    var isEligible: Boolean = false
    var isTrialUsed: Boolean = false
}
