/*
 * Navigates into the birth plan flow, from the tools tab to its nav graph and then from the list
 * screen to a category's base screen or the user's own plan.
 */
package com.hp.pregnancy.util.navigation

import android.app.Activity
import com.hp.pregnancy.lite.me.birthplan.BirthPlanListScreenDirections
import com.hp.pregnancy.lite.tools.ToolScreenDirections
import javax.inject.Inject

class BirthPlanNavUtils @Inject constructor(
    private val commonNavUtils: CommonNavUtils
){

    fun navigateToBirthPlanBase(activity: Activity?, engCategory: String, localisedCategory: String) {
        // Both the English and the localised category name are set as arguments, so the base
        // screen receives the pair together.
        val directions =
            BirthPlanListScreenDirections.actionToBirthPlanBaseScreen().apply {
                setEngCategory(engCategory)
                setLocalisedCategory(localisedCategory)
            }
        commonNavUtils.navigateToDirections(activity, directions)
    }

    fun navigateToBirthPlanNavGraph(activity: Activity?) {
        val action = ToolScreenDirections.toBirthplanNavGraph()
        commonNavUtils.navigateToDirections(activity, action)
    }

    fun navigateToMyBirthPlan(activity: Activity?) {
        val action = BirthPlanListScreenDirections.actionToMyBirthPlanScreen()
        commonNavUtils.navigateToDirections(activity, action)
    }
}
