/*
 * Display settings for the recent and suggested sections: the section titles, the text styles for
 * titles and items, and each section's icon.
 */
package com.philips.search.model

import androidx.annotation.Keep
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle

@Keep
data class RecentSuggestedDataModel(
    val recentTitle: String,
    val suggestedTitle: String,
    val textStyleTitle: TextStyle,
    val textStyleRecentItem: TextStyle,
    val textStyleSuggestedItem: TextStyle,
    val recentsIcon: ImageVector,
    val suggestedIcon: ImageVector
)
