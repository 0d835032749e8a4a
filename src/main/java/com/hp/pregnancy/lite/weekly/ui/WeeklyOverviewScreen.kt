/*
 * Renders a weekly overview screen: a row of week headers, a row of date chips and a horizontal
 * pager whose pages show per-week content supplied by the view model. Once the view model's UI
 * state succeeds, the header row, chip row and pager are built around shared list and pager
 * states. Page contents arrive as (page, state) pairs and are stored in a snapshot map that each
 * page reads. When the pager's page changes, both rows scroll to that index. Header taps and
 * settled header scrolling send the selected week back to the pager and view model, and drag and
 * press flags decide which header is drawn bold.
 */
package com.hp.pregnancy.lite.weekly.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.compose.custom.LoadingScreen
import com.hp.pregnancy.compose.utils.dpToPx
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.timeline.ui.DateChipView
import com.hp.pregnancy.lite.weekly.WeeklyOverviewViewModel
import com.hp.pregnancy.lite.weekly.models.BaseWeeklyOverViewItem
import com.hp.pregnancy.lite.weekly.models.WeeklyOverviewUIData
import kotlinx.coroutines.launch
import kotlin.math.abs

@Composable
fun WeeklyOverviewScreen(
    viewModel: WeeklyOverviewViewModel
) {
    // Reading the collected state's value in the when below recomposes this function on every
    // state change from the view model.
    val weeklyOverviewScreenState = viewModel.uiStateReadOnly.collectAsState()

    // Loading shows a spinner and Idle an empty full-size box; any other state only logs a warning
    // and draws nothing.
    when (weeklyOverviewScreenState.value) {
        is UIState.Loading -> {
            LoadingScreen()
        }

        is UIState.Success<*> -> {
            WeeklyOverviewTabWithPager(
                data = (weeklyOverviewScreenState.value as UIState.Success<WeeklyOverviewUIData>).value,
                viewModel = viewModel
            )
        }

        is UIState.Idle -> Box(modifier = Modifier.fillMaxSize())

        else -> Logger.warn("WeeklyDataFetcher", "State")
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun WeeklyOverviewTabWithPager(
    data: WeeklyOverviewUIData,
    viewModel: WeeklyOverviewViewModel,
) {
    // The header row starts scrolled to data.selectedWeek as an item index, and the snap fling
    // makes it settle on whole items.
    val lazyListWeekState = rememberLazyListState(data.selectedWeek)
    val lazyRowSnapFling = rememberSnapFlingBehavior(lazyListState = lazyListWeekState)
    val scope = rememberCoroutineScope()

    // Keyed by page index; because it is a snapshot map, writing an entry recomposes only the
    // pages that read that key.
    val pageContents = remember { mutableStateMapOf<Int, UIState<*>>() }

    LaunchEffectForPagerContent(viewModel, pageContents)

    // The pager and currentSelectedWeek below start from this same value, so the first selection
    // effect scrolls to the page already shown.
    val initialPage = viewModel.getWeekNumberOrDefault(viewModel, data)

    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { data.weeksList.size }
    )

    val isScrollAlmostStopped = remember { mutableStateOf(false) }
    val isFreeScrollAlmostStopped = remember { mutableStateOf(false) }
    // True while the header row is not scrolling; set by the isScrollInProgress effect further
    // down.
    val isScrollStopped = remember { mutableStateOf(false) }

    val currentSelectedWeek = remember { mutableIntStateOf(viewModel.getWeekNumberOrDefault(viewModel, data)) }
    val lazyRowDateChipState = rememberLazyListState(data.selectedWeek)
    val weekWidth = 48.dp
    // Computed once in pixels and passed on as an Int to test whether the header row's scroll
    // offset sits on a week boundary.
    val weekWidthInPx = remember { weekWidth.value.dpToPx() }
    // -1 means no pending scroll request; any other value is a page that
    // LaunchedEffectForErrorHandling scrolls the pager to.
    val lastSuccessfulPagerState by viewModel.overviewScrollRequests.collectAsState(-1)
    // Starts at -1, which matches no page index, so the first time header scrolling stops always
    // updates the title and fetches the list.
    val lastSelectedPregnancyWeek = remember { mutableIntStateOf(-1) }

    // Dragged and pressed flags from both interaction sources let UpdateScrollValues decide
    // whether the pager or the header row started the movement.
    val isLazyListWeekDragged = lazyListWeekState.interactionSource.collectIsDraggedAsState()
    val isPagerContentDragged = pagerState.interactionSource.collectIsDraggedAsState()
    val isLazyListWeekHeaderClicked = lazyListWeekState.interactionSource.collectIsPressedAsState()
    val isSwipedFromPager = remember { mutableStateOf(false) }
    val isDraggedFromHeader = remember { mutableStateOf(false) }

    BoxWithConstraints(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
    ) {
        // Side padding that lets the first and last week headers sit in the middle of the row
        val horizontalPadding = maxWidth / 2 - weekWidth / 2
        // Worked example: with maxWidth 360dp and weekWidth 48dp the padding is 156dp, so item 0's
        // centre lands at 156 + 24 = 180dp, the middle of the row.
        val horizontalPaddingPx = with(LocalDensity.current) { horizontalPadding.toPx() }

        Column(modifier = Modifier.fillMaxSize()) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        testTag = "weekly_tabs"
                        testTagsAsResourceId = true
                    },
                state = lazyListWeekState,
                contentPadding = PaddingValues(horizontal = horizontalPadding),
                verticalAlignment = Alignment.CenterVertically,
                flingBehavior = lazyRowSnapFling
            ) {
                itemsIndexed(data.weeksList) { index, week ->
                    val layoutInfo = lazyListWeekState.layoutInfo
                    // An item counts as centred when its centre, computed as offset plus side
                    // padding plus half its size, is less than half an item width from the
                    // viewport's middle.
                    val isItemCentered = layoutInfo.visibleItemsInfo.any { itemInfo ->
                        itemInfo.index == index && abs(
                            itemInfo.offset + horizontalPaddingPx + itemInfo.size / 2f -
                                layoutInfo.viewportSize.width / 2f
                        ) < itemInfo.size / 2f
                    }

                    // After a pager swipe the header follows the current page, otherwise the centred header
                    // is highlighted once free scrolling has settled
                    fun isWeekSelected(): Boolean =
                        if (isSwipedFromPager.value) {
                            // && binds tighter than ||, so this reads (index is the pager's page
                            // and scrolling has stopped) or the item is centred.
                            index == pagerState.currentPage && isScrollStopped.value || isItemCentered
                        } else {
                            isItemCentered && isFreeScrollAlmostStopped.value
                        }

                    Box(
                        modifier = Modifier
                            .width(weekWidth)
                            .clickable {
                                // Every tap animates the header row to the tapped week.
                                scope.launch { lazyListWeekState.animateScrollToItem(index) }
                                // Tapping the week that is already selected leaves
                                // currentSelectedWeek unchanged, so the keyed effect below would
                                // not restart; here the pager scroll and view model update are
                                // done directly instead.
                                if (currentSelectedWeek.intValue == index) {
                                    scope.launch {
                                        pagerState.scrollToPage(index)
                                        viewModel.updateSelectedWeek(index)
                                    }
                                }
                                currentSelectedWeek.intValue = index
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        BasicText(
                            text = week.toString(),
                            style = TextStyle(
                                fontWeight = if (isWeekSelected()) FontWeight.Bold else FontWeight.Normal
                            )
                        )
                    }
                }
            }

            // The chip row keeps its own list state, which ScrollToPagerPosition keeps aligned
            // with the pager's page.
            DateChipView(data.weeksList, weekWidth, lazyRowDateChipState)

            // With beyondViewportPageCount set to 0, only visible pages are composed, and each one
            // reads its own entry from pageContents.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                beyondViewportPageCount = 0
            ) { page ->
                PagerContent(viewModel, pageContents, page)
            }
        }
    }

    ScrollToPagerPosition(pagerState, lazyRowDateChipState, lazyListWeekState)

    LaunchedEffectForErrorHandling(lastSuccessfulPagerState, pagerState, viewModel)

    // Restarts on every new value of currentSelectedWeek, scrolling the pager without animation
    // and reporting the week to the view model.
    LaunchedEffect(currentSelectedWeek.value) {
        pagerState.scrollToPage(currentSelectedWeek.value)
        viewModel.updateSelectedWeek(currentSelectedWeek.value)
    }

    // Runs each time header scrolling starts or stops. Example: scrolling stops with the pager on
    // page 12 after page 11 was last handled, so the title updates and the list is fetched; a
    // later stop still on 12 does nothing.
    LaunchedEffect(lazyListWeekState.isScrollInProgress) {
        isScrollStopped.value = lazyListWeekState.isScrollInProgress.not()
        if (lazyListWeekState.isScrollInProgress.not() && pagerState.currentPage != lastSelectedPregnancyWeek.value) {
            isFreeScrollAlmostStopped.value = true
            lastSelectedPregnancyWeek.intValue = pagerState.currentPage
            viewModel.updateUiStateTitle(pagerState.currentPage)
            viewModel.fetchWeeklyMasterList()
        }
    }

    // The boolean flags passed here are written by UpdateScrollValues and read by the header
    // highlighting above.
    UpdateScrollValues(
        isSwipedFromPager,
        lazyListWeekState,
        isScrollAlmostStopped,
        isFreeScrollAlmostStopped,
        weekWidthInPx.toInt(),
        isDraggedFromHeader,
        Triple(
            isPagerContentDragged,
            isLazyListWeekDragged,
            isLazyListWeekHeaderClicked
        )
    )
}

@Composable
fun LaunchedEffectForErrorHandling(
    lastSuccessfulPagerState: Int,
    pagerState: PagerState,
    viewModel: WeeklyOverviewViewModel
) {
    // The Unit-keyed effect runs when this block enters composition; it scrolls to the requested
    // page and then asks the view model to clear the request.
    if (lastSuccessfulPagerState != -1) {
        LaunchedEffect(Unit) {
            pagerState.scrollToPage(lastSuccessfulPagerState)
            viewModel.resetScrollRequest()
        }
    }
}

@Composable
fun LaunchEffectForPagerContent(
    viewModel: WeeklyOverviewViewModel,
    pageContents: SnapshotStateMap<Int, UIState<*>>
) {
    // Collects for as long as this composable stays composed; a later pair for the same page
    // overwrites the earlier state.
    LaunchedEffect(Unit) {
        viewModel.weeklyStateEvents.collect {
            pageContents[it.first] = it.second
        }
    }

    // Starts the initial list fetch and the disk image preload once this composable enters
    // composition.
    LaunchedEffect(Unit) {
        viewModel.fetchWeeklyMasterList()
        viewModel.preloadImagesFromDisk()
    }
}

@Composable
fun PagerContent(
    viewModel: WeeklyOverviewViewModel,
    pageContents: SnapshotStateMap<Int, UIState<*>>,
    page: Int
) {
    // A page with no entry yet falls to the else branch, so it logs and draws nothing until a
    // state arrives.
    when (val state = pageContents[page]) {
        is UIState.Loading -> {
            LoadingScreen()
        }

        is UIState.Success<*> -> {
            // A Success value that is not a List gives null, and list elements of any other type
            // are dropped.
            WeeklyPagerContent(
                (state.value as? List<*>)?.filterIsInstance<BaseWeeklyOverViewItem>(),
                viewModel
            )
        }

        else -> Logger.warn("Invalid", "State $state")
    }
}

@Composable
private fun ScrollToPagerPosition(
    pagerState: PagerState,
    lazyRowDateChipState: LazyListState,
    lazyListWeekState: LazyListState
) {
    // snapshotFlow only emits when currentPage changes, and each emission starts both row
    // animations in child coroutines, so collection continues without waiting for them to finish.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                launch { lazyListWeekState.animateScrollToItem(page) }
                launch { lazyRowDateChipState.animateScrollToItem(page) }
            }
    }
}

@Composable
private fun UpdateScrollValues(
    isSwipedFromPager: MutableState<Boolean>,
    lazyListWeekState: LazyListState,
    isScrollAlmostStopped: MutableState<Boolean>,
    isFreeScrollAlmostStopped: MutableState<Boolean>,
    weekWidthInPx: Int,
    isDraggedFromHeader: MutableState<Boolean>,
    dragStates: Triple<State<Boolean>, State<Boolean>, State<Boolean>>
) {
    val (isPagerContentDragged, isLazyListWeekDragged, isLazyListWeekHeaderClicked) = dragStates

    LaunchedEffect(
        isPagerContentDragged.value,
        isLazyListWeekDragged.value,
        isLazyListWeekHeaderClicked.value
    ) {
        // The checks run in order, so a pager drag takes priority over a header drag, and that
        // over a header press; when all three are false no flag is changed, and the last source
        // stays recorded.
        if (isPagerContentDragged.value) {
            isSwipedFromPager.value = true
        } else if (isLazyListWeekDragged.value) {
            isSwipedFromPager.value = false
            isDraggedFromHeader.value = true
        } else if (isLazyListWeekHeaderClicked.value) {
            isDraggedFromHeader.value = false
        }
    }

    // The keys are the State objects, not their values, so drags do not restart this collector;
    // the current values are read on each emission.
    LaunchedEffect(lazyListWeekState, isPagerContentDragged) {
        snapshotFlow { lazyListWeekState.firstVisibleItemScrollOffset }
            .collect { scrollOffset ->
                val isAtWeekBoundary = weekWidthInPx > 0 && scrollOffset % weekWidthInPx == 0
                // Movement started from the pager updates only the almost-stopped flag, and only
                // once the pager drag has ended.
                if (isSwipedFromPager.value) {
                    isScrollAlmostStopped.value = !isPagerContentDragged.value && isAtWeekBoundary
                } else if (!isLazyListWeekDragged.value) {
                    isFreeScrollAlmostStopped.value = isAtWeekBoundary
                }
            }
    }
}
