/*
 * Carries a push notification's deep link from OneSignal's click callback to the next activity
 * that asks for it. The process-wide click listener, registered once, tracks the open and stores a
 * non-empty DeepLink value in pendingDeepLink. attachPendingDeepLink later copies that value into
 * an activity intent's extras and clears it. The foreground listener stops notifications from
 * displaying while pregnancyAppUtils reports a pregnancy loss.
 */
package com.hp.pregnancy.lite.onesignal

import android.app.Activity
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.onesignal.OneSignal
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import com.onesignal.notifications.INotificationLifecycleListener
import com.onesignal.notifications.INotificationWillDisplayEvent
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class OneSignalNotificationHandler @Inject constructor(
    private val linkNavigationController: LinkNavigationController,
    val pregnancyAppUtils: PregnancyAppUtils
) {

    fun attachPendingDeepLink(activity: Activity) {
        try {
            val intent = activity.intent ?: return
            val hasDeepLink = !intent.getStringExtra("DeepLink").isNullOrEmpty()
            // An intent that already carries a DeepLink keeps it, and the pending link stays for a
            // later activity.
            if (hasDeepLink) return

            // Read and consume pending deeplink atomically
            val next = pendingDeepLink.get()
            // compareAndSet clears the slot only if it still holds this value. Two activities
            // therefore cannot both consume one link, and a link stored in between is not lost.
            if (next != null && pendingDeepLink.compareAndSet(next, null)) {
                intent.putExtra("DeepLink", next)
                intent.putExtra("deepLinkSource", DeeplinkSource.Push_Notification.source)
                intent.putExtra("deepLinkUrl","")

            }else{
                Logger.debug("OneSignal", "no pending deeplink found")
            }
        } catch (t: Throwable) {
            // Any failure is printed and swallowed, and the intent may be left without the extras.
            t.printStackTrace()
        }
    }

    fun registerForegroundListener() {
        if (!OneSignal.isInitialized) return
        OneSignal.Notifications.addForegroundLifecycleListener(object : INotificationLifecycleListener {
            override fun onWillDisplay(event: INotificationWillDisplayEvent) {
                if (pregnancyAppUtils.isPregnancyLoss()) {
                    // preventDefault stops OneSignal from showing this notification while the app
                    // is in the foreground.
                    event.preventDefault()
                }
            }
        })
    }

    companion object {
        // Process-wide pending deeplink, consumed by attachPendingDeepLink
        private val pendingDeepLink = AtomicReference<String?>(null)
        private val globalListenerRegistered = AtomicBoolean(false)

        fun registerGlobalClickListener() {
            if (!OneSignal.isInitialized) return
            // Only the first initialized call registers. A call made before initialization returns
            // before touching the flag, so a later call can still register.
            if (!globalListenerRegistered.compareAndSet(false, true)) return
            OneSignal.Notifications.addClickListener(object : INotificationClickListener {
                override fun onClick(event: INotificationClickEvent) {
                    val notificationId = event.notification.notificationId.toString()
                    val data = event.notification.additionalData
                    // Missing data gives an empty string, as does optString for a missing key.
                    val deepLink = data?.optString("DeepLink") ?: ""

                    // The open is tracked even when there is no deep link.
                    AnalyticsHelpers.trackPushNotification(
                        AnalyticsAction.OPENED,notificationId,deepLink,
                        "588"
                    )

                    if (deepLink.isNotEmpty()) {
                        // A later click replaces any link not yet consumed.
                        pendingDeepLink.set(deepLink)
                    }
                }
            })
        }
    }
}
