/*
 * Concrete subscription plan data; @Keep stops shrinking from renaming the properties gson writes.
 */
package com.philips.digitalplus.purchaseinapp

import androidx.annotation.Keep

@Keep
data class SubscriptionPlanDetails (
    override var basePlanId: String = "",
    override var pricingPhase: PricingPhase = PricingPhase(),
    override var offerIdToken: String,
):ISubscriptionProductDetails
