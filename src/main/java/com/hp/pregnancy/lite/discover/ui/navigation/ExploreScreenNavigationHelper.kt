/*
 * Performs Discover screen navigation against an activity held through a weak reference, so each
 * method does nothing once that activity has been collected. Search and week-by-week build
 * Discover fragment directions and pass them to the shared nav utility, with a fade or a slide-up
 * animation. Profile navigation goes through the separate profile helper instead.
 */
package com.hp.pregnancy.lite.discover.ui.navigation

import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.discover.ui.DiscoverFragmentDirections
import com.hp.pregnancy.util.navigateToProfile
import com.hp.pregnancy.util.navigation.AnimationType
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.ProfileNavUtils
import com.hp.pregnancy.util.navigation.createNavOptions
import java.lang.ref.WeakReference
import javax.inject.Inject

class ExploreScreenNavigationHelper @Inject constructor(
    private val weakActivity: WeakReference<FragmentActivity>,
    private val commonNavUtils: CommonNavUtils,
    private val profileNavUtils: ProfileNavUtils
) {

    /**
     * The held activity must be a LandingScreenPhoneActivity, or the cast throws
     * ClassCastException.
     */
    fun navigateToProfile() {
        weakActivity.get()?.let { activity ->
            navigateToProfile(activity as LandingScreenPhoneActivity, 0, profileNavUtils)
        }
    }

    fun navigateToSearch(searchString: String) {
        weakActivity.get()?.let { activity ->
            val directions = DiscoverFragmentDirections.actionDiscoverFragmentToSearchFragment()
            // The query is stored as an argument on the directions before navigating, so it
            // travels to the search fragment.
            directions.setSearchText(searchString)
            commonNavUtils.navigateToDirections(
                activity = activity,
                navDirection = directions,
                navOptions = createNavOptions(AnimationType.FADE_IN_OUT)

            )
        }
    }

    fun navigateToWeekByWeek(weeklyCMSId: String, exploreCMSId: String) {
        weakActivity.get()?.let { activity ->
            val directions =
                DiscoverFragmentDirections.actionDiscoverFragmentToWeekByWeekContainer()
                    .apply {
                        // The explore id is stored under the series id argument.
                        setWeeklyCMSId(weeklyCMSId)
                        setSeriesCMSId(exploreCMSId)
                    }
            commonNavUtils.navigateToDirections(
                activity = activity,
                navDirection = directions,
                navOptions = createNavOptions(AnimationType.SLIDE_UP_DOWN)
            )
        }
    }
}
