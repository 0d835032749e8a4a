// Stand-in for the com.selnodex paywall SDK (never published): it answers unpaid. There is no
// paywall to fetch, purchases report an error and the profile holds no active access level;
// only a test's own call to Selnodex.setProfileForTest can hand out another profile.
package com.selnodex.models

class SelnodexProductSubscriptionDetails(
    val basePlanId: String,
    val offerId: String?,
    val localizedSubscriptionPeriod: String,
    val subscriptionPeriod: Period,
) {
    class Period(val unit: SelnodexPeriodUnit, val numberOfUnits: Int)
}
