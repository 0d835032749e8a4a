/*
 * Shared deeplink navigation for section navigators: navigate and navigateWithOptions both funnel
 * into navigateWithAnalytics. That method tries a chain of early exits before navigating to the
 * deeplink URI, then records success or reports a Cannot_Navigate error. handleTabNavigation
 * detects when a landing-screen tab list already shows the requested to-do or hospital bag list,
 * and otherwise backs out of it. navigateWithArguments is a separate path that navigates by
 * destination id with a Bundle and skips all those checks. Subclasses can override navigate or
 * shouldSkipNavigation.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import com.google.android.material.tabs.TabLayout
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.CommonNavUtils

/**
 * Base implementation for section navigators with shared utilities
 */
open class BaseSectionDeepLinkNavigator : ISectionDeepLinkNavigator {

    override fun navigateWithOptions(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        destinationId: Int?,
        deepLinkDataModel: DeepLinkDataModel,
        destinationIdList: ArrayList<Int>,
        navOptions: NavOptions
    ) {
        navigateWithAnalytics(
            utils = commonNavUtils,
            activity = activity,
            destinationId = destinationId,
            model = deepLinkDataModel,
            excludeCondition = destinationIdList,
            navOptions = navOptions
        )
    }

    override fun navigate(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        destinationId: Int?,
        deepLinkDataModel: DeepLinkDataModel,
        destinationIdList: ArrayList<Int>
    ) {
        navigateWithAnalytics(
            utils = commonNavUtils,
            activity = activity,
            destinationId = destinationId,
            model = deepLinkDataModel,
            excludeCondition = destinationIdList
        )
    }


    /**
     * Order matters: skip, already-shown tab, excluded current destination, then real navigation,
     * and each early exit still counts as success. destinationId is only checked for null, because
     * the target comes from model.deepLink, while analytics use originalDeepLink. Any exception is
     * logged and reported as Cannot_Navigate.
     */
    private fun navigateWithAnalytics(
        utils: CommonNavUtils,
        activity: Activity?,
        destinationId: Int?,
        model: DeepLinkDataModel,
        excludeCondition: ArrayList<Int>,
        navOptions: NavOptions? = null
    ) {
        try {
            // Allow derived classes to skip navigation
            if (shouldSkipNavigation()) {
                AnalyticsHelpers.trackDeepLinkSuccess(model.originalDeepLink, model.source)
                return
            }

            if (handleTabNavigation(utils, activity, model, destinationId)) {
                AnalyticsHelpers.trackDeepLinkSuccess(model.originalDeepLink, model.source)
                return
            }

            if (utils.isCurrentDestinationIn(activity, excludeCondition)) {
                AnalyticsHelpers.trackDeepLinkSuccess(model.originalDeepLink, model.source)
                return
            }

            if (destinationId != null) {
                utils.navigateToUriString(activity, model.deepLink, navOptions)
                AnalyticsHelpers.trackDeepLinkSuccess(model.originalDeepLink, model.source)
            } else {
                reportNavigationError(
                    activity = activity,
                    deepLinkDataModel = model,
                    deeplinkError = DeeplinkErrorHandler.DeeplinkError.Cannot_Navigate
                )
            }
        } catch (e: Exception) {
            logException(e)
            reportNavigationError(
                activity = activity,
                deepLinkDataModel = model,
                deeplinkError = DeeplinkErrorHandler.DeeplinkError.Cannot_Navigate
            )
        }
    }

    /**
     * Returns true only when the requested list is already the selected tab. When a visible tab
     * list shows a different one, it navigates up or pops to destinationId and returns false, so
     * the caller continues.
     */
    private fun handleTabNavigation(
        utils: CommonNavUtils,
        activity: Activity?,
        model: DeepLinkDataModel,
        destinationId: Int?
    ): Boolean {
        val landingActivity = activity as? LandingScreenPhoneActivity ?: return false
        val binding = landingActivity.binding

        val subsection = model.extractLastPathSegment()
        val currentTabLayout: TabLayout?
        val defaultSelectedTabPosition: Int

        // defaultSelectedTabPosition only tells the two lists apart (0 for to-do, 1 for hospital
        // bag) and is never used as a tab index.
        when (subsection) {
            "ToDo" -> {
                currentTabLayout = binding.todoListTabs
                defaultSelectedTabPosition = 0
            }

            "HospitalBag" -> {
                currentTabLayout = binding.hospitalBagListTabs
                defaultSelectedTabPosition = 1
            }

            else -> {
                currentTabLayout = null
                defaultSelectedTabPosition = 0
            }
        }

        if (currentTabLayout != null) {
            // A hidden tab layout counts as no selection, so nothing is matched, navigated up or
            // popped.
            val selectedTabPosition: Int =
                if (currentTabLayout.visibility == View.VISIBLE) currentTabLayout.selectedTabPosition else -1

            if (selectedTabPosition != -1) {
                if (defaultSelectedTabPosition == 0) {
                    // For Todo list
                    val subSectionSelected = model.extractSubsection()
                    val currentSelectedTab = currentTabLayout.getTabAt(selectedTabPosition)?.tag.toString()
                    if (currentSelectedTab.equals(subSectionSelected, true)) {
                        return true
                    } else {
                        // Navigates up and then returns false, so the exclusion check and URI
                        // navigation still run afterwards.
                        utils.navigateUp(activity)
                    }
                } else {
                    // For HospitalBag list
                    val hospitalBagCategory = model.extractQueryParameter("bag")
                    val listTypeToOpen = model.extractSubsection()
                    // Tab tags hold the list type and the bag joined by '+', so 'A+B' splits to
                    // [A, B]. A tag without '+', or a null tag (which becomes 'null'), makes index
                    // 1 throw, which ends in the Cannot_Navigate report.
                    val currentSelectedBagTabTag =
                        currentTabLayout.getTabAt(selectedTabPosition)?.tag.toString().split("+")
                    if (hospitalBagCategory.equals(currentSelectedBagTabTag[1], true) &&
                        listTypeToOpen.equals(currentSelectedBagTabTag[0], true)
                    ) {
                        return true
                    } else if (destinationId != null) {
                        // Pops back to destinationId while keeping it on the stack; without a
                        // destinationId nothing is popped.
                        utils.popBackStackTo(activity, destinationId, false)
                    }
                }
            }
        }
        return false
    }

    /**
     * Navigates by id with a Bundle through navigateSafely, without the skip, tab or exclusion
     * checks; a null id is reported as Cannot_Navigate.
     */
    fun navigateWithArguments(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        destinationId: Int?,
        deepLinkDataModel: DeepLinkDataModel,
        arguments: Bundle
    ) {
        try {
            if (destinationId != null) {
                commonNavUtils.navigateSafely(activity, destinationId, arguments)
                AnalyticsHelpers.trackDeepLinkSuccess(deepLinkDataModel.originalDeepLink, deepLinkDataModel.source)
            } else {
                reportNavigationError(
                    activity = activity,
                    deepLinkDataModel = deepLinkDataModel,
                    deeplinkError = DeeplinkErrorHandler.DeeplinkError.Cannot_Navigate
                )
            }
        } catch (e: Exception) {
            logException(e)
            reportNavigationError(
                activity = activity,
                deepLinkDataModel = deepLinkDataModel,
                deeplinkError = DeeplinkErrorHandler.DeeplinkError.Cannot_Navigate
            )
        }
    }

    /**
     * Override this to return true so that navigateWithAnalytics only records success and does not
     * navigate.
     */
    open fun shouldSkipNavigation(): Boolean = false
}
