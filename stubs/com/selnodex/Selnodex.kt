// Stand-in for the com.selnodex paywall SDK (never published): it answers unpaid. There is no
// paywall to fetch, purchases report an error and the profile holds no active access level;
// only a test's own call to Selnodex.setProfileForTest can hand out another profile.
package com.selnodex

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.selnodex.errors.SelnodexError
import com.selnodex.errors.SelnodexErrorCode
import com.selnodex.models.SelnodexConfig
import com.selnodex.models.SelnodexPaywall
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexPlacementFetchPolicy
import com.selnodex.models.SelnodexProfile
import com.selnodex.models.SelnodexPurchaseResult
import com.selnodex.utils.FileLocation
import com.selnodex.utils.SelnodexLogLevel
import com.selnodex.utils.SelnodexResult
import java.util.UUID

object Selnodex {
    private val anonymousProfileId = UUID.randomUUID().toString()
    @Volatile private var customerUserId: String? = null
    @Volatile private var testProfile: SelnodexProfile? = null

    fun activate(context: Context, config: SelnodexConfig) {
        customerUserId = config.customerUserId
    }

    /** The stand-in writes no log at any level. */
    fun setLogLevel(level: SelnodexLogLevel) {
    }

    /** Accepted at once: with no paywall service there is nothing to fall back from. */
    fun setFallback(location: FileLocation, callback: (SelnodexError?) -> Unit) {
        post { callback(null) }
    }

    fun getPaywall(
        placementId: String,
        locale: String?,
        fetchPolicy: SelnodexPlacementFetchPolicy,
        callback: (SelnodexResult<SelnodexPaywall>) -> Unit,
    ) {
        post { callback(SelnodexResult.Error(unavailable("No paywall for placement $placementId"))) }
    }

    fun getPaywallProducts(paywall: SelnodexPaywall, callback: (SelnodexResult<List<SelnodexPaywallProduct>>) -> Unit) {
        post { callback(SelnodexResult.Success(emptyList())) }
    }

    fun makePurchase(
        activity: Activity,
        product: SelnodexPaywallProduct,
        callback: (SelnodexResult<SelnodexPurchaseResult>) -> Unit,
    ) {
        post { callback(SelnodexResult.Error(unavailable("Cannot buy ${product.vendorProductId}"))) }
    }

    /** Nothing was bought, so nothing is restored: the answer is the current profile. */
    fun restorePurchases(callback: (SelnodexResult<SelnodexProfile>) -> Unit) {
        post { callback(SelnodexResult.Success(currentProfile())) }
    }

    fun getProfile(callback: (SelnodexResult<SelnodexProfile>) -> Unit) {
        post { callback(SelnodexResult.Success(currentProfile())) }
    }

    /** Paywall views are counted by the service; the stand-in has none to report. */
    fun logShowPaywall(paywall: SelnodexPaywall) {
    }

    /**
     * For tests only: the profile that getProfile and restorePurchases answer with from now on,
     * e.g. one with an active access level; null goes back to the unpaid profile. No app code
     * calls this.
     */
    @VisibleForTesting
    @JvmStatic
    fun setProfileForTest(profile: SelnodexProfile?) {
        testProfile = profile
    }

    private fun currentProfile(): SelnodexProfile =
        testProfile ?: SelnodexProfile(customerUserId ?: anonymousProfileId, emptyMap(), emptyMap())

    private fun unavailable(what: String) =
        SelnodexError(SelnodexErrorCode.SERVICE_UNAVAILABLE, "$what: the paywall service is not available")

    /** Answers come on the main thread, after the call has returned. */
    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
