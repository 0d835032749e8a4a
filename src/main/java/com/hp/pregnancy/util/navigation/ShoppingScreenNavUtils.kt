/*
 * Opens the shopping screens by building generated navigation actions and passing them, with a
 * possibly null activity, to the shared navigation helper.
 */
package com.hp.pregnancy.util.navigation

import android.app.Activity
import com.hp.pregnancy.lite.more.shopping.ShoppingCategoryScreenDirections
import com.hp.pregnancy.lite.tools.ToolScreenDirections
import javax.inject.Inject

class ShoppingScreenNavUtils @Inject constructor(private val commonNavUtils: CommonNavUtils) {
    /**
     * The heading and category are passed unchanged as the action's arguments into the shopping
     * base screen.
     */
    fun openShoppingCategory(activity: Activity?, heading: String, category: String) {
        commonNavUtils.navigateToDirections(
            activity,
            ShoppingCategoryScreenDirections.actionToShoppingBaseScreen(heading, category)
        )
    }

    fun openShopping(activity: Activity?) {
        commonNavUtils.navigateToDirections(activity, ToolScreenDirections.toShopping())
    }

}
