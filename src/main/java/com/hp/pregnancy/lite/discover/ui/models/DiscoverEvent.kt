/*
 * Events from the Discover UI: either an error popup, with the failed request's CMS id and an
 * optional retry callback, or a navigation request.
 */
package com.hp.pregnancy.lite.discover.ui.models

import androidx.compose.runtime.internal.StabilityInferred

sealed interface DiscoverEvent {
    @StabilityInferred(parameters = 0)
    data class ShowErrorPopup(
        val errorMessage: String = "",
        val requestCmsId: String = "",
        val onRetry: (() -> Unit)? = null
    ) : DiscoverEvent

    @StabilityInferred(parameters = 0)
    data class NavigateTo(val event: DiscoverNavigationEvent) : DiscoverEvent
}
