package com.hp.pregnancy

import android.content.Intent
import android.os.Looper
import android.os.Process
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.databinding.ActivityNewLandingScreenBinding
import com.hp.pregnancy.lite.onboarding.SignupActivity
import com.hp.pregnancy.lite.onboarding.SplashScreenActivity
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
import org.robolectric.shadows.ShadowProcess

/**
 * The launcher start of a new user, after the phone was turned: the splash hands on to sign-up, which shows its
 * "continue as guest" (Join Later) button.
 */
@RunWith(RobolectricTestRunner::class)
class FirstStartTest {

    @Test
    fun theFirstStartReachesTheSignUpScreen() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashScreenActivity::class.java.name, launcher.component?.className)
        // Turned once the app watches for it (the system's configuration broadcast): the navigation mode stays, so no restart.
        assertTrue(waitFor(10) { app.getSharedPreferences("nav_mode_prefs", 0).contains("nav_mode_last") })
        app.sendBroadcast(Intent(Intent.ACTION_CONFIGURATION_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        launch(launcher)
        assertFalse(ShadowProcess.wasKilled(Process.myPid()))

        val next = shadowOf(app).nextStartedActivity
        assertEquals(SignupActivity::class.java.name, next.component?.className)
        val signUp = launch(next) as SignupActivity
        val guest = (signUp.viewBinding as ActivityNewLandingScreenBinding).fifthButton
        assertTrue(guest.isShown)
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
