package com.hp.pregnancy.receivers

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.hp.config.DPRemoteConfig
import com.hp.config.DPRemoteConfigPlatform
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.model.User
import com.hp.pregnancy.util.WeeklyNotificationScheduler
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Weekly reminder: switched on, it sets the weekly alarms; an alarm firing posts the week's notification with its deep link. */
@RunWith(RobolectricTestRunner::class)
class WeeklyNotificationTest {

    @Test
    fun theWeeklyAlarmPostsTheWeeksNotification() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        goOnline(app)
        // The remote config switches the weekly local notifications on.
        DPRemoteConfig.getInstance().setPlatform(object : DPRemoteConfigPlatform {
            override fun setCacheExpiration(expiration: Int) {}
            override fun fetch2(fetchComplete: (String?) -> Unit) = fetchComplete(null)
            override fun isKeyPresent(key: String) = key == "NotificationConfig"
            override fun getAllKeys() = listOf("NotificationConfig")
            override fun getString(key: String) = if (key == "NotificationConfig") """{"WeeklyLocalNotificationsEnabled": true}""" else null
        })
        val dueDates = (app.appComponent as DaggerAppComponent.AppComponentImpl).dueDateDataSourceProvider.get()
        val account = UserProfileAccountRepository.getInstance()
        account.updateUser(User().apply { firstName = "Ann"; relationWithBaby = "Mother" })
        // Due in 100 days: day 180 of the pregnancy, week 26.
        dueDates.saveDueDateLocally(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(100)), "")
        account.updatePushNotification(1)
        WeeklyNotificationScheduler.scheduleWeeklyNotifications(app, account, dueDates)

        shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm!!.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()

        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals(app.getString(R.string.weekC) + " 26", posted.extras.getString(Notification.EXTRA_TITLE))
        // A mother's week 26 opens the guides series.
        assertEquals("action://pregnancy/show/content/Series?cmsId=988a657494eabef25cb7c2e58a3067c1",
            shadowOf(posted.contentIntent).savedIntent.getStringExtra("DeepLink"))
    }
}
