/*
 * Runs three Robolectric tests against a guest user on the main screen, opened through
 * openMainScreenAsGuest, with a local server started once before the class and stopped after it.
 * The reboot test sends the boot broadcast and reads alarms back from the shadow AlarmManager. It
 * then fires the reminder's PendingIntent and reads the posted notification from the shadow
 * NotificationManager. The push test hands a RemoteMessage to the messaging service and follows
 * the notification's saved intent through two launches. The permission test feeds denied and
 * granted answers to the main screen and checks the stored denial count and the notification
 * state.
 */
package com.hp.pregnancy.receivers

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.model.MyAppointment
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.push_services.MyFirebaseMessagingService
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.notification.NotificationUtils
import org.joda.time.DateTime
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Notifications of a user on the main screen: appointment reminders set again after a reboot, a push
 * message shown and opening the app, the notification permission asked for and its answer kept.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {

    /**
     * Read when JUnit builds the test instance, which it does once per test method, so each test
     * reads its own application.
     */
    private val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
    /**
     * These are getters, not stored values: each read fetches the system service and its shadow
     * again.
     */
    private val alarmManager get() = app.getSystemService(AlarmManager::class.java)!!
    private val alarms get() = shadowOf(alarmManager)
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Test
    fun anAppointmentReminderIsSetAgainAfterARebootAndShown() {
        openMainScreenAsGuest(app)
        // Two days ahead, with seconds and millis zeroed. The minute-precision date string and the
        // reminder in seconds then both map back exactly to at.millis. For example, 10:42:00.000
        // gives "..._10:42" and a whole number of seconds, which the alarm lookup below compares
        // against.
        val at = DateTime.now().plusDays(2).withSecondOfMinute(0).withMillisOfSecond(0)
        // Casts to the generated component class to reach its appointment repository factory.
        val repository = (app.appComponent as DaggerAppComponent.AppComponentImpl).createAppointmentRepository()
        // As the appointment screen saves it: the date as typed, the reminder in epoch seconds.
        repository.addAppointment(MyAppointment(0, "Scan", "", at.toString("yyyy-MM-dd_HH:mm"), 0, 0, 0, 0.0, "", false, 0, at.millis / 1000.0))
        // Cancelling through each alarm's own PendingIntent empties the shadow's list, so any
        // alarm found afterwards was set by the boot broadcast.
        alarms.scheduledAlarms.forEach { alarmManager.cancel(it.operation!!) } // the reboot clears every alarm

        // setPackage makes the broadcast explicit to this app, so its own boot receiver gets it.
        // The idle then runs the main-looper work that the broadcast queued.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()

        // single fails if the boot handling set no alarm, or more than one, at the appointment's
        // exact time.
        val reminder = alarms.scheduledAlarms.single { it.triggerAtTime == at.millis }
        // Sending the alarm's PendingIntent delivers what the AlarmManager would at trigger time.
        // Idling runs that work before the notification is read.
        reminder.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        // Matched by the appointments channel id, so notifications on other channels are not
        // counted by single.
        val shown = notifications.allNotifications.single { it.channelId == "com.hp.pregnancy.lite.APPOINTMENTS_NOTIFICATION" }
        assertEquals(app.getString(R.string.appointment_reminder) + " Scan", shown.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun aPushMessageIsShownAndOpensTheApp() {
        val main = openMainScreenAsGuest(app)
        // The gcm.n.* keys are read by RemoteMessage as its notification part, with its title and
        // body. Push ID and DeepLink are plain data entries.
        val push = Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "New this week"); putString("gcm.n.body", "Read it now")
            putString("Push ID", "p-17"); putString("DeepLink", "action://pregnancy/show/section/tools")
        }
        // create() runs the service's onCreate before the message is handed to it directly.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))

        val shown = notifications.allNotifications.single { it.extras.getString(Notification.EXTRA_TITLE) == "New this week" }
        assertEquals("Read it now", shown.extras.getString(Notification.EXTRA_TEXT))
        // savedIntent is the Intent wrapped in the notification's tap PendingIntent, and it must
        // still carry the push's id.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals("p-17", tap.getStringExtra("Push ID"))
        // The sign-up screen left under the main screen after joining as guest keeps deep links off while it
        // lives (LoginBaseActivity.onStart, released in its onDestroy); the tap comes after it is gone.
        main.disableDeepLinkNavigation.setDeepLinkNavDisabled(false)
        launch(tap) // the splash screen, which keeps the push and hands on to the main screen
        // Checked before the main screen starts: the push's extras wait in NotificationUtils until
        // then.
        assertEquals("p-17", NotificationUtils.getPendingPushExtras()?.getString("Push ID"))
        // Takes the splash screen's startActivity call off the shadow's queue. If the splash
        // screen started nothing it is null, and the class-name check fails.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LandingScreenPhoneActivity::class.java.name, next?.component?.className)
        launch(next)
        assertNull(NotificationUtils.getPendingPushExtras()) // the push's link was followed
    }

    @Test
    fun theMainScreenAsksForNotificationsAndKeepsTheAnswer() {
        val main = openMainScreenAsGuest(app)
        // Opening the main screen has already made the request. Its code and permissions are
        // reused below to answer it, as the system would.
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        val account = UserProfileAccountRepository.getInstance()
        // A lambda, so each call reads the preference again after each answer.
        val denials = { PreferencesManager.getInt(IntPreferencesKey.NOTIFICATION_PERMISSION_DENIAL_COUNT) }

        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(1, denials())
        assertFalse(NotificationUtils.isNotificationsOn(account, main))

        // The shadow app is granted the permission first, so a later permission check agrees with
        // the GRANTED answer. The grant resets the denial count to 0.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(0, denials())
        assertTrue(NotificationUtils.isNotificationsOn(account, main))
    }

    /**
     * Runs once for the class, so the local server lives across all three tests.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
