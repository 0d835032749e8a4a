package com.hp.pregnancy.lite.selnodex.paywallhandler

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.premium.purchasepopup.ProductPurchasePopupContainer
import com.hp.pregnancy.util.addFragment
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.AnimationType
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.createNavOptions
import javax.inject.Inject

class PaywallNavigationHelper @Inject constructor(
    private val commonNavUtils: CommonNavUtils
) {
    /**
     * Navigates to the appropriate paywall screen based on activity type and layout.
     *
     * Handles both nav-graph navigation and adding the paywall to an in-activity container.
     *
     * @param activity The current [FragmentActivity] handling navigation.
     * @param placementId Optional placement ID for paywall targeting.
     * @param isBuilderPaywall Whether this is a builder-based paywall.
     *
     * @see CommonNavUtils
     */

    fun navigateToPaywall(
        activity: FragmentActivity,
        placementId: String = "",
        isBuilderPaywall: Boolean
    ) {
        // Navigation failures are logged and swallowed, leaving the user on the current screen.
        try {
            // Navigate via the nav graph on LandingScreenPhoneActivity
            if (activity is LandingScreenPhoneActivity) {
                // The nav graph destination receives the placement and paywall kind under these
                // keys.
                val bundle = Bundle().apply {
                    putString("PlacementId", placementId)
                    putBoolean("isBuilderPaywall", isBuilderPaywall)
                }
                commonNavUtils.navigateSafely(
                    activity,
                    R.id.product_purchase_nav_graph,
                    bundle,
                    navOptions = createNavOptions(AnimationType.SLIDE_UP_DOWN)
                )
            }
            // Otherwise add the fragment when the activity has the realtabcontent container
            else if (activity.findViewById<View?>(R.id.realtabcontent) != null) {
                // Reached only when realtabcontent exists; an activity that is neither
                // LandingScreenPhoneActivity nor has that container gets no paywall and nothing is
                // logged.
                addFragment(
                    activity,
                    ProductPurchasePopupContainer.newInstance(placementId, isBuilderPaywall)
                )
            }
        } catch (e: Exception) {
            logException(e)
        }
    }
}
