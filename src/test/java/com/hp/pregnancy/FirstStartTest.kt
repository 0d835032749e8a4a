package com.hp.pregnancy

import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.databinding.ActivityNewLandingScreenBinding
import com.hp.pregnancy.lite.onboarding.SignupActivity
import com.hp.pregnancy.lite.onboarding.SplashScreenActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher start of a new user: the splash hands on to sign-up, which shows its "continue as guest" (Join Later) button. */
@RunWith(RobolectricTestRunner::class)
class FirstStartTest {

    @Test
    fun theFirstStartReachesTheSignUpScreen() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashScreenActivity::class.java.name, launcher.component?.className)
        launch(launcher)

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
