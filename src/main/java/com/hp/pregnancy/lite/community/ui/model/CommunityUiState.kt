/*
 * Two error states; the network one carries its retry click handler.
 */
package com.hp.pregnancy.lite.community.ui.model

sealed class CommunityUiState {
    data object Error : CommunityUiState()

    data class NetworkError(val onTryAgainClick: () -> Unit) : CommunityUiState()
}
