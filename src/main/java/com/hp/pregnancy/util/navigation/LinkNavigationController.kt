/*
 * Routes links, push-notification opens and weekly notification scheduling for the landing screen.
 * A link goes to DeepLinkNavigator when it is an action link, to resolveLink when it starts with
 * an http prefix, and otherwise to the deep-link error report. Notification work is handed to a
 * NotificationHandler that exists only after initNotificationHandler has run, so the push and
 * scheduling methods do nothing before that call. That call in turn needs the injected week
 * settings handler to be set already.
 */
package com.hp.pregnancy.util.navigation

import android.app.Activity
import androidx.navigation.NavOptions
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.hp.pregnancy.util.MainScreenNavHelper
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.WebLinkNavigationModel
import com.hp.pregnancy.util.hasHttpPrefix
import com.hp.pregnancy.util.resolveLink
import com.hp.pregnancy.util.WeekSettingsHandler
import com.hp.pregnancy.util.navigation.deeplinks.DeepLinkDataModel
import com.hp.pregnancy.util.navigation.deeplinks.DeepLinkNavigator
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkErrorHandler
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkUtils
import com.hp.pregnancy.util.notification.NotificationHandler
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import javax.inject.Inject

class LinkNavigationController @Inject constructor(
    private val deepLinkNavigator: DeepLinkNavigator,
    private val localNotificationScreenNavigator: LocalNotificationScreenNavigator
) {
    /**
     * Null until initNotificationHandler runs, and only this class assigns it.
     */
    var notificationHandler: NotificationHandler? = null
        private set

    @Inject
    lateinit var deeplinkErrorHandler: DeeplinkErrorHandler

    @Inject
    lateinit var weekSettingsHandler: WeekSettingsHandler

    @Inject
    lateinit var forceUpgradeNavUtils: ForceUpgradeNavUtils

    /**
     * Opens the screen for the pending push notification. A null activity or a missing handler
     * does nothing, and any exception is recorded with CrashlyticsHelper instead of thrown.
     */
    fun handlePushNotification(activity: Activity?) {
        try {
            activity?.let {
                notificationHandler?.openFromNotification(
                    it,
                    DeeplinkSource.Push_Notification.source,
                    ""
                )
            }
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }
    }

    fun updateDueDateNotifications(userProfileAccountRepository: UserProfileAccountRepository, dueDateDataSource: DueDateDataSource) {
        notificationHandler?.scheduleWeeklyNotifications(userProfileAccountRepository, dueDateDataSource)
    }

    /**
     * Replaces any earlier handler. The new handler receives this controller and the shared local
     * notification navigator. weekSettingsHandler must already be injected, since reading an unset
     * lateinit field throws.
     */
    fun initNotificationHandler(
        landingScreenPhoneActivity: LandingScreenPhoneActivity,
        mainScreenNavHelper: MainScreenNavHelper,
        pregnancyWeekMonthUtils: PregnancyWeekMonthUtils
    ) {
        notificationHandler =
            NotificationHandler(
                activity = landingScreenPhoneActivity,
                navHelper = mainScreenNavHelper,
                weekMonthUtils = pregnancyWeekMonthUtils,
                weekSettingsHandler = weekSettingsHandler,
                linkNavigationController = this,
                localNotificationScreenNavigator = localNotificationScreenNavigator
            )
    }

    fun navigateToLink(
        link: String,
        activity: Activity?,
        linkSource: String,
        deepLinkDataModel: DeepLinkDataModel? = null,
        webLinkNavigationModel: WebLinkNavigationModel? = null,
        navOptions: NavOptions? = null
    ) {
        // Null when the caller's activity is any other type. The deep-link branch then passes null
        // on, and the error branch is skipped.
        val landingActivity : LandingScreenPhoneActivity? = activity as? LandingScreenPhoneActivity

        when {
            // The checks run in order, so a link that counts as an action link is never treated as
            // a web link, even if it also starts with http.
            deepLinkNavigator.isActionLink(link) -> {
                // A caller-supplied model wins, and link and linkSource are used only to build one
                // when none is given.
                val deepLinkModel = deepLinkDataModel ?: DeepLinkDataModel(
                    deepLink = link,
                    source = linkSource,
                    url = ""
                )
                deepLinkNavigator.handleDeepLink(landingActivity, deepLinkModel, navOptions)
            }

            hasHttpPrefix(link) -> {
                // Without a given model, the link is opened as a URL tagged with the deep-link URL
                // type. A null activity skips this step.
                activity?.let { resolveLink(
                    it,
                    webLinkNavigationModel
                        ?: WebLinkNavigationModel
                            .Builder()
                            .setUrl(link)
                            .setUrlType(AnalyticsValue.DEEP_LINK.rawValue)
                            .build(),
                ) }
            }

            else -> {
                // Neither an in-app deep link nor a web link: report it as an invalid schema
                if (landingActivity != null && deepLinkDataModel != null) {
                    // The error is reported only when both the landing activity and a caller model
                    // are present. Otherwise an unrecognised link is dropped without any report.
                    DeeplinkUtils.handleDeeplinkError(
                        activity = landingActivity,
                        deepLinkActionValue = deepLinkDataModel.deepLink,
                        deepLinkSource = deepLinkDataModel.source,
                        errorReason = DeeplinkErrorHandler.DeeplinkError.Invalid_Schema
                    )
                }
            }
        }
    }

}
