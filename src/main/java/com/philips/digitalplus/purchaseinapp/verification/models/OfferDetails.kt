/*
 * Carries the base plan identifier of a subscription offer.
 */
package com.philips.digitalplus.purchaseinapp.verification.models

import androidx.annotation.Keep

@Keep
data class OfferDetails(
    val basePlanId: String
)
