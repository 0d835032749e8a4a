package com.hp.pregnancy.lite.dynamiccontent

import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.dimenDp
import com.hp.pregnancy.compose.resources.screenBackgroundColor
import com.hp.pregnancy.compose.utils.visibleItemIndexes
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.discover.DiscoverScreenViewModel
import com.hp.pregnancy.lite.discover.WeekByWeekViewModel
import com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenViewModel
import com.hp.pregnancy.lite.premium.ui.renderPremiumFeedItem
import com.hp.pregnancy.lite.premium.ui.scrollToTop
import com.hp.pregnancy.lite.premium.ui.items.UnlimitedAccessCard
import com.hp.pregnancy.lite.premium.ui.model.ExpandedArticleData
import com.hp.pregnancy.lite.premium.ui.model.MediaCardItem
import com.hp.pregnancy.lite.premium.ui.model.MediaCarouselData
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItem
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItemType
import com.hp.pregnancy.lite.premium.ui.model.ToolbarUIDataItem
import com.hp.pregnancy.lite.premium.ui.model.UnlimitedAccessCardUIData
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.search.ui.SearchBarView
import com.philips.uicomponent.composeui.listitems.MediaCard
import com.philips.uicomponent.composeui.listitems.AlbumMediaCard
import com.philips.uicomponent.composeui.listitems.Title
import com.philips.uicomponent.composeui.listitems.ToolbarItem
import com.philips.uicomponent.composeui.listitems.ToolbarUIData
import com.philips.uicomponent.composeui.model.ImageData
import com.philips.uicomponent.composeui.model.MediaCardData

/**
 * Builds a LazyListScope that renders the screen list items for the dynamic feed.
 *
 * @param scope The LazyListScope the items are added to.
 * @param lazyRowStateMap Map that stores LazyListState for each horizontal media row. Key is item index, value is LazyListState.
 * @param screenItems The full list of ScreenListItem to display in the feed.
 * @param onProfileIconClick Callback invoked when the toolbar profile icon is clicked.
 * @param viewModel The view model that provides business logic/events for content updates.
 */
@OptIn(ExperimentalFoundationApi::class)
fun buildListItems(
    scope: LazyListScope,
    lazyRowStateMap: SnapshotStateMap<Int, LazyListState>,
    screenItems: List<ScreenListItem>,
    onProfileIconClick: () -> Unit,
    viewModel: BaseDynamicContentViewModel
) {
    // The first screen item must be a ToolbarUIDataItem, because ToolBarContent casts it; an empty
    // list throws here. itemsIndexed below still receives this item at index 0, so every index
    // passed to the view model counts it.
    scope.item {
        ToolBarContent(screenItems[0], onProfileIconClick, viewModel.isSearchEnabled())
    }

    // Search needs a DiscoverScreenViewModel, because both search bar callbacks cast to it when
    // they fire.
    if (viewModel.isSearchEnabled()) {
        scope.stickyHeader {
            SearchBarView(
                { (viewModel as DiscoverScreenViewModel).onSearchClick() },
                { mediaType -> (viewModel as DiscoverScreenViewModel).onMicClick(mediaType) }
            )
        }
        scope.item {
            Spacer(modifier = Modifier.height(dimenDp(Dimens.screenPadding)))
        }
    }

    // This index is the position in screenItems, not in the LazyColumn. The toolbar, and when
    // search is on the sticky header and spacer, come before these rows. lazyRowStateMap is keyed
    // by this index.
    scope.itemsIndexed(items = screenItems) { index, data ->
        when (data.type) {
            ScreenListItemType.Subscription -> {
                // A Subscription item must be an UnlimitedAccessCardUIData, and a click needs a
                // PremiumScreenViewModel.
                UnlimitedAccessCard(
                    unlimitedAccessCardUIData = data as UnlimitedAccessCardUIData,
                    onActionButtonClickListener = { (viewModel as PremiumScreenViewModel).onSubscriptionCardClick(index) }
                )
            }

            ScreenListItemType.Topic,
            ScreenListItemType.WeekByWeek,
            ScreenListItemType.Album -> {
                MediaCarouselContent(item = data, lazyRowStateMap, index, viewModel)
            }

            ScreenListItemType.Tools -> {
                // Tools rows need a PremiumScreenViewModel, or the cast throws while composing.
                renderPremiumFeedItem(
                    lazyRowStateMap, index, data, viewModel as PremiumScreenViewModel
                )
            }

            else -> Box {}
        }
        // Bottom padding is added only under the last item. An empty list adds no items here at
        // all.
        if (index == screenItems.size - 1) {
            Spacer(modifier = Modifier.height(dimenDp(Dimens.screenPadding)))
        }

    }
}


// Collects the data item of every media card in the carousel
fun collectMediaCardData(mediaCardDataList: List<MediaCardItem>?): ArrayList<Any> {
    // A null list gives an empty result. Each card's data item is added even when its
    // mediaCardData is null.
    return ArrayList<Any>().apply {
        mediaCardDataList?.forEach {
            add(it.mediaCardDataItem)
        }
    }
}

fun publishedVersionOrDefault(publishedVersion: String?): String{
    // Null and blank both map to NOT_FETCHED. For example "  " gives NOT_FETCHED, while "3" is
    // returned as is.
    return if(publishedVersion?.isBlank() == true){
        AnalyticsValue.NOT_FETCHED.rawValue
    }else{
        publishedVersion ?: AnalyticsValue.NOT_FETCHED.rawValue
    }
}
/**
 * Composable function responsible for rendering scrollable list of screen items
 * with smooth scrolling capabilities and visibility tracking.
 *
 * @param screenItems List of items to be displayed in the list
 * @param onProfileIconClick Callback invoked when the toolbar profile icon is clicked
 * @param viewModel The dynamic content view model handling events
 */

@Composable
fun DynamicListScreen(
    screenItems: List<ScreenListItem>,
    onProfileIconClick: () -> Unit,
    viewModel: BaseDynamicContentViewModel
) {
    val rootListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // The map is remembered, so each carousel's scroll state outlives recompositions and rows that
    // scroll out of view.
    val mediaCarouselLazyListStateMap = remember { mutableStateMapOf<Int, LazyListState>() }
    val smoothScrollRequestState = viewModel.getSmoothScrollFlow()
        .collectAsState(initial = false)

    // The effect is keyed on the flag value. Resetting it to false lets the next true change the
    // key and scroll again.
    LaunchedEffect(key1 = smoothScrollRequestState.value) {
        if (smoothScrollRequestState.value) {
            scrollToTop(coroutineScope, rootListState)
            viewModel.setSmoothScrollRequired(false)
        }
    }


    LazyColumn(
        modifier = Modifier
            .background(color = screenBackgroundColor),
        state = rootListState
    ) {
        buildListItems(this, mediaCarouselLazyListStateMap, screenItems, onProfileIconClick, viewModel)
    }

    // Trigger UI events when scrolling stops
    if (!rootListState.isScrollInProgress) {
        // The 0.5f threshold is passed for both the outer list and each inner carousel.
        val visibleItemIndexes = rootListState.visibleItemIndexes(visibilityPercentageThreshold = 0.5f)
        val visibleItemIndexesMap = mutableMapOf<Int, List<Int>?>()
        // Outer rows before screen items: the toolbar, plus the sticky header and spacer when search is on.
        val screenItemsOffset = if (viewModel.isSearchEnabled()) 3 else 1
        visibleItemIndexes.forEach { index ->
            val screenIndex = index - screenItemsOffset
            val scrollItemsMap = if (mediaCarouselLazyListStateMap.containsKey(screenIndex)) {
                mediaCarouselLazyListStateMap[screenIndex]?.visibleItemIndexes(visibilityPercentageThreshold = 0.5f)
            } else {
                null
            }

            visibleItemIndexesMap[index] = scrollItemsMap
        }
        // A new map is built on each composition, but Kotlin maps compare by content. So the
        // effect restarts only when the visible indexes change.
        LaunchedEffect(key1 = visibleItemIndexesMap) {
            viewModel.onVisibleItemsChanged(
                screenItems.toMutableList(),
                visibleItemIndexesMap,
            )
        }
    }
}



/**
 * Renders horizontal scrollable media carousel with cards or albums
 *
 * @param item The carousel data containing media items
 * @param viewModel The dynamic content view model handling events
 * @param index Index of the carousel in the parent list
 */
@Composable
private fun MediaCarouselContent(
    item: ScreenListItem,
    lazyRowStateMap: SnapshotStateMap<Int, LazyListState>,
    index: Int,
    viewModel: BaseDynamicContentViewModel
) {
    // Topic, WeekByWeek and Album items must be MediaCarouselData.
    val listItem = item as MediaCarouselData

    // Initialize horizontal scroll state for this carousel if not already present
    if (!lazyRowStateMap.contains(index)) {
        // The state is created once per index and kept in the shared map, so a carousel's
        // horizontal position is restored when it is composed again.
        lazyRowStateMap[index] = rememberLazyListState()
    }

    Box(
        modifier = Modifier.padding(
            horizontal = dimenDp(Dimens.screenPadding),
        )
    ) {
        Title(listItem.title)
    }

    val lazyRowState = lazyRowStateMap[index]
    if (lazyRowState != null) {
        LazyRow(
            modifier = Modifier.padding(
                top = dimenDp(Dimens.carouselTopPadding),
                bottom = dimenDp(Dimens.carouselBottomPadding)
            ),
            state = lazyRowState,
            horizontalArrangement = Arrangement.spacedBy(dimenDp(Dimens.carouselItemSpacing)),
        ) {
            // The carousel's position in the parent list is passed on unchanged. Card positions
            // are numbered separately inside the row.
            buildMediaCarouselRow(item, viewModel, index)
        }
    }
}

/**
 * Builds the content items for a media carousel LazyRow.
 * Handles different item types within the carousel (Topic/WeekByWeek, Album).
 *
 * @param listItem The carousel data containing items to render
 * @param viewModel The dynamic content view model for event handling
 * @param index Index of the carousel in the parent list
 */
private fun LazyListScope.buildMediaCarouselRow(listItem: ScreenListItem, viewModel: BaseDynamicContentViewModel, index: Int) {
    with((listItem as MediaCarouselData).mediaCardItems) {
        itemsIndexed (items = this){ index1: Int, item: MediaCardItem ->
            if (index1 == 0) {
                // The edge spacers sit inside the first and last item slots, so spacedBy still
                // adds its gap between them and the card.
                Spacer(modifier = Modifier.width(dimenDp(Dimens.screenPadding)))
            }
            PopulateCarouselItems(listItem, item, viewModel, index, index1)
            if (index1 == listItem.mediaCardItems.size - 1) {
                Spacer(modifier = Modifier.width(dimenDp(Dimens.screenPadding)))
            }
        }
    }
}

/**
 * Handles rendering of different carousel item types and their respective interactions
 *
 * @param listItem The carousel item data
 * @param itemData Individual media item data
 * @param viewModel The dynamic content view model handling events
 * @param index1 Index of carousel
 * @param itemIndex Index of item within carousel
 */
@Composable
private fun PopulateCarouselItems(
    listItem: MediaCarouselData,
    itemData: MediaCardItem,
    viewModel: BaseDynamicContentViewModel,
    index1: Int,
    itemIndex: Int
) {
    // Any other carousel type only logs and draws nothing. A card whose mediaCardData is null is
    // skipped, but it still takes an index.
    when (listItem.type) {
        ScreenListItemType.Topic, ScreenListItemType.WeekByWeek -> {
            itemData.mediaCardData?.let { mediaCardData ->
                MediaCard(
                    data = mediaCardData,
                    onImageClick = { imageData -> onTopicImageClick(viewModel, imageData) },
                    onCardClick = {
                        onTopicCardClick(viewModel, itemData, index1, itemIndex, mediaCardData)
                    }
                )
            }
        }

        ScreenListItemType.Album -> {
            itemData.mediaCardData?.let {
                AlbumMediaCard(
                    data = it,
                    onImageClick = { imageData -> onAlbumImageClick(viewModel, imageData) },
                    onCardClick = {
                        onAlbumCardClick(itemData, it, viewModel, index1, itemIndex, listItem)
                    }
                )
            }
        }

        else -> Logger.log("TAG", "Invalid type")
    }
}


private fun onTopicImageClick(viewModel: BaseDynamicContentViewModel, imageData: ImageData){
    viewModel.onImageClick(imageData = imageData)
}
private fun onTopicCardClick(viewModel: BaseDynamicContentViewModel, itemData: MediaCardItem, index1: Int, itemIndex: Int, mediaCardData: MediaCardData) {
    with(itemData){
        viewModel.onCardClick(
            articleData = mediaCardDataItem.destinationCmsId,
            index = index1,
            count = itemIndex+1,
            pagePublishedDate = publishedVersionOrDefault(mediaCardDataItem.publishedVersion),
            tileTitle = tileTitle,
            largeCard = mediaCardData.isLargeCard
        )
    }
}
private fun onAlbumImageClick(viewModel: BaseDynamicContentViewModel, imageData: ImageData){
    viewModel.onImageClick(imageData = imageData)
}
private fun onAlbumCardClick(
    itemData: MediaCardItem,
    mediaCardData: MediaCardData,
    viewModel: BaseDynamicContentViewModel,
    index1: Int,
    itemIndex: Int,
    listItem: MediaCarouselData
) {
    val expandedData = ExpandedArticleData(
        destinationCMSId = itemData.mediaCardDataItem.destinationCmsId,
        largeCard = mediaCardData.isLargeCard
    )

    // Any view model that is not a WeekByWeekViewModel must be a DiscoverScreenViewModel, or the
    // cast throws on click.
    if (viewModel is WeekByWeekViewModel) {
        viewModel.triggerSeeAllClicked(
            articleData = expandedData,
            index = index1,
            count = itemIndex+1,
            mediaCardDataItem = itemData.mediaCardDataItem,
            tileTitle = listItem.title.text,
            totalCardsList = collectMediaCardData(listItem.mediaCardItems)
        )
    } else {
        (viewModel as DiscoverScreenViewModel).onMediaCardLargeClick(
            articleData = expandedData,
            index = index1,
            count = itemIndex+1,
            mediaCardDataItem = itemData.mediaCardDataItem,
            tileTitle = listItem.title.text,
            totalCardsList = collectMediaCardData(listItem.mediaCardItems)
        )
    }
}

/**
 * Renders the toolbar section of the screen content.
 * Displays the toolbar UI and allows profile icon click handling.
 *
 * @param item The toolbar data item containing UI information
 * @param onProfileIconClick Callback triggered when the profile icon is clicked
 * @param isSearchEnabled Whether the search bar is shown below the toolbar
 */
@Composable
private fun ToolBarContent(
    item: ScreenListItem,
    onProfileIconClick: () -> Unit,
    isSearchEnabled: Boolean
) {
    val toolbarUIData: ToolbarUIData = (item as ToolbarUIDataItem).toolbarUIData
    if (isSearchEnabled) {
        // This changes the shared ToolbarUIData in place. copy keeps the other padding sides and
        // sets only the bottom to 10.dp.
        toolbarUIData.padding = toolbarUIData.padding.copy(bottom = 10.dp)
    }
    ToolbarItem(
        toolbarUIData = toolbarUIData,
        onSearchIconClickListener = remember(onProfileIconClick) { { onProfileIconClick() } },
    )
}
