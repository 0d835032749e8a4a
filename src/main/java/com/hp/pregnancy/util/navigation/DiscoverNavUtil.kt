/*
 * Sends the user to the error graph under the Discover tab, switching the bottom navigation to
 * that tab first when needed.
 */
package com.hp.pregnancy.util.navigation

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class DiscoverNavUtil @Inject constructor(
    private val commonNavUtils: CommonNavUtils
) {

    fun navigateToErrorScreen(activity: Activity?, errorType: Int) {
        val bundle = Bundle().apply {
            putInt("errorType", errorType)
        }
        // Selects the tab first, then navigates with the error type under the key errorType and no
        // nav options.
        selectDiscoverTab(activity)
        commonNavUtils.navigateSafely(activity, R.id.error_screen_nav_graph, bundle, null)
    }

    fun selectDiscoverTab(activity: Activity?) {
        val mainActivity: LandingScreenPhoneActivity? = activity as? LandingScreenPhoneActivity
        if (mainActivity != null) {
            val bottomNavigationViewController = mainActivity.bottomNavigationViewController
            // Does nothing for a null activity or one of another type, for a missing controller,
            // or when Discover is already the current tab.
            if (bottomNavigationViewController != null &&
                !mainActivity.isDiscoverTab()
            ) {
                bottomNavigationViewController
                    .setSelectedTab(R.id.navigation_discover)
            }
        }
    }
}
