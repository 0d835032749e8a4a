/*
 * Chooses between the main graph and a forced email verification graph, and moves the user to the
 * landing screen or the email verification screen. fetchUserAndNavigate reports its choice through
 * IFetchUserCallback. It does so at once when the cached state already shows a verified email, and
 * otherwise after a background refresh of the current user. navigateToLandingScreen lifts the deep
 * link navigation suspension before showing the landing screen.
 */
package com.hp.pregnancy.util.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.navOptions
import com.hp.pregnancy.lite.DisableDeepLinkNavigation
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.emailverification.EmailVerificationFlowType
import com.hp.pregnancy.util.isEmailVerified
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkUtils
import com.hp.pregnancy.util.navigation.deeplinks.IFetchUserCallback
import com.parse.GetCallback
import com.parse.ParseUser
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class EmailVerificationNavUtil @Inject constructor(
    private val commonNavUtils: CommonNavUtils,
    private val disableDeepLinkNavigation: DisableDeepLinkNavigation
) {
    fun fetchUserAndNavigate(activity: Activity?, fetchCallback: IFetchUserCallback) {
        // Read up front from the launching intent's extras, and the fetch lambda below captures
        // it.
        val deepLinkDataModel = DeeplinkUtils.getDeepLinkData(
            activity?.intent?.extras,
            activity as Context
        )
        if (isEmailVerified()) {
            // Already verified means no network fetch, and the callback runs synchronously with
            // the main graph. The first callback argument is always null here and below.
            fetchCallback.onFetchUserCompleted(null, NavigationGraphType.MOBILE_NAVIGATION)
        } else {
            // The callback always fires. If the fetch fails, the cached verification state
            // decides. With no current user, the main graph is used.
            ParseUser.getCurrentUser()?.fetchInBackground(GetCallback<ParseUser> { obj, e ->
                // The user is forced to the email screen only when there is no pending deep
                // link and the user is still unverified.
                if (deepLinkDataModel.deepLink.isEmpty() && !isEmailVerified()) {
                    fetchCallback.onFetchUserCompleted(null, NavigationGraphType.FORCED_EMAIL_SCREEN)
                } else {
                    fetchCallback.onFetchUserCompleted(null, NavigationGraphType.MOBILE_NAVIGATION)
                }
            }) ?: fetchCallback.onFetchUserCompleted(null, NavigationGraphType.MOBILE_NAVIGATION)
        }
    }

    fun navigateToLandingScreen(landingActivity: Activity?) {
        landingActivity?.let {
            // The suspension is cleared before either branch rebuilds the graph or starts the
            // activity.
            disableDeepLinkNavigation.setNavigationSuspended(false)
            if (landingActivity is LandingScreenPhoneActivity) {
                (landingActivity as LandingScreenPhoneActivity).initNavController(true)
            } else {
                val intent = Intent()
                intent.setClassName(
                    landingActivity, LandingScreenPhoneActivity::class.java.name
                )
                // Starts the landing activity in a fresh task, clearing the caller's task and its
                // activity stack.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                landingActivity.startActivity(intent)
            }
        }
    }

    fun navigateToEmailVerification(activity: Activity?, flow: EmailVerificationFlowType) {
        // Skips navigation when the email screen is already showing, so repeated calls do not
        // stack copies.
        if (!commonNavUtils.isCurrentDestination(activity, R.id.emailVerificationFragment)) {
            val navOptions = navOptions {
                // Non-inclusive popUpTo: if the email screen is already in the back stack, the
                // entries above it are removed and that entry is kept.
                popUpTo(R.id.emailVerificationFragment)
            }
            val bundle = Bundle().apply {
                putString("type", flow.name)
            }
            commonNavUtils.navigateSafely(
                activity, R.id.emailVerificationFragment,
                bundle, navOptions
            )
        }
    }
}
