/*
 * Holds shared notification state and checks, used when the app opens from a push or deep link and
 * when appointment reminders are scheduled or shown. handlePushOrDeepLinkIntent and
 * processPushIntent screen an incoming intent; they may save its extras in pendingPushExtras and
 * record an opened event. NotificationHandler later reads and clears those extras to navigate.
 * Appointments with reminders become NotificationModel objects scheduled through
 * NotificationFactory. handleAppointmentNotification turns title and message extras into a shown
 * notification that opens the landing screen. Permission checks combine the system's app and
 * channel settings with the stored login, due-date and push preferences.
 */
package com.hp.pregnancy.util.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.repository.AppointmentRepository
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.DisableDeepLinkNavigation
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.model.MyAppointment
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.hp.pregnancy.util.isDefaultLoginType
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.logExceptionWithMessage
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import org.joda.time.DateTime

/**
 * Helpers for notification permissions, appointment reminders and push intents.
 */
object NotificationUtils {

    var lastNotificationId : Int = -1

    var lastDeepLink : String = ""

    val notificationMap : HashMap<Any, Any?> = HashMap()

    /* Checking the notification is enabled or not on app. */
    fun isNotificationsEnabled(activityContext: Context): Boolean {
        // Reflects the system-level switch for the whole app, not any single channel.
        val notificationManager =
            NotificationManagerCompat.from(activityContext)
        return notificationManager.areNotificationsEnabled()
    }

    /**
     * True only when the pregnancy is not marked lost and the user is on the default login type
     * or, for any other type, has the logged-in flag set. Any exception from these checks is
     * logged and gives false.
     */
    fun shouldShowNotifications(): Boolean {
        try {
            if (isDefaultLoginType() && !PregnancyAppUtilsDeprecating.isPregnancyLoss()) {
                return true
            }
            if (!isDefaultLoginType() && (PreferencesManager.getBoolean(BooleanPreferencesKey.IS_LOGGED_IN)) && !PregnancyAppUtilsDeprecating.isPregnancyLoss()) {
                return true
            }
        } catch (e: Exception) {
            e.logException()
        }
        return false
    }


    fun scheduleAppointmentNotifications(activityContext: Context, myAppointmentsRepository: AppointmentRepository?) {
        // A null repository or a null list schedules nothing; only appointments returned by
        // loadAppointmentsWithBell are considered.
        myAppointmentsRepository?.loadAppointmentsWithBell()?.forEach {
            // The reminder is scaled by 1000 and used as epoch milliseconds, so a reminder of
            // 1,000 becomes 1,000,000 ms.
            val triggerTime = (it.reminder * 1000).toLong()
            // Zero means no reminder; reminders whose time has already passed are skipped.
            if (triggerTime != 0L && DateTime(triggerTime).isAfterNow) {
                // The appointment key becomes the notification id, so scheduling the same
                // appointment again reuses the same id.
                buildAppointmentNotification(
                    triggerTime, it, activityContext, it.key
                ).also { notificationModel ->
                    NotificationFactory(activityContext).scheduleAppointmentAlarm(activityContext, notificationModel)
                }
            }
        }
    }

    fun buildAppointmentNotification(
        triggerTime: Long, appointmentModel: MyAppointment, context: Context, notificationId: Int
    ): NotificationModel {
        // The title is the reminder string alone, and the message adds the appointment name after
        // a space; the interval is always 0 here.
        return NotificationModel(
            notificationMessage = context.getString(R.string.appointment_reminder) + " " + appointmentModel.name,
            notificationPk = notificationId,
            triggerInterval = 0,
            triggerTime = DateTime(triggerTime),
            notificationTitle = context.getString(R.string.appointment_reminder)
        )
    }

    /**
     * Written only through the synchronized setter below.
     */
    var pushReceivedInBackground: Boolean = false
        private set
    @Synchronized
    fun setPushReceivedInBackground(received: Boolean) {
        pushReceivedInBackground = received
    }

    fun getNotificationManager(activityContext: Context): NotificationManagerCompat {
        return NotificationManagerCompat.from(activityContext)
    }

    /* Whether notifications are disabled for the app or the given channel is blocked */
    fun isChannelBlocked(context: Context, notificationChannelId : String): Boolean {
        // getSystemService can return null, and a missing channel gives null importance; in both
        // cases only the app-wide switch decides.
        val manager = context.getSystemService(NotificationManager::class.java)
        val channel = manager?.getNotificationChannel(notificationChannelId)
        return !NotificationManagerCompat.from(
            context
        ).areNotificationsEnabled() || channel?.importance == NotificationManager.IMPORTANCE_NONE
    }

    fun handleAppointmentNotification(context: Context, intent: Intent?) {
        // Nothing is shown while app notifications or the appointments channel are off, or when
        // the pregnancy is marked lost.
        if (isChannelBlocked(context,"com.hp.pregnancy.lite.APPOINTMENTS_NOTIFICATION") || PregnancyAppUtilsDeprecating.isPregnancyLoss()) {
            return
        } else {
            // -1 is the default for a missing login type and is read as the user not being
            // onboarded.
            val userToken = PreferencesManager.getIntWithDefault(IntPreferencesKey.LOGIN_TYPE, -1)
            if (userToken == -1) {
                val TAG: String = NotificationUtils::class.java.simpleName
                Logger.debug(TAG, "User not onboarded")
                return
            }

            // Title and message are read from the incoming intent before the name intent is reused
            // below. A null incoming intent leaves both null, so no notification is shown.
            val title = intent?.getStringExtra("NOTIFICATION_TITLE")
            val message = intent?.getStringExtra("NOTIFICATION_MESSAGE")

            // Create intent to open the app's landing screen
            val intent = Intent(context, LandingScreenPhoneActivity::class.java).apply {
                // The custom action plus SINGLE_TOP lets an existing landing activity at the top
                // of the task receive this intent instead of a new instance starting.
                action = "com.hp.pregnancy.APPOINTMENT_NOTIFICATION"
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            // Build and show the notification
            if (title != null && message != null) {
                // Shown only when both extras were present.
                NotificationFactory(context).showAppointmentNotification(title, message, intent)
            }
        }
    }

    fun isDueDateSet(context: Context): Boolean {
        // Initialises PreferencesManager with the given context before reading the due-date flag.
        PreferencesManager.init(context = context)
        val dueDate = PreferencesManager.getStringWithDefault(StringPreferencesKey.IS_DUE_DATE, "")
        return dueDate.equals(CommonConstants.YES.camelCase, ignoreCase = true)

    }

    fun isNotificationsOn(userProfileAccountRepository: UserProfileAccountRepository, activityContext: Context): Boolean {
        val profileString = userProfileAccountRepository.getPushNotificationStatus()
        // Requires exactly ON in any case, so an empty or unknown status counts as off, unlike the
        // weekly scheduler, which only excludes OFF.
        val isOn = profileString.equals("ON", ignoreCase = true)
        // The system-level permission must also allow notifications for the result to be true.
        val isEnabled = isNotificationsEnabled(activityContext)
        return isOn && isEnabled
    }

    fun isBranchIntent(intent: Intent?): Boolean {
        // False for a null intent, missing extras, a missing key or a false value.
        return intent?.extras?.let { extras ->
            extras.containsKey("branch_intent") && extras.getBoolean("branch_intent", false)
        } == true
    }

    fun hasPushId(intent: Intent?): Boolean {
        // Only the presence of the key matters, not its value.
        return intent?.extras?.containsKey("Push ID") == true
    }

    fun hasDeepLinkData(intent: Intent?): Boolean {
        return intent?.data != null
    }

    fun getPendingPushExtras(): Bundle? = pendingPushExtras

    fun clearPendingPushExtras() {
        pendingPushExtras = null
    }

    /**
     * Processes the intent when it carries a push id or deep link data.
     * Returns the intent in that case, else null.
     */
    fun handlePushOrDeepLinkIntent(
        context: Context,
        intent: Intent,
        disableDeepLinkNavigation: DisableDeepLinkNavigation
    ): Intent? {
        // An intent with neither a push id nor URI data yields null and is left untouched.
        if (!hasPushId(intent) && !hasDeepLinkData(intent)) {
            return null
        }
        processPushIntent(intent, context, disableDeepLinkNavigation)
        return intent
    }


    fun processPushIntent(intent: Intent,
                          context: Context,
                          navigation: DisableDeepLinkNavigation
    ) {
        try {
            val isPushIntent = hasPushId(intent)
            // When navigation is suspended, the push is saved, its open recorded and a background
            // push flagged. When deep-link navigation is disabled, it is saved and flagged with no
            // open recorded. Otherwise it is saved only if a due date is set, and the open is
            // recorded for push intents.
            if (navigation.isNavigationSuspended()) {
                storePendingPush(intent)
                trackPushOpened(intent)
                setPushReceivedInBackground(true)
                return
            }
            if (navigation.isDeepLinkNavDisabled()) {
                storePendingPush(intent)
                setPushReceivedInBackground(true)
                return
            }

            val dueDate = isDueDateSet(context)
            if (dueDate) {
                storePendingPush(intent)
            }
            // The event's push id and deep link come from pendingPushExtras, which the line above
            // fills only when a due date is set.
            if (isPushIntent) trackPushOpened(intent)

        } catch (e: Exception) {
            // Any exception is logged, and the caller still returns the intent.
            e.logExceptionWithMessage("setPushNotificationReceivedWhileAppWasInBackground")
        }
    }

    /**
     * Set by storePendingPush, read by getPendingPushExtras and trackPushOpened, and reset to null
     * by clearPendingPushExtras.
     */
    private var pendingPushExtras: Bundle? = null

    fun storePendingPush(intent: Intent?) {
        val isPushIntent = hasPushId(intent)
        if (isPushIntent) {
            // Saves the whole extras Bundle. An intent that is neither a push nor a Branch intent
            // leaves the previously stored extras in place.
            pendingPushExtras = intent?.extras
        }
        if (isBranchIntent(intent)) {
            pendingPushExtras = intent?.extras
        }
    }

    fun trackPushOpened(intent: Intent?) {
        if (NotificationUtils.hasPushId(intent)) {
            val pushId = pendingPushExtras?.getString("Push ID", "")
            val deepLink = pendingPushExtras?.getString("DeepLink", "")
            // Values come from the stored extras, not the intent passed in; missing keys give an
            // empty string, and an empty store gives null.
            AnalyticsHelpers.trackPushNotification(AnalyticsAction.OPENED, pushId, deepLink, "588")
        }
    }

    fun getDeepLink(remotePushDeepExtras: Bundle): String? {
        return try {
            // Returns null when the key is absent. A failure while reading is reported to
            // Crashlytics and returns an empty string, which NotificationHandler reports as an
            // invalid deep link.
            remotePushDeepExtras.getString("DeepLink")
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return ""
        }
    }

}
