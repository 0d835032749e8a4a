/*
 * Keeps the date-chip row and the week list aligned with the pager. Each emitted value ignores its
 * own number and scrolls both lists to the pager's current page, launched in scope so emit returns
 * at once.
 */
package com.hp.pregnancy.lite.weekly.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ScrollToPageCollector(
    private val scope: CoroutineScope,
    private val lazyListWeekState: LazyListState,
    private val lazyRowDateChipState: LazyListState,
    private val pagerState: PagerState,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        scope.launch {
            val pos = pagerState.currentPage
            lazyRowDateChipState.animateScrollToItem(pos)
        }
        // The week list is skipped while it is already scrolling, since a new animated scroll
        // would interrupt the one in progress.
        if (!lazyListWeekState.isScrollInProgress) {
            scope.launch {
                lazyListWeekState.animateScrollToItem(pagerState.currentPage)
            }
        }
    }
}
