/*
 * Navigation to the to-do screen, from the Tools screen or from the Today feed.
 */
package com.hp.pregnancy.util.navigation

import android.app.Activity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.lite.tools.ToolScreenDirections
import javax.inject.Inject

class TodoNavUtils @Inject constructor(private val commonNavUtils: CommonNavUtils) {
    fun navigateToToolsTodoScreen(activity: Activity?) {
        commonNavUtils.navigateToDirections(
            activity, ToolScreenDirections.toTodoScreen()
        )
    }

    fun navigateToTodayTodoScreen(activity: Activity?) {
        // The Today directions belong to the cards feed graph, so the call does nothing unless
        // that fragment is the current destination.
        if (commonNavUtils.isCurrentDestination(activity, R.id.cardsFeedFragment)) {
            commonNavUtils.navigateToDirections(
                activity, CardsFeedFragmentDirections.toDOBaseScreen()
            )
        }
    }
}
