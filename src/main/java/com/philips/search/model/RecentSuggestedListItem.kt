/*
 * One row of the recent or suggested list, holding its text, style, row type, section and
 * position; maxLines defaults to two.
 */
package com.philips.search.model

import androidx.annotation.Keep
import androidx.compose.ui.text.TextStyle
import com.philips.search.ui.SearchListItemType

@Keep
data class RecentSuggestedListItem(
    val text: String,
    val textStyle: TextStyle,
    val type: SearchListItemType,
    val maxLines: Int = 2,
    val classificationType: RecentSuggestedEnum,
    val index: Int,
)
