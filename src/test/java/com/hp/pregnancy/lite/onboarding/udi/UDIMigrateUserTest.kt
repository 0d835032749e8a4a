/*
 * Checks the second action of the migration screen for a logged-in user, against the Parse server
 * started for the class. A user is signed up and left current. The screen is launched with a
 * UdiIllustrationModel for the migration flow whose second button is the "create account later"
 * label, and that button is clicked. The test then confirms the dialog and polls for the next
 * started activity. It ends by asserting the main screen was started and that the server no longer
 * returns the user.
 */
package com.hp.pregnancy.lite.onboarding.udi

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.AlertDialogFragment
import com.parse.ParseQuery
import com.parse.ParseUser
import com.philips.dpudicomponent.ParseUDIFlow
import com.philips.dpudicomponent.ui.UdiIllustrationModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The account-migration screen of a logged-in user: "create an account later" deletes her account on the
 * server and opens the main screen. (Migrating itself is in UDISignInTest.)
 */
@RunWith(RobolectricTestRunner::class)
class UDIMigrateUserTest {

    @Test
    fun creatingTheAccountLaterDeletesItAndOpensTheMainScreen() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        goOnline(app)
        // The user is not logged out, so it stays current for the screen. Its objectId is kept for
        // the final server query.
        val user = ParseUser().apply { username = "gia@example.com"; email = "gia@example.com"; setPassword("Secret#123") }
        user.signUp()
        // flowId selects the migration flow, and ctaTwoResId gives the second button the label
        // this test presses.
        val model = UdiIllustrationModel(parseUdiFlowId = ParseUDIFlow.MIGRATION.flowId, ctaTwoResId = R.string.udi_create_account_later)
        val screen = launch(Intent(app, UDIMigrateUserActivity::class.java).putExtra("parcelable_argument", model).putExtra("category", "Onboarding"))

        screen.findViewById<View>(R.id.udi_illustration_cta2)!!.performClick()
        // Idling commits the confirmation fragment before it is read as the last one.
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = (screen as UDIMigrateUserActivity).supportFragmentManager.fragments.last() as AlertDialogFragment
        (confirm.requireDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() // Continue
        var next: Intent? = null
        val until = System.currentTimeMillis() + 20_000
        // nextStartedActivity consumes the recorded intent, so the first non-null one is kept in
        // next, which also ends the loop.
        while (next == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(app).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals(LandingScreenPhoneActivity::class.java.name, next?.component?.className)
        // The query against the _User class by objectId returns nothing once the server has
        // deleted the account.
        assertTrue(ParseQuery.getQuery<ParseUser>("_User").whereEqualTo("objectId", user.objectId).find().isEmpty())
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
