/*
 * Opens the single-consent flow from the cards feed, marked as not reached from onboarding.
 */
package com.hp.pregnancy.util.navigation

import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import javax.inject.Inject

class SingleConsentScreenNavUtil @Inject constructor(private val commonNavUtils: CommonNavUtils) {

    fun openSingleConsent(activity: FragmentActivity?) {
        // A null activity makes this a no-op, because the action is only built and sent inside
        // this block.
        activity?.let {
            val singleConsentScreenNavGraph =
               CardsFeedFragmentDirections.toSingleConsentScreenNavGraph()
            singleConsentScreenNavGraph.setFromOnboarding(false)
            commonNavUtils.navigateToDirections(it, singleConsentScreenNavGraph)
        }
    }
}
