package com.hp.pregnancy

import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.ActivityNewLandingScreenBinding
import com.hp.pregnancy.lite.onboarding.SignupActivity
import com.hp.pregnancy.lite.onboarding.newonboarding.ComposeOnBoardingScreen
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingScreensContainer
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
 * A new user goes on as a guest from the sign-up screen: onboarding starts with login type 4 on the
 * consent screen, and accepting it leads to About You. (About you, due date and the main screen's
 * tabs are not yet driven here.)
 */
@RunWith(RobolectricTestRunner::class)
class GuestStartTest {

    @Test
    fun aGuestPassesTheConsentScreenToAboutYou() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val signUp = launch(shadowOf(app).nextStartedActivity) as SignupActivity
        (signUp.viewBinding as ActivityNewLandingScreenBinding).fifthButton.performClick()

        val next = shadowOf(app).nextStartedActivity
        assertEquals(OnBoardingScreensContainer::class.java.name, next.component?.className)
        assertEquals(4, next.getIntExtra(IntPreferencesKey.LOGIN_TYPE.keyName, 0))
        val onBoarding = launch(next) as OnBoardingScreensContainer
        val root = onBoarding.window.decorView
        assertTrue(clickText(root, app.getString(R.string.accept_all)))
        assertTrue(clickText(root, app.getString(R.string.continueText)))
        assertTrue(onBoarding.supportFragmentManager.findFragmentByTag("Registration") is ComposeOnBoardingScreen)
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
