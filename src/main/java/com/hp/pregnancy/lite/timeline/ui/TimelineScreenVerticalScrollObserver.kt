package com.hp.pregnancy.lite.timeline.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

internal suspend fun observeVerticalScrollOffset(
    scrollState: LazyListState,
    scrollOffset: MutableIntState
) {
    // snapshotFlow emits scrollState.firstVisibleItemScrollOffset again only when a state change alters its value.
    snapshotFlow { scrollState.firstVisibleItemScrollOffset }
        .collect(TimelineScreenScrollOffsetCollector(scrollOffset))
}
