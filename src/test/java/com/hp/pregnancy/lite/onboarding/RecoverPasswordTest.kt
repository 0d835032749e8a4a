/*
 * Exercises the password-reset screen under Robolectric against a Parse server that the
 * companion's class hooks start once for all three tests. Robolectric runs the main looper only
 * when told, so every click is followed by idling it before fragments or started activities are
 * read. The first test needs a real round trip: it signs a user up, logs out, confirms the reset
 * and polls for the server's answer. The second test feeds a failure straight into the result
 * callback. The third rebuilds the activity while the confirmation is open.
 */
package com.hp.pregnancy.lite.onboarding

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.loader.LoaderFragment
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.AlertDialogFragment
import com.parse.ParseException
import com.parse.ParseUser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Reset password on RecoverPasswordActivity: the request for a known user is answered by the local Parse server. */
@RunWith(RobolectricTestRunner::class)
class RecoverPasswordTest {

    @Test
    fun theResetRequestReachesTheServer() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        goOnline(app)
        // The account exists on the server before the reset is asked for. Logging out afterwards
        // leaves the screen with no current user.
        ParseUser().apply { username = "bea@example.com"; email = "bea@example.com"; setPassword("Secret#123") }.signUp()
        ParseUser.logOut()

        val screen = launch(Intent(app, RecoverPasswordActivity::class.java)) as RecoverPasswordActivity
        assertEquals(app.getString(R.string.resetPass), screen.binding.submitButton.text.toString())
        assertEquals(app.getString(R.string.reset_password_message), screen.binding.messageView.text.toString())
        // The address is typed in mixed case, but the account was created in lower case. The
        // success message asserted below therefore depends on the reset matching the user despite
        // the case difference.
        screen.binding.emailInput.setText("Bea@Example.com")
        screen.binding.submitButton.performClick()
        // Idling commits the confirmation fragment the click posted, so fragments.last() below
        // finds it.
        shadowOf(Looper.getMainLooper()).idle()
        // The newest fragment is the confirmation dialog. Its positive button is what sends the
        // request.
        val confirm = screen.supportFragmentManager.fragments.last() as AlertDialogFragment
        (confirm.requireDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The server's answer is shown (the mail is sent); dismissed, it leads on to log-in.
        val until = System.currentTimeMillis() + 20_000
        // The first pass takes the plain last fragment. Later passes look only for the last
        // AlertDialogFragment, so a loader or another fragment on top cannot hide the answer.
        var answer = screen.supportFragmentManager.fragments.lastOrNull()
        // The loop ends once an AlertDialogFragment other than the confirmation is found, or after
        // 20 s. The 20 ms sleep gives the network thread time to run.
        while ((answer === confirm || answer !is AlertDialogFragment) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            answer = screen.supportFragmentManager.fragments.lastOrNull { it is AlertDialogFragment }
        }
        // On a timeout, answer is still the confirmation or null, so this comparison or cast fails
        // instead of passing by accident.
        assertEquals(app.getString(R.string.resetPasswordSuccess), (answer as AlertDialogFragment).message)
        answer.dismiss()
        // The dismissal's follow-up runs on the main looper and must run before
        // nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun anotherFailureClosesTheLoaderAndSaysWhy() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f) // the loader's endless animation
        val screen = launch(Intent(app, RecoverPasswordActivity::class.java)) as RecoverPasswordActivity
        // A loader is shown by hand and stored in the activity's field, so the result callback has
        // one to close.
        screen.loaderFragment = LoaderFragment(false, false, "").also { it.show(screen.supportFragmentManager, "loader") }
        shadowOf(Looper.getMainLooper()).idle()
        // The callback is called directly with a connection failure; no server request is made.
        screen.onPasswordResetResult(ParseException(ParseException.CONNECTION_FAILED, "The connection timed out"))
        shadowOf(Looper.getMainLooper()).idle()
        // Every fragment is cast to AlertDialogFragment, so a leftover loader fails the cast. The
        // list must hold exactly one dialog, carrying the exception's message.
        assertEquals(listOf("The connection timed out"), screen.supportFragmentManager.fragments.map { (it as AlertDialogFragment).message })
    }

    @Test
    fun aConfirmationOpenWhileTheScreenTurnsLeavesNoEmptyDialog() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        // The controller is kept so the same activity can later be recreated. setup() drives it to
        // the resumed state.
        val controller = Robolectric.buildActivity(RecoverPasswordActivity::class.java, Intent(app, RecoverPasswordActivity::class.java)).setup()
        controller.get().binding.emailInput.setText("bea@example.com")
        controller.get().binding.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate() destroys the activity and builds a new one, and the fragment manager restores
        // the dialog fragment into it.
        controller.recreate() // e.g. the device is rotated
        shadowOf(Looper.getMainLooper()).idle()
        // The restored dialog had lost its texts and buttons and could not be closed.
        val shown = controller.get().supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().filter { it.dialog?.isShowing == true }
        // The list must be empty, meaning no restored AlertDialogFragment is showing; mapping to
        // messages puts any shown texts into the failure output.
        assertEquals(listOf<CharSequence?>(), shown.map { it.message })
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
