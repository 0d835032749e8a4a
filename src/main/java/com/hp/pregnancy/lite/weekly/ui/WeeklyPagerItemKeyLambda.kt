/*
 * Adapts a two-argument key function into the index-only form a lazy list expects, looking up each
 * index's item.
 */
package com.hp.pregnancy.lite.weekly.ui

import com.hp.pregnancy.lite.weekly.models.BaseWeeklyOverViewItem

class WeeklyPagerItemKeyLambda(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<BaseWeeklyOverViewItem>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }

}
