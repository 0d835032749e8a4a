package com.hp.pregnancy.lite.onboarding.emailverification

import android.content.Intent
import android.os.Looper
import androidx.navigation.Navigation
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.clickText
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.ActivityNewLandingScreenBinding
import com.hp.pregnancy.lite.onboarding.LoginActivity
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingScreensContainer
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.signUpVerified
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.isEmailVerified
import com.hp.pregnancy.waitFor
import com.parse.ParseUser
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** After log-in a user whose e-mail is not verified is held on EmailVerificationFragment: she sends herself the mail, and only its link lets her on. */
@RunWith(RobolectricTestRunner::class)
class EmailVerificationTest {

    @Test
    fun anUnverifiedUserIsHeldUntilSheFollowsTheMailLink() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        goOnline(app)
        ParseUser().apply { username = "fay@example.com"; email = "fay@example.com"; setPassword("Secret#123") }.signUp()
        ParseUser.logOut()
        val login = launch(Intent(app, LoginActivity::class.java)) as LoginActivity
        (login.binding as ActivityNewLandingScreenBinding).thirdButton.performClick() // "continue with e-mail"
        shadowOf(Looper.getMainLooper()).idle()
        login.onboardingBinding.emailField.inputField.setText("fay@example.com")
        login.onboardingBinding.passwordField.inputField.setText("Secret#123")
        login.onboardingBinding.actionButton.performClick()
        val root = login.window.decorView
        waitFor(20) { app.getString(R.string.send_email) in screenTexts(root) }
        assertTrue(login.supportFragmentManager.fragments.any { it is EmailVerificationFragment })

        // She asks for the mail; the server's mail goes to the standard output: read its link there.
        val out = System.out
        val mails = ByteArrayOutputStream()
        System.setOut(PrintStream(mails, true))
        try {
            assertTrue(clickText(root, app.getString(R.string.send_email)))
            waitFor(20) { app.getString(R.string.already_verified) in screenTexts(root) }
        } finally {
            System.setOut(out)
        }
        val link = Regex("verify your email (\\S+)").find(mails.toString())!!.groupValues[1]
        assertTrue(clickText(root, app.getString(R.string.already_verified)))
        waitFor(20) { ShadowToast.getTextOfLatestToast() == app.getString(R.string.email_not_verified) }
        assertEquals(app.getString(R.string.email_not_verified), ShadowToast.getTextOfLatestToast())
        assertFalse(isEmailVerified())

        assertEquals(200, (URL(link).openConnection() as HttpURLConnection).responseCode) // she opens the mail's link
        assertTrue(clickText(root, app.getString(R.string.already_verified)))
        var next: Intent? = null
        waitFor(20) { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertTrue(isEmailVerified())
        assertEquals(OnBoardingScreensContainer::class.java.name, next?.component?.className) // her profile is not filled in yet
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}

/** The main screen's e-mail check, in a JVM of its own: the Parse SDK keeps its current user across the tests of a class. */
@RunWith(RobolectricTestRunner::class)
class EmailRecheckOnMainScreenTest {

    /**
     * Each opening of the main screen checks her account again (about 2 s later): only a user whose
     * e-mail is still not verified is sent to "Verify your account".
     */
    @Test
    fun theMainScreenSendsOnlyAnUnverifiedUserToVerifyHerAccount() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        openMainScreenAsGuest(app)
        goOnline(app)
        fun reopenedOn(): Int? {
            val main = launch(Intent(app, LandingScreenPhoneActivity::class.java))
            val until = System.currentTimeMillis() + 5_000 // her account is fetched, then 2 s pass
            while (System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(20)
            }
            return Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination?.id
        }
        signUpVerified("gail@example.com")
        assertTrue(reopenedOn() != R.id.emailVerificationFragment)
        ParseUser().apply { username = "hana@example.com"; email = "hana@example.com"; setPassword("Secret#123") }.signUp()
        assertEquals(R.id.emailVerificationFragment, reopenedOn())
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
