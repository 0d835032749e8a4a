package com.hp.pregnancy.util.notification

import android.content.Context
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.model.NotificationConfig.isWeeklyLocalNotificationsEnabled
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.isInternetConnected
import javax.inject.Inject

class WeeklyNotificationUtil @Inject constructor(
    private val pregnancyAppUtils: PregnancyAppUtils
) {
    /**
     * Any one condition suppresses the notification: offline while logged out, delivered,
     * post-pregnancy, or weekly local notifications switched off. The login preference is read
     * only when offline.
     */
    fun shouldSuppressNotification(context: Context): Boolean =
        (!isInternetConnected() && !PreferencesManager.getBoolean(BooleanPreferencesKey.IS_LOGGED_IN)) ||
                pregnancyAppUtils.hasDelivered() ||
                pregnancyAppUtils.isPostPregnancy() ||
                !isWeeklyLocalNotificationsEnabled()
}
