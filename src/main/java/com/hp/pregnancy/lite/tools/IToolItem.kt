package com.hp.pregnancy.lite.tools

/**
 * Shared shape of a tools-list entry: its shown title, the title used in analytics events, and its
 * layout type.
 */
interface IToolItem {
    val localizedTitle: String
    val titleForTagging: String
    val toolItemType: ToolItemType
}
