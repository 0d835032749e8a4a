package com.hp.pregnancy.util.navigation

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.profile.options.view.ProfileFragmentNewDirections
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.util.logException
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import java.lang.ref.WeakReference
import javax.inject.Inject

class ProfileNavUtils @Inject constructor(
    private val commonNavUtils: CommonNavUtils,
    private val profileNavUtilsDeprecated: ProfileNavUtilsDeprecated
) {
    /**
     * Unlike navigateToProfileOrCards, an exception from navigate reaches the caller. With no nav
     * controller, nothing happens.
     */
    fun navigateToCrmPopup(activity: Activity) {
        val direction = ProfileFragmentNewDirections.actionProfileFragmentToCrmPopupNavGraph()
        val navController = commonNavUtils.navControllerProvider.findNavController(activity)
        navController?.navigate(direction)
    }

    fun navigateToProfileOrCards(activity: Activity) {
        try {
            // Uses the action that belongs to the current screen. Any screen other than the cards
            // feed is treated as profile.
            val direction: NavDirections = if (commonNavUtils.isCurrentDestination(activity, R.id.cardsFeedFragment)) {
                CardsFeedFragmentDirections.toCouponsList()
            } else { ProfileFragmentNewDirections.actionToSavedCouponListNavGraph() }
            val navController = commonNavUtils.navControllerProvider.findNavController(activity)
            navController?.navigate(direction)
        } catch (e: Exception) {
            // Logged and swallowed, so a failed navigation leaves the user where they are.
            logException(e)
        }
    }

    fun navigateToDataAccount(fragmentActivity: FragmentActivity) {
        val direction = ProfileFragmentNewDirections.actionProfileFragmentToDeleteDataAccountFragment()
        commonNavUtils.navigateToDirections(fragmentActivity, direction)
    }

    /**
     * An empty subsection is the default when none is given.
     */
    fun navigateToEmailPreferences(fragmentActivity: FragmentActivity, subsection: String = "") {
        val direction = ProfileFragmentNewDirections.actionProfileFragmentToEmailPreferenceFragment().apply {
            this.subsection = subsection
        }
        commonNavUtils.navigateToDirections(fragmentActivity, direction)
    }

    fun openWebScreen(
        isFromProfile: String?,
        isFromMore: String?,
        heading: Int,
        url: String,
        analyticsScreenKey: String,
        weakReference: WeakReference<FragmentActivity>?
    ) {
        // Does nothing once the activity behind the reference is gone.
        weakReference?.get()?.let { activity ->
            if (heading == R.string.about_us) {
                val direction = ProfileFragmentNewDirections.actionProfileFragmentToAboutUsWebScreenActivity(heading, url, analyticsScreenKey).apply {
                    // Both flags are passed on as the given strings, null included.
                    this.isFromProfile = isFromProfile
                    this.isFromMore = isFromMore
                }
                commonNavUtils.navigateToDirections(activity, direction)
            } else {
                val direction = ProfileFragmentNewDirections.actionProfileFragmentToWebScreenActivity(heading, url, analyticsScreenKey).apply {
                    // Only the exact string "yes" sets a flag. Null or any other value gives
                    // false.
                    this.isFromProfile = isFromProfile == "yes"
                    this.isFromMore = isFromMore == "yes"
                }
                commonNavUtils.navigateToDirections(activity, direction)
            }
        }
    }

    /**
     * bundle becomes the start arguments of profile_sub_nav_graph. A missing nav controller makes
     * this a no-op.
     */
    fun navigateToProfileSubGraph(activity: Activity?, bundle: Bundle, navOptions: NavOptions? = null) {
        val navController = commonNavUtils.navControllerProvider.findNavController(activity)
        navController?.navigate(R.id.profile_sub_nav_graph, bundle, navOptions)
    }

    fun navigateToProfileFromToday(view: View) {
        val direction = CardsFeedFragmentDirections.actionNavigationTodayToProfileNavGraph()
        commonNavUtils.navigateForView(view, direction)
    }

    fun openWebScreenWithTitle(
        fragmentActivity: FragmentActivity,
        heading: Int,
        title: Int,
        analyticScreen: AnalyticsScreen
    ) {
        // The string resolved from the title resource goes in the same position where
        // openWebScreen passes the url.
        val direction = ProfileFragmentNewDirections.actionProfileFragmentToWebScreenActivity(
            heading,
            fragmentActivity.resources.getString(title),
            analyticScreen.rawValue
        ).apply {
            // isFromMore keeps its default.
            this.isFromProfile = true
        }
        commonNavUtils.navigateToDirections(fragmentActivity, direction)
    }

    fun navigateToCoRegExpanded(activity: Activity?, adType: String) {
        val direction =
            ProfileFragmentNewDirections.actionProfileFragmentToCoRegExpandedFragmentPregnancy(adType)
        commonNavUtils.navigateToDirections(activity, direction)
    }

    fun navigateBackToToday(activity: Activity?) {
        val direction =
            ProfileFragmentNewDirections.actionNavigationBackToTodayFeed()
        commonNavUtils.navigateToDirections(activity, direction)
    }
}
