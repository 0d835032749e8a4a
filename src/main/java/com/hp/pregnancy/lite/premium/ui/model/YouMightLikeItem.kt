package com.hp.pregnancy.lite.premium.ui.model

/**
 * YouMightLikeItem holds the data for You Might Like row
 */
data class YouMightLikeItem(var itemRowType: ExpandedSeriesRowTypes = ExpandedSeriesRowTypes.YOU_MIGHT_LIKE) :
    BaseCardListItem() {
    /**
     * Returns itemRowType, which is YOU_MIGHT_LIKE unless another type is passed in.
     */
    override var rowType: ExpandedSeriesRowTypes
        get() = itemRowType
        set(value) {
            itemRowType = value
        }
}
