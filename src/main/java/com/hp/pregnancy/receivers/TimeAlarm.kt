/*
 * Handles broadcasts by their action. An appointment action goes to NotificationUtils. Boot
 * completion reschedules appointment notifications from the injected repository. An intent with no
 * action posts the weekly pregnancy notification unless it is suppressed. Dependencies are
 * injected at the start of each onReceive, and any exception inside the dispatch is recorded with
 * Crashlytics and swallowed.
 */
package com.hp.pregnancy.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.PregnancyAppConstants
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.dbops.repository.AppointmentRepository
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.hp.pregnancy.util.notification.NotificationFactory
import com.hp.pregnancy.util.notification.NotificationUtils
import com.hp.pregnancy.util.notification.WeeklyNotificationUtil
import com.hp.pregnancy.util.notification.localweekly.WeeklyLocalNotificationDataFacade

import javax.inject.Inject

class TimeAlarm : BroadcastReceiver(), PregnancyAppConstants {

    @Inject
    internal lateinit var appointmentRepository: AppointmentRepository

    @Inject
    internal lateinit var weeklyNotificationUtil: WeeklyNotificationUtil

    @Inject
    internal lateinit var weeklyLocalNotificationDataFacade: WeeklyLocalNotificationDataFacade

    @Inject
    internal lateinit var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils

    override fun onReceive(context: Context, intent: Intent?) {
        // Injection sits outside the try, so a failure here propagates instead of being recorded.
        PregnancyAppDelegate.getInstance().appComponent.injectTimeAlarm(this)
        try {

            // there are broadcast from related to APPOINTMENT_NOTIFICATION,BOOT_COMPLETE
            when (intent?.action) {
                "com.hp.pregnancy.APPOINTMENT_NOTIFICATION" -> {

                    NotificationUtils.handleAppointmentNotification(context, intent)
                }

                Intent.ACTION_BOOT_COMPLETED -> {

                    // If injection left the repository unset, rescheduling is skipped rather than
                    // throwing UninitializedPropertyAccessException.
                    if (this::appointmentRepository.isInitialized) {
                        // AlarmManager alarms are cleared on reboot, so appointment notifications
                        // are scheduled again here.
                        NotificationUtils.scheduleAppointmentNotifications(
                            context,
                            appointmentRepository
                        )
                    }
                }

                // WeeklyNotificationScheduler's weekly alarms carry no action: the week's notification opens its deep link.
                null -> if (!weeklyNotificationUtil.shouldSuppressNotification(context)) {
                    // The week number serves as both the "NotificationId" extra and the title
                    // suffix.
                    val week = pregnancyWeekMonthUtils.currentWeekNumber
                    val relation = UserProfileAccountRepository.getInstance().getCurrentUser().relationWithBaby
                    // The deep link comes from the current week and the user's relation to the
                    // baby, and the activity receives it along with the local-notification source
                    // tag.
                    val notificationIntent = Intent(context, LandingScreenPhoneActivity::class.java)
                        .putExtra(IntPreferencesKey.NOTIFICATION_PRESENT.keyName, 1).putExtra("NotificationId", week)
                        .putExtra("DeepLink", weeklyLocalNotificationDataFacade.selectWeeklyMessage(week, relation))
                        .putExtra("deepLinkSource", DeeplinkSource.Local_Notification.source)
                    // The body shows whole weeks plus leftover days: 86 gestation days gives 86 %
                    // 7 = 2 leftover days after gestationWeeks.
                    NotificationFactory(context).showNotification(context.getString(R.string.weekC) + " " + week,
                        pregnancyWeekMonthUtils.formatWeeksAndDays(pregnancyWeekMonthUtils.gestationWeeks, pregnancyWeekMonthUtils.gestationDays % 7, context, " "),
                        notificationIntent, "com.hp.pregnancy.lite.WEEKLY_NOTIFICATION")
                }
            }
        } catch (e: Exception) {

            // Swallowing the exception lets onReceive return normally after a failed dispatch.
            CrashlyticsHelper.recordException(e)
        }
    }
}
