/*
 * Wraps a flow of visible lazy-list items. Each collection sends every emission through
 * TimelineScreenV2AttemptSnappingFilterCollector, which passes on only non-empty lists, and only
 * while no scroll is in progress.
 */
package com.hp.pregnancy.lite.timeline.ui

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimelineScreenV2AttemptSnappingFilterFlow(
    private val flow: Flow<List<LazyListItemInfo>>,
    private val scrollState: ScrollableState
) : Flow<List<LazyListItemInfo>> {
    override suspend fun collect(collector: FlowCollector<List<LazyListItemInfo>>) {
        flow.collect(TimelineScreenV2AttemptSnappingFilterCollector(collector, scrollState))
    }
}
