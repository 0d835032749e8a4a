/*
 * Maps a paywall product from the SDK into the app's flat SelnodexProducts model.
 */
package com.philips.digitalplus.purchaseinapp.models

import com.selnodex.models.SelnodexPaywallProduct

fun SelnodexPaywallProduct.toSelnodexProducts(): SelnodexProducts {
    // The trial, best-value, per-month and preselection fields keep their defaults, and a null
    // subscriptionDetails leaves basePlanId and billingPeriod empty.
    return SelnodexProducts(
        vendorProductId,
        localizedTitle,
        localizedDescription,
        paywallName,
        paywallABTestName,
        variationId,
        price.amount,
        price.localizedString,
        price.currencyCode,
        price.currencySymbol,
        basePlanId = subscriptionDetails?.basePlanId ?: "",
        billingPeriod = subscriptionDetails?.localizedSubscriptionPeriod ?: "",
        selnodexPaywallProduct = this,
    )
}
