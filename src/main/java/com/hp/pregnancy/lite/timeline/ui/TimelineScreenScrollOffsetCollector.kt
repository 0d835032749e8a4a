/*
 * Stores each vertical scroll offset emitted by a flow into the shared MutableIntState through
 * setVerticalScrollOffset, one call per value.
 */
package com.hp.pregnancy.lite.timeline.ui

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

internal class TimelineScreenScrollOffsetCollector(
    private val scrollOffset: MutableIntState
) : FlowCollector<Int> {
    private suspend fun storeScrollOffset(value: Int) = setVerticalScrollOffset(scrollOffset, value)

    override suspend fun emit(value: Int) {
        storeScrollOffset(value)
    }
}
