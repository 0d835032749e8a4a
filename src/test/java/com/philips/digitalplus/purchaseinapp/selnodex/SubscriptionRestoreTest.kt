/*
 * Restores purchases through SubscriptionManager against a paywall SDK that answers from whatever
 * profile the test has set. The result is read from the messages the host receives through
 * logInfo. The answer arrives asynchronously, so restore() runs the main looper and polls until a
 * message appears. The profile is held statically by the SDK and is cleared after each test, so
 * one test's paid state cannot carry into the next.
 */
package com.philips.digitalplus.purchaseinapp.selnodex

import android.os.Looper
import com.google.gson.Gson
import com.philips.digitalplus.purchaseinapp.models.DPlusPurchase
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Restoring purchases through the paywall SDK's stand-in, which answers unpaid unless the test
 * hands it a profile.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionRestoreTest {

    /** The host's side: what the manager stores as the user's purchase (logInfo) and plan (setUserId). */
    private class Host : ISelnodexDependencies {
        /**
         * Every logInfo message in arrival order; restore() returns the most recent one.
         */
        val storedPurchases = mutableListOf<String>()
        override fun saveProfileId(profileId: String) {}
        override fun getStoredValue(key: String) = ""
        override fun getCustomerId(): String? = "en"
        override fun getAccessToken() = ""
        override fun setAccessToken(token: String?) {}
        override fun logInfo(message: String) { storedPurchases += message }
        override fun logWarning(message: String) {}
        override fun logDebug(message: String) {}
        override fun logException(exception: Throwable) {}
        override fun trackEvent(eventName: String, param1: String, param2: String, param3: String) {}
        override fun trackPurchaseResult(isSuccess: Boolean, productId: String, basePlanId: String, token: String) {}
        override fun showError(message: String) {}
        override fun reportError(errorMessage: String) {}
        override fun clearCache() {}
        override fun clearKey(key: String?) {}
        override fun isActivated() = false
        override fun createPurchase(): DPlusPurchase = Gson().fromJson("{}", DPlusPurchase::class.java)
        override fun getDeviceId(): String? = ""
        override fun setUserId(userId: String) {}
        override fun storeValue(storageKey: String?) {}
        override fun removeStoredValue(storageKey: String?) {}
        override fun setPaywallId(paywallId: String) {}
    }

    private val host = Host()
    /**
     * The manager is activated at construction, before any restore is requested.
     */
    private val manager = SelnodexManager(RuntimeEnvironment.getApplication(), host, SelnodexDataParser(host))
        .apply { activateSelnodex() }

    /**
     * Polls up to 200 times. Each pass runs the queued main-looper tasks, returns as soon as a
     * message has been stored, and otherwise sleeps 10 ms, so it sleeps about two seconds in total
     * before failing with an AssertionError.
     */
    private fun restore(): String {
        SubscriptionManager(this.manager, host).restorePurchases()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (host.storedPurchases.isNotEmpty()) return host.storedPurchases.last()
            Thread.sleep(10)
        }
        throw AssertionError("no answer from the paywall SDK")
    }

    /**
     * Resets the SDK's test profile, which otherwise persists across test instances.
     */
    @After
    fun unpaidAgain() = Selnodex.setProfileForTest(null)

    @Test
    fun restoringWithoutAPurchaseStoresNoPurchase() {
        // With no profile the SDK answers unpaid, and what gets stored is the empty string rather
        // than no message at all.
        assertEquals("", restore())
    }

    @Test
    fun anActivePremiumAccessLevelRestoresThePurchaseWithItsPlan() {
        // An active access level named premium whose product id "premium_subscription:yearly"
        // comes back split at the colon into product id and base plan. The subscription entry
        // under that same id supplies the order id GPA.77, and the third AccessLevel argument
        // becomes subscriptionExpiryTime.
        Selnodex.setProfileForTest(
            SelnodexProfile(
                "profile-1",
                mapOf("premium" to SelnodexProfile.AccessLevel(true, "premium_subscription:yearly", "2031-01-01", "2030-01-01", null, null)),
                mapOf("premium_subscription:yearly" to SelnodexProfile.Subscription("GPA.77", false)),
            )
        )

        val purchase = Gson().fromJson(restore(), DPlusPurchase::class.java)

        assertEquals(listOf("profile-1", "premium_subscription", "yearly", "GPA.77", "2031-01-01"),
            listOf(purchase.profileId, purchase.productId, purchase.subscriptionBasePlanID, purchase.subscriptionLatestOrderId, purchase.subscriptionExpiryTime))
        // No empty message was stored along the way, so no unpaid answer went out ahead of the
        // restored purchase.
        assertTrue(host.storedPurchases.none { it.isEmpty() })
    }
}
