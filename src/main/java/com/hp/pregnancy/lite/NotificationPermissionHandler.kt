/*
 * Tracks the notification permission and reacts when the user grants or refuses it. Two sources
 * feed the same onAllowed and onDismissed paths: the prompt result listener, which acts only on
 * request code 25, and the OneSignal permission observer added at construction. A refusal
 * increments a denial counter kept in preferences, logs an analytics event and sets the profile's
 * push flag to 0. A grant logs another event, sets the flag to 1, refreshes due-date notifications
 * and resets the counter. The profile updates run only while the held activity is still reachable.
 */
package com.hp.pregnancy.lite

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.aress.permission.handler.PermissionHandlerBaseAppCompatActivity
import com.aress.permission.handler.PermissionResultListener
import com.hp.config.DPRemoteConfig
import com.hp.config.testconfig.TestConfig
import com.hp.pregnancy.analytics.AnalyticsStateVariables
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.notification.NotificationUtils
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.onesignal.OneSignal
import com.onesignal.notifications.IPermissionObserver
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import java.lang.ref.WeakReference
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class NotificationPermissionHandler @Inject constructor(
    private val context: Context,
    private val weakActivityReference: WeakReference<FragmentActivity?>?,
    private val commonNavUtils: CommonNavUtils,
    private val linkNavigationController: LinkNavigationController,
    private val userProfileAccountRepository: UserProfileAccountRepository,
    private val preferencesManager: PreferencesManager,
    private val oneSignalEventsHandler: OneSignalEventsHandler,
    private val dueDateDataSource: DueDateDataSource
    ) : IPermissionObserver {

    private val permissionResultListener: PermissionResultListener

    init {
        // The observer is added only when OneSignal is already initialized. Otherwise this
        // instance is not registered with OneSignal, and only the prompt listener reports results.
        if (OneSignal.isInitialized) {
            OneSignal.Notifications.addPermissionObserver(this)
        }
        permissionResultListener = object : PermissionResultListener {
            override fun onPermissionDenied(
                permissionsRequestCode: Int,
                permissions: Array<String>,
                grantResults: IntArray
            ) {
                // Results for other request codes are logged but otherwise ignored.
                Logger.debug(
                    NotificationPermissionHandler::class.java.name, "Permission Denied"
                )
                // Request code used for the notification permission prompt
                if (permissionsRequestCode == 25) {
                    onDismissed()
                }
            }

            override fun onPermissionGranted(
                permissionsRequestCode: Int,
                permissions: Array<String>,
                grantResults: IntArray
            ) {
                Logger.debug(
                    NotificationPermissionHandler::class.java.name, "Permission Granted"
                )
                if (permissionsRequestCode == 25) {
                    onAllowed()
                }
            }
            }
            }

            fun resetDenialCount() {
                // Called after a grant, so the next refusal counts from one again.
                preferencesManager.putInt(
                    IntPreferencesKey.NOTIFICATION_PERMISSION_DENIAL_COUNT, 0
                )
                
            }

            /**
             * Reads the stored number of refusals, which incrementDenialCount then builds on.
             */
            fun getDenialCount(): Int = preferencesManager.getInt(
                IntPreferencesKey.NOTIFICATION_PERMISSION_DENIAL_COUNT
            )
            

            fun hasNotificationPermission(): Boolean {
                // From Android 13 onward, the POST_NOTIFICATIONS runtime permission decides; below
                // that, whether notifications are enabled for the app is checked. Returns false
                // when no activity is held.
                weakActivityReference?.get()?.let { activity ->
                    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                    } else {
                        NotificationUtils.isNotificationsEnabled(activity)
                    }
                }
                return false
            }

    fun isPermissionPromptEnabled(): Boolean {
        // Both flags default to true. The prompt counts as enabled only when both are true, so
        // either config can switch it off.
        val remoteConfigValue = DPRemoteConfig.getInstance()
            .getBooleanByPath("PermissionConfig/AskForNotificationPermissionAfterOnboarding", true)
        
        val testConfigValue = TestConfig.getInstance()
            .getBoolean("enableTodayPagePermissionDialogs", true)
        
        return remoteConfigValue && testConfigValue 
    }
            
            fun onDismissed() {
                incrementDenialCount()
                // The counter is increased before the event is logged, so it rises even when the
                // activity is gone and the profile update is skipped.
                PPAnalyticsEventKmm("103")
                    .setCategory(AnalyticsCategory.POPUP)
                    .setAction(AnalyticsAction.DISMISSED)
                    .setParameter(
                        AnalyticsParam.TYPE, AnalyticsValue.PUSH_NOTIFICATIONS
                    )
                    .getEventId()
            
                weakActivityReference?.get()?.let {
                    userProfileAccountRepository.updatePushNotification(0)
                }
            }
            
            fun onAllowed() {
                // Due-date notifications are refreshed only after the push flag is set to 1, and
                // only while an activity is held. The denial counter is reset either way.
                AnalyticsStateVariables.trackNotificationAuthorization(context)
                PPAnalyticsEventKmm("102")
                    .setCategory(AnalyticsCategory.POPUP)
                    .setAction(AnalyticsAction.ALLOWED)
                    .setParameter(AnalyticsParam.TYPE, AnalyticsValue.PUSH_NOTIFICATIONS)
                    .getEventId()
            
                weakActivityReference?.get()?.let {
                    userProfileAccountRepository.updatePushNotification(1)
                    linkNavigationController.updateDueDateNotifications(
                        userProfileAccountRepository,
                        dueDateDataSource
                    )
                }
                resetDenialCount()
            }
    
    fun shouldAskForPermission(): Boolean {
        // True when both configs enable the prompt, and also true whenever no network is
        // available, whatever the configs say.
        return isPermissionPromptEnabled() || !NetworkCheckAvailabilityManager.isNetworkAvailable()
    }
    
        /**
         * The listener is attached only to a live, non-finishing
         * PermissionHandlerBaseAppCompatActivity, which then shows the notification permission
         * prompt (request code 25, Android 13 and later) unless it is held; in any other case
         * nothing is registered or asked.
         */
        fun registerPermissionListener(weakActivity: WeakReference<*>?) {
                                       if (weakActivity != null) {
                                           val activity = weakActivity.get() as FragmentActivity?
                                           if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                                               if (activity is PermissionHandlerBaseAppCompatActivity) {
                                                   val fa = activity as PermissionHandlerBaseAppCompatActivity
                                                   fa.setPermissionResultListener(permissionResultListener)
                                                   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(fa, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                                                       fa.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 25)
                                                   }
                                               }
                                           }
                                       }
                                   }
            
    
                fun incrementDenialCount() {
                // Reads the stored count and writes it back plus one, so a stored 2 becomes 3.
                val currentCount: Int = getDenialCount()
                preferencesManager.putInt(
                    IntPreferencesKey.NOTIFICATION_PERMISSION_DENIAL_COUNT,
                    currentCount + 1
                )
                }
    
                override fun onNotificationPermissionChange(permission: Boolean) {
                    // A grant also opts the user in to OneSignal push when the current push
                    // subscription is not opted in. A refusal follows the same path as a dismissed
                    // prompt.
                    if (permission) {
                        onAllowed()
                        if (!OneSignal.User.pushSubscription.optedIn) {
                            oneSignalEventsHandler.optInPush()
                        }
                    } else {
                        onDismissed()
                    }
                }
    
}
