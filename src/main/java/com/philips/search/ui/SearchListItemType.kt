/*
 * Marks a search list row as either a title or an item.
 */
package com.philips.search.ui

enum class SearchListItemType {
    TITLE,
    ITEM
}
