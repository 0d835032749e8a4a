package com.hp.pregnancy.lite.timeline.ui

import com.hp.pregnancy.lite.timeline.TimelinePillData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class TimelineScreenItemsLookupLambda(
    private val items: List<TimelinePillData>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    // Content type is always null; the lookup only checks the index.
    override operator fun invoke(index: Int): Any? {
        // Indexing throws for an out-of-range index before null is returned.
        items[index]
        return null
    }
}
