/*
 * Logs a tap on the timeline card against the tapped view, then opens the timeline screen through
 * the navigation helper, which takes no arguments here.
 */
package com.hp.pregnancy.lite.today.interactors

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.util.navigation.TimelineNavUtils
import com.philips.uicomponent.interactor.IBaseCardInteractor

class TimelineCardInteractor(
    private val activityContext: FragmentActivity?,
    private val analyticsUtil: AnalyticsUtil,
    private val timelineNavUtils: TimelineNavUtils
) : IBaseCardInteractor {
    override fun onCardInteraction(view: View) {
        analyticsUtil.trackViewTagClick(view)
        timelineNavUtils.navigateToTimeLineScreenFromToday()
    }
}
