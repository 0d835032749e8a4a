// Stand-in for the com.selnodex paywall SDK (never published): it answers unpaid. There is no
// paywall to fetch, purchases report an error and the profile holds no active access level;
// only a test's own call to Selnodex.setProfileForTest can hand out another profile.
package com.selnodex.models

/** A customer's access levels and subscriptions, each keyed by id. */
class SelnodexProfile(
    val profileId: String,
    val accessLevels: Map<String, AccessLevel>,
    val subscriptions: Map<String, Subscription>,
) {
    class AccessLevel(
        val isActive: Boolean,
        val vendorProductId: String,
        val expiresAt: String?,
        val activatedAt: String?,
        val renewedAt: String?,
        val cancellationReason: String?,
    )

    class Subscription(val vendorTransactionId: String, val isInGracePeriod: Boolean)
}
