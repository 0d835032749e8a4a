/*
 * Describes one row of a list-style card: optional image, texts, a click callback with or without
 * the item itself, attached data and row type.
 */
package com.philips.uicomponent.models.base

open class DPUIListItem(
    val imageRes: ImageRes? = null,
    open val cardTextModel: CardTextModel,
    open val listItemInteractor: ((IndexedBaseCardModel) -> Unit)? = null,
    open val listItemInteractorWithParam: ((DPUIListItem, IndexedBaseCardModel) -> Unit)? = null,
    var listCardItemData: Any? = null,
    open var listItemType: DPUIListItemType = DPUIListItemType.LIST_CARD_LIST_ITEM,
    var circleIconTextProps: CircleIconTextProps? = null,
    var showChevron: Boolean = true//can be set by client.
)
