/*
 * Draws one timeline pill in a lazy row. For the item at the given index it works out a start
 * margin from the view model, an animated text padding and a width in weeks. It then passes
 * ItemPillBar a copy of the item that carries those three values. The selected week, the scroll
 * flag and the row width go straight through to ItemPillBar.
 */
package com.hp.pregnancy.lite.timeline.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.unit.Dp
import com.hp.pregnancy.lite.timeline.TimelinePillData
import com.hp.pregnancy.lite.timeline.TimelineViewModel

internal class TimelineScreenPillItemLambda(
    private val items: List<TimelinePillData>,
    private val viewModel: TimelineViewModel,
    private val rowItem: List<TimelinePillData>,
    private val pillsInternalPaddingMap: SnapshotStateMap<Int, Float>,
    private val columnIndex: Int,
    private val lastSavedPillsPaddingMap: SnapshotStateMap<Int, Float>,
    private val parentWidth: Float,
    private val currentSelectedWeek: MutableIntState,
    private val isScrollInProgress: MutableState<Boolean>,
    private val weekWidth: MutableState<Dp>,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        val pillStartMargin: Dp =
            viewModel.calculatePillOffset(index, item, rowItem, this.weekWidth.getWeekWidth().value)
        // The padding target comes from getPillsPaddingForItem, which reads both snapshot padding
        // maps for this column and index. When that target changes, animateDpAsState moves toward
        // it over 300 ms instead of jumping.
        val paddingAnimatableState =
            animateDpAsState(
                getPillsPaddingForItem(
                    pillsInternalPaddingMap = pillsInternalPaddingMap,
                    columnIndex = columnIndex,
                    index = index,
                    lastSavedPillsPaddingMap = lastSavedPillsPaddingMap,
                ),
                tween(durationMillis = 300),
                label = "padding",
            )

        // The width is the week span times the week width. For example, startWeek 4, endWeek 10
        // and a week width of 20 give 6 × 20 = 120 dp. An endWeek lower than startWeek gives a
        // negative width.
        val originalWidth = (item.endWeek - item.startWeek) * weekWidth.getWeekWidth().value
        val updatedWidth = Dp(originalWidth)

        ItemPillBar(
            item.copy(
                pillStartMargin = pillStartMargin,
                textStartPadding = paddingAnimatableState.getAnimatedPadding(),
                pillWidth = updatedWidth
            ),
            pillRowWidth = Dp(parentWidth),
            currentSelectedWeek = currentSelectedWeek,
            viewModel = viewModel,
            isScrollInProgress = isScrollInProgress,
        )
    }
}
