/*
 * Destinations the Discover screen can navigate to, each holding the arguments that destination
 * needs. Being sealed, it lets a `when` over these cases be checked for exhaustiveness.
 */
package com.hp.pregnancy.lite.discover.ui.models

import androidx.compose.runtime.internal.StabilityInferred
import com.philips.hp.cms.model.premiumcontent.ArticleScreenArg
import com.philips.hp.cms.model.premiumcontent.SeriesScreenArgs

sealed class DiscoverNavigationEvent {
    @StabilityInferred(parameters = 0)
    data class WeekByWeek(val weeklyCMSId: String, val exploreCMSId: String) :
        DiscoverNavigationEvent()

    @StabilityInferred(parameters = 0)
    data class ExpandedSeries(val seriesScreenArg: SeriesScreenArgs) : DiscoverNavigationEvent()

    @StabilityInferred(parameters = 0)
    data class ArticleExpanded(val articleArg: ArticleScreenArg) : DiscoverNavigationEvent()

    @StabilityInferred(parameters = 0)
    data class ToolsScreen(val destinationDeeplink: String) : DiscoverNavigationEvent()

    /**
     * Takes no arguments, so a single data object is enough.
     */
    @StabilityInferred(parameters = 0)
    data object ProfileScreen : DiscoverNavigationEvent()

    /**
     * The query is optional, so the search screen can be opened without one.
     */
    @StabilityInferred(parameters = 0)
    data class SearchScreen(val searchQuery: String = "") : DiscoverNavigationEvent()
}
