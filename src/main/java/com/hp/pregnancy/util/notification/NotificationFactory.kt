/*
 * Builds, posts and schedules the app's local notifications. buildNotification wraps an activity
 * intent in a PendingIntent keyed by the notification id and targets the given channel, or the
 * weekly channel when none is given; the show methods take a new id from NotificationIdGenerator
 * and post the result. Appointment reminders are scheduled as broadcasts to TimeAlarm carrying the
 * title and message. They are cancelled by rebuilding a matching PendingIntent from the same
 * action, receiver, package and id. Construction runs the app component's
 * injectNotificationFactory, which setJourneyEnabled relies on for journeyManager.
 */
package com.hp.pregnancy.util.notification

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.receivers.TimeAlarm
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.getPendingIntentFlagsAlt
import com.philips.journeyapi.JourneyManager
import javax.inject.Inject

class NotificationFactory(
        private val mContext: Context
) {
    lateinit var pregnancyAppUtils: PregnancyAppUtils
    private val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Inject
    lateinit var journeyManager: JourneyManager

    init {
        PregnancyAppDelegate.getInstance().appComponent.injectNotificationFactory(this)
    }

    /**
     * Returns null instead of throwing when any step fails, after recording the exception with the
     * crash helper.
     */
    fun buildNotification(title: String, message: String, intent: Intent, notificationId: Int, channelID: String?): Notification? {
        @Suppress("TooGenericExceptionCaught")
        try {

            // The notification id doubles as the request code, so notifications with different ids
            // get separate PendingIntents rather than sharing one.
            val pendingIntent = getActivityPendingIntent(notificationId, intent)

            val notificationBuilder = NotificationCompat.Builder(
                mContext,
                channelID ?: "com.hp.pregnancy.lite.WEEKLY_NOTIFICATION"
            )

            notificationBuilder.setSmallIcon(R.drawable.ic_pplus_notification_icon)
            // Auto-cancel removes the notification when it is tapped, and BigTextStyle lets long
            // messages expand past one line.
            notificationBuilder.setContentTitle(title)
                .setContentText(message).setPriority(NotificationCompat.PRIORITY_MAX).setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pendingIntent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))


            // Makes sure the default channel exists before building, because from Android 8 onward
            // a notification posted to a channel that does not exist is not shown.
            NotificationChannelManager.ensureDefaultChannel(mContext)


            return notificationBuilder.build()
        } catch (ex: Exception) {
            CrashlyticsHelper.recordException(ex)
            return null
        }
    }

    fun getActivityPendingIntent(notificationId: Int, intent: Intent) = PendingIntent.getActivity(mContext, notificationId,
            intent, getPendingIntentFlagsAlt())

    fun getBroadcastPendingIntent(notificationId: Int, intent: Intent) = PendingIntent.getBroadcast(mContext, notificationId,
            intent, getPendingIntentFlagsAlt())

    fun showNotification(headingString: String, notificationString: String, notificationIntent: Intent, channelID: String) {

        val notificationID = nextNotificationId()
        val notification = buildNotification(headingString, notificationString,
            notificationIntent, notificationID, channelID)
        notificationManager.notify(notificationID, notification)
    }

    fun showAppointmentNotification(contentTitle: String, notificationMessage: String,
                                    notificationIntent: Intent) {
        val notificationID = nextNotificationId()
        // Appointment notifications always use the appointments channel, whatever the caller
        // passes in.
        val notification = buildNotification(contentTitle, notificationMessage,
            notificationIntent, notificationID, "com.hp.pregnancy.lite.APPOINTMENTS_NOTIFICATION")
        notificationManager.notify(notificationID, notification)

    }

    fun nextNotificationId(): Int = NotificationIdGenerator.nextId()

    /**
     * The alarm's request code is the model's notificationPk, and that same value must be given to
     * cancelAppointmentAlarm to cancel it.
     */
    fun scheduleAppointmentAlarm(context: Context, notificationModel: NotificationModel) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(APPOINTMENT_NOTIFICATION_ACTION)
        intent.setClass(context, TimeAlarm::class.java)
        // The explicit class and package keep the broadcast addressed to this app's TimeAlarm
        // receiver.
        intent.setPackage(context.packageName)
        intent.putExtra("NOTIFICATION_MESSAGE", notificationModel.notificationMessage)
        intent.putExtra("NOTIFICATION_TITLE", notificationModel.notificationTitle)
        val pendingIntent = getBroadcastPendingIntent(notificationModel.notificationPk, intent)

        // RTC_WAKEUP uses wall-clock time in epoch milliseconds and wakes the device when the
        // alarm fires.
        alarmManager.set(AlarmManager.RTC_WAKEUP, notificationModel.getTriggerTime().millis, pendingIntent)
    }

    fun cancelAppointmentAlarm(notificationId: Int, context: Context) {
        val intent = Intent(APPOINTMENT_NOTIFICATION_ACTION)
        intent.setClass(context, TimeAlarm::class.java)
        intent.setPackage(context.packageName)
        // Extras are left out because PendingIntent matching ignores them, but the action, class,
        // package and request code must equal the ones used when scheduling.
        val pendingIntent = getBroadcastPendingIntent(notificationId, intent)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Cancels both the scheduled alarm and the PendingIntent itself, so later lookups with the
        // same key no longer find it.
        pendingIntent?.let {

            alarmManager.cancel(it)
            it.cancel()
        }
    }

    fun setJourneyEnabled(isEnabled: Boolean) {
        // Forwards the flag to the journey manager's restartIfRequested.
        journeyManager.restartIfRequested(isEnabled)
    }
}
