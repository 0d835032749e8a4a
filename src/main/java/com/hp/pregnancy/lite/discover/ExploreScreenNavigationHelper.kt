/*
 * Navigates from the discover fragment to the search screen or the week-by-week container, using
 * generated navigation directions and CommonNavUtils. The activity is held only weakly, so each
 * method first resolves it and does nothing if it is gone. Search opens with a fade animation and
 * carries the search text, while week-by-week slides up and down and carries two CMS IDs.
 */
package com.hp.pregnancy.lite.discover

import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.util.navigation.AnimationType
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.createNavOptions
import com.hp.pregnancy.lite.discover.ui.DiscoverFragmentDirections
import java.lang.ref.WeakReference
import javax.inject.Inject

class ExploreScreenNavigationHelper @Inject constructor(
    val weakActivity: WeakReference<FragmentActivity?>,
    val commonNavUtils: CommonNavUtils
) {

    fun navigateToSearch(searchString: String) {
        // A null result, for example after the activity is collected, makes navigation a silent
        // no-op.
        val activity = weakActivity.get()
        activity?.let {
            val exploreScreenToSearchDirections = DiscoverFragmentDirections.actionDiscoverFragmentToSearchFragment()
            exploreScreenToSearchDirections.setSearchText(searchString)
            commonNavUtils.navigateToDirections(
                it,
                exploreScreenToSearchDirections,
                createNavOptions(AnimationType.FADE_IN_OUT)
            )
        }
    }

    fun navigateToWeekByWeek(weeklyCMSId: String, exploreCMSId: String) {
        val activity = weakActivity.get()
        activity?.let {
            val exploreToWeekByWeekDirections =
                DiscoverFragmentDirections.actionDiscoverFragmentToWeekByWeekContainer()
            // The explore ID is passed as the series CMS ID argument.
            exploreToWeekByWeekDirections.setWeeklyCMSId(weeklyCMSId)
            exploreToWeekByWeekDirections.setSeriesCMSId(exploreCMSId)
            commonNavUtils.navigateToDirections(
                it,
                exploreToWeekByWeekDirections,
                createNavOptions(AnimationType.SLIDE_UP_DOWN)
            )
        }
    }
}
