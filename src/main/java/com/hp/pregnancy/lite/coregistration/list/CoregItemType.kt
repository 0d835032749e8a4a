/*
 * Defines the row kinds and the view-type ids that CoRegViewHolderFactory compares against.
 */
package com.hp.pregnancy.lite.coregistration.list

enum class CoregItemType(val id: Int) {
    VIEW_TYPE_HEADER(1),
    VIEW_TYPE_SELECT_ALL(2),
    VIEW_TYPE_PARTNER_LIST_ITEM(3)
}
