/*
 * Helpers for a size-guide screen that map week numbers to list entries and tabs, label the tabs,
 * and turn spinner positions into stored indices and category names. Week numbers are capped at
 * MAX_WEEK_NUMBER but not floored.
 */
package com.hp.pregnancy.util

import com.google.android.material.tabs.TabLayout
import com.hp.cmsuilib.R
import com.hp.pregnancy.lite.databinding.CustomTabBinding
import java.util.Locale
import javax.inject.Inject

class SizeGuideUtils @Inject constructor() {

    /**
     * Weeks are 1-based, so week 1 reads index 0. Zero, negative weeks, weeks past the list size
     * and an empty list all give null.
     */
    fun getSizeGuideDetail(weekNo: Int, listOfSizeGuideDetails: List<String>) =
        if (listOfSizeGuideDetails.isNotEmpty()
            && weekNo in 1..listOfSizeGuideDetails.size
        ) listOfSizeGuideDetails[weekNo - 1] else null

    fun toValidWeek(weekNumber: Int): Int {
        return clampWeekNumber(weekNumber)
    }

    /**
     * Maps spinner position to the stored index: 0 (the empty entry, shown as fruit) and 1→2,
     * 2→0, and anything else→1.
     */
    fun positionToIndex(position: Int): Int {
        return when (position) {
            0, 1 -> 2
            2 -> 0
            else -> 1
        }
    }

    /**
     * Position 0 or any negative gives "1", and otherwise the label is one more than the position:
     * 1 gives "2", and 5 gives "6".
     */
    fun getWeekLabel(position: Int): String {
        return if (position < 1) "1" else (position + 1).toString()
    }

    /**
     * Tab 0 reads "<1", and every other tab shows its own position, such as 7 giving "7".
     */
    fun formatTabLabel(position: Int): String = position.takeIf { it != 0 }?.toString() ?: "<1"

    fun bindTabTitle(tabBinding: CustomTabBinding, position: Int) {
        tabBinding.setTabNumber(formatTabLabel(position))

        // Tabs 0 and 1 take weekText and all later tabs take allWeeks, both uppercased in the
        // default locale.
        if (position < 2) {
            tabBinding.setTabTitle(
                tabBinding.root.context.getString(R.string.weekText)
                    .uppercase(Locale.getDefault())
            )
        } else {
            tabBinding.setTabTitle(
                tabBinding.root.context.getString(R.string.allWeeks)
                    .uppercase(Locale.getDefault())
            )
        }
    }

    fun selectTab(selectedTab: Int, tabLayout: TabLayout) {
        val validWeek = toValidWeek(selectedTab)
        // getTabAt returns null for an index outside the tabs, so such a week selects nothing.
        tabLayout.getTabAt(validWeek)?.select()
    }

    fun getSizeNameForPosition(position: Int): String {
        // Unknown positions share position 0's "Sweet".
        return when (position) {
            0 -> "Sweet"
            1 -> "Fruit"
            2 -> "Animal"
            else -> "Sweet"
        }
    }

    /**
     * For example, 45 becomes 41, while 20 and -3 are returned unchanged.
     */
    fun clampWeekNumber(weekNumber: Int): Int {
        return if (weekNumber >= MAX_WEEK_NUMBER) MAX_WEEK_NUMBER else weekNumber
    }

}
