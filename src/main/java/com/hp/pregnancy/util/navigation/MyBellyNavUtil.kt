/*
 * Opens the My Belly screen from either Today or Tools, and each source uses its own generated
 * direction. From Today it passes the current pregnancy month and the belly title and navigates
 * from a view. From Tools it passes only the title and navigates from the activity.
 */
package com.hp.pregnancy.util.navigation

import android.app.Activity
import android.view.View
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.lite.tools.ToolScreenDirections
import com.hp.pregnancy.util.getBellyTitle
import javax.inject.Inject

class MyBellyNavUtil @Inject constructor(private val commonNavUtils: CommonNavUtils) {
    fun navigateToMyBellyFromToday(view: View, currentPregnancyMonth: Int) {
        val direction = CardsFeedFragmentDirections
            .toMyBelly(
                currentPregnancyMonth,
                getBellyTitle(view.context)
            )
        commonNavUtils.navigateForView(view, direction)
    }

    fun navigateToMyBellyFromTools(activity: Activity) {
        val direction = ToolScreenDirections
            .toMyBelly(
                getBellyTitle(activity)
            )
        commonNavUtils.navigateToDirections(activity, direction)
    }
}
