/*
 * Renders the discover screen from the view model's UI state, which is collected as Compose state.
 * Success shows the dynamic content list. Error and NetworkError show generic message screens
 * whose retry refetches with the view model's current content request. Any other state only logs.
 */
package com.hp.pregnancy.lite.discover

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.compose.genericInfo.GenericMessageScreen
import com.hp.pregnancy.compose.genericInfo.GenericMessageType
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.dynamiccontent.dynamicListScreen
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItem

@Composable
fun DiscoverScreen(
    viewModel: DiscoverScreenViewModel,
    onProfileIconClick: () -> Unit,
) {
    val stateFlow = viewModel.uiState.collectAsState()
    when (stateFlow.value) {
        is UIState.Success -> {
            // An unchecked generic cast that expects Success to carry a List of ScreenListItem.
            val navigationParams = stateFlow.value as UIState.Success<List<ScreenListItem>>
            dynamicListScreen(
                navigationParams.data,
                onProfileIconClick,
                viewModel
            )
        }

        is UIState.Error -> {
            GenericMessageScreen(GenericMessageType.InternalServerError, {
                reloadOnError(viewModel)
            })
        }

        is UIState.NetworkError -> {
            GenericMessageScreen(GenericMessageType.NoInternet, {
                reloadOnNoInternet(viewModel)
            })
        }

        else -> {
            Logger.log("Invalid", "State")
        }
    }
}

/**
 * Both retry helpers perform the same refetch and differ only in which message screen uses them.
 */
fun reloadOnError(viewModel: DiscoverScreenViewModel) {
    viewModel.fetchContent(viewModel.contentRequest)
}

fun reloadOnNoInternet(viewModel: DiscoverScreenViewModel) {
    viewModel.fetchContent(viewModel.contentRequest)
}
