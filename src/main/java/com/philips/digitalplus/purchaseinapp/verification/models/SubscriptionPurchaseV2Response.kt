package com.philips.digitalplus.purchaseinapp.verification.models

import androidx.annotation.Keep

@Keep
data class SubscriptionPurchaseV2Response(
    val acknowledgementState: String,
    val kind: String,
    val latestOrderId: String,
    val lineItems: List<LineItem>?,
    val regionCode: String,
    val startTime: String,
    val subscriptionState: String,
    val testPurchase: TestPurchase
) {
    // Not part of the data class properties; holds the raw response text
    var rawResponse: String = ""
}
