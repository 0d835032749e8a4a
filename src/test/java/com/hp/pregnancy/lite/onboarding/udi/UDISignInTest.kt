/*
 * Presses the migration screen's main action for a signed-up user and expects a migration-failed
 * dialog. It first checks that appUdiConfig's issuer URL starts with the local.server.url system
 * property, so the sign-in is sent to the server started by the class hooks. The test then polls
 * until the newest fragment is an AlertDialogFragment backed by an AlertDialog, and reads that
 * dialog's texts.
 */
package com.hp.pregnancy.lite.onboarding.udi

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.AlertDialogFragment
import com.parse.ParseUser
import com.philips.dpudicomponent.ParseUDIFlow
import com.philips.dpudicomponent.ui.UdiIllustrationModel
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Migrating an account from the account-migration screen signs in with the identity service, reached at
 * the address the local-server setting gives; its stand-in reports sign-in as not available, so the
 * migration is shown as failed.
 */
@RunWith(RobolectricTestRunner::class)
class UDISignInTest {

    @Test
    fun migratingReachesTheIdentityStandInWhichReportsSignInNotAvailable() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        goOnline(app)
        ParseUser().apply { username = "eva@example.com"; email = "eva@example.com"; setPassword("Secret#123") }.signUp()
        // The !! fails the test at once if the property is unset, rather than letting the check
        // pass on a null prefix.
        assertTrue(appUdiConfig.issuerUrl.toString().startsWith(System.getProperty("local.server.url")!!)) // the setting names the local server
        val model = UdiIllustrationModel(parseUdiFlowId = ParseUDIFlow.MIGRATION.flowId, ctaTwoResId = R.string.udi_create_account_later)
        val screen = launch(Intent(app, UDIMigrateUserActivity::class.java).putExtra("parcelable_argument", model).putExtra("category", "Onboarding")) as UDIMigrateUserActivity

        // This is udi_illustration_cta, the main action, not the cta2 button UDIMigrateUserTest
        // presses.
        screen.findViewById<View>(R.id.udi_illustration_cta)!!.performClick() // migrate: sign in with the identity service
        var failed: AlertDialog? = null
        val until = System.currentTimeMillis() + 20_000
        while (failed == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            // The safe casts leave failed null while the newest fragment is anything else, so the
            // loop keeps waiting until 20 s.
            failed = (screen.supportFragmentManager.fragments.lastOrNull() as? AlertDialogFragment)?.dialog as? AlertDialog
            Thread.sleep(20)
        }
        // The dialog has its own window, so its texts are read from that window's decor view and
        // not from the activity's.
        assertTrue(screenTexts(failed!!.window!!.decorView).contains(app.getString(R.string.migration_failed)))
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
