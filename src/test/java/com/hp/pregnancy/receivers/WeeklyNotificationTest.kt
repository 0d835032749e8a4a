/*
 * Runs one Robolectric test of the weekly reminder. A guest user on the main screen, with a due
 * date, is scheduled for weekly notifications under a remote config that enables them. The alarm
 * the shadow reports as next is fired, and its notification's title and tap link are checked. The
 * test then writes the linked series to the local server's CMS with an HTTP PUT, hands the tap
 * intent to the main screen and waits for the series destination. The server is started once
 * before the class and stopped after it.
 */
package com.hp.pregnancy.receivers

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.hp.config.DPRemoteConfig
import com.hp.config.DPRemoteConfigPlatform
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.model.User
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.WeeklyNotificationScheduler
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Weekly reminder: switched on, it sets the weekly alarms; an alarm firing posts the week's notification, whose tap opens the week's series. */
@RunWith(RobolectricTestRunner::class)
class WeeklyNotificationTest {

    @Test
    fun theWeeklyAlarmPostsTheWeeksNotificationAndATapOpensItsSeries() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        goOnline(app)
        // The remote config switches the weekly local notifications on.
        DPRemoteConfig.getInstance().setPlatform(object : DPRemoteConfigPlatform {
            // With this platform set, DPRemoteConfig reads its keys here; only NotificationConfig
            // is present.
            override fun setCacheExpiration(expiration: Int) {}
            // fetch calls its callback at once with null, so nothing waits on a network fetch.
            override fun fetch(fetchComplete: (String?) -> Unit) = fetchComplete(null)
            override fun isKeyPresent(key: String) = key == "NotificationConfig"
            override fun getAllKeys() = listOf("NotificationConfig")
            // Every other key reads as null.
            override fun getString(key: String) = if (key == "NotificationConfig") """{"WeeklyLocalNotificationsEnabled": true}""" else null
        })
        // The due-date data source is taken from the Dagger component and is the same instance the
        // scheduler is given below.
        val dueDates = (app.appComponent as DaggerAppComponent.AppComponentImpl).dueDateDataSourceProvider.get()
        val account = UserProfileAccountRepository.getInstance()
        // firstName and relationWithBaby are stored on the user before scheduling; the tap link
        // checked below depends on the relation together with the week.
        account.updateUser(User().apply { firstName = "Ann"; relationWithBaby = "Mother" })
        // Due in 100 days: day 180 of the pregnancy, week 26.
        dueDates.saveDueDateLocally(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(100)), "")
        // The account's push flag is set to 1 before the scheduler receives the account and the
        // due dates.
        account.updatePushNotification(1)
        WeeklyNotificationScheduler.scheduleWeeklyNotifications(app, account, dueDates)

        // Sending the alarm's PendingIntent delivers its broadcast now instead of at its time. The
        // idle then runs the receiver's work on the main looper.
        shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm!!.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()

        // single requires that exactly one notification was posted.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals(app.getString(R.string.weekC) + " 26", posted.extras.getString(Notification.EXTRA_TITLE))
        // A mother's week 26 opens the guides series.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals("action://pregnancy/show/content/Card?subsection=SubTopic&cmsId=988a657494eabef25cb7c2e58a3067c1", tap.getStringExtra("DeepLink"))

        // The CMS holds the series; a tap on the notification opens it on the main screen.
        val entry = URL(System.getProperty("local.server.url") + "cms/spaces/YOUR_CMS_SPACE_ID/environments/master/entries/988a657494eabef25cb7c2e58a3067c1_BV2")
        (entry.openConnection() as HttpURLConnection).run {
            // doOutput must be set before the body is written, or HttpURLConnection refuses to
            // give an output stream.
            requestMethod = "PUT"; doOutput = true
            setRequestProperty("X-Contentful-Content-Type", "ContentFetch")
            // The fields are keyed by the locale en, and the payload carries a title and an empty
            // card list under the hash w26-1.
            outputStream.use { it.write("""{"fields":{"Payload":{"en":{"Title":"Week 26","Cards":[]}},"Hash":{"en":"w26-1"},"Type":{"en":"series"}}}""".toByteArray()) }
            // Reading responseCode sends the request; any code other than 200 or 201 fails the
            // test before the tap.
            check(responseCode in 200..201)
        }
        // On a device the finished sign-up screen is destroyed, and its onDestroy turns link navigation back on.
        main.disableDeepLinkNavigation.setDeepLinkNavDisabled(false)
        // onNewIntent is called directly with the tap's intent, as if the notification were tapped
        // while the main screen is open.
        main.onNewIntent(tap)
        // Returns the current destination's resource entry name, read again on each call.
        fun destination() = main.resources.getResourceEntryName(main.navController.currentDestination!!.id)
        // At most 200 rounds, each moving looper time by 100 ms and sleeping 50 ms, so about 10 s
        // of real time at most for the CMS fetch to finish. Rounds after the series opens do
        // nothing.
        repeat(200) { if (destination() != "expandedSeriesContainer") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) } }
        assertEquals("expandedSeriesContainer", destination())
    }

    /**
     * Runs once for the class.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
