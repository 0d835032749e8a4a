/*
 * Checks that a verified, onboarded user's databases are uploaded to the local server. The test
 * signs the user up, marks onboarding done, and takes the DBUploadDownloadMonitor from the
 * activity component that the app builds for a landing activity. It then starts the backup and
 * polls for two results: a UserDB row for the user holding a non-empty "database" file, and a
 * non-empty gzip object named after the user's object id.
 */
package com.hp.pregnancy.lite

import android.os.Looper
import com.hp.config.LocalServerSetting
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.signUpVerified
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.parse.ParseQuery
import com.parse.ParseUser
import com.philips.dbcomponent.MgmtDatabaseManager
import java.net.URL
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The landing screen's backup for a verified user: the user database as a UserDB file on Parse, the management database on S3. */
@RunWith(RobolectricTestRunner::class)
class DbBackupTest {

    /**
     * Same polling as elsewhere: up to 20 s of 100 ms looper steps and 50 ms sleeps. It returns a
     * last check of done, so assertTrue reports a timeout as a failure.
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
    fun aVerifiedUsersDatabasesAreBackedUp() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        goOnline(app)
        val user = signUpVerified("backup@example.com")
        MgmtDatabaseManager.getInstance().setOnboardingCompleted()

        // The activity is only constructed, with no lifecycle calls, and is used just to obtain
        // the activity-scoped component.
        val landing = Robolectric.buildActivity(LandingScreenPhoneActivity::class.java).get()
        val graph = app.mainActivityComponent(landing) as DaggerAppComponent.MainActivitySubComponentImpl
        (graph.dbUploadDownloadMonitor.get() as DBUploadDownloadMonitor).startDbBackupIfVerified()

        val backups = ParseQuery<com.parse.ParseObject>("UserDB").whereEqualTo("user", user)
        // A UserDB row can be found before its file holds data, so the poll waits for non-empty
        // bytes rather than only for the row.
        assertTrue(waitFor { backups.find().any { it.getParseFile("database")?.data?.isNotEmpty() == true } })
        // The object key is the object id, a dot, the database file name, then ".gz"; for id "u1"
        // and file "m.db" the key is "u1.m.db.gz". Read errors count as not yet uploaded.
        val mgmt = LocalServerSetting.url(user.objectId + "." +
            MgmtDatabaseManager.getDatabaseFileName(MgmtDatabaseManager.Application.Pregnancy) + ".gz")!!
        assertTrue(waitFor { runCatching { URL(mgmt).readBytes().isNotEmpty() }.getOrDefault(false) })
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
