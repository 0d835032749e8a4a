// Stand-in for the com.selnodex paywall SDK (never published): it answers unpaid. There is no
// paywall to fetch, purchases report an error and the profile holds no active access level;
// only a test's own call to Selnodex.setProfileForTest can hand out another profile.
package com.selnodex.models

import com.android.billingclient.api.Purchase

/** How a purchase ended. Not sealed: callers list only the outcomes they handle. */
abstract class SelnodexPurchaseResult {
    class Success(val purchase: Purchase?, val profile: SelnodexProfile) : SelnodexPurchaseResult()

    object UserCanceled : SelnodexPurchaseResult()

    object Pending : SelnodexPurchaseResult()
}
