/*
 * Draws one week label in a horizontally scrolling timeline row and decides whether that week is
 * at the left edge, in the middle, or at the right edge of the visible items. ItemWeekIndicator
 * reads the LazyListState's visible items to pick the highlight and the edge padding, then hands
 * the drawing to WeekItem. A click on a week sets a flag, and a LaunchedEffect then runs
 * scrollToNextWeek on the paired ScrollableState. scrollToNextWeek clears the flag afterwards, so
 * the next click can trigger it again.
 */
package com.hp.pregnancy.lite.timeline.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.black
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.greenAccent
import com.hp.pregnancy.compose.resources.mistBlue
import com.hp.pregnancy.compose.resources.weightBoldStyle
import com.hp.pregnancy.compose.resources.weightRegularStyle
import com.hp.pregnancy.lite.timeline.TimelineViewModel

@Composable
fun ItemWeekIndicator(
    week:String,
    weekWidth:Dp,
    lazyRowWeekStateParentScrollState:Pair<LazyListState , ScrollableState>,
    index: Int,
    isSnapInProgress: MutableState<Boolean>,
    viewModel: TimelineViewModel,
    selectedWeek: Int
){
    val isEnabled = true
    val isItemClicked = remember{
        mutableStateOf(false)
    }
    // derivedStateOf makes this item recompose only when the list of visible items changes, not on
    // every scroll pixel.
    val lazyRowVisibleItems by remember {
        derivedStateOf {
            lazyRowWeekStateParentScrollState.first.layoutInfo.visibleItemsInfo
        }
    }
    val weekWidthPx = with(LocalDensity.current){
        weekWidth.toPx()
    }

    // The row's item index is this week's index plus one. With visible row indices [5,6,7], the
    // weeks at index 4, 5 and 6 are the left, middle and right items. Fewer than three visible
    // items means no item gets any of these roles.
    val isMiddleItem = lazyRowVisibleItems.size > 2 && index == lazyRowVisibleItems[1].index -1
    val isRightItem = lazyRowVisibleItems.size > 2 && index == lazyRowVisibleItems[2].index -1
    val isLeftItem = lazyRowVisibleItems.size > 2 && index == lazyRowVisibleItems[0].index -1
    // While the row can scroll both ways, the middle item is highlighted only when no snap is
    // running. At either end of the row, the middle item is highlighted even during a snap.
    val isHighlighed = if((lazyRowWeekStateParentScrollState.first.canScrollBackward && lazyRowWeekStateParentScrollState.first.canScrollForward)) (if(isMiddleItem) !isSnapInProgress.value else false) else isMiddleItem
    // For weekWidth 70dp: 70 / 0.7 = 100, and 100 × 0.3 = 30, so the margin is 40dp plus
    // Dimens.weekItemMargin.
    val weekItemMarginStart = weekWidth - (( weekWidth /0.7f) * 0.3f) + getDimen(Dimens.weekItemMargin)
    val modifier = when{
        isLeftItem -> Modifier.padding(start=weekItemMarginStart)
        isRightItem-> Modifier.padding(end=weekItemMarginStart)
        else -> Modifier
    }

    // This check runs during composition, so onWeekClick is called on every recomposition in which
    // the selected week sits in the middle and no snap is running.
    if(isMiddleItem && selectedWeek == week.toInt())
    {
        if (!isSnapInProgress.value){
            viewModel.onWeekClick(week)
        }
    }

    WeekItem(weekWidth,modifier,week,isEnabled,isHighlighed){
        isItemClicked.value = true
    }

    // The effect restarts each time the flag flips. It therefore runs once for true and once more,
    // doing nothing, after it is reset to false.
    LaunchedEffect(key1 = isItemClicked.value){
        scrollToNextWeek(isItemClicked,index,lazyRowWeekStateParentScrollState.first,weekWidthPx,lazyRowWeekStateParentScrollState.second)
    }
}

@Composable
fun WeekItem(weekWidth : Dp,modifier: Modifier,week:String,isEnabled:Boolean,isHighlighed:Boolean,onClick:()->Unit){
    val textColor = when{
        isHighlighed -> greenAccent
        isEnabled -> mistBlue
        else -> black
    }
    val textSize = when{
        isEnabled && isHighlighed -> 24.sp
        else -> 16.sp
    }
    val weekTextStyle = when{
        isHighlighed -> weightBoldStyle
        else -> weightRegularStyle
    }.copy(
        textDirection = TextDirection.Content
    )
    // The week must be a numeric string, because toInt throws otherwise. Week 0 is shown as "<1".
    val week = if (week.toInt() == 0) "<1" else week
    // indication = null makes the click show no visual feedback, and the fixed 30dp height keeps
    // every label the same size.
    Box(
        modifier = Modifier.width(weekWidth).height(30.dp).clickable(
            interactionSource = remember {
                MutableInteractionSource()
            },
            indication = null
        ) {
            onClick()
        },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = week,
            modifier = modifier.wrapContentSize(),
            textAlign = TextAlign.Center,
            color = textColor,
            fontSize = textSize,
            style = weekTextStyle
        )
    }
}

// Scrolls the row by one week when a clicked item sits at either visible edge.
private suspend fun scrollToNextWeek(
    isItemClicked: MutableState<Boolean>,
    index: Int,
    lazyRowState: LazyListState,
    weekWidthPx: Float,
    scrollState: ScrollableState
){
    if(isItemClicked.value){
        // This is true for any index of 0 or more.
        if((index + 1) > 0){
            val lazyRowVisibleItems = lazyRowState.layoutInfo.visibleItemsInfo
            // first() throws if there are no visible items.
            if((index+1) == lazyRowVisibleItems.first().index || (index+1) == lazyRowVisibleItems.last().index){
                val currIndex =
                    if((index + 1) == lazyRowVisibleItems.firstOrNull()?.index) -weekWidthPx
                    else weekWidthPx
                // The first visible item scrolls by +weekWidthPx and the last by -weekWidthPx,
                // which moves the row one week toward the clicked edge.
                scrollState.animateScrollBy(-currIndex)
            }
            // Clearing the flag here, even when no scroll happened, lets a later click on the same
            // item set it again.
            isItemClicked.value = false
        }
    }
}
