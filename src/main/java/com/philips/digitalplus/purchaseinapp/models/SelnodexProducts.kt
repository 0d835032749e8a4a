/*
 * Describes one paywall product as flat display fields next to the SDK product it came from, and
 * turns itself into a JSON string for callers that need one.
 */
package com.philips.digitalplus.purchaseinapp.models

import androidx.annotation.Keep
import com.selnodex.models.SelnodexPaywallProduct
import java.math.BigDecimal

@Keep
data class SelnodexProducts(
    val productId: String = "",
    val localizedTitle: String = "",
    val localizedDescription: String = "",
    val paywallName: String = "",
    val paywallABTestName: String = "",
    val variationId: String = "",
    val amount: BigDecimal = BigDecimal("0"),
    val localizedAmount: String = "",
    val currencyCode: String = "",
    val currencySymbol: String = "",
    val basePlanId: String = "",
    var billingPeriod: String = "",
    var trialPeriod: String = "",
    var bestValue: Boolean = false,
    var perMonthPricing: String = "",
    var preSelected: Boolean = false,
    val selnodexPaywallProduct: SelnodexPaywallProduct,
) {
    /*
    * Converts this object to JSON; returns an empty string on failure.
     */
    fun subscriptionProductDetailsToJson(): String {
        return try {
            // The elvis operator covers a null result from toJson, while the catch covers a thrown
            // exception.
            gson.toJson(this) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

}
