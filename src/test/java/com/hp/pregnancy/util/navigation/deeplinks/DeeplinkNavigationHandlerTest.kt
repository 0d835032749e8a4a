package com.hp.pregnancy.util.navigation.deeplinks

import android.content.Intent
import android.os.Looper
import androidx.navigation.Navigation
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.LoginActivity
import com.hp.pregnancy.lite.onboarding.RecoverPasswordActivity
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Deep links: the reset-password link on the log-in screen; each section link handed to the main screen opens its screen. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkNavigationHandlerTest {

    @Test
    fun theResetPasswordLinkOpensPasswordRecovery() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        val link = Intent(app, LoginActivity::class.java).putExtra("DeepLink", app.getString(R.string.reset_password_deeplink_uri))
        val login = Robolectric.buildActivity(LoginActivity::class.java, link).create().get()
        assertEquals(RecoverPasswordActivity::class.java.name, shadowOf(login).nextStartedActivity?.component?.className)
    }

    @Test
    fun eachSectionLinkOpensItsScreen() {
        val main = openMainScreenAsGuest(RuntimeEnvironment.getApplication() as PregnancyAppDelegate)
        val navController = Navigation.findNavController(main, R.id.nav_host_fragment)
        // On a device the finished sign-up screen is destroyed, and its onDestroy turns link navigation back on.
        main.disableDeepLinkNavigation.setDeepLinkNavDisabled(false)
        goOnline(main)
        val section = "action://pregnancy/show/section/"
        fun link(name: String) = main.getString(main.resources.getIdentifier(name, "string", main.packageName))
        val expected = linkedMapOf(
            // The weekly section of the older navigation is the Explore page now.
            "${section}Weekly" to "exploreFragment",
            link("shopping_deeplink_uri") to "shoppingCategoryScreen", link("questions_deeplink_uri") to "questionsScreen",
            link("babyNames_deeplink_uri") to "babyNameBaseScreen", link("appointments_deeplink_uri") to "appointmentBaseScreen",
            // No weight stored yet: the weight link opens adding the first one.
            link("myBump_deeplink_uri") to "myBellyImageContainer", link("my_weight_deeplink_uri") to "addMyWeightScreenFragment",
            link("size_deeplink_uri") to "sizeGuideScreen", link("images_deeplink_uri") to "weeklyImagesContainerScreen",
            link("contractions_deeplink_uri") to "contractionsScreen", link("kickCounter_deeplink_uri") to "kickCounterScreen",
            link("hospitalBag_deeplink_uri") to "hospitalBagScreen", link("birthPlan_deeplink_uri") to "birthPlanListScreen",
            link("todo_deeplink_uri") to "toDoBaseScreen", "${section}Profile" to "profileFragment",
            "${section}Today" to "cardsFeedFragment",
        )
        // A screen counts as opened when its destination is reached (the web pages then show their own offline page).
        val visited = mutableListOf<String>()
        navController.addOnDestinationChangedListener { _, destination, _ -> visited += main.resources.getResourceEntryName(destination.id) }
        val opened = expected.mapValues { (uri, screen) ->
            visited.clear()
            main.onNewIntent(Intent(main, LandingScreenPhoneActivity::class.java).putExtra("DeepLink", uri))
            // Up to 10 s of real time (the looper's clock is Robolectric's).
            repeat(200) { if (screen !in visited) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (screen in visited) screen else visited.toString()
        }
        assertEquals(expected, opened)
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() {
            // A device tells a spinner's listener of setSelection on the next layout, not inside the call as
            // Robolectric does by default (screens set their spinner before what the listener uses).
            System.setProperty("robolectric.useRealSpinnerSelection", "true")
            startLocalServer()
        }

        @JvmStatic @AfterClass
        fun stopServer() {
            stopLocalServer()
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }
}
