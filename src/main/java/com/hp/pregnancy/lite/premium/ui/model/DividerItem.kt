/*
 * Divider row with no content; its only state is the row type, DIVIDER by default.
 */
package com.hp.pregnancy.lite.premium.ui.model

data class DividerItem(
    var itemRowType: ExpandedSeriesRowTypes = ExpandedSeriesRowTypes.DIVIDER,
) : BaseCardListItem() {
    override var rowType: ExpandedSeriesRowTypes
        get() = itemRowType
        set(value) {
            itemRowType = value
        }
}
