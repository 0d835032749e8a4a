/*
 * Reads deep-link extras from the intent of a weakly held activity and routes them by activity
 * type. For the landing activity the link is either reported as Cannot_Navigate while navigation
 * is disabled, or wrapped in a DeepLinkDataModel and handed to LinkNavigationController. For
 * login-flow activities only the reset-password link is honoured; it opens the recovery screen.
 * Any other activity, a cleared reference or a blank link does nothing.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.base.PregnancyActivity
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.lite.DisableDeepLinkNavigation
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.LoginBaseActivity
import com.hp.pregnancy.lite.onboarding.RecoverPasswordActivity
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkErrorHandler.DeeplinkError
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkErrorHandler.DeeplinkError.Invalid_Schema
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Both optional collaborators default to null; a null disableDeepLinkNavigation never disables
 * navigation, and a null linkNavigationController makes proceedWithDeepLink only log.
 */
class DeeplinkNavigationHandler @Inject constructor(
    private val activityReference: WeakReference<FragmentActivity>?,
    private val disableDeepLinkNavigation: DisableDeepLinkNavigation? = null,
    private val linkNavigationController: LinkNavigationController? = null
) {

    /**
     * Handles deep link intent from activity and processes navigation
     */
    fun handleDeepLinkIntent() {
        // The block runs only when the reference, its activity and the intent are all non-null.
        activityReference?.get()?.intent?.let { intent ->
            val deeplinkActionValue = intent.extras?.getString(
                "DeepLink", ""
            ) ?: ""

            // Blank links stop here, before the source, URL or activity type is inspected.
            if (deeplinkActionValue.isBlank()) return

            // Missing extras fall back to an empty string, or to false for the Branch flag.
            val source = intent.extras?.getString("deepLinkSource", "") ?: ""
            val url = intent.extras?.getString("deepLinkUrl", "") ?: ""
            val clickedBranchLink = intent.extras?.getBoolean("deepLinkClickedBranchLink", false) ?: false
            val activity = activityReference?.get()

            // The when has no else branch, so activities of other types ignore the link.
            when (activity) {
                is LandingScreenPhoneActivity -> {
                    if (disableDeepLinkNavigation?.isDeepLinkNavDisabled() == true) {
                        DeeplinkUtils.handleDeeplinkError(
                            activity, deeplinkActionValue, source,
                            DeeplinkError.Cannot_Navigate
                        )
                    } else {
                        proceedWithDeepLink(
                            deeplinkActionValue,
                            clickedBranchLink,
                            url,
                            activity,
                            source
                        )
                    }
                }

                is LoginBaseActivity -> {
                    // Login screens support no other deep links.
                    handleResetPasswordLink(deeplinkActionValue, activity as PregnancyActivity)
                }
            }
        }
    }

    /**
     * Handles reset password deep links
     * @param deeplinkActionValue The deep link action value
     * @param activity The activity context
     */
    private fun handleResetPasswordLink(deeplinkActionValue: String, activity: PregnancyActivity) {
        // Only an exact, case-sensitive match with the reset-password URI resource is acted on.
        if (deeplinkActionValue == activity.getString(R.string.reset_password_deeplink_uri)) {
            val isUserAuthorized = PreferencesManager.getBooleanWithDefault(
                BooleanPreferencesKey.IS_LOGGED_IN, false
            )
            val isInvalidSessionObserved = PreferencesManager.getBooleanWithDefault(
                BooleanPreferencesKey.INVALID_SESSION_OBSERVED, false
            )

            // The recovery screen opens when the user is not logged in or an invalid session was
            // recorded; a logged-in user with a valid session stays put.
            if (!isUserAuthorized || isInvalidSessionObserved) {
                openRecoverPassword(deeplinkActionValue, activity)
            }
        }
    }

    /**
     * Opens the password recovery screen
     * @param url The deep link URL
     * @param activity The activity context
     */
    fun openRecoverPassword(url: String, activity: PregnancyActivity) {
        // The url is used only for analytics; the recovery activity starts without extras.
        val intent = Intent(activity, RecoverPasswordActivity::class.java)
        activity.startActivity(intent)
        // On API 34 and later the close transition is set through overrideActivityTransition;
        // older versions use overridePendingTransition. Both use no enter animation and a fade-out
        // exit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE, 0, R.anim.activity_fade_out
            )
        } else {
            activity.overridePendingTransition(0, R.anim.activity_fade_out)
        }
        // The source is always recorded as Branch, whichever path opened the screen.
        AnalyticsHelpers.trackDeepLinkSuccess(url, AnalyticsValue.BRANCH.rawValue)
    }

    /**
     * Proceeds with deep link navigation
     * @param deeplinkActionValue The deep link action value
     * @param isBranchLink Whether this is a branch link
     * @param url The deep link URL
     * @param activity The activity context
     * @param source The source of the deep link
     */
    private fun proceedWithDeepLink(
        deeplinkActionValue: String,
        isBranchLink: Boolean,
        url: String,
        activity: LandingScreenPhoneActivity,
        source: String
    ) {
        Logger.debug(
            "DeeplinkNavigationHandler",
            "proceedWithDeepLink: deeplinkActionValue=$deeplinkActionValue, " +
                    "url=$url, source=$source"
        )

        if (deeplinkActionValue.isEmpty()) {
            Logger.debug(
                "DeeplinkNavigationHandler",
                "proceedWithDeepLink: deeplinkActionValue is empty, going to Today screen"
            )

            DeeplinkUtils.handleDeeplinkError(
                activity, deeplinkActionValue, source, Invalid_Schema
            )
            return
        }

        // Arguments are positional: action value, then source, then URL.
        val dataModel = DeepLinkDataModel(deeplinkActionValue, source, url)
        Logger.debug(
            "DeeplinkNavigationHandler",
            "proceedWithDeepLink: navigating to deeplink with source=$source"
        )

        // Nothing happens beyond logging when no controller was injected.
        linkNavigationController?.navigateToLink(deeplinkActionValue, activity, source, dataModel)
    }
}
