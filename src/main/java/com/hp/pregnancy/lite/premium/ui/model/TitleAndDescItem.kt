package com.hp.pregnancy.lite.premium.ui.model

/**
 * TitleAndDescItem holds the title and description for Title and Description row
 * This takes input Title and Description  as string
 */
data class TitleAndDescItem(
    var itemRowType: ExpandedSeriesRowTypes = ExpandedSeriesRowTypes.TITLE_DESCRIPTION,
    val titleText: String = "",
    val descriptionText: String = ""
) :
    BaseCardListItem() {
    /**
     * Reports itemRowType, which is a var, so reassigning it changes the row type this item gives.
     */
    override var rowType: ExpandedSeriesRowTypes
        get() = itemRowType
        set(value) {
            itemRowType = value
        }
}
