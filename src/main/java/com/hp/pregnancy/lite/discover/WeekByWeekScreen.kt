/*
 * Shows the week-by-week screen from the view model's UI state. It shows a loading view while
 * loading, the dynamic content list on success, and only a debug log for any other state; success
 * also triggers profile badge population.
 */
package com.hp.pregnancy.lite.discover

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState

import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.compose.custom.LoadingScreen
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.dynamiccontent.ui.DynamicListScreen
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItem
import com.hp.pregnancy.lite.today.providers.ProfileBadgeAdsHelper

@Composable
fun WeekByWeekScreen(
    viewModel: WeekByWeekViewModel,
    onProfileIconClick: () -> Unit,
    profileBadgeAdsHelper: ProfileBadgeAdsHelper
) {
    // Collecting the flow as Compose state makes the screen recompose on each new uiState value.
    val state = viewModel.uiState.collectAsState()
    when (state.value) {
        is UIState.Loading -> {
            LoadingScreen()
        }

        is UIState.Success<*> -> {
            // The cast assumes a Success value holds a List<ScreenListItem>; the view model is
            // passed along with the items.
            DynamicListScreen(
                (state.value as UIState.Success<List<ScreenListItem>>).value,
                onProfileIconClick,
                viewModel
            )
            // Keyed on Unit, the badge is populated once each time the success branch enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                viewModel.populateProfileAdsBadge(profileBadgeAdsHelper)
            }
        }
        else -> {
            Logger.debug("Invalid", "State")
        }
    }
}
