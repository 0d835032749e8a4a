/*
 * Draws one week indicator in the weeks lazy row. It measures the week's start-to-end date label
 * and reports that width plus 12 dp to the view model through updateScrollOffset. It then draws
 * ItemWeekIndicator with the week number and the week width taken from screenWidthWeekWidthPair.
 * The week row state and the parent scroll state go in together as one pair, along with the snap
 * flag and the selected week from the UI data.
 */
package com.hp.pregnancy.lite.timeline.ui

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Dp
import com.hp.pregnancy.compose.utils.pxToDp
import com.hp.pregnancy.lite.timeline.TimeLineScreenUiData
import com.hp.pregnancy.lite.timeline.TimelineViewModel
import com.hp.pregnancy.lite.timeline.TimelineWeek

internal class WeeksLazyRowWeekItemLambda(
    private val items: List<TimelineWeek>,
    private val textMeasurer: TextMeasurer,
    private val viewModel: TimelineViewModel,
    private val screenWidthWeekWidthPair: Pair<Float, Dp>,
    private val lazyRowStateWeek: LazyListState,
    private val scrollState: ScrollableState,
    private val isSnapInProgress: MutableState<Boolean>,
    private val timeLineScreenUiData: TimeLineScreenUiData,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        val week = items[index]
        val fromToDateReal = week.startDate + " - " + week.endDate
        val measuredText =
            textMeasurer.measure(fromToDateReal).size
        val edgeSpacing = Dp(12f)
        // pxToDp converts the measured pixel width before the 12 dp edge spacing is added, so both
        // terms are in Dp.
        val convertedMeasuredWidth = pxToDp(measuredText.width) + edgeSpacing
        // This call runs on every composition of every item, so it reports each measured label
        // width in turn.
        viewModel.updateScrollOffset(
            convertedMeasuredWidth
        )
        ItemWeekIndicator(
            week = week.weekNumber,
            weekWidth = screenWidthWeekWidthPair.second,
            lazyRowWeekStateParentScrollState = Pair(lazyRowStateWeek, scrollState),
            index = index,
            isSnapInProgress,
            viewModel,
            selectedWeek = timeLineScreenUiData.selectedWeek,
        )
    }
}
