/*
 * Collapsible row wrapping a Snippet, titled with snippet.title and starting expanded through the
 * CollapsibleContent default.
 */
package com.hp.pregnancy.lite.weekly.models

import com.philips.hp.cms.model.Snippet

data class WeeklyOverviewSnippetItem(
    var itemRowType: WeeklyOverviewContentRowTypes = WeeklyOverviewContentRowTypes.WEEKLY_OVERVIEW_SNIPPET,
    val snippet: Snippet
) : CollapsibleContent(title = snippet.title) {

    override val rowType: WeeklyOverviewContentRowTypes
        get() = itemRowType
}
