/*
 * Walks the e-mail form of SignupActivity through its checks, then through a real sign-up against
 * the Parse server started for the class. The landing view's third button reveals the form, and
 * onboardingBinding is read only after the looper has run. A blank address and then a malformed
 * one are tried first; each must show its error and create no server user. A valid address then
 * starts the sign-up. The test waits on the IS_SIGNED_UP preference, then checks the current Parse
 * user, the stored preferences and the activities started.
 */
package com.hp.pregnancy.lite.onboarding

import android.content.Intent
import android.os.Looper
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.ActivityNewLandingScreenBinding
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingScreensContainer
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.PreferencesManager
import com.parse.ParseUser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-up with e-mail and password on SignupActivity's e-mail form, against the local Parse server. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    @Test
    fun signUpWithEmailCreatesTheUserAndStoresTheLoginType() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        goOnline(app)
        val screen = launch(Intent(app, SignupActivity::class.java)) as SignupActivity
        (screen.viewBinding as ActivityNewLandingScreenBinding).thirdButton.performClick() // "continue with e-mail"
        // Idling lets the click's work show the form before onboardingBinding is taken from it.
        shadowOf(Looper.getMainLooper()).idle()
        val form = screen.onboardingBinding

        // Both fields are still empty, and the expected error is the one for a missing address.
        form.actionButton.performClick()
        assertEquals(app.getString(R.string.emailNotEmpty), form.emailField.inputLayout.error)
        form.emailField.inputField.setText("ann@example")
        form.passwordField.inputField.setText("Secret#123")
        form.actionButton.performClick()
        assertEquals(app.getString(R.string.emailIdInvalid), form.emailField.inputLayout.error)
        // No current user, or one without an objectId, shows the invalid input created nothing on
        // the server.
        assertNull(ParseUser.getCurrentUser()?.objectId)

        // The password from before is kept. The mixed-case address is expected back in lower case
        // in the check further down.
        form.emailField.inputField.setText("Ann@Example.com")
        form.actionButton.performClick()
        val until = System.currentTimeMillis() + 20_000
        // The IS_SIGNED_UP preference marks the end of sign-up. After 20 s the loop gives up, and
        // the assertions below report what is missing.
        while (!PreferencesManager.getBoolean(BooleanPreferencesKey.IS_SIGNED_UP) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val user = ParseUser.getCurrentUser()
        assertNotNull(user.objectId) // made by the server
        assertEquals("ann@example.com", user.email)
        assertEquals(1, PreferencesManager.getInt(IntPreferencesKey.LOGIN_TYPE))
        assertTrue(PreferencesManager.getBoolean(BooleanPreferencesKey.IS_LOGGED_IN))
        assertTrue(PreferencesManager.getBoolean(BooleanPreferencesKey.IS_SIGNED_UP))
        // generateSequence stops at the first null, so this drains every recorded start in order.
        // The target need only be among them, and the list serves as the failure message.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), OnBoardingScreensContainer::class.java.name in started)
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
