/*
 * Opens the baby names screens from the tools tab, the today feed or the base names screen. Each
 * method builds the matching action and passes it to navigateToDirections, so a call from a
 * destination lacking that action lands on the cards feed instead.
 */
package com.hp.pregnancy.util.navigation

import android.app.Activity
import com.hp.pregnancy.lite.more.babynames.BabyNameBaseScreenDirections
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.lite.tools.ToolScreenDirections
import javax.inject.Inject

class BabyNamesNavUtil @Inject constructor(
    private val commonNavUtils: CommonNavUtils
) {
    fun navigateToBabyNamesFromTools(activity: Activity?) {
        val action = ToolScreenDirections.toBabyNames()
        commonNavUtils.navigateToDirections(activity, action)
    }

    fun navigateToBabyNamesFromToday(activity: Activity?) {
        val action = CardsFeedFragmentDirections.toBabyNamesScreen()
        commonNavUtils.navigateToDirections(activity, action)
    }

    fun navigateToCountrySpecificNames(
        activity: Activity?,
        selectedCountry: String,
        pageTitle: String,
        babySex: String?,
        ordering: String?
    ) {
        val action =
            BabyNameBaseScreenDirections.actionBabyNameBaseScreenToCountrySpecificNameScreen().apply {
                setSelectedCountry(selectedCountry)
                setToolbarTitle(pageTitle)
                // Null sex and ordering are passed as empty strings because these setters take a
                // non-null String.
                setBabySex(babySex ?: "")
                setOrdering(ordering ?: "")
            }
        commonNavUtils.navigateToDirections(activity, action)
    }
}
