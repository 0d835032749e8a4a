/*
 * Backs up a verified user in the same way as the backup test, then recreates another phone. It
 * logs out, adds a shopping item and an onboarding record that are not hers, and erases the
 * last-update time and the "SyncSharedPrefs" store. It then logs in by e-mail through
 * LoginActivity and runs the main looper until LandingScreenPhoneActivity is started. Only the
 * backed-up shopping item and onboarding time may remain, which shows both databases were replaced
 * from the server. Every upload and its recorded time must finish before local state is changed,
 * or the restore could meet a partial backup.
 */
package com.hp.pregnancy.lite

import android.content.Intent
import android.os.Looper
import com.hp.config.LocalServerSetting
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.databinding.ActivityNewLandingScreenBinding
import com.hp.pregnancy.lite.onboarding.LoginActivity
import com.hp.pregnancy.room_database.entity.Shopping
import com.hp.pregnancy.signUpVerified
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.export.ShoppingExportData
import com.parse.ParseQuery
import com.parse.ParseUser
import com.philips.dbcomponent.MgmtDatabaseManager
import java.net.URL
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

/** Log-in by e-mail of a user whose databases are backed up: the user database restored from Parse, the management database from S3, the main screen opened. */
@RunWith(RobolectricTestRunner::class)
class DbRestoreTest {

    /**
     * Returns a final check of done after at most 20 s of looper steps, so a timeout fails the
     * assertTrue around it.
     */
    private fun waitFor(done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        return done()
    }

    @Test
    fun aUserWithABackupLogsInAndGetsHerDataBack() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        goOnline(app)
        // A verified user, backed up as the main screen does.
        val user = signUpVerified("back@example.com")
        val shopping = ShoppingExportData.ShoppingExportDataFactory().create().shoppingRepository
        // This item exists before the backup, so it must come back after the log-in.
        shopping.insertShopping(Shopping(0, "toys", "Wooden rattle", 1, 0, 1, true))
        MgmtDatabaseManager.getInstance().setOnboardingCompleted()
        val landing = Robolectric.buildActivity(LandingScreenPhoneActivity::class.java).get()
        val graph = app.mainActivityComponent(landing) as DaggerAppComponent.MainActivitySubComponentImpl
        (graph.dbUploadDownloadMonitor.get() as DBUploadDownloadMonitor).startDbBackupIfVerified()
        val backups = ParseQuery<com.parse.ParseObject>("UserDB").whereEqualTo("user", user)
        assertTrue(waitFor { backups.find().any { it.getParseFile("database")?.data?.isNotEmpty() == true } })
        // The backup's two saves (the database and its history copy) each record the time on return: wait for the later one.
        val history = ParseQuery<com.parse.ParseObject>("History_UserDB").whereEqualTo("user", user)
        assertTrue(waitFor { history.find().isNotEmpty() })
        // Takes the latest server update time, in milliseconds, across both tables; a missing or
        // non-numeric preference reads as 0 and keeps the wait going.
        val saved = (backups.find() + history.find()).maxOf { it.updatedAt!!.time }
        assertTrue(waitFor { (PreferencesManager.getString(StringPreferencesKey.DB_LAST_UPDATED)?.toLongOrNull() ?: 0) >= saved })
        val mgmt = LocalServerSetting.url(user.objectId + "." +
            MgmtDatabaseManager.getDatabaseFileName(MgmtDatabaseManager.Application.Pregnancy) + ".gz")!!
        assertTrue(waitFor { runCatching { URL(mgmt).readBytes().isNotEmpty() }.getOrDefault(false) })
        val onboarded = MgmtDatabaseManager.getInstance().getOnboardingCompletedTime()
        // A stored time above 0 gives the equality check after the log-in something real to match.
        assertTrue(onboarded > 0)

        // Then, as on another phone: logged out, a list and a management record that are not hers, no record of a restore.
        ParseUser.logOut()
        // "Bib" is added after the backup, so a full restore must drop it.
        shopping.insertShopping(Shopping(0, "toys", "Bib", 1, 0, 1, true))
        // Overwriting the onboarding record makes the later equality prove that the management
        // database came from the server.
        MgmtDatabaseManager.getInstance().saveKeyValue(com.philips.dbcomponent.model.KeyValue("onboarding_completed", "0"))
        PreferencesManager.removeKeys(StringPreferencesKey.DB_LAST_UPDATED)
        // commit writes synchronously, so the cleared store is in place before the log-in starts.
        app.getSharedPreferences("SyncSharedPrefs", 0).edit().clear().commit()

        val screen = launch(Intent(app, LoginActivity::class.java)) as LoginActivity
        (screen.binding as ActivityNewLandingScreenBinding).thirdButton.performClick() // "continue with e-mail"
        // Running the looper shows the e-mail form, whose fields and button are used next.
        shadowOf(Looper.getMainLooper()).idle()
        screen.onboardingBinding.emailField.inputField.setText("back@example.com")
        screen.onboardingBinding.passwordField.inputField.setText("secret12")
        screen.onboardingBinding.actionButton.performClick()
        var next: Intent? = null
        val until = System.currentTimeMillis() + 20_000
        while (next?.component?.className != LandingScreenPhoneActivity::class.java.name && System.currentTimeMillis() < until) {
            // Bounded: the log-in screen's loader animates without end.
            repeat(200) { if (!shadowOf(Looper.getMainLooper()).isIdle) shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(20)
            // nextStartedActivity consumes the queue, and "?: next" keeps the last intent seen
            // when it is empty. A later intent replaces it, so the loop ends only when the most
            // recent start is the landing screen.
            next = shadowOf(app).nextStartedActivity ?: next
        }
        assertEquals(LandingScreenPhoneActivity::class.java.name, next?.component?.className)
        // A fresh factory reads the shopping list from the restored database, so only the
        // backed-up item may appear.
        assertEquals(listOf("Wooden rattle"), ShoppingExportData.ShoppingExportDataFactory().create().shoppingRepository.getSelectedByCategory("toys").map { it.detail })
        assertEquals(onboarded, MgmtDatabaseManager.getInstance().getOnboardingCompletedTime())
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
