package com.hp.pregnancy.lite.timeline.ui

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.FlowCollector

class TimelineScreenV2AttemptSnappingFilterCollector(
    private val collector: FlowCollector<List<LazyListItemInfo>>,
    private val scrollState: ScrollableState
) : FlowCollector<List<LazyListItemInfo>> {

    override suspend fun emit(value: List<LazyListItemInfo>) {
        // Empty item lists are dropped, and a non-empty list is passed on only while
        // scrollState.isScrollInProgress is false.
        if (value.isNotEmpty()) {
            if (!scrollState.isScrollInProgress) {
                collector.emit(value)
            }
        }
    }
}
