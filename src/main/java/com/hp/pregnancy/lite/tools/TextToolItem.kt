package com.hp.pregnancy.lite.tools

/**
 * Describes a plain text row in the tools list, with an optional click action and the Text item
 * type.
 */
data class TextToolItem(
    override var localizedTitle: String,
    override var titleForTagging: String,
    var onItemClicked: (() -> Unit)? = null,
    override var toolItemType: ToolItemType = ToolItemType.Text
) : IToolItem
