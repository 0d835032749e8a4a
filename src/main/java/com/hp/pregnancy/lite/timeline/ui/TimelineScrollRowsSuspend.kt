/*
 * Applies one horizontal drag delta to all timeline rows. It first gives scrollToDateChipItem a
 * delta adjusted for parallax, then scrolls the bar row, the week row and each list row by the
 * negated raw delta. Each scrollBy suspends, so the rows move one after another. For example, a
 * delta of 30 scrolls every row by -30.
 */
package com.hp.pregnancy.lite.timeline.ui

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.hp.pregnancy.lite.timeline.TimeLineScreenUiData
import com.hp.pregnancy.lite.timeline.TimelineViewModel

internal suspend fun scrollTimelineRows(
    shouldScrollToDateChipItem: MutableState<Boolean>,
    lazyRowDateChipState: LazyListState,
    timeLineScreenUiData: TimeLineScreenUiData,
    viewModel: TimelineViewModel,
    delta: Float,
    lazyRowStateBar: LazyListState,
    lazyRowStateWeek: LazyListState,
    lazyRowStateList: List<LazyListState>,
    weekWidth: MutableState<Dp>
) {
    // Calculate the dynamic scroll delta
    val parallaxDelta: Float = viewModel.calculateParallax(weekWidth.getWeekWidth(), delta)

    scrollToDateChipItem(
        shouldScrollToDateChipItem,
        lazyRowDateChipState,
        timeLineScreenUiData,
        parallaxDelta
    )

    // Scroll every row one after another by the opposite of the delta
    lazyRowStateBar.scrollBy(-delta)
    lazyRowStateWeek.scrollBy(-delta)
    lazyRowStateList.forEach {
        it.scrollBy(-delta)
    }
}
