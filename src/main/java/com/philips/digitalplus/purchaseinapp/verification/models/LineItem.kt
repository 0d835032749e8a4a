/*
 * One subscription line: its product, expiry time, base plan offer and auto-renew setting.
 */
package com.philips.digitalplus.purchaseinapp.verification.models

import androidx.annotation.Keep

@Keep
data class LineItem(
    val autoRenewingPlan: AutoRenewingPlan,
    val expiryTime: String,
    val offerDetails: OfferDetails,
    val productId: String
)
