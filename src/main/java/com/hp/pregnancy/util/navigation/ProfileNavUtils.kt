/*
 * Gathers navigation from the profile and Today screens. Most methods build a generated direction
 * and hand it to CommonNavUtils. A few fetch the NavController from its provider and call navigate
 * themselves, doing nothing when no controller is found. openWebScreen and openWebScreenWithTitle
 * reach the web screen activities through navigation actions rather than intents.
 */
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
     * Does nothing when the activity has no nav host controller.
     */
    fun navigateToCrmPopup(activity: Activity) {
        val direction = ProfileFragmentNewDirections.actionToCrmPopupNavGraph()
        val navController = commonNavUtils.navControllerProvider.findNavController(activity)
        navController?.navigate(direction)
    }

    fun navigateToProfileOrCards(activity: Activity) {
        try {
            // The action has to match the current destination, because navigation actions resolve
            // against it. On the cards feed the Today coupon action is used, and anywhere else the
            // profile saved-coupon action.
            val direction: NavDirections = if (commonNavUtils.isCurrentDestination(activity, R.id.cardsFeedFragment)) {
                CardsFeedFragmentDirections.toCouponsList()
            } else { ProfileFragmentNewDirections.actionToSavedCouponListNavGraph() }
            val navController = commonNavUtils.navControllerProvider.findNavController(activity)
            navController?.navigate(direction)
        } catch (e: Exception) {
            // Any navigation exception, such as an action not found from the current destination,
            // is logged rather than thrown.
            logException(e)
        }
    }

    fun openProfileSettings(activity: Activity?) {
        // Navigates by destination id without a direction object.
        commonNavUtils.navigateSafely(activity, R.id.settingsFragment)
    }

    fun navigateToDataAccount(fragmentActivity: FragmentActivity) {
        val direction = ProfileFragmentNewDirections.actionToDeleteDataAccountFragment()
        commonNavUtils.navigateToDirections(fragmentActivity, direction)
    }

    /**
     * subsection is copied into the direction arguments as given.
     */
    fun navigateToEmailPreferences(fragmentActivity: FragmentActivity, subsection: String = "") {
        val direction = ProfileFragmentNewDirections.actionToEmailPreferenceFragment().apply {
            setSubsection(subsection)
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
        // Does nothing when the reference is null or its activity has been collected. The about-us
        // action receives the two source strings unchanged, while the general web action receives
        // booleans that are true only for the exact string yes.
        weakReference?.get()?.let { activity ->
            if (heading == R.string.about_us) {
                val direction = ProfileFragmentNewDirections.actionToAboutUsWebScreenActivity(heading, url, analyticsScreenKey).apply {
                    setIsFromProfile(isFromProfile)
                    setIsFromMore(isFromMore)
                }
                commonNavUtils.navigateToDirections(activity, direction)
            } else {
                val direction = ProfileFragmentNewDirections.actionToWebScreenActivity(heading, url, analyticsScreenKey).apply {
                    setIsFromProfile(isFromProfile == "yes")
                    setIsFromMore(isFromMore == "yes")
                }
                commonNavUtils.navigateToDirections(activity, direction)
            }
        }
    }

    /**
     * Navigates by graph id with the caller's bundle and options, and a missing controller skips
     * it.
     */
    fun navigateToProfileSubGraph(activity: Activity?, bundle: Bundle, navOptions: NavOptions? = null) {
        val navController = commonNavUtils.navControllerProvider.findNavController(activity)
        navController?.navigate(R.id.profile_sub_nav_graph, bundle, navOptions)
    }

    fun navigateToProfileFromToday(view: View) {
        val direction = CardsFeedFragmentDirections.toProfileNavGraph()
        commonNavUtils.navigateForView(view, direction)
    }

    fun openWebScreenWithTitle(
        fragmentActivity: FragmentActivity,
        heading: Int,
        title: Int,
        analyticScreen: AnalyticsScreen
    ) {
        // The resolved string of title is passed in the slot where openWebScreen passes its url.
        // The screen is always marked as opened from profile.
        val direction = ProfileFragmentNewDirections.actionToWebScreenActivity(
            heading,
            fragmentActivity.resources.getString(title),
            analyticScreen.rawValue
        ).apply {
            setIsFromProfile(true)
        }
        commonNavUtils.navigateToDirections(fragmentActivity, direction)
    }

    fun navigateToCoRegExpanded(activity: Activity?, adType: String) {
        val direction =
            ProfileFragmentNewDirections.actionToCoRegExpandedFragmentPregnancy(adType)
        commonNavUtils.navigateToDirections(activity, direction)
    }

    fun navigateBackToToday(activity: Activity?) {
        val direction =
            ProfileFragmentNewDirections.actionBackToTodayFeed()
        commonNavUtils.navigateToDirections(activity, direction)
    }
}
