/*
 * Handles the launch intent of an activity opened from a local notification: it either records the
 * notification id or, for appointment reminders, opens the appointments deep link. Each branch
 * clears its marker from the intent, so handling the same intent again does nothing.
 */
package com.hp.pregnancy.util.navigation

import android.app.Activity
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.navigation.deeplinks.DeepLinkDataModel
import com.hp.pregnancy.util.navigation.deeplinks.DeepLinkNavigator
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.hp.pregnancy.util.notification.NotificationUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocalNotificationScreenNavigator @Inject constructor(private val deepLinkNavigator: DeepLinkNavigator) {
    /**
     * Builds the deep link from the appointments URI resource, tagged with the local-notification
     * source.
     */
    private fun navigateToAppointments(activity: Activity?) {
        val landingActivity = activity as LandingScreenPhoneActivity
        val deepLinkDataModel =
            DeepLinkDataModel(
                activity.getString(R.string.appointments_deeplink_uri),
                DeeplinkSource.Local_Notification.source,
                ""
            )
        deepLinkNavigator.handleDeepLink(landingActivity, deepLinkDataModel)
    }

    fun handleLaunchIntent(activity: Activity?) {
        activity ?: return

        // The presence flag is checked first, so an intent carrying both the flag and an
        // appointment action only records the id. That id defaults to -1 when absent.
        if (activity.intent.getIntExtra(IntPreferencesKey.NOTIFICATION_PRESENT.keyName, 0) == 1) {
            activity.intent.removeExtra(IntPreferencesKey.NOTIFICATION_PRESENT.keyName)
            NotificationUtils.lastNotificationId =
                activity.intent.getIntExtra("NotificationId", -1)
        } else if (activity.intent.action?.startsWith("com.hp.pregnancy.APPOINTMENT_NOTIFICATION") == true) {
            activity.intent.action = null
            navigateToAppointments(activity)
        }
    }
}
