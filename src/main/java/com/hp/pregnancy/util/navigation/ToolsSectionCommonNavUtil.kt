/*
 * Navigation helpers for the Tools section: the error screen, questions, and the upgrade graph,
 * plus a prefetch of paywall details. The prefetch uses a placement id chosen by the
 * feature-availability flags.
 */
package com.hp.pregnancy.util.navigation

import android.app.Activity
import android.os.Bundle
import androidx.navigation.NavDirections
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.selnodex.paywallhandler.GenericPaywallHandler
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallDataFetcher
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper
import com.hp.pregnancy.lite.tools.ToolScreenDirections
import javax.inject.Inject

class ToolsSectionCommonNavUtil @Inject constructor(
    private val commonNavUtils: CommonNavUtils,
    private val paywallDataFetcher: PaywallDataFetcher,
    private val genericPaywallHandler: GenericPaywallHandler,
    private val featureAvailabilityHelper: FeatureAvailabilityHelper
) {
    private fun getPaywallProductId(): String {
        // When premium economy is enabled, the live placement from `genericPaywallHandler` is
        // used; otherwise the fixed id "old_tools_iap" is sent to `fetchPaywallDetails`.
        return if (featureAvailabilityHelper.getFeaturesAvailability().isPremiumEconomyEnabled) {
            genericPaywallHandler.getCurrentPlacementId()
        } else {
            "old_tools_iap"
        }
    }

    fun navigateToErrorScreen(activity: Activity?, fragmentName: Int) {
        val navDirections: NavDirections =
            ToolScreenDirections.toErrorScreenFragment().apply { setErrorType(fragmentName) }
        commonNavUtils.navigateToDirections(activity, navDirections)
    }

    fun fetchPaywall() {
        paywallDataFetcher.fetchPaywallDetails(
            placementId = getPaywallProductId()
        )
    }

    fun navigateToQuestions(activity: Activity?) {
        commonNavUtils.navigateToDirections(
            activity,
            ToolScreenDirections.toQuestions()
        )
    }

    fun navigateToUpgradeScreen(currentActivity: Activity?, placementId: String) {
        val bundle = Bundle()
        // The placement travels as a plain Bundle string under the key "PlacementId" because this
        // route navigates by graph id, not through generated directions.
        bundle.putString("PlacementId", placementId)
        // The call goes by destination id through `navigateSafely` and slides the upgrade screen
        // up and down.
        commonNavUtils.navigateSafely(
            currentActivity, R.id.upgrade_screen_nav_graph, bundle = bundle,
            navOptions = createNavOptions(AnimationType.SLIDE_UP_DOWN)
        )
    }
}
