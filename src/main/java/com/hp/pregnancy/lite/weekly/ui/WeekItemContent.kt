/*
 * Renders one week item in the horizontal week list and, while composing, updates shared selection
 * state and analytics from that item's position. It checks whether the item sits at the list
 * center and derives the selected look through isWeekItemSelected. Once scrolling has stopped, a
 * centered item becomes the current week. Tapping the item scrolls the list and the pager to it
 * and then reports the move.
 */
package com.hp.pregnancy.lite.weekly.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.hp.pregnancy.compose.utils.isItemAtCenter
import com.hp.pregnancy.lite.timeline.TimelineWeek
import com.hp.pregnancy.lite.timeline.ui.WeekItem
import com.hp.pregnancy.lite.weekly.WeeklyOverviewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WeekItemContent(
    private val items: List<TimelineWeek>,
    private val lazyListWeekState: LazyListState,
    private val contentPaddingInPx: Float,
    private val isSwipedFromPager: MutableState<Boolean>,
    private val pagerState: PagerState,
    private val isScrollAlmostStopped: MutableState<Boolean>,
    private val isFreeScrollAlmostStopped: MutableState<Boolean>,
    private val isScrollStopped: MutableState<Boolean>,
    private val currentSelectedWeek: MutableIntState,
    private val lastSelectedPregnancyWeek: MutableIntState,
    private val isDraggedFromHeader: MutableState<Boolean>,
    private val viewModel: WeeklyOverviewViewModel,
    private val weekWidth: Float,
    private val coroutineScope: CoroutineScope,
    private val lastSuccessfulPagerState: State<Int>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, idx: Int) {
        val item = items[idx]
        val isItemAtCenter = lazyListWeekState.isItemAtCenter(idx, contentPaddingInPx)
        val isPageSelected = isWeekItemSelected(
            isSwipedFromPager,
            idx,
            pagerState,
            isScrollAlmostStopped,
            isItemAtCenter,
            isFreeScrollAlmostStopped
        )
        // The flag is read above and then cleared here, so items composed after this one see false
        // until it is set again.
        isScrollAlmostStopped.value = false
        if (isItemAtCenter && isScrollStopped.value) {
            currentSelectedWeek.intValue =
                idx // Updating the current selected Week immediately on scroll stop when center item changes
        }
        // Tracking and updating the week selection is done when we land on a new week and selected no-pregnancy-week is not coming
        if (isItemAtCenter &&
            isScrollStopped.value &&
            pagerState.currentPage != lastSelectedPregnancyWeek.value &&
            !isSwipedFromPager.value &&
            isDraggedFromHeader.value &&
            lastSuccessfulPagerState.value == -1
        ) {
            // Reports only a header drag that settled on a new page, not a pager swipe, and only
            // while lastSuccessfulPagerState is -1. Both values get +1, so page 0 is reported as
            // 1.
            viewModel.trackPosition(
                viewModel.selectedWeekNumber + 1,
                pagerState.currentPage + 1
            )
        }

        WeekItem(
            itemWidth = weekWidth,
            modifier = Modifier,
            title = item.title,
            false,
            isPageSelected = isPageSelected,
            onItemSelect = {
                coroutineScope.launch {
                    // This runs in coroutineScope because the click callback is not a suspend
                    // context. The list animates first, then the pager jumps without animation.
                    lazyListWeekState.animateScrollToItem(idx)
                    pagerState.scrollToPage(idx)
                    // This is read after scrollToPage, so for a page within bounds currentPage + 1
                    // here equals idx + 1.
                    viewModel.trackPosition(
                        viewModel.selectedWeekNumber + 1,
                        pagerState.currentPage + 1
                    )
                }
            }
        )
    }
}
