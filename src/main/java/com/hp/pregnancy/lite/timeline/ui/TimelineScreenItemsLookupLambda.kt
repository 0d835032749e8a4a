package com.hp.pregnancy.lite.timeline.ui

import com.hp.pregnancy.lite.timeline.TimelinePillData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class TimelineScreenItemsLookupLambda(
    private val items: List<TimelinePillData>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    // Content type is always null; the lookup only checks the index.
    override operator fun invoke(p1: Int): Any? {
        // Indexing throws for an out-of-range p1 before null is returned.
        items[p1]
        return null
    }
}
