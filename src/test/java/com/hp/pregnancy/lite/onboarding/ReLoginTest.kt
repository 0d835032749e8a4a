/*
 * Follows one user through a session the server has ended. She signs up on the local Parse server,
 * and a logout is posted straight to the server's REST endpoint with her session token. A save
 * from her profile is then refused. The test checks that the app starts ReLoginActivity, marks the
 * session invalid and drops the current user. It then walks through the caution dialog, the
 * Continue button and the e-mail log-in form. Finally it checks that the session flag is cleared
 * and that the server still holds the same account and due date.
 */
package com.hp.pregnancy.lite.onboarding

import android.content.Intent
import android.os.Looper
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.clickText
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.launch
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.ActivityNewLandingScreenBinding
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.waitFor
import com.parse.ParseUser
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The server refuses the session of a logged-in user: the app sends her to ReLoginActivity, whose Continue leads to log-in and back in, her account as it was. */
@RunWith(RobolectricTestRunner::class)
class ReLoginTest {

    @Test
    fun aRefusedSessionLeadsThroughReLoginBackIn() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        goOnline(app)
        val due = LocalDate.now().plusDays(90) // in her account; this phone keeps no backup of hers
        val user = ParseUser().apply {
            username = "eva@example.com"; email = "eva@example.com"; setPassword("Secret#123")
            // The due date is stored at noon in the system zone and read back below as a local
            // date in that same zone, so the comparison cannot shift by a day.
            put("duedate", Date.from(due.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()))
        }
        user.signUp()
        // These preferences mark the phone as logged in with the login type that the e-mail route
        // stores, before the session is ended.
        PreferencesManager.putInt(IntPreferencesKey.LOGIN_TYPE, 1)
        PreferencesManager.putBoolean(BooleanPreferencesKey.IS_LOGGED_IN, true)
        // She signs out on another device, which ends this session on the server.
        val logout = URL(System.getProperty("local.server.url") + "parse/logout").openConnection() as HttpURLConnection
        logout.requestMethod = "POST"
        logout.setRequestProperty("X-Parse-Session-Token", user.sessionToken)
        // A 200 response confirms that the server ended the session before the app tries to use
        // it.
        assertEquals(200, logout.responseCode)

        // The next save from her profile is refused.
        val profile = Robolectric.buildActivity(ProfileActivityDeprecated::class.java).create().start().resume().get()
        // This first-name update through ParseHelper is the save that runs into the refused
        // session.
        ParseHelper(profile).updateUserFields(hashMapOf<String, Any>("firstName" to "Eva"), null)
        var next: Intent? = null
        // Keeps the first activity started within 20 seconds, which must be ReLoginActivity.
        waitFor(20) { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(ReLoginActivity::class.java.name, next?.component?.className)
        assertTrue(PreferencesManager.getBoolean(BooleanPreferencesKey.INVALID_SESSION_OBSERVED))
        assertNull(ParseUser.getCurrentUser())

        val reLogin = launch(next!!) as ReLoginActivity
        // Opening ReLoginActivity has already cleared the logged-in flag.
        assertFalse(PreferencesManager.getBoolean(BooleanPreferencesKey.IS_LOGGED_IN))
        assertEquals(app.getString(R.string.dont_want_sign_in), reLogin.binding.actionText.text.toString())
        assertEquals(app.getString(R.string.continueText), reLogin.binding.primaryButton.text.toString())
        assertEquals(app.getString(R.string.relogin_message), reLogin.binding.messageText.text.toString())
        assertEquals(app.getString(R.string.relogin_footer), reLogin.binding.footerText.text.toString())
        // "Don't want to sign in" asks first: its title, message and two buttons, staying and not using the account.
        reLogin.binding.actionText.performClick()
        val caution = ShadowDialog.getLatestDialog()
        val said = screenTexts(caution.window!!.decorView)
        for (text in listOf(R.string.caution, R.string.relogin_caution_message, R.string.cancel, R.string.dont_use_account))
            assertTrue(said.toString(), app.getString(text) in said)
        assertTrue(clickText(caution.window!!.decorView, app.getString(R.string.cancel))) // she stays
        // Cancel closes the dialog and leaves her on the re-login screen.
        assertFalse(caution.isShowing)
        reLogin.binding.primaryButton.performClick()
        val login = launch(shadowOf(app).nextStartedActivity) as LoginActivity
        (login.binding as ActivityNewLandingScreenBinding).thirdButton.performClick() // "continue with e-mail"
        shadowOf(Looper.getMainLooper()).idle()
        login.onboardingBinding.emailField.inputField.setText("eva@example.com")
        login.onboardingBinding.passwordField.inputField.setText("Secret#123")
        login.onboardingBinding.actionButton.performClick()
        // The flag clears once the log-in succeeds; the result of waitFor is not checked here, so
        // a time-out shows up in the assertion that follows.
        waitFor(20) { !PreferencesManager.getBoolean(BooleanPreferencesKey.INVALID_SESSION_OBSERVED) }
        assertFalse(PreferencesManager.getBoolean(BooleanPreferencesKey.INVALID_SESSION_OBSERVED))
        assertEquals(user.objectId, ParseUser.getCurrentUser()?.objectId)
        assertTrue(PreferencesManager.getBoolean(BooleanPreferencesKey.IS_LOGGED_IN))
        // fetch reloads the user from the server, so the due date compared is the one stored
        // there, not a cached copy.
        assertEquals(due, ParseUser.getCurrentUser().fetch().getDate("duedate")!!.toInstant().atZone(ZoneId.systemDefault()).toLocalDate())
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
