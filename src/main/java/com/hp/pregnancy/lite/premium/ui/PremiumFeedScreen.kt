/*
 * Turns the view model's UI state flow into a screen. On success it shows the dynamic list and
 * starts one profile badge ad population. On server or network errors it shows a generic message
 * whose retry reloads content for the view model's current request type. Any other state renders
 * nothing and only logs.
 */
package com.hp.pregnancy.lite.premium.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.compose.genericInfo.GenericMessageScreen
import com.hp.pregnancy.compose.genericInfo.GenericMessageType
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.dynamiccontent.ui.DynamicListScreen
import com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenViewModel
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItem
import com.hp.pregnancy.lite.today.providers.ProfileBadgeAdsHelper

@Composable
fun premiumFeedScreen(
    viewModel: PremiumScreenViewModel,
    onProfileIconClick: () -> Unit,
    profileBadgeAdsHelper: ProfileBadgeAdsHelper,
) {
    // collectAsState recomposes this function on each new emission from the view model's state
    // flow.
    val uiState by viewModel.uiState.collectAsState()

    when (uiState) {
        is UIState.Success<*> -> {
            // The Success payload is treated as List<ScreenListItem>. The compiler cannot check
            // the element type, because it is erased at runtime.
            @Suppress("UNCHECKED_CAST")
            val state = (uiState as UIState.Success<List<ScreenListItem>>)
            val list = state.value
            DynamicListScreen(
                screenItems = list,
                onProfileIconClick = onProfileIconClick,
                viewModel = viewModel,
            )
            // The Unit key runs the effect once while the Success branch stays in composition.
            // Leaving for an error state and returning to Success runs it again.
            LaunchedEffect(Unit) {
                viewModel.populateProfileAdsBadge(profileBadgeAdsHelper)
            }
        }

        is UIState.Error -> {
            // Retry asks the view model to load again with the request type it reports now, and
            // the screen redraws when the flow emits a new state.
            GenericMessageScreen(
                type = GenericMessageType.InternalServerError,
                onRetryClick = { viewModel.loadContentIfNeeded(viewModel.getRequestType()) },
            )
        }

        is UIState.NetworkError -> {
            GenericMessageScreen(
                type = GenericMessageType.NoInternet,
                onRetryClick = { viewModel.loadContentIfNeeded(viewModel.getRequestType()) },
            )
        }
        else -> {
            // Loading and any unmatched state render no content and only write a debug log.
            Logger.debug("Invalid", "State")
        }
    }
}
