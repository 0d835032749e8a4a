package com.hp.pregnancy.util

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.clickText
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.ActivityNewLandingScreenBinding
import com.hp.pregnancy.lite.onboarding.LoginActivity
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.room_database.entity.Shopping
import com.hp.pregnancy.signUpVerified
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.export.ShoppingExportData
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import java.io.File
import java.util.zip.GZIPInputStream
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** Log out from the profile in the main screen, confirmed: the database backed up, the session and the local data gone, the log-in screen open. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    /** The SDK keeps its current user across the tests of a class. */
    @After
    fun logOut() = ParseUser.logOut()

    @Test
    fun aConfirmedLogoutBacksUpClearsTheSessionAndDataAndOpensLogIn() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        goOnline(app)
        signUpVerified("leave@example.com")
        val shopping = ShoppingExportData.ShoppingExportDataFactory().create().shoppingRepository
        shopping.insertShopping(Shopping(0, "toys", "Wooden rattle", 1, 0, 1, true))
        assertEquals(1, shopping.getSelectedByCategory("toys").size)

        val next = logOutFromProfile(app, main)
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        assertNull(ParseUser.getCurrentUser())
        assertEquals("leave@example.com", PreferencesManager.getString(StringPreferencesKey.PARSE_USER_EMAIL))
        // The user database is the bundled empty one again.
        assertEquals(0, ShoppingExportData.ShoppingExportDataFactory().create().shoppingRepository.getSelectedByCategory("toys").size)
        // The log-in screen offers her e-mail again (she had logged in with it).
        val login = launch(next!!) as LoginActivity
        (login.binding as ActivityNewLandingScreenBinding).thirdButton.performClick() // "continue with e-mail"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("leave@example.com", login.onboardingBinding.emailField.inputField.text.toString())
        // Her database was backed up to her account first.
        ParseUser.logIn("leave@example.com", "secret12")
        val backup = ParseQuery.getQuery<ParseObject>("UserDB").whereEqualTo("user", ParseUser.getCurrentUser()).find().single()
        val db = File(app.cacheDir, "backup.db").apply { writeBytes(GZIPInputStream(backup.getParseFile("database")!!.data.inputStream()).readBytes()) }
        SQLiteDatabase.openDatabase(db.path, null, SQLiteDatabase.OPEN_READONLY).use {
            it.rawQuery("SELECT detail FROM my_shopping WHERE category = ?", arrayOf("toys")).use { c -> assertTrue(c.moveToFirst()); assertEquals("Wooden rattle", c.getString(0)) }
        }
    }

    @Test
    fun offlineSheIsAskedToConnectAndStaysLoggedIn() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        goOnline(app)
        signUpVerified("stay@example.com")
        // The network is lost: her database could not be backed up. (The network state outlives the test: restored once
        // she is logged out, or the app's saves of her user on reconnection run on into the next test's log-out and start.)
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        network.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        try {
            confirmSignOut(main)
            val alert = main.supportFragmentManager.fragments.last { it is AlertDialogFragment } as AlertDialogFragment
            assertEquals(app.getString(R.string.network_error_messsage), alert.message)
            assertEquals("stay@example.com", ParseUser.getCurrentUser()?.email)
            assertEquals(listOf<String>(), generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.filter { it == LoginActivity::class.java.name }.toList())
        } finally {
            ParseUser.logOut()
            network.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        }
    }

    /** Logged in by e-mail (as the log-in screen stores it): on her profile in the main screen, "sign out" confirmed. */
    private fun confirmSignOut(main: LandingScreenPhoneActivity) {
        PreferencesManager.putInt(IntPreferencesKey.LOGIN_TYPE, 1)
        PreferencesManager.putBoolean(BooleanPreferencesKey.IS_LOGGED_IN, true)
        // On a device the finished sign-up screen is destroyed, and its onDestroy turns link navigation back on.
        main.disableDeepLinkNavigation.setDeepLinkNavDisabled(false)
        main.onNewIntent(Intent(main, LandingScreenPhoneActivity::class.java).putExtra("DeepLink", "action://pregnancy/show/section/Profile"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val list = main.findViewById<RecyclerView>(R.id.profileList)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(clickText(main.window.decorView, main.getString(R.string.sign_out_everywhere)))
        val confirmation = main.supportFragmentManager.fragments.last { it is AlertDialogFragment } as AlertDialogFragment
        assertTrue(clickText(confirmation.dialog!!.window!!.decorView, main.getString(R.string.yes)))
    }

    /** Signs out from her profile; returns the screen started next. */
    private fun logOutFromProfile(app: PregnancyAppDelegate, main: LandingScreenPhoneActivity): Intent? {
        confirmSignOut(main)
        // The backup runs on the SDK's threads: up to 30 s of real time (the looper's clock is Robolectric's).
        var next: Intent? = null
        repeat(600) {
            if (next?.component?.className != LoginActivity::class.java.name) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50); next = shadowOf(app).nextStartedActivity ?: next
            }
        }
        return next
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
