package com.hp.pregnancy.lite.weekly.ui

import com.hp.pregnancy.lite.weekly.models.BaseWeeklyOverViewItem

/**
 * Every row kind reports the same null content type.
 */
class WeeklyPagerItemTypeLambda(private val items: List<BaseWeeklyOverViewItem>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // No content type; the lookup still checks the index.
        items[index]
        return null
    }

}
