package com.hp.pregnancy.lite.onboarding

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.util.Xml
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingScreensContainer
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsent
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.PreferencesManager
import io.branch.referral.PrefHelper
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser

/** Where SplashScreenActivity sends each kind of user, from what the app has stored; and its share shortcut. */
@RunWith(RobolectricTestRunner::class)
class LaunchRoutingTest {

    private val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate

    /** Launches the splash with the given intent and returns the first activity it starts. */
    private fun routeOf(intent: Intent = Intent(app, SplashScreenActivity::class.java)): Intent {
        launch(intent)
        return generateSequence { shadowOf(app).nextStartedActivity }.toList().first()
    }

    /** The intent of the app shortcut the launcher offers: the first one in the launcher activity's android.app.shortcuts xml. */
    private fun declaredShortcut(): Intent {
        val info = app.packageManager.getActivityInfo(ComponentName(app, SplashScreenActivity::class.java), PackageManager.GET_META_DATA)
        val parser = app.resources.getXml(info.metaData.getInt("android.app.shortcuts"))
        while (!(parser.eventType == XmlPullParser.START_TAG && parser.name == "intent")) parser.next()
        return Intent.parseIntent(app.resources, parser, Xml.asAttributeSet(parser))
    }

    @Test
    fun eachStoredStateOpensItsScreenAndTheShareShortcutTheMailChooser() {
        awaitAppStart(app)
        // Logged out (the preferences were cleared): the log-in screen, told where the user came from.
        val loggedOut = routeOf(Intent(app, SplashScreenActivity::class.java).putExtra("IS_FROM_LOGOUT", true))
        assertEquals(LoginActivity::class.java.name, loggedOut.component?.className)
        assertTrue(loggedOut.getBooleanExtra("IS_FROM_LOGOUT", false))

        // A logged-in user whose session the server refused (what ParseHelper.handleParseException stores).
        PreferencesManager.putInt(IntPreferencesKey.LOGIN_TYPE, 1)
        PreferencesManager.putBoolean(BooleanPreferencesKey.IS_LOGGED_IN, true)
        PreferencesManager.putBoolean(BooleanPreferencesKey.INVALID_SESSION_OBSERVED, true)
        assertEquals(ReLoginActivity::class.java.name, routeOf().component?.className)

        // A guest who left onboarding before the consent, then one who finished it.
        PreferencesManager.clearAll()
        PreferencesManager.putInt(IntPreferencesKey.LOGIN_TYPE, 4)
        val onBoarding = routeOf()
        assertEquals(OnBoardingScreensContainer::class.java.name, onBoarding.component?.className)
        assertEquals(4, onBoarding.getIntExtra("LoginType", 0))
        PersonalisedConsent.saveConsentValue(app, StringPreferencesKey.PERSONALISED_CONSENT_TYPE, app.getString(R.string.personalised_title))
        assertEquals(LandingScreenPhoneActivity::class.java.name, routeOf().component?.className)

        // The "share pregnancy" shortcut, as the launcher offers it, on a device with one mail app: a chooser of the mail apps, with the tell-a-friend text.
        val mail = ComponentName("org.example.mail", "org.example.mail.Compose")
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto") })

        val shortcut = declaredShortcut()
        assertEquals(ComponentName(app, SplashScreenActivity::class.java), shortcut.component)
        // The splash finishes in onCreate, so the system never resumes it (launch() would).
        assertTrue(Robolectric.buildActivity(SplashScreenActivity::class.java, shortcut).create().get().isFinishing)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(mail, share.component)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(app.getString(R.string.tell_friend_app_desc)))
    }

    /**
     * A guest past onboarding opens the app's links from Branch's link page: Branch's session (the local
     * server) answers with the link, and the main screen opens its section. Back on Today, a link of a
     * section the app lacks, opened while the session runs (Branch then hands its data on in the intent),
     * stays on Today.
     */
    @Test
    fun aLinkOpenedFromOutsideOpensItsSection() {
        val main = openMainScreenAsGuest(app)
        // On a device the finished sign-up screen is destroyed, and its onDestroy turns link navigation back on.
        main.disableDeepLinkNavigation.setDeepLinkNavDisabled(false)
        goOnline(main)
        // She opens the links later, once Branch's session for the app's start is made.
        val branch = PrefHelper.getInstance(app)
        repeat(200) { if (branch.sessionID == PrefHelper.NO_STRING_VALUE) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) } }
        /** Opens the link as Branch's link page does and returns the main screen's destination once it shows the expected one (at most 10 s). */
        fun open(link: String, expected: String, branchData: String? = null): String {
            val fromBranch = Intent(Intent.ACTION_VIEW, Uri.parse(link), app, SplashScreenActivity::class.java)
                .putExtra(Intent.EXTRA_REFERRER, Uri.parse("https://referrer.example/")).putExtra("branch_data", branchData)
            Robolectric.buildActivity(SplashScreenActivity::class.java, fromBranch).setup()
            var started: Intent? = null
            repeat(200) { // the session's answer comes on Branch's threads
                if (started == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
                started = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull { it.hasExtra("DeepLink") } ?: started
            }
            main.onNewIntent(started!!) // the main screen is singleTask
            fun destination() = main.resources.getResourceEntryName(main.navController.currentDestination!!.id)
            repeat(200) { if (destination() != expected) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return destination()
        }
        assertEquals("shoppingCategoryScreen", open(app.getString(R.string.shopping_deeplink_uri), "shoppingCategoryScreen"))
        main.navController.popBackStack(R.id.cardsFeedFragment, false)
        val nowhere = "action://pregnancy/show/section/Nowhere"
        assertEquals("cardsFeedFragment", open(nowhere, "cardsFeedFragment", """{"DeepLink":"$nowhere"}"""))
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
