/*
 * Routes app opens that come from notifications through the landing screen, and schedules weekly
 * pregnancy notifications. Push extras saved earlier by NotificationUtils are read back and turned
 * into a deep link. The link goes to the link navigation controller, and the stored extras are
 * then cleared. Launches from local notifications go to a separate navigator. The handler
 * registers itself as an observer of the activity's lifecycle when it is built; when that activity
 * is destroyed, it unregisters and clears the navigation helper's references. The activity is held
 * weakly, so deep-link navigation and weekly scheduling are skipped once it has been collected.
 */
package com.hp.pregnancy.util.notification

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.hp.pregnancy.util.MainScreenNavHelper
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.WeekSettingsHandler
import com.hp.pregnancy.util.WeeklyNotificationScheduler
import com.hp.pregnancy.util.isDefaultLoginType
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.LocalNotificationScreenNavigator
import com.hp.pregnancy.util.navigation.deeplinks.DeepLinkDataModel
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkErrorHandler
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkUtils
import java.lang.ref.WeakReference

/**
 * Constructing it attaches it to the given activity's lifecycle, so no separate registration call
 * is needed.
 */
class NotificationHandler(
    activity: LandingScreenPhoneActivity,
    private val navHelper: MainScreenNavHelper,
    private val weekMonthUtils: PregnancyWeekMonthUtils,
    private val weekSettingsHandler: WeekSettingsHandler,
    private val linkNavigationController: LinkNavigationController,
    private val localNotificationScreenNavigator: LocalNotificationScreenNavigator
) : LifecycleObserver {

    /**
     * Held weakly so the handler does not keep the landing activity alive; each use reads it again
     * and treats null as nothing to do.
     */
    private val activityRef = WeakReference(activity)

    init {
        observeLifecycle(activity)
    }

    /**
     * Handles the pending push extras stored in NotificationUtils. If a pending push
     * is stored, navigates to its deep link and clears the pending push state.
     */
    fun handlePendingPush(deepLinkDataSource: String,branchIoUrl :String) {
        // Null means nothing is pending, so nothing happens. Clearing after navigation means a
        // stored push is acted on at most once, even when navigation did nothing because the
        // activity was gone.
        NotificationUtils.getPendingPushExtras()?.let { pushExtras ->
            navigateToDeepLink(pushExtras, deepLinkDataSource,branchIoUrl)
            NotificationUtils.clearPendingPushExtras()
        }
    }

    /**
     * Navigates to the deep link specified in the provided push extras.
     * Validates the activity reference and deep link data before routing.
     * If the deep link is empty, delegates error handling to DeeplinkUtils.
     */
    fun navigateToDeepLink(remotePushDeepExtras: Bundle,deepLinkDataSource: String,branchIoUrl :String) {
        // If the activity has been collected, the whole navigation is skipped silently.
        activityRef.get()?.let { act ->
            val deepLink = NotificationUtils.getDeepLink(remotePushDeepExtras)
            // getDeepLink yields null when the key is absent and an empty string when reading
            // fails. A non-empty link goes to the controller, an empty one is reported as an
            // invalid-schema error, and null is ignored.
            if (!deepLink.isNullOrEmpty()) {
                // Navigate to deep link
                linkNavigationController.navigateToLink(
                    link = deepLink,
                    activity = getActivity(),
                    linkSource = deepLinkDataSource,
                    deepLinkDataModel = DeepLinkDataModel(deepLink = deepLink, source = deepLinkDataSource, url =  branchIoUrl)
                )
            } else if (deepLink != null) {
                // The error is tagged as coming from a push notification, whatever
                // deepLinkDataSource was passed in.
                DeeplinkUtils.handleDeeplinkError(act,deepLink,DeeplinkSource.Push_Notification.source,
                    DeeplinkErrorHandler.DeeplinkError.Invalid_Schema)
            }
        }
    }

    private fun getActivity(): LandingScreenPhoneActivity? {
        return activityRef.get()
    }


    /**
     * Handles opening the app from a push notification.
     */
    fun openFromNotification(activity: Activity,deepLinkDataSource: String,branchIoUrl :String) {
        // A stored remote push is routed before the local-notification launch intent is examined.
        handlePendingPush(deepLinkDataSource,branchIoUrl)
        localNotificationScreenNavigator.handleLaunchIntent(activity)
    }


    fun scheduleWeeklyNotifications(
        userProfileAccountRepository: UserProfileAccountRepository,
        dueDateDataSource: DueDateDataSource
    ) {
        // Without a live activity there is no context for scheduling or cancelling alarms.
        val act = getActivity() ?: return
        // A missing preference defaults to an empty string, which does not match YES, so nothing
        // is scheduled or cancelled until a due date is recorded.
        val isDueDateSet = PreferencesManager.getStringWithDefault(StringPreferencesKey.IS_DUE_DATE, "")
            .equals(CommonConstants.YES.camelCase, ignoreCase = true)
        if (!isDueDateSet) return
        if (isDefaultLoginType()) {
            // default login so schedule notifications always
            WeeklyNotificationScheduler.scheduleWeeklyNotifications(
                act,
                userProfileAccountRepository,
                dueDateDataSource
            )
        } else {
            // other than default login so schedule notifications unless the user setting is OFF
            if (!userProfileAccountRepository.getPushNotificationStatus().equals("OFF", ignoreCase = true)) {
                // Any status other than OFF, in any letter case, schedules; this includes an empty
                // or unknown status.
                WeeklyNotificationScheduler.scheduleWeeklyNotifications(
                    act,
                    userProfileAccountRepository,
                    dueDateDataSource
                )
            } else {
                // notifications OFF, so cancel scheduled ones
                WeeklyNotificationScheduler.cancelAlarms(act)
            }
        }
    }

    /**
     * Called from init with the constructor's activity; onParentDestroyed undoes it through
     * unobserveLifecycle.
     */
    fun observeLifecycle(activity: LandingScreenPhoneActivity) {
        activity.lifecycle.addObserver(this)
    }

    fun unobserveLifecycle(activity: LandingScreenPhoneActivity) {
        activity.lifecycle.removeObserver(this)
    }

    /**
     * Runs when the observed activity is destroyed: it detaches this observer so no later events
     * arrive, then clears the navigation helper's references.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onParentDestroyed() {
        // If the activity has already been collected, the observer is not removed here.
        activityRef.get()?.let { unobserveLifecycle(it) }
        navHelper.clearReferences()

    }
}
