/*
 * Describes one card tile in the tools grid: its shown and tagging titles, icon, subtitle, lock
 * state, gradient, tier and click action. Its item type defaults to Card.
 */
package com.hp.pregnancy.lite.tools

data class CardToolItem(
    override var localizedTitle: String,
    override var titleForTagging: String,
    val icon: Int,
    val subTitle: String,
    val isUnlocked: Boolean,
    val backgroundGradient: Int,
    val cardItemType: CardItemType = CardItemType.Basic,
    var onItemClicked: (() -> Unit)?,
    override var toolItemType: ToolItemType = ToolItemType.Card
) : IToolItem
