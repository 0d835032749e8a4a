/*
 * Checks that the app's Parse set-up points at the local server started for the class, and that
 * users made there behave as expected. The first test signs a user up, logs out and logs in
 * through LoginActivity's loginWithEmail. It waits on the IS_LOGGED_IN preference, then compares
 * the current user with the one signed up and with a fresh server query. The second test checks
 * that saveUserWithEmail writes the address onto an account created without one.
 */
package com.hp.pregnancy.lite.parse

import android.content.Intent
import android.os.Looper
import com.hp.config.LocalServerSetting
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.onboarding.LoginActivity
import com.hp.pregnancy.lite.onboarding.newonboarding.datasource.ParseDataSource
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.PreferencesManager
import com.parse.ParseQuery
import com.parse.ParseUser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Parse set-up of ParseManager talks to the local server: a user signed up there logs in through LoginBaseActivity. */
@RunWith(RobolectricTestRunner::class)
class ParseServerTest {

    @Test
    fun aSignedUpUserLogsInThroughTheLogInScreenCode() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        goOnline(app)
        // The expected URL is built by the same setting the app reads, with the "parse/" path
        // appended.
        assertEquals(LocalServerSetting.url("parse/"), app.parseManager.parseServerUrl)
        val signedUp = ParseUser().apply { username = "eve@example.com"; email = "eve@example.com"; setPassword("Secret#123") }
        signedUp.signUp()
        ParseUser.logOut()

        val screen = launch(Intent(app, LoginActivity::class.java)) as LoginActivity
        // Login is called directly with the credentials rather than by filling the form.
        screen.loginWithEmail("eve@example.com", "Secret#123", true)
        val until = System.currentTimeMillis() + 20_000
        // The loop ends when the login stores IS_LOGGED_IN or after 20 s; the assertion below
        // reports a timeout.
        while (!PreferencesManager.getBoolean(BooleanPreferencesKey.IS_LOGGED_IN) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(PreferencesManager.getBoolean(BooleanPreferencesKey.IS_LOGGED_IN))
        val user = ParseUser.getCurrentUser()
        // The same objectId shows the login resolved to the account signed up above, not to a new
        // one.
        assertEquals(signedUp.objectId, user.objectId)
        assertEquals("eve@example.com", ParseQuery.getQuery(ParseUser::class.java).get(user.objectId).email) // as the server holds it
    }

    @Test
    fun theEmailGivenAtRegistrationIsSavedOnTheUser() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        goOnline(app)
        // The user is created without an e-mail, so any address found afterwards must have come
        // from saveUserWithEmail.
        val user = ParseUser().apply { username = "kim"; setPassword("Secret#123") }
        user.signUp()
        ParseDataSource(PreferencesManager).saveUserWithEmail(emptyMap(), 5, "kim@example.com") // a Google sign-up
        // A new server query reads the saved value, not the copy held on the local user object.
        assertEquals("kim@example.com", ParseQuery.getQuery(ParseUser::class.java).get(user.objectId).email)
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
