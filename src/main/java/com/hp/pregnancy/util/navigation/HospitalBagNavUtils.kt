/*
 * Opens the hospital bag flow from tools and its per-bag base screen. It also maps a pager
 * position argument to the bag key and title used by that screen.
 */
package com.hp.pregnancy.util.navigation

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.hp.pregnancy.lite.HospitalBag.HospitalBagScreenDirections
import com.hp.pregnancy.lite.tools.ToolScreenDirections
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class HospitalBagNavUtils @Inject constructor(
    private val commonNavUtils: CommonNavUtils
) {

    fun getBagTypeAndTitle(arguments: Bundle?, activity: Activity?): Pair<String, String> {
        var bagType = ""
        var bagTitle = ""

        // If either argument is null the result is a pair of empty strings. The activity is only
        // checked and not otherwise used.
        if (arguments != null && activity != null) {
            // A missing key reads as 0, which gives mum. Any position other than 0 or 1, including
            // negatives, gives partner, so 2 gives (partner, Partner Bag).
            val pageNumber = arguments.getInt("selectedPosition", 0)
            when (pageNumber) {
                0 -> {
                    bagType = "mum"
                    bagTitle = "Mother Bag"
                }

                1 -> {
                    bagType = "baby"
                    bagTitle = "Baby Bag"
                }

                else -> {
                    bagType = "partner"
                    bagTitle = "Partner Bag"
                }
            }
        }
        return Pair(bagType, bagTitle)
    }

    fun navigateToHospitalBagBase(
        activity: Activity?,
        selectedPosition: Int,
        packedCount: String,
        pageTitle: String
    ) {
        // The position, packed count text and toolbar title are set as navigation arguments on the
        // directions.
        val screen = HospitalBagScreenDirections.actionToBagBaseScreen().apply {
            setSelectedPosition(selectedPosition)
            setPackedCount(packedCount)
            setToolbarTitle(pageTitle)
        }

        commonNavUtils.navigateToDirections(activity, screen)
    }

    fun navigateToHospitalBag(activity: Activity?) {
        val directions = ToolScreenDirections.toHospitalBagNavGraph()
        commonNavUtils.navigateToDirections(activity, directions)
    }
}
