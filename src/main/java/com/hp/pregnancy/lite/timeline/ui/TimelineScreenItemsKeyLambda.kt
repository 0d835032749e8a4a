package com.hp.pregnancy.lite.timeline.ui

import com.hp.pregnancy.lite.timeline.TimelinePillData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class TimelineScreenItemsKeyLambda(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<TimelinePillData>
) : Lambda<Any>(1), Function1<Int, Any> {
    /**
     * An out-of-range index throws; key receives both the index and the item there.
     */
    override operator fun invoke(index: Int): Any = key(index, items[index])
}
