package com.hp.pregnancy.lite.community.ui.fragment

import com.hp.pregnancy.lite.community.ui.model.CommunityUiState
import com.hp.pregnancy.lite.core.Logger

/**
 * Handles each [CommunityUiState]:
 *   - [CommunityUiState.Error] shows the error dialog.
 *   - [CommunityUiState.NetworkError] shows a try-again dialog whose callback runs the
 *     state's retry action.
 */
internal class UiStateCollector(private val fragment: CommunityFragment) {
    suspend fun handle(state: CommunityUiState) {
        Logger.debug(fragment.logTag, "UIState : $state")
        when (state) {
            is CommunityUiState.Error ->
                fragment.errorHandler.showErrorDialog(fragment.requireContext())

            is CommunityUiState.NetworkError ->
                fragment.errorHandler.showTryAgainDialog() {
                    // This runs only when the dialog's try-again callback fires, not when the
                    // state arrives.
                    invokeNetworkErrorAction(state)
                }
        }
    }

    private companion object {
        /**
         * The cast holds only because the NetworkError branch alone calls this. Any other state
         * would throw ClassCastException.
         */
        fun invokeNetworkErrorAction(state: CommunityUiState) =
            (state as CommunityUiState.NetworkError).onTryAgainClick.invoke()
    }
}
