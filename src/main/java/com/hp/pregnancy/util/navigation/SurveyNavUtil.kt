/*
 * Decides whether to show the survey and opens it, and also opens a privacy link from the survey
 * screen. The survey graph opens only when the network is available and the survey manager says it
 * should show. It must also be neither the current destination nor dismissed.
 */
package com.hp.pregnancy.util.navigation

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.survey.SurveyManager
import com.hp.pregnancy.survey.TakeSurveyFragmentDirections
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import javax.inject.Inject

class SurveyNavUtil @Inject constructor(private val commonNavUtils: CommonNavUtils) {

    fun showSurveyIfNeeded(activity: AppCompatActivity?) {
        if (NetworkCheckAvailabilityManager.isNetworkAvailable() &&
            SurveyManager.getInstance(activity).shouldShow() && !isSurveyShowing(activity)
        ) {
            openSurveyGraph(activity)
        }

    }

    /**
     * A dismissed survey counts the same as one already on screen, so while isDismissed holds,
     * showSurveyIfNeeded never reopens it.
     */
    private fun isSurveyShowing(activity: AppCompatActivity?): Boolean {
        return (commonNavUtils.isCurrentDestination(activity, R.id.takeSurveyFragment) ||
                SurveyManager.getInstance(activity).isDismissed)
    }

    fun openPrivacyUrl(activity: Activity?, url: String) {
        commonNavUtils.navigateToDirections(activity,
            TakeSurveyFragmentDirections.actionToCustomPrivacyUrlLinkFragment(url))
    }

    private fun openSurveyGraph(activity: Activity?) {
        commonNavUtils.navigateSafely(activity, R.id.survey_navigation_graph)
    }
}
