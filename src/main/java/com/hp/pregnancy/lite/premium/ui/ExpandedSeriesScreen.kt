/*
 * Shows an expanded series screen driven by ExpandedSeriesViewModel. ExpandedSeriesScreen collects
 * the view model's UI state and either shows a loading screen or passes the loaded card list to
 * ExpandedSeriesListScreen. That screen scrolls a single column back to the top, lets
 * SeriesContent draw each row by its row type, and adds a loading overlay while the article flow
 * reports loading. One ScrollState is shared between the column and the markdown body rows. After
 * the rows, SeriesContent reports impressions through SendImpressions, which reads visibility from
 * a LazyListState and a map of row LazyListStates.
 */
package com.hp.pregnancy.lite.premium.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import com.philips.uicomponent.composeui.model.ImageData
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.compose.custom.CustomSpacer
import com.hp.pregnancy.compose.custom.LoadingScreen
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.labelRegular
import com.hp.pregnancy.compose.resources.white
import com.hp.pregnancy.compose.utils.visibleItemsWithThreshold
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedSeriesViewModel
import com.hp.pregnancy.lite.premium.ui.model.BaseCardHeaderItem
import com.hp.pregnancy.lite.premium.ui.model.BaseCardListItem
import com.hp.pregnancy.lite.premium.ui.model.DisclaimerItem
import com.hp.pregnancy.lite.premium.ui.model.ExpandedSeriesRowTypes
import com.hp.pregnancy.lite.premium.ui.model.ImageWithTitleAndDescItem
import com.hp.pregnancy.lite.premium.ui.model.MediaCardSmallItem
import com.hp.pregnancy.lite.premium.ui.model.TitleAndDescItem
import com.philips.uicomponent.composeui.listitems.MediaCardSmall

/**
 * Draws a padded description block and passes the outer column's ScrollState through to
 * ExpandableMarkdownText.
 */
@Composable
private fun AuthorBodyComposable(item: TitleAndDescItem, state: ScrollState) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = getDimen(Dimens.horizontalPadding),
                    top = getDimen(Dimens.verticalSpacing),
                    end = getDimen(Dimens.horizontalPadding)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ExpandableMarkdownText(item.descriptionText, labelRegular, state)
            // Adds a trailing gap sized by the horizontal padding dimension after the text.
            CustomSpacer(Dimens.horizontalPadding)
        }
    }

    @Composable
private fun ExpandedSeriesListScreen(model: ExpandedSeriesViewModel, list: List<BaseCardListItem>) {
    val scrollState: ScrollState = rememberScrollState()
    // Keyed on Unit, so the scroll to the top runs once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { scrollState.animateScrollTo(0) }
             SeriesContent(list, model, scrollState)
             // Starts as Idle, so no overlay appears until the article flow actually emits
             // Loading.
             val article = model.articleUiFlow.collectAsState(initial = UIState.Idle)
             val articleState by article
              // The overlay is drawn in addition to the series content, not instead of it.
              if (articleState is UIState.Loading) {
                  LoadingScreen(showOverlay = true)
              }

        }

     @Composable
fun ExpandedSeriesScreen(viewModel: ExpandedSeriesViewModel) {
             val state by viewModel.uiStateFlow.collectAsState()
        // Any state other than Loading or Success only logs and draws nothing.
        when (state) {
            is UIState.Loading -> {
                LoadingScreen()
            }
            is UIState.Success -> {
                // The success value is treated as the card list that SeriesContent dispatches on
                // by row type.
                val list = (state as UIState.Success<List<BaseCardListItem>>).value
                ExpandedSeriesListScreen(viewModel, list)
            }
            else -> Logger.debug("Invalid", "State")
        }

    }

/**
 * Builds a map from each visible column index to the visible indexes of that row's own list state,
 * and hands it to the view model with the screen items and media type.
 */
@Composable
private fun SendImpressions(
    lazyColumnListState: LazyListState,
    snapshotStateMap: SnapshotStateMap<Int, LazyListState>,
    viewModel: ExpandedSeriesViewModel,
    screenItems: List<BaseCardListItem>,
    mediaType: String
) {

    // Runs only while no scroll is in progress, so items passed during a fling are not reported.
    if (lazyColumnListState.isScrollInProgress.not()) {
        val visibleIndexes = lazyColumnListState.visibleItemsWithThreshold(threshold = 0.5f)
        // linkedMapOf keeps insertion order, so the keys follow the order of the visible column
        // indexes.
        val visibleItemsIndexOfColumnAndRows: MutableMap<Int, List<Int>?> =
            linkedMapOf()
        visibleIndexes.forEach { itemVisibilityIndexOfColumnAnd ->
            val visibleIndexesOfRow =
                if (snapshotStateMap.containsKey(itemVisibilityIndexOfColumnAnd)) {
                    snapshotStateMap[itemVisibilityIndexOfColumnAnd]?.visibleItemsWithThreshold(
                        threshold = 0.5f
                    )
                } else {
                    null
                }
            visibleItemsIndexOfColumnAndRows[itemVisibilityIndexOfColumnAnd] =
                visibleIndexesOfRow
        }

        // A new map is built on each composition, but map equality compares contents. The effect
        // therefore restarts only when the set of visible columns and rows changes.
        LaunchedEffect(visibleItemsIndexOfColumnAndRows) {
            viewModel.sendImpressions(screenItems.toMutableList(), visibleItemsIndexOfColumnAndRows, mediaType)
        }
    }

}

@Composable
private fun SeriesContent(list: List<BaseCardListItem>, model: ExpandedSeriesViewModel, state: ScrollState) {
    // This string is passed to SendImpressions as the media type.
    val pageTitle = stringResource(id = R.string.video)
    val lazyColumnListState = rememberLazyListState()
    // Remembered, so the row states survive recomposition of SeriesContent.
    val snapshotStateMap = remember { mutableStateMapOf<Int, LazyListState>() }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = white), contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .background(color = white)
                    .verticalScroll(state),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The index is kept so that a media row can look at the row after it.
                list.forEachIndexed { index, item ->
                    when (item.rowType) {

                        ExpandedSeriesRowTypes.IMAGE_WITH_HEADER_TEXT_AND_BUTTON ->
                            HeaderImageWithTextAndButtonComposable(
                                model,
                                item as BaseCardHeaderItem
                            )
                        ExpandedSeriesRowTypes.IMAGE_WITH_TITLE_DESCRIPTION ->
                            CircularImageWithTitleAndDescriptionComposable(
                                circularImageItem = item as ImageWithTitleAndDescItem,
                                adContentAnalyticsUtil = model.adContentAnalyticsUtil
                            )
                        ExpandedSeriesRowTypes.DIVIDER ->
                            DividerItemComposable(getDimen(Dimens.dividerThickness))
                        // The shared ScrollState goes to the body row so its expandable text works
                        // with the outer column.
                        ExpandedSeriesRowTypes.TITLE_DESCRIPTION -> AuthorBodyComposable((item as TitleAndDescItem), state)
                        ExpandedSeriesRowTypes.MEDIA_SMALL_ITEM -> {
                            val mediaItem = item as MediaCardSmallItem
                            // This is the position among media rows only. For rows [HEADER, MEDIA
                            // a, DIVIDER, MEDIA b], b gets index 1. indexOf matches by equality,
                            // so equal items share the first position.
                            val mediaIndex = list
                                .filter { it.rowType == ExpandedSeriesRowTypes.MEDIA_SMALL_ITEM }
                                .indexOf(item)
                            // Space above the first media item and below the last item of each run of media items
                            if (mediaIndex == 0) {
                                CustomSpacer(Dimens.verticalSpacing)
                            }
                            MediaCardSmall(
                                mediaItem.mediaCardSmallData,
                                onImageClick = { model.adContentAnalyticsUtil.trackImageLoad(ImageData(it, "", "", "", "", "")) },
                                onClick = { model.onSeriesItemClicked(item.seriesMediaContent, mediaIndex) })
                            // The size check comes first, so list[index + 1] is never read past
                            // the end for the last row.
                            if (index + 1 == list.size ||
                                list[index + 1].rowType != ExpandedSeriesRowTypes.MEDIA_SMALL_ITEM
                            ) {
                                CustomSpacer(Dimens.verticalSpacing)
                            }
                        }
                        // A safe cast, so a mismatched item is passed as null, while the hard
                        // casts above throw ClassCastException.
                        ExpandedSeriesRowTypes.DISCLAIMER -> DisclaimerTextComposable(
                            item as? DisclaimerItem,
                            getDimen(Dimens.dividerThickness)
                        )
                        else -> Logger.debug("Invalid", "option")
                    }
                }
            }
        }
    // Called after the column on every composition of SeriesContent, with the full list and the
    // page title string.
    SendImpressions(lazyColumnListState, snapshotStateMap, model, list, pageTitle)
    }
