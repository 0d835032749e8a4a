/*
 * Renders a dynamic content feed as a vertical lazy list, picking each row's layout from the
 * runtime type of its ScreenListItem: a toolbar, a subscription card, a media carousel, a tools
 * carousel or a search bar. DynamicListScreen connects a BaseDynamicContentViewModel to the
 * stateless DynamicContentList, turning card clicks into view-model calls. Where only one view
 * model handles an event, it first narrows to PremiumScreenViewModel or WeekByWeekViewModel.
 * DynamicContentList owns the column's LazyListState and a SnapshotStateMap of per-row carousel
 * states keyed by screenItems index. The carousels fill that map while composing, and
 * SendViewableImpressions reads it to report which rows and cards are on screen.
 */
package com.hp.pregnancy.lite.dynamiccontent.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.ZodiacWhite
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.utils.visibleItemsWithThreshold
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.discover.WeekByWeekViewModel
import com.hp.pregnancy.lite.discover.ui.models.SearchItem
import com.hp.pregnancy.lite.dynamiccontent.BaseDynamicContentViewModel
import com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenViewModel
import com.hp.pregnancy.lite.premium.ui.items.ToolsCardLazyRow
import com.hp.pregnancy.lite.premium.ui.items.UnlimitedAccessCard
import com.hp.pregnancy.lite.premium.ui.model.ExpandedArticleData
import com.hp.pregnancy.lite.premium.ui.model.MediaCardClickData
import com.hp.pregnancy.lite.premium.ui.model.MediaCardItem
import com.hp.pregnancy.lite.premium.ui.model.MediaCardLargeClickData
import com.hp.pregnancy.lite.premium.ui.model.MediaCarouselData
import com.hp.pregnancy.lite.premium.ui.model.PremiumToolsCarouselData
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItem
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItemType
import com.hp.pregnancy.lite.premium.ui.model.ToolbarUIDataItem
import com.hp.pregnancy.lite.premium.ui.model.ToolsCardUiData
import com.hp.pregnancy.lite.premium.ui.model.UnlimitedAccessCardUIData
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.uicomponent.composeui.listitems.AlbumCardItem
import com.philips.uicomponent.composeui.listitems.ToolbarItem
import com.philips.uicomponent.composeui.listitems.TopicItem
import com.philips.uicomponent.composeui.listitems.TitleTextComposable

import com.philips.uicomponent.composeui.model.ImageData
import com.philips.uicomponent.composeui.model.TitleTextData
import com.philips.search.ui.SearchBarView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Adapts a view model to DynamicContentList. Media card clicks go to any
 * BaseDynamicContentViewModel; subscription and tools clicks reach only a PremiumScreenViewModel
 * and are dropped for other types. The optional callbacks (screen entry, scroll state, search,
 * voice search) are not passed here and stay null.
 */
@Composable
fun DynamicListScreen(
    screenItems: List<ScreenListItem>,
    onProfileIconClick: () -> Unit,
    viewModel: BaseDynamicContentViewModel
) {
    // scrollScreenTOTop is collected with an initial false, so the list does not scroll before the
    // flow emits. Each later true starts an animated scroll to the top via ScrollToTop.
    val uiState = viewModel.scrollScreenTOTop.collectAsState(initial = false)
    // onMediaCardClick sends columnPosition + 1 and replaces a null or blank published version
    // with the not-fetched analytics value. Large-card clicks may reach two handlers, one per view
    // model type, each computing its own positions.
    DynamicContentList(
        screenItems = screenItems,
        isSmoothScrollRequired = uiState,
        onSubscriptionCardClick = { pagePosition ->
            (viewModel as? PremiumScreenViewModel)?.trackSubscriptionCardClick(pagePosition)
        },
        onMediaCardClick = {
            viewModel.onMediaCardClick(
                it.mediaCardItem.mediaItemContent.destinationCmsId,
                it.rowIndex,
                it.columnPosition + 1,
                it.mediaCardItem.mediaItemContent.publishedVersion.orNotFetched(),
                it.mediaCardItem.carouselTitle,
                it.mediaCardData.isContentPremium,
            )
        },
        onMediaCardLargeClick = {
            (viewModel as? PremiumScreenViewModel)?.onMediaCardLargeClick(it.expandedArticleData, it.rowIndex + 1,
                it.mediaCardItem.mediaItemContent, it.mediaCarouselData.carousalHeadingTextIcon.title,
                it.mediaCarouselData.mediaCardDataList.collectMediaCardContents())
            if (viewModel is WeekByWeekViewModel) {
                // Here the row index is shifted to one-based and the column position is not, the
                // opposite of onMediaCardClick.
                viewModel.onMediaCardLargeClick(
                    it.expandedArticleData,
                    it.columnPosition,
                    rowIndex = it.rowIndex + 1,
                    relatedItem = it.mediaCardItem.mediaItemContent,
                    articleCMSId = it.mediaCarouselData.carousalHeadingTextIcon.title,
                    mediaCardContentDetail = it.mediaCarouselData.mediaCardDataList.collectMediaCardContents()
                )
            }
        },
        onImageFetchDone = { imageData->
            viewModel.setHeaderImage(imageData)
        },
        onToolsCardClick = {toolsCardUiData, columnIndex, rowIndex ->
            (viewModel as? PremiumScreenViewModel)?.onToolsCardClick(
                destinationDeeplink = toolsCardUiData.destinationDeeplink,
                rowPosition = columnIndex + 1,
                columnPosition = rowIndex,
                title = toolsCardUiData.title

            )
        },
        onProfileIconClick = onProfileIconClick,
        sendImpressions = { map ->
            viewModel.sendImpressions(

                screenItems.toMutableList(),
                map
            )
        },
        onScrollPositionChange = { (index, offset) ->
            if (index != 0 && offset != 0) {
                // This runs only when the first visible index and its scroll offset are both
                // non-zero. For example, (3, 40) triggers the call, while (0, 120) and (5, 0) do
                // not.
                viewModel.scrollScreenToTop(isSmoothScroll = false)
            }
        }
    )
}

/**
 * A null receiver yields an empty ArrayList rather than null, so callers always get a mutable list
 * of the cards' mediaItemContent in their original order.
 */
fun List<MediaCardItem>?.collectMediaCardContents() =
    this.orEmpty().mapTo(ArrayList()) { mediaCardItem -> mediaCardItem.mediaItemContent }


/**
 * Null, empty and whitespace-only strings such as "  " become AnalyticsValue.NOT_FETCHED.rawValue;
 * any other value, such as "2", is returned unchanged.
 */
fun String?.orNotFetched() =
    if (this.isNullOrBlank()) AnalyticsValue.NOT_FETCHED.rawValue else this

/**
 * Stateless list renderer: all behaviour reaches the caller through the callbacks, and it keeps
 * only scroll state of its own.
 */
@Composable
fun DynamicContentList(
    screenItems: List<ScreenListItem>,
    isSmoothScrollRequired: State<Boolean>,
    onSubscriptionCardClick: (Int) -> Unit,
    onMediaCardClick: (MediaCardClickData) -> Unit,
    onMediaCardLargeClick: (MediaCardLargeClickData) -> Unit,
    onImageFetchDone: (ImageData) -> Unit,
    onToolsCardClick: (ToolsCardUiData, Int, Int) -> Unit,
    onProfileIconClick: () -> Unit,
    sendImpressions: (Map<Int, List<Int>?>) -> Unit,
    onScreenEntry: (() -> Unit)? = null,
    onPremiumHelpForwardNavigation: (() -> Unit)? = null,
    onScrollStateChange: ((Boolean) -> Unit)? = null,
    onScrollPositionChange: ((Pair<Int, Int>) -> Unit)? = null,
    onSearchClick: (() -> Unit)? = null,
    onVoiceSearchResult: ((String) -> Unit)? = null
) {
    // Holds the vertical scroll state; the scroll-position tracker, ScrollToTop and
    // SendViewableImpressions all read this one instance.
    val lazyColumnState = rememberLazyListState()
    // Scope tied to this composable; ScrollToTop launches its animation here, so the animation is
    // cancelled when the list leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Keyed by index in screenItems and filled lazily by the carousels as they compose. Rows that
    // are not carousels never get an entry.
    val lazyRowStateMap = remember { mutableStateMapOf<Int, LazyListState>() }

    // Track scroll position changes
    LaunchedEffect(lazyColumnState) {
        // snapshotFlow emits only when the pair changes, so the callback fires once per distinct
        // (index, offset) rather than on every frame.
        snapshotFlow { 
            Pair(lazyColumnState.firstVisibleItemIndex, lazyColumnState.firstVisibleItemScrollOffset) 
        }.collect { (index, offset) ->
            onScrollPositionChange?.invoke(Pair(index, offset))
        }
    }
    
    // Reads the State's value here, so this composable recomposes whenever the view model's flag
    // changes.
    ScrollToTop(isSmoothScrollRequired.value, coroutineScope, lazyColumnState)
    LazyColumn(
        modifier = Modifier.background(ZodiacWhite),
        state = lazyColumnState
    ) {
        // Only the first toolbar item is used. It is rendered as an extra leading item, and its
        // slot inside screenItems falls to the empty Box branch of buildListItems.
        val toolbarItem = screenItems.firstOrNull { it is ToolbarUIDataItem } as? ToolbarUIDataItem
        // Only presence matters here: a search item makes the toolbar add bottom padding.
        val searchItem = screenItems.find { it is SearchItem }
        // Without a toolbar item nothing is prepended, and LazyColumn indices match screenItems
        // indices.
        if (toolbarItem != null) {
            showToolBar(toolbarItem, onProfileIconClick, searchItem != null)
        }
        // Items are emitted after the toolbar, so with a toolbar present screenItems[i] appears at
        // LazyColumn index i + 1.
        buildListItems(
            screenItems = screenItems,
            onSubscriptionCardClick = onSubscriptionCardClick,
            lazyRowStateMap = lazyRowStateMap,
            onMediaCardClick = onMediaCardClick,
            onMediaCardLargeClick = onMediaCardLargeClick,
            onImageFetchDone = onImageFetchDone,
            onExpandSectionClick = onScreenEntry,
            onToolsCardClick = onToolsCardClick,
            onSearchClick = onSearchClick,
            onVoiceSearchResult = onVoiceSearchResult
        )
    }
    // The toolbar, when shown, is a LazyColumn item ahead of screenItems.
    SendViewableImpressions(lazyColumnState, lazyRowStateMap, sendImpressions, if (screenItems.any { it is ToolbarUIDataItem }) 1 else 0)
}

/**
 * Adds the toolbar as a single lazy item ahead of the feed rows.
 */
private fun LazyListScope.showToolBar(
    toolbarItem: ToolbarUIDataItem,
    onProfileIconClick: () -> Unit,
    hasSearchItem: Boolean
) {
    item {
        // data is the object held by toolbarItem, so the padding change below stays on it after
        // this call.
        val data = toolbarItem.data
        if (hasSearchItem) {
            // Only the bottom padding is replaced; the other sides keep their current values.
            // Reapplying this on recomposition gives the same result.
            data.padding = data.padding.copy(bottom = 10.dp)
        }
        // The click is wrapped in a new lambda instead of passing onProfileIconClick directly.
        ToolbarItem(toolbarUIData = data, onProfileIconClick = { onProfileIconClick() })
    }
}

/**
 * Emits one lazy item per screen item, in list order, with the row index passed to callbacks and
 * used as the key into lazyRowStateMap.
 */
private fun LazyListScope.buildListItems(
    screenItems: List<ScreenListItem>,
    onSubscriptionCardClick: (Int) -> Unit,
    lazyRowStateMap: SnapshotStateMap<Int, LazyListState>,
    onMediaCardClick: (MediaCardClickData) -> Unit,
    onMediaCardLargeClick: (MediaCardLargeClickData) -> Unit,
    onImageFetchDone: (ImageData) -> Unit,
    onExpandSectionClick: (() -> Unit)?,
    onToolsCardClick: (ToolsCardUiData, Int, Int) -> Unit,
    onSearchClick: (() -> Unit)?,
    onVoiceSearchResult: ((String) -> Unit)?
) {
    // index is the position in screenItems, not in the LazyColumn, which may have the toolbar item
    // ahead of it.
    itemsIndexed(screenItems) { index, item ->
        when (item) {
            is UnlimitedAccessCardUIData -> {
                // The subscription callback receives this row's index in screenItems, so the view
                // model can track the page position.
                UnlimitedAccessCard(
                    unlimitedAccessCardData = item,
                    function = { onSubscriptionCardClick(index) }
                )
            }

            is MediaCarouselData -> {
                // The row index is passed as columnPosition; it keys the carousel's scroll state
                // and is sent back with each card click.
                MediaCarouselContent(
                    listItem = item,
                    lazyRowStateMap = lazyRowStateMap,
                    columnPosition = index,
                    onMediaCardClick = onMediaCardClick,
                    onMediaCardLargeClick = onMediaCardLargeClick,
                    onImageFetchDone = onImageFetchDone,
                    onHeaderInfoClick = onExpandSectionClick
                )
            }

            is PremiumToolsCarouselData -> {
                // Tools carousels share the same state map as media carousels, keyed by row index.
                ToolsCarouselContent(
                    lazyRowStateMap = lazyRowStateMap,
                    index = index,
                    listItem = item,
                    onToolsCardClick = onToolsCardClick
                )
            }
            is SearchItem -> SearchBarView(onSearchClick, onVoiceSearchResult)
            else -> Box(modifier = Modifier) {}
        }
        // Adds bottom spacing after the last row only; an empty screenItems list emits no items
        // and so no spacer.
        if (index == screenItems.size - 1) {
            Spacer(modifier = Modifier.height(getDimen(Dimens.defaultPadding)))
        }
    }
}

/**
 * Draws a padded heading, then a horizontally scrolling row of media cards whose scroll state
 * lives in the shared map under this row's index.
 */
@Composable
private fun MediaCarouselContent(
    listItem: MediaCarouselData,
    lazyRowStateMap: SnapshotStateMap<Int, LazyListState>,
    columnPosition: Int,
    onMediaCardClick: (MediaCardClickData) -> Unit,
    onMediaCardLargeClick: (MediaCardLargeClickData) -> Unit,
    onImageFetchDone: (ImageData) -> Unit,
    onHeaderInfoClick: (() -> Unit)? = null
) {
    // The state is created only the first time this row composes, so the carousel keeps its
    // horizontal position across recompositions.
    if (!lazyRowStateMap.containsKey(columnPosition)) {
        lazyRowStateMap[columnPosition] = rememberLazyListState()
    }
    Box(modifier = Modifier.padding(horizontal = getDimen(Dimens.defaultPadding))) {
        // The heading tap calls onHeaderInfoClick when one is given; with null, the tap does
        // nothing.
        TitleTextComposable(TitleTextData(listItem.carousalHeadingTextIcon.title, listItem.carousalHeadingTextIcon.expandSectionText) {
            onHeaderInfoClick?.invoke()
        })
    }

    // The entry was ensured above, so this let always runs; it reads the state back from the map.
    lazyRowStateMap[columnPosition]?.let { lazyRowState ->
        LazyRow(
            modifier = Modifier.padding(
                top = getDimen(Dimens.carouselTopPadding),
                bottom = getDimen(Dimens.carouselBottomPadding)
            ),
            state = lazyRowState,
            horizontalArrangement = Arrangement.spacedBy(getDimen(Dimens.carouselItemSpacing))
        ) {
            // Here index is the card's position in the carousel, while columnPosition is the row's
            // position in the feed.
            itemsIndexed(listItem.mediaCardDataList) { index, mediaCardItem ->
                if (index == 0) {
                    // Leading inset before the first card, so the row lines up with the padded
                    // heading.
                    Spacer(modifier = Modifier.width(getDimen(Dimens.defaultPadding)))
                }
                PopulateCarouselItems(
                    data = listItem,
                    mediaCardItem = mediaCardItem,
                    columnPosition = columnPosition,
                    index = index,
                    onMediaCardClick = onMediaCardClick,
                    onMediaCardLargeClick = onMediaCardLargeClick,
                    onImageFetchDone = onImageFetchDone
                )
                // Trailing inset after the last card. A single-card row gets both spacers in the
                // same item.
                if (index == listItem.mediaCardDataList.size - 1) {
                    Spacer(modifier = Modifier.width(getDimen(Dimens.defaultPadding)))
                }
            }
        }
    }
}

/**
 * Chooses the card layout from the carousel's type and builds the click payload from the card, its
 * carousel, its card index and its row index.
 */
@Composable
private fun PopulateCarouselItems(
    data: MediaCarouselData,
    mediaCardItem: MediaCardItem,
    columnPosition: Int, index: Int,
    onMediaCardClick: (MediaCardClickData) -> Unit,
    onMediaCardLargeClick: (MediaCardLargeClickData) -> Unit,
    onImageFetchDone: (ImageData) -> Unit
) {

    // Topic and WeekByWeek cards (series) report through onMediaCardClick, and Album cards and
    // small article cards through onMediaCardLargeClick. A card with null mediaCardData renders
    // nothing.
    when (data.type) {
        // Within these types, a card whose cardType is exactly "ArticleSmall" (case-sensitive)
        // opens as an expanded article; any other cardType is reported as a normal media click.
        ScreenListItemType.Topic, ScreenListItemType.WeekByWeek -> {
            mediaCardItem.mediaCardData?.let { mediaCardData ->
                mediaCardData.TopicItem(
                    onImageFetchDone = { imageData ->
                        onImageFetchDone(imageData)
                    },
                    onClick = {
                        if (mediaCardItem.mediaItemContent.cardType == "ArticleSmall") onMediaCardLargeClick(
                            MediaCardLargeClickData(
                                ExpandedArticleData(mediaCardItem.mediaItemContent.destinationCmsId, isContentPremium = mediaCardData.isContentPremium),
                                mediaCardItem, data, index, columnPosition
                            )
                        ) else onMediaCardClick(
                            MediaCardClickData(
                                mediaCardItem,
                                mediaCardData,
                                index,
                                columnPosition
                            )
                        )
                    })
            }
        }

        // Every album card opens as an expanded article built from its destination CMS id and
        // premium flag.
        ScreenListItemType.Album -> {
            mediaCardItem.mediaCardData?.let { mediaCardData ->
                mediaCardData.AlbumCardItem(
                    onImageFetchSuccess = { imageData ->
                        onImageFetchDone(imageData)
                    },
                    onClick = {
                        onMediaCardLargeClick(
                            MediaCardLargeClickData(
                                ExpandedArticleData(
                                    articleCMSId = mediaCardItem.mediaItemContent.destinationCmsId,
                                    isContentPremium = mediaCardData.isContentPremium
                                ),
                                mediaCardItem,
                                data,
                                index,
                                columnPosition
                            )
                        )
                    }
                )
            }
        }

        else -> Logger.debug(
            "TAG",
            "Invalid type"
        )
    }
}

/**
 * Reports what is on screen only while the list is at rest. Each result maps a screenItems index
 * to the visible card indices of its carousel, or to null for a row without one.
 */
@Composable
fun SendViewableImpressions(
    lazyColumnState: LazyListState,
    lazyRowStateMap: SnapshotStateMap<Int, LazyListState>,
    sendImpressions: (Map<Int, List<Int>?>) -> Unit,
    screenItemsOffset: Int
) {
    // isScrollInProgress is snapshot state, so this composable recomposes when scrolling stops and
    // recomputes the visible set at that point.
    if (!lazyColumnState.isScrollInProgress) {
        // Indices here are LazyColumn positions, so they include the toolbar slot when one is
        // shown.
        val visibleItemIndices = lazyColumnState.visibleItemsWithThreshold(0.5f)
        // Visible column rows mapped to the visible items of their nested row, if any
        val visibleNestedItemIndices = mutableMapOf<Int, List<Int>?>()
        // Rows without a nested carousel state still appear in the map, with a null value, so
        // plain rows are reported too.
        // Both maps are keyed by the position in screenItems, not in the LazyColumn.
        visibleItemIndices.map { it - screenItemsOffset }.filter { it >= 0 }.forEach {
            // Only rows whose carousel has already composed have a state entry. Carousels not yet
            // composed are reported as plain rows with null.
            if (lazyRowStateMap.containsKey(it)) {
                visibleNestedItemIndices[it] =
                    lazyRowStateMap[it]?.visibleItemsWithThreshold(0.5f)
            } else {
                visibleNestedItemIndices[it] = null
            }
        }
        // The map is a new object on every recomposition, but effect keys are compared by
        // equality, so sendImpressions runs again only when the visible rows or cards change. For
        // example, recomposing with the same {0=[0,1], 1=null} does not resend it.
        LaunchedEffect(visibleNestedItemIndices) {
            sendImpressions(visibleNestedItemIndices)
        }
    }
}

/**
 * Draws the tools carousel heading and row, keeping the row's scroll state in the shared map under
 * this row's index.
 */
@Composable
fun ToolsCarouselContent(
    lazyRowStateMap: SnapshotStateMap<Int, LazyListState>,
    index: Int,
    listItem: PremiumToolsCarouselData,
    onToolsCardClick: (ToolsCardUiData, Int, Int) -> Unit
) {
    // The state is created once per row index, so horizontal position survives recomposition and
    // SendViewableImpressions can read the visible tool cards.
    if (!lazyRowStateMap.containsKey(index)) {
        lazyRowStateMap[index] = rememberLazyListState()
    }

    // This always finds the entry ensured above; the heading and row render inside this block.
    lazyRowStateMap[index]?.let { lazyRowState ->
        Box(modifier = Modifier.padding(start = getDimen(Dimens.defaultPadding))) {
            TitleTextComposable(listItem.carousalHeadingTextIcon)
        }

        // The row index goes in as columnIndex; ToolsCardLazyRow passes it with each tool click to
        // onToolsCardClick.
        ToolsCardLazyRow(
            toolsCardList = listItem.toolsCardDataList,
            state = lazyRowState,
            columnIndex = index,
            onToolsCardClick = onToolsCardClick
        )
    }
}

/**
 * Scrolls the list to its top each time the flag changes to true; a change to false does nothing.
 */
@Composable
fun ScrollToTop(
    isSmoothScrollRequired: Boolean,
    scope: CoroutineScope,
    lazyColumnState: LazyListState
) {
    // Keyed on the flag, so the effect restarts only when the value flips. Repeated true values do
    // not scroll again until a false comes in between.
    LaunchedEffect(key1 = isSmoothScrollRequired) {
        if (isSmoothScrollRequired) {
            // The animation runs in the caller's scope, not in the effect, so a later flag change
            // does not cancel a scroll that is already running.
            scrollToTop(scope, lazyColumnState)
        }
    }
}

/**
 * Returns right away; the scroll runs in a new coroutine in the given scope.
 */
fun scrollToTop(
    coroutineScope: CoroutineScope,
    lazyColumnState: LazyListState
) {
    coroutineScope.launch {
        // Animates to item 0 with offset 0, the very top of the list, including the toolbar when
        // one is shown.
        lazyColumnState.animateScrollToItem(0, 0)
    }
}
