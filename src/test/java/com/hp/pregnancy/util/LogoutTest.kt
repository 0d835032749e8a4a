package com.hp.pregnancy.util

import android.content.Intent
import android.os.Looper
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.clickText
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.LoginActivity
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.room_database.entity.Shopping
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.export.ShoppingExportData
import com.parse.ParseUser
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Log out from the profile, confirmed: the session and the local data are gone and the log-in screen opens. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @Test
    fun aConfirmedLogoutClearsTheSessionAndDataAndOpensLogIn() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        goOnline(app)
        ParseUser().apply { username = "leave@example.com"; setPassword("secret12"); email = "leave@example.com" }.signUp()
        val shopping = ShoppingExportData.ShoppingExportDataFactory().create().shoppingRepository
        shopping.insertShopping(Shopping(0, "toys", "Wooden rattle", 1, 0, 1, true))
        assertEquals(1, shopping.getSelectedByCategory("toys").size)
        val profile = Robolectric.buildActivity(ProfileActivityDeprecated::class.java).create().start().resume().get()

        val logout = LogoutUtils(profile)
        val graph = app.otherActivityComponent(profile) as DaggerAppComponent.OtherActivitySubComponentImpl
        logout.showLogoutConfirmation(graph.communityLogoutHelper(), (app.appComponent as DaggerAppComponent.AppComponentImpl).oneSignalLoginHelperProvider.get())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(clickText(logout.alertDialogFragment.dialog!!.window!!.decorView, profile.getString(R.string.yes)))

        var next: Intent? = null
        val until = System.currentTimeMillis() + 20_000
        while (next == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50); next = shadowOf(app).nextStartedActivity
        }
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        assertNull(ParseUser.getCurrentUser())
        assertEquals("leave@example.com", PreferencesManager.getString(StringPreferencesKey.PARSE_USER_EMAIL))
        // The user database is the bundled empty one again.
        assertEquals(0, ShoppingExportData.ShoppingExportDataFactory().create().shoppingRepository.getSelectedByCategory("toys").size)
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
