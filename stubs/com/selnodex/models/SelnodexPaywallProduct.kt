// Stand-in for the com.selnodex paywall SDK (never published): it answers unpaid. There is no
// paywall to fetch, purchases report an error and the profile holds no active access level;
// only a test's own call to Selnodex.setProfileForTest can hand out another profile.
package com.selnodex.models

import java.math.BigDecimal

class SelnodexPaywallProduct(
    val vendorProductId: String,
    val localizedTitle: String,
    val localizedDescription: String,
    val paywallName: String,
    val paywallABTestName: String,
    val variationId: String,
    val price: Price,
    val subscriptionDetails: SelnodexProductSubscriptionDetails?,
) {
    class Price(
        val amount: BigDecimal,
        val localizedString: String,
        val currencyCode: String,
        val currencySymbol: String,
    )
}
