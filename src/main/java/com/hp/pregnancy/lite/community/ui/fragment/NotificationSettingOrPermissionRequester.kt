/*
 * Decides between opening the app's notification settings and asking for the notification
 * permission again, based on API level and the stored denial count.
 */
package com.hp.pregnancy.lite.community.ui.fragment

import android.os.Build
import com.hp.pregnancy.lite.core.Logger
import kotlinx.coroutines.withContext

internal class NotificationSettingOrPermissionRequester(private val fragment: CommunityFragment) {
    suspend fun handle(change: String) {
        Logger.debug(fragment.logTag, "openNotificationSettingOrRequestPermission - changed $change")

        // Below Android 13 there is no runtime notification permission to request, so only the
        // settings screen is opened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            Logger.debug(
                fragment.logTag,
                "denial count - ${fragment.notificationPermissionHandler.getDenialCount()}"
            )
            // After more than one denial, send the user to the settings screen instead of asking again
            if (fragment.notificationPermissionHandler.getDenialCount() > 1) {
                fragment.openAppNotificationSettings()
            } else {
                // Denial counts of 0 or 1 land here; the request is switched to the main
                // dispatcher before it runs.
                withContext(fragment.dispatchersProvider.main) {
                    RetryNotificationPermissionAction(fragment).invoke()
                }
            }
        } else {
            fragment.openAppNotificationSettings()
        }
    }
}
