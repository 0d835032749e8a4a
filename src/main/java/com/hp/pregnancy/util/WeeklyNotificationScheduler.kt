/*
 * Schedules a TimeAlarm broadcast for each weekly step from now until two weeks past the due date,
 * using the alarm manager and intent that initAlarmManager sets up. scheduleWeeklyNotifications
 * first calls cancelAlarms, which also initialises those fields. It then schedules alarms only
 * when push notifications are on and a due date exists. Cancellation works because cancelAlarms
 * rebuilds the PendingIntents with the same intent, request codes and flag helper.
 */
package com.hp.pregnancy.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.hp.pregnancy.receivers.TimeAlarm

import java.util.Calendar

import org.joda.time.DateTime

object WeeklyNotificationScheduler {
    private var alarmIntent: Intent? = null
    private var alarmManager: AlarmManager? = null

    /**
     * Cancels all previously scheduled alarms for weekly notifications.
     *
     * @param context The application context.
     */
    fun cancelAlarms(context: Context?) {
        this.initAlarmManager(context)
        // Request codes 6 through 42 cover every code that scheduling can use, so every earlier
        // alarm is cancelled.
        var i = 6
        while (i < 43) {
            alarmIntent?.let {
                PendingIntent.getBroadcast(context, i, it, getPendingIntentFlagsAlt())
                    .apply {
                        alarmManager?.cancel(this)
                    }
            }
            i++
        }
    }

    fun initAlarmManager(context: Context?) {
        alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmIntent = Intent(context, TimeAlarm::class.java)
    }

    /**
     * Schedules weekly notifications based on the user's due date.
     *
     * @param context The application context.
     */
    fun scheduleWeeklyNotifications(
        context: Context?,
        userProfileAccountRepository: UserProfileAccountRepository,
        dueDateDataSource: DueDateDataSource
    ) {
        try {
            cancelAlarms(context)
            if (userProfileAccountRepository.getPushNotificationStatus()
                    .equals("ON", true)
                && dueDateDataSource.isDueDateSet()
            ) {
                val dueDateCalendar = dueDateDataSource.getDueDateCalendar()
                // The notification window ends two weeks after the due date at 10 AM. HOUR is the
                // 12-hour field, which is why AM_PM is set as well.
                dueDateCalendar.add(Calendar.DATE, 14)
                dueDateCalendar[Calendar.AM_PM] = Calendar.AM
                dueDateCalendar[Calendar.HOUR] = 10

                val starTime = Calendar.getInstance()

                val timeInterval = DateTimeRange(
                    DateTime(starTime),
                    DateTime(dueDateCalendar)
                ).withStepDays(7)

                // Codes count down from 42, one per step, including skipped steps. Only codes 42
                // down to 6 are used, so at most 37 alarms are set; for example, 17 steps use
                // codes 42 down to 26.
                var requestCode = 42

                for (dateTime in timeInterval) {
                    // Steps that are not strictly after the start instant are skipped, but they
                    // still use up a request code.
                    if (dateTime > DateTime(starTime) && requestCode > 5 && requestCode <= 42) {
                        if (alarmIntent != null) {
                            PendingIntent.getBroadcast(context, requestCode, alarmIntent!!, getPendingIntentFlagsAlt()).apply {
                                alarmManager?.set(AlarmManager.RTC_WAKEUP, dateTime.millis, this)
                            }
                        }
                    }
                    requestCode--
                }
            }
        } catch (tr: Throwable) {
            // Any failure, including one from the repository or the data source, is recorded
            // rather than thrown. Alarms already cancelled before the failure stay cancelled.
            CrashlyticsHelper.recordException(tr)
        }

    }
}
