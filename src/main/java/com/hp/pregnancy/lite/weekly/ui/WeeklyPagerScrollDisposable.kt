/*
 * When its disposable effect ends, calls the view model's time tracking for the selected week. It
 * passes the first visible item index and the total item count, both read from the list state at
 * that moment.
 */
package com.hp.pregnancy.lite.weekly.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import com.hp.pregnancy.lite.weekly.WeeklyOverviewViewModel

class WeeklyPagerScrollDisposable(
    private val viewModel: WeeklyOverviewViewModel,
    private val selectedWeek: State<Int>,
    private val listState: LazyListState
) : DisposableEffectResult {
    override fun dispose() {
        val startVisibleItemIndex = listState.firstVisibleItemIndex
        viewModel.trackTimeSpent(
            selectedWeek.value,
            startVisibleItemIndex,
            listState.layoutInfo.totalItemsCount
        )
    }
}
