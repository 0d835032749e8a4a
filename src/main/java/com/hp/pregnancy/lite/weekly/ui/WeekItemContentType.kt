package com.hp.pregnancy.lite.weekly.ui

import com.hp.pregnancy.lite.timeline.TimelineWeek

class WeekItemContentType(
    private val items: List<TimelineWeek>,
) : (Int) -> Any? {
    // Items have no content type; the item is still looked up by index.
    override fun invoke(idx: Int): Any? {
        // An index outside items still throws here, even though the result is discarded.
        items[idx]
        return null
    }
}
