package com.hp.pregnancy.lite.tools

/**
 * Tells the tools list whether an entry is laid out as a Card or a Text row, by number id.
 */
enum class ToolItemType(val id: Int) {
    Card(0),
    Text(1)
}
