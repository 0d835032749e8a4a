/*
 * Opens the contractions screen by building the tool screen's directions to it and passing them,
 * with the possibly null activity, to the shared CommonNavUtils helper.
 */
package com.hp.pregnancy.util.navigation

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.hp.pregnancy.lite.tools.ToolScreenDirections
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ContractionsNavUtils @Inject constructor(
    private val commonNavUtils: CommonNavUtils
) {

    fun navigateToContractions(activity: Activity?) {
        val directions = ToolScreenDirections.toContractionsScreen()
        commonNavUtils.navigateToDirections(activity, directions)
    }
}
