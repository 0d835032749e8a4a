/*
 * Adapts a key function over index and week into a key lookup that takes only the index.
 */
package com.hp.pregnancy.lite.weekly.ui

import com.hp.pregnancy.lite.timeline.TimelineWeek

class WeekItemKey(
    private val key: (Int, TimelineWeek) -> Any,
    private val items: List<TimelineWeek>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
