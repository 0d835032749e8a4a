package com.hp.pregnancy.lite.timeline.ui

import com.hp.pregnancy.lite.timeline.TimelineWeek
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class WeeksLazyRowItemsKeyLambda(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<TimelineWeek>
) : Lambda<Any>(1), Function1<Int, Any> {
    /**
     * An out-of-range index throws; key receives the index and the week there.
     */
    override operator fun invoke(index: Int): Any = key(index, items[index])
}
