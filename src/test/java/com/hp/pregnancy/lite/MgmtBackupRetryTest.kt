/*
 * Checks that a management-database backup run with no logged-in user leaves the upload monitor
 * able to run the next backup. The test logs out, takes the monitor from the landing activity's
 * subcomponent and asks it to back up, then pumps the main looper. It then signs a user up and
 * starts a backup again. It passes once the local server returns non-empty bytes at a name built
 * from the new user's object id, the Pregnancy database file name and ".gz". The local server is
 * started once before the class and stopped once after it.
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

/**
 * A management database backup tried with no user (its file name can't be built) fails without
 * blocking the next one. Its own class: the S3 transfer service of a first upload in a JVM serves
 * no later test's upload.
 */
@RunWith(RobolectricTestRunner::class)
class MgmtBackupRetryTest {

    /**
     * Polls `done` for up to 20 seconds of wall-clock time. Each round advances the Robolectric
     * main looper by 100 ms, so posted work runs, then sleeps 50 ms for work on other threads. The
     * final `done()` is returned, so a condition that turns true on the last round still counts.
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
    fun aManagementBackupTriedLoggedOutDoesNotBlockTheNextOne() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        goOnline(app)
        ParseUser.logOut()
        MgmtDatabaseManager.getInstance().setOnboardingCompleted()
        val landing = Robolectric.buildActivity(LandingScreenPhoneActivity::class.java).get()
        val graph = app.mainActivityComponent(landing) as DaggerAppComponent.MainActivitySubComponentImpl
        val monitor = graph.dbUploadDownloadMonitor.get() as DBUploadDownloadMonitor
        // No user: the remote file name cannot be built, and this try fails.
        monitor.backupMgmtDatabase()
        // Twenty rounds give the failing try about 2 seconds of looper time and 1 second of real
        // time to settle before a user exists.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        val user = signUpVerified("retry@example.com")
        MgmtDatabaseManager.getInstance().setOnboardingCompleted()
        monitor.startDbBackupIfVerified()

        // The expected object name is, for an object id "abc", "abc." followed by the Pregnancy
        // database file name and ".gz". The `!!` fails the test if the server setting yields no
        // URL for it.
        val mgmt = LocalServerSetting.url(user.objectId + "." +
            MgmtDatabaseManager.getDatabaseFileName(MgmtDatabaseManager.Application.Pregnancy) + ".gz")!!
        // `readBytes` throws while the file is not on the server yet. `runCatching` turns that
        // into false, so `waitFor` keeps polling instead of the test failing at once.
        assertTrue(waitFor { runCatching { URL(mgmt).readBytes().isNotEmpty() }.getOrDefault(false) })
    }

    /**
     * One local server serves every test in the class.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
