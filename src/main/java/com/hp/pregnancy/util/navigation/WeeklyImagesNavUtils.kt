/*
 * Opens the 2D/3D weekly images graph. From Tools it navigates through an activity with the
 * pregnancy week. From the Today feed it navigates through a view and also passes the subsection
 * type.
 */
package com.hp.pregnancy.util.navigation

import android.app.Activity
import android.view.View
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.lite.tools.ToolScreenDirections
import javax.inject.Inject

class WeeklyImagesNavUtils @Inject constructor(private val commonNavUtils: CommonNavUtils) {

    fun navigateToToolsTwoDThreeDImages(activity: Activity?, pregnancyWeek: Int) {
        commonNavUtils.navigateToDirections(
            activity,
            ToolScreenDirections.toTwoDThreeDImagesNavGraph().apply {
                setPregnancyWeek(pregnancyWeek)
            }
        )
    }

    fun navigateToTodayTwoDThreeDImages(view: View, pregnancyWeek: Int, type: String) {
        // This route navigates from a view instead of an activity, and it sets both the subsection
        // and the week on the generated directions.
        commonNavUtils.navigateForView(view, CardsFeedFragmentDirections.toTwoDThreeDImagesNavGraph().apply {
            setSubsection(type)
            setPregnancyWeek(pregnancyWeek)
        })
    }

}
