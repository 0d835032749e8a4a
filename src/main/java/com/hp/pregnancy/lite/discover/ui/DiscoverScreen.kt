/*
 * Renders the Discover screen from the view model's UI state, showing either a content list or an
 * error screen. DiscoverScreen collects uiState and casts it to UIState. On success it passes the
 * item list to DiscoverScreenContent, which routes the list's callbacks to view model methods.
 * Error and network error states show a generic message screen whose retry re-pads the parent view
 * before asking the view model to retry.
 */
package com.hp.pregnancy.lite.discover.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalView
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.compose.genericInfo.GenericMessageScreen
import com.hp.pregnancy.compose.genericInfo.GenericMessageType
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.discover.viewmodel.DiscoverScreenViewModel
import com.hp.pregnancy.lite.dynamiccontent.ui.collectMediaCardContents
import com.hp.pregnancy.lite.dynamiccontent.ui.DynamicContentList
import com.hp.pregnancy.lite.dynamiccontent.ui.orNotFetched
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItem
import com.hp.pregnancy.lite.util.applyTopAndOptionalBottomPaddingToParent

@Composable
internal fun DiscoverScreen(viewModel: DiscoverScreenViewModel) {

    // Recomposes whenever uiState holds a new value.
    val uiStateValue = viewModel.uiState.collectAsState()

    // Only Success, Error and NetworkError draw anything; any other state just logs and leaves the
    // screen empty.
    when (val state = uiStateValue.unwrapUiState()) {

        is UIState.Success<*> -> {
            // The Success payload is expected to be the list of ScreenListItem rows that the
            // dynamic content list draws.
            DiscoverScreenContent(
                state.value as List<ScreenListItem>,
                viewModel
            )
        }

        is UIState.Error -> {
            ShowErrorScreen(viewModel, GenericMessageType.InternalServerError)
        }

        is UIState.NetworkError -> {
            ShowErrorScreen(viewModel, GenericMessageType.NoInternet)
        }

        else -> {
            Logger.debug("Invalid", "State")
        }
    }
}

/**
 * Casts the raw State value to UIState; a value of any other type throws ClassCastException.
 */
private fun State<*>.unwrapUiState(): UIState<*> {
    return value as UIState<*>
}

@Composable
internal fun DiscoverScreenContent(
    screenItems: List<ScreenListItem>,
    viewModel: DiscoverScreenViewModel
) {

    // Starts from false, so the list is not asked to smooth-scroll before the flow emits.
    val scrollToTopState = viewModel.scrollToTopFlow.collectAsState(false)
    // Column positions are passed to the view model as 1-based (column 0 becomes 1), while row
    // indexes stay as given. Null impression values become empty before sending. The scroll-to-top
    // request is cleared only when both index and offset are non-zero, so (3, 40) clears it but
    // (0, 120) or (3, 0) does not.
    DynamicContentList(
        screenItems = screenItems,
        isSmoothScrollRequired = scrollToTopState,
        onSubscriptionCardClick = { viewModel.onPageChanged(it) },
        onMediaCardClick = {
            viewModel.onMediaCardClick(
                it.mediaCardItem.mediaItemContent.destinationCmsId,
                it.rowIndex,
                it.columnPosition + 1,
                it.mediaCardItem.mediaItemContent.publishedVersion.orNotFetched(),
                it.mediaCardItem.carouselTitle,
                it.mediaCardData.isContentPremium
            )
        },
        onMediaCardLargeClick = {
            viewModel.onMediaCardLargeClick(
                it.expandedArticleData,
                it.columnPosition + 1,
                it.rowIndex,
                it.mediaCardItem.mediaItemContent,
                it.mediaCarouselData.carousalHeadingTextIcon.title,
                it.mediaCarouselData.mediaCardDataList.collectMediaCardContents()
            )
        },
        onImageFetchDone = { viewModel.trackImage(it) },
        onToolsCardClick = { toolsCardUiData, columnPos, rowPos ->
            viewModel.onToolsCardClick(
                toolsCardUiData.destinationDeeplink,
                columnPos + 1,
                rowPos,
                toolsCardUiData.title
            )
        },
        onProfileIconClick = { viewModel.onProfileIconClick() },
        sendImpressions = { map ->
            viewModel.sendImpressions(screenItems.toMutableList(), map.mapValues { it.value.orEmpty() })
        },
        onScreenEntry = { viewModel.onSeeAllClicked() },
        onScrollPositionChange = {
            val (index, offset) = it
            if (index != 0 && offset != 0) viewModel.scrollScreenToTop(false)
        },
        onSearchClick = { viewModel.onSearchClick() },
        onVoiceSearchResult = { viewModel.onSearchQuery(it) },
    )
}

@Composable
private fun ShowErrorScreen(model: DiscoverScreenViewModel, type: GenericMessageType) {

    val view = LocalView.current
    // The parent is read during composition, so the retry lambda works on the host view's parent
    // that was present when the screen was composed.
    val parent = view.parent

    // Padding is reapplied to the parent before the retry, so the layout is restored before new
    // state arrives.
    GenericMessageScreen(type, onRetryClick = {
        parent.applyTopAndOptionalBottomPaddingToParent()
        model.onRetryClick()
    })

}
