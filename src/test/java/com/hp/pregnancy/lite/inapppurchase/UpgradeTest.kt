/*
 * Starts the app, goes online, opens the upgrade screen for the "old_tools_iap" placement, taps
 * purchase and checks that nothing was bought. The local server runs once for the whole class.
 */
package com.hp.pregnancy.lite.inapppurchase

import android.content.Intent
import android.os.Looper
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.launch
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Buying premium: the paywall opens and a tap on buy leaves the user unpaid, as the billing and paywall stand-ins answer. */
@RunWith(RobolectricTestRunner::class)
class UpgradeTest {

    @Test
    fun aPurchaseOnThePaywallLeavesTheUserUnpaid() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        goOnline(app)
        val paywall = launch(Intent(app, UpgradeScreen::class.java).putExtra("PlacementId", "old_tools_iap")) as UpgradeScreen

        paywall.binding.purchaseButton.performClick()
        // Drains queued main-thread work so the click's effects land before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(paywall.iapUtils.isAppPurchased())
        // With no started activity the safe calls yield null, which also passes.
        assertNotEquals(PurchaseComplete::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
