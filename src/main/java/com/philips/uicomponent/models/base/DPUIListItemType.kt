/*
 * Kinds of list row, each with a fixed numeric typeID.
 */
package com.philips.uicomponent.models.base

enum class DPUIListItemType(val typeID: Int) {
    LIST_CARD_LIST_ITEM(1),
    TABLE_CARD_LIST_ITEM(2),
    STRIP_CARD_LIST_ITEM(3),
}
