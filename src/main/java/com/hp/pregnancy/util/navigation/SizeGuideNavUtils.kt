/*
 * Opens the size guide from three entry points: the cards feed, the weekly overview and the tools
 * screen. Each uses its own generated action carrying the pregnancy week. Only the cards-feed path
 * also sets the size type, and it navigates relative to a view rather than an activity.
 */
package com.hp.pregnancy.util.navigation

import android.app.Activity
import android.view.View
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.lite.tools.ToolScreenDirections
import com.hp.pregnancy.lite.weekly.WeeklyOverviewScreenContainerDirections
import javax.inject.Inject

class SizeGuideNavUtils @Inject constructor(private val commonNavUtils: CommonNavUtils) {


    fun showSizeGuide(view: View, sizeGuideType: String, pregnancyWeek: Int) {
        val sizeGuide = CardsFeedFragmentDirections.toSizeGuideNavGraph()
        sizeGuide.pregnancyWeek = pregnancyWeek
        sizeGuide.sizeBy = sizeGuideType
        commonNavUtils.navigateForView(view, sizeGuide)
    }

    /**
     * Unlike showSizeGuide, this leaves sizeBy unset and sets only the week.
     */
    fun openWeeklySizeGuide(activity: Activity?, pregnancyWeek: Int) {
        val sizeGuide =
            WeeklyOverviewScreenContainerDirections.actionToSizeGuideNavGraph()
        sizeGuide.pregnancyWeek = pregnancyWeek
        commonNavUtils.navigateToDirections(activity, sizeGuide)
    }

    fun openToolsSizeGuide(activity: Activity?, pregnancyWeek: Int) {
        val destination = ToolScreenDirections.toSizeGuideScreen()
        destination.pregnancyWeek = pregnancyWeek
        commonNavUtils.navigateToDirections(activity, destination)
    }

}
