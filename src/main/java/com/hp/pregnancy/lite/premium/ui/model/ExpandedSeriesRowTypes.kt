/*
 * Row kinds, each with a distinct integer code usable as a list view type; code 3 is not assigned
 * to any constant.
 */
package com.hp.pregnancy.lite.premium.ui.model

enum class ExpandedSeriesRowTypes(val type: Int) {
    IMAGE_WITH_HEADER_TEXT_AND_BUTTON(1),
    IMAGE_WITH_TITLE_DESCRIPTION(2),
    MEDIA_SMALL_ITEM(4),
    DISCLAIMER(5),
    DIVIDER(6),
    FOOTER_ARTICLE(7),
    TITLE_DESCRIPTION(8),
    YOU_MIGHT_LIKE(9),
    TITLE_DESCRIPTION_SOURCES(10)
}
