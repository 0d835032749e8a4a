package com.hp.pregnancy.util.notification

import android.content.Context
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.model.NotificationConfig.isWeeklyLocalNotificationsEnabled
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import javax.inject.Inject

class WeeklyNotificationUtil @Inject constructor(
    private val pregnancyAppUtils: PregnancyAppUtils
) {
    /**
     * Any one condition suppresses the notification: offline while logged out, delivered (a
     * birth date is set), pregnancy loss, or weekly local notifications switched off. The login preference is read
     * only when offline.
     */
    fun shouldSuppressNotification(context: Context): Boolean =
        (!NetworkCheckAvailabilityManager.isNetworkAvailable() && !PreferencesManager.getBoolean(BooleanPreferencesKey.IS_LOGGED_IN)) ||
                pregnancyAppUtils.hasDueDateInfo() ||
                pregnancyAppUtils.isPregnancyLoss() ||
                !isWeeklyLocalNotificationsEnabled()
}
