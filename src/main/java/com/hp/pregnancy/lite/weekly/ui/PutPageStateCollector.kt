package com.hp.pregnancy.lite.weekly.ui

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.hp.pregnancy.compose.UIState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [UIState] for each page of the weekly overview pager and stores it in [pageStates].
 *
 * @param pageStates A map of page index to its corresponding [UIState].
 */
class PutPageStateCollector(
    private val pageStates: SnapshotStateMap<Int, UIState<*>>
) : FlowCollector<Pair<Int, UIState<*>>> {
    override suspend fun emit(value: Pair<Int, UIState<*>>) {
        // Writing the same page index again replaces its earlier state, so the map holds one state
        // per page.
        pageStates[value.first] = value.second
    }
}
