package com.hp.pregnancy.util.navigation.deeplinks

import android.net.Uri
import androidx.navigation.NavOptions
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler
import com.hp.pregnancy.lite.profile.options.util.PPlusConsentUtil
import com.hp.pregnancy.util.controlledtoolsremoval.DisabledToolsToDeeplinkMap
import com.hp.pregnancy.util.controlledtoolsremoval.ToolsCleanupController
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationViewController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkEnum.DO_NOTHING_LINK
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkErrorHandler.DeeplinkError
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkErrorHandler.DeeplinkError.Article_Not_Found
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkErrorHandler.DeeplinkError.Invalid_Schema
import com.hp.pregnancy.util.isCurrentUserNull
import com.hp.pregnancy.util.isEmailVerified
import com.hp.pregnancy.util.logException
import com.onesignal.OneSignal
import com.parse.ParseObject
import com.parse.ParseUser
import java.net.URISyntaxException
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Only one instance is created per injection scope; deeplinkMigrator is injected into a field
 * after construction rather than through the constructor.
 */
@Singleton
class DeepLinkNavigator @Inject constructor(
    private val commonNavUtils: CommonNavUtils,
    private val toolsCleanupController: ToolsCleanupController,
    private val disabledToolsToDeeplinkMap: DisabledToolsToDeeplinkMap,
    private val oneSignalEventsHandler: OneSignalEventsHandler

) {
    fun isPregnancyActionLink(uri: String): Boolean {
        val showModule =
            matchesPattern(uri, "action://pregnancy/show/")
        val rewardModule =
            matchesPattern(uri, "action://pregnancy/reward/")
        val activate =
            matchesPattern(uri, "action://pregnancy/activate/")
        return (showModule || rewardModule || activate)
    }

    fun isActionLink(link: String): Boolean {
        val pattern =
            Pattern.compile("action://", Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(link)
        return matcher.find()
    }

    /**
     * Helper method to check if the given string matches the specified pattern.
     */
    fun matchesPattern(screenName: String, pattern: String): Boolean {
        // The pattern argument is compiled as a regular expression, so any regex metacharacters in
        // it take effect.
        val regexPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
        val urlMather = regexPattern.matcher(screenName)
        return urlMather.find()
    }

    /**
     * Returns a pair of (navigation blocked, error to report); the error value matters only when
     * the first element is true.
     */
    fun resolveNavigationError(
        screenName: String?,
        deepLinkDataModel: DeepLinkDataModel
    ): Pair<Boolean, DeeplinkError> {
        // The when compares with case-sensitive equality, so "crmpopup" or "profile" falls through
        // to the tool lookup branch.
        return when (screenName) {
            "CrmPopup" -> {
                // Within this branch the contains check always holds, so the result depends only
                // on whether there is no current user.
                val isErrorApplied =
                    "CrmPopup".contains(
                        screenName.orEmpty(),
                        ignoreCase = true
                    ) && isCurrentUserNull()
                val error = DeeplinkError.User_Not_Registered

                Pair(isErrorApplied, error)
            }

            "Profile" -> {
                // Blocked only for the CommunicationPreferences subsection while the email
                // preference is not visible; other Profile subsections pass.
                val isErrorApplied =
                    deepLinkDataModel.extractSubsection() == "CommunicationPreferences" &&
                            !PPlusConsentUtil.isEmailPreferenceVisible()

                val error = DeeplinkError.User_Not_Registered

                Pair(isErrorApplied, error)
            }

            else -> {
                // A null entry name is looked up as an empty string.
                val toolName = disabledToolsToDeeplinkMap.lookupScreenName(screenName ?: "")
                // A blank tool name means the screen is not mapped to any removable tool, so it is
                // not blocked.
                if (toolName.isBlank()) return Pair(
                    false,
                    DeeplinkError.UNKNOWN
                ) // screen not registered

                // Mapped screens are blocked silently when their tool is currently disabled.
                val isErrorApplied = !toolsCleanupController.isToolEnabled(toolName)
                val error = DeeplinkError.Silent_Cannot_Navigate
                Pair(isErrorApplied, error)
            }
        }
    }

    /**
     * navId can be null when none of the entry's parent menu items is visible; non-null navOptions
     * select the navigateWithOptions variant.
     */
    private fun navigateWithSectionNavigator(
        deepLinkDataModel: DeepLinkDataModel,
        sectionDeepLinkNavigator: ISectionDeepLinkNavigator,
        activity: LandingScreenPhoneActivity?,
        navId: Int?,
        dest: ArrayList<Int>,
        navOptions: NavOptions?
    ) {
        if (navOptions != null) {
            sectionDeepLinkNavigator.navigateWithOptions(
                commonNavUtils,
                activity,
                navId,
                deepLinkDataModel,
                dest,
                navOptions
            )
        } else {
            sectionDeepLinkNavigator.navigate(commonNavUtils, activity, navId, deepLinkDataModel, dest)
        }
    }

    /**
     * Must be injected before handleDeepLink runs; reading an unset lateinit property throws.
     */
    @Inject
    lateinit var deeplinkMigrator: DeeplinkMigrator

    // Universal Entry Point
    fun handleDeepLink(
        activity: LandingScreenPhoneActivity?,
        deepLinkDataModel: DeepLinkDataModel,
        navOptions: NavOptions? = null,
    ) {
        val bottomNavigationViewController: BottomNavigationViewController? =
            activity?.bottomNavigationViewController
        // migrateLink changes and returns the same instance it receives, so dataModel and
        // deepLinkDataModel are one object and the check below sees the migrated link.
        val dataModel = deeplinkMigrator.migrateLink(deepLinkDataModel)

        // A null activity also lands here, because its controller is then null.
        if (!isPregnancyActionLink(deepLinkDataModel.deepLink) || bottomNavigationViewController == null) {
            reportNavigationError(activity, dataModel, Invalid_Schema)
            return
        }

        try {
            val uri = Uri.parse(dataModel.deepLink)
            val deeplinkEntry = uri.lastPathSegment
            val (isNavError, errorType) = resolveNavigationError(deeplinkEntry, dataModel)

            if (isNavError) {
                reportNavigationError(activity, dataModel, errorType)
                return
            }

            val deeplinkEnum = DeeplinkEnum.fromValue(deeplinkEntry)

            if (DO_NOTHING_LINK == deeplinkEnum) {
                // Links without a destination only sync the push opt-in state
                if (isEmailVerified() && activity?.oneSignalLoginHelper != null) {
                    // Push consent is granted and OneSignal login is triggered only when the
                    // stored user has optInDB set to true.
                    val userObject: ParseObject? = ParseUser.getCurrentUser()
                    if (userObject != null && userObject.getBoolean("optInDB")) {
                        OneSignal.consentGiven = true
                        activity.oneSignalLoginHelper.login()
                    }
                }
                // Counts as a successful link even when no sync happened; because the objects are
                // shared, the migrated link is what is tracked.
                AnalyticsHelpers.trackDeepLinkSuccess(
                    deepLinkDataModel.deepLink,
                    deepLinkDataModel.source
                )
                return
            }

            val destinationId = deeplinkEnum.destinationId
            // Keeps the first parent id whose bottom menu item is visible; with parents [A, B] and
            // A hidden, B is used, and the result is null when none is visible or there is no
            // menu.
            val parentIds = deeplinkEnum.parentIds
                .filter { parentId ->
                    bottomNavigationViewController.getBottomNavigationMenu()
                        ?.findItem(parentId)
                        ?.isVisible == true
                }.firstOrNull()

            /*
                Navigation Rules
                > Deep Links with their corresponding `navigation graph` destinations are handled by a dedicated `Section Deep Link Navigator`.
            */
            val navigator = deeplinkEnum.sectionDeepLinkNavigator
            // Entries without a section navigator cannot be opened; the error chosen depends on
            // whether the link came from an article.
            if (navigator != null)
                navigateWithSectionNavigator(
                    dataModel,
                    navigator,
                    activity,
                    parentIds,
                    destinationId,
                    navOptions
                )
            else {
                if (DeeplinkSource.Article.source == deepLinkDataModel.source)
                    reportNavigationError(
                        activity,
                        dataModel,
                        Article_Not_Found
                    )
                else
                    reportNavigationError(
                        activity,
                        dataModel,
                        Invalid_Schema
                    )
            }

        } catch (ex: URISyntaxException) {
            reportNavigationError(activity, dataModel, Invalid_Schema)
        } catch (ex: Exception) {
            // Syntax errors above are reported without logging; any other exception is logged
            // first, and then both report Invalid_Schema.
            ex.logException()
            reportNavigationError(activity, dataModel, Invalid_Schema)
        }
    }

}
