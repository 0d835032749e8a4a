package com.hp.pregnancy.lite.timeline.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.lite.timeline.TimeLineScreenUiData
import com.hp.pregnancy.lite.timeline.TimelineViewModel
import kotlinx.coroutines.launch

/** Number of weeks the week row shows at once; the middle one is the selected week. */
private const val VISIBLE_WEEKS = 3

/** Number of week columns the pill rows, bar and week row span (weeks 0 to 41 after a lead). */
private const val WEEK_COLUMNS = 42

/** Screen height above which a screen counts as tall (full-screen popups then use the larger cover image). */
val TimelineScreenMinHeight = 700.dp

/**
 * The timeline screen: a week label, the date chip of the middle week, the row of weeks and one
 * row of pills per event row, all scrolled together sideways. Nothing is shown until the view
 * model holds data.
 */
@Composable
fun TimelineScreenV2(timelineViewModel: TimelineViewModel) {
    val state by timelineViewModel.uiState.collectAsState()
    val uiData = (state as? UIState.Success<TimeLineScreenUiData>)?.value ?: return
    TimelineScreenContent(uiData, timelineViewModel)
}

@Composable
private fun TimelineScreenContent(uiData: TimeLineScreenUiData, viewModel: TimelineViewModel) {
    BoxWithConstraints(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {
        val screenWidth = maxWidth
        val weekWidth = remember(screenWidth) { mutableStateOf(screenWidth / VISIBLE_WEEKS) }
        val weekWidthPx = with(LocalDensity.current) { weekWidth.getWeekWidth().toPx() }

        val lazyRowStateWeek = rememberLazyListState()
        val lazyRowStateBar = rememberLazyListState()
        val lazyRowDateChipState = rememberLazyListState()
        val verticalListState = rememberLazyListState()
        val lazyRowStateList = remember(uiData.timelinePillsList.size) {
            List(uiData.timelinePillsList.size) { LazyListState() }
        }
        val shouldScrollToDateChipItem = remember { mutableStateOf(true) }
        val isSnapInProgress = remember { mutableStateOf(false) }
        val isScrollInProgress = remember { mutableStateOf(false) }
        val currentSelectedWeek = remember { mutableIntStateOf(uiData.selectedWeek) }
        val verticalScrollOffset = remember { mutableIntStateOf(0) }
        val pillsInternalPaddingMap = remember { mutableStateMapOf<Int, Float>() }
        val lastSavedPillsPaddingMap = remember { mutableStateMapOf<Int, Float>() }
        val textMeasurer = rememberTextMeasurer()
        val coroutineScope = rememberCoroutineScope()

        // Every sideways drag moves all rows by the same amount; the date chips move by their own
        // (parallax) share of it.
        val scrollState = rememberScrollableState { delta ->
            coroutineScope.launch {
                scrollTimelineRows(
                    shouldScrollToDateChipItem, lazyRowDateChipState, uiData, viewModel, delta,
                    lazyRowStateBar, lazyRowStateWeek, lazyRowStateList, weekWidth
                )
            }
            delta
        }
        LaunchedEffect(scrollState) {
            snapshotFlow { scrollState.isScrollInProgress }.collect { isScrollInProgress.value = it }
        }

        // Opens on the selected week: the week row starts with a one-week lead, so scrolling it
        // by the selected week index puts that week in the middle.
        LaunchedEffect(uiData.timelinePillsList, weekWidthPx) {
            val initialWeek = uiData.selectedWeek.coerceIn(0, WEEK_COLUMNS - 1)
            val offset = initialWeek * weekWidthPx
            lazyRowStateWeek.scrollToItem(0)
            lazyRowStateBar.scrollToItem(0)
            lazyRowStateList.forEach { it.scrollToItem(0) }
            lazyRowStateWeek.scrollBy(offset)
            lazyRowStateBar.scrollBy(offset)
            lazyRowStateList.forEach { it.scrollBy(offset) }
            scrollToDateChipItem(shouldScrollToDateChipItem, lazyRowDateChipState, uiData, 0f)
            currentSelectedWeek.intValue = initialWeek
            viewModel.setSelectedWeek(initialWeek)
            viewModel.updateSelectedWeekLabel(initialWeek)
        }

        LaunchedEffect(verticalListState) {
            observeVerticalScrollOffset(verticalListState, verticalScrollOffset)
        }

        // Once a drag ends, the row snaps so that a whole week sits in the middle, and that week
        // becomes the selected one.
        LaunchedEffect(scrollState, weekWidthPx) {
            TimelineScreenV2AttemptSnappingFilterFlow(
                snapshotFlow { lazyRowStateWeek.layoutInfo.visibleItemsInfo },
                scrollState
            ).collect {
                snapToWeek(lazyRowStateWeek, scrollState, weekWidthPx, isSnapInProgress)
                val week = (lazyRowStateWeek.firstVisibleItemIndex +
                        if (lazyRowStateWeek.firstVisibleItemScrollOffset > weekWidthPx / 2) 1 else 0)
                    .coerceIn(0, WEEK_COLUMNS - 1)
                if (week != currentSelectedWeek.intValue) {
                    currentSelectedWeek.intValue = week
                    viewModel.setSelectedWeek(week)
                    viewModel.updateSelectedWeekLabel(week)
                }
                updatePillsPadding(
                    uiData, weekWidth.getWeekWidth(), week,
                    pillsInternalPaddingMap, lastSavedPillsPaddingMap
                )
            }
        }

        Column(modifier = Modifier.fillMaxSize()) {
            WeekLabelWithIndicator(uiData.weekIndicatorText, verticalScrollOffset.intValue)
            DateChipViewWithElevation(
                selectedIndex = verticalScrollOffset.intValue,
                weeksList = uiData.timelineWeeksList,
                width = uiData.maxChipWidth,
                lazyListState = lazyRowDateChipState
            )
            val weekItem = WeeksLazyRowWeekItemLambda(
                uiData.timelineWeeksList, textMeasurer, viewModel,
                Pair(with(LocalDensity.current) { screenWidth.toPx() }, weekWidth.getWeekWidth()),
                lazyRowStateWeek, scrollState, isSnapInProgress, uiData
            )
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .scrollable(scrollState, Orientation.Horizontal),
                state = lazyRowStateWeek,
                userScrollEnabled = false
            ) {
                item { Spacer(modifier = Modifier.width(weekWidth.getWeekWidth())) }
                items(
                    count = uiData.timelineWeeksList.size,
                    key = { index -> "week_$index" },
                    contentType = { null }
                ) { index -> weekItem(this, index) }
                item { Spacer(modifier = Modifier.width(weekWidth.getWeekWidth())) }
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .scrollable(scrollState, Orientation.Horizontal)
            ) {
                DottedWeekDividers(weekWidth.getWeekWidth())
                CurrentPregnancyWeekIndicator(
                    lazyRowStateBar, weekWidth.getWeekWidth(), FIRST_WEEK_LEAD_DAYS, uiData
                )
                LazyColumn(modifier = Modifier.fillMaxSize(), state = verticalListState) {
                    items(uiData.timelinePillsList.size) { columnIndex ->
                        val rowItem = uiData.timelinePillsList[columnIndex]
                        val pillItem = TimelineScreenPillItemLambda(
                            rowItem, viewModel, rowItem, pillsInternalPaddingMap, columnIndex,
                            lastSavedPillsPaddingMap, screenWidth.value, currentSelectedWeek,
                            isScrollInProgress, weekWidth
                        )
                        LazyRow(
                            modifier = Modifier.fillMaxWidth(),
                            state = lazyRowStateList[columnIndex],
                            userScrollEnabled = false
                        ) {
                            item { Spacer(modifier = Modifier.width(weekWidth.getWeekWidth())) }
                            items(
                                count = rowItem.size,
                                key = { index -> "pill_${columnIndex}_$index" },
                                contentType = { null }
                            ) { index -> pillItem(this, index) }
                            if (rowItem.isNotEmpty()) {
                                emptyItemForPillsRow(screenWidth, weekWidth.getWeekWidth(), rowItem)
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The bar row and the week row both start one week (seven days) before week 0. */
private const val FIRST_WEEK_LEAD_DAYS = 7f

fun MutableState<Dp>.getWeekWidth(): Dp = value

fun State<Dp>.getAnimatedPadding(): Dp = value

fun setVerticalScrollOffset(scrollOffset: MutableIntState, value: Int) {
    scrollOffset.intValue = value
}

/**
 * Converts a number of days into the width they take in a row where a week is [weekWidth] wide,
 * e.g. 7 days give one week width.
 */
fun Float.dayCountToWidth(weekWidth: Dp): Dp = weekWidth * (this / 7f)

/**
 * The space left after the last pill of a row, so the row can still be scrolled until its last
 * week reaches the middle of the screen: the row width less one week.
 */
fun pillSpacing(pillRowWidth: Dp, weekWidth: Dp): Dp = (pillRowWidth - weekWidth).coerceAtLeast(0.dp)

/** Screens taller than this get the roomier pill padding. */
fun screenWidthThreshold(): Dp = TimelineScreenMinHeight

/**
 * The start padding of a pill's label: the padding worked out on the last snap for that pill, or
 * the one saved before it, or none.
 */
fun getPillsPaddingForItem(
    pillsInternalPaddingMap: SnapshotStateMap<Int, Float>,
    columnIndex: Int,
    index: Int,
    lastSavedPillsPaddingMap: SnapshotStateMap<Int, Float>
): Dp {
    val key = pillKey(columnIndex, index)
    return (pillsInternalPaddingMap[key] ?: lastSavedPillsPaddingMap[key] ?: 0f).dp
}

private fun pillKey(columnIndex: Int, index: Int): Int = columnIndex * 1000 + index

/**
 * A pill that started before the selected week keeps its label in view: the label moves right by
 * the part of the pill that lies before the selected week.
 */
private fun updatePillsPadding(
    uiData: TimeLineScreenUiData,
    weekWidth: Dp,
    selectedWeek: Int,
    pillsInternalPaddingMap: SnapshotStateMap<Int, Float>,
    lastSavedPillsPaddingMap: SnapshotStateMap<Int, Float>
) {
    lastSavedPillsPaddingMap.putAll(pillsInternalPaddingMap)
    uiData.timelinePillsList.forEachIndexed { columnIndex, rowItem ->
        rowItem.forEachIndexed { index, item ->
            val hiddenWeeks = (selectedWeek - item.startWeek).coerceIn(0, (item.endWeek - item.startWeek - 1).coerceAtLeast(0))
            pillsInternalPaddingMap[pillKey(columnIndex, index)] = (weekWidth * hiddenWeeks).value
        }
    }
}

/**
 * Moves the date chip row: on the first call straight to the selected week's chip, afterwards by
 * the parallax share of each drag.
 */
suspend fun scrollToDateChipItem(
    shouldScrollToDateChipItem: MutableState<Boolean>,
    lazyRowDateChipState: LazyListState,
    timeLineScreenUiData: TimeLineScreenUiData,
    parallaxDelta: Float
) {
    if (shouldScrollToDateChipItem.value) {
        val lastIndex = (timeLineScreenUiData.timelineWeeksList.size - 1).coerceAtLeast(0)
        lazyRowDateChipState.scrollToItem(timeLineScreenUiData.selectedWeek.coerceIn(0, lastIndex))
        shouldScrollToDateChipItem.value = false
    } else {
        lazyRowDateChipState.scrollBy(parallaxDelta)
    }
}

/** Scrolls the rows by what is left to the nearest whole week. */
private suspend fun snapToWeek(
    lazyRowStateWeek: LazyListState,
    scrollState: ScrollableState,
    weekWidthPx: Float,
    isSnapInProgress: MutableState<Boolean>
) {
    if (weekWidthPx <= 0f) return
    val offset = lazyRowStateWeek.firstVisibleItemScrollOffset.toFloat()
    val remainder = if (offset > weekWidthPx / 2) offset - weekWidthPx else offset
    if (remainder != 0f) {
        isSnapInProgress.value = true
        // The drag handler moves the rows by minus the consumed delta.
        scrollState.animateScrollBy(remainder)
        isSnapInProgress.value = false
    }
}
