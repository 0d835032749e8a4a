/*
 * Disclaimer row carrying description text; rowType defaults to DISCLAIMER and is stored in
 * itemRowType.
 */
package com.hp.pregnancy.lite.premium.ui.model

data class DisclaimerItem (
    var itemRowType: ExpandedSeriesRowTypes = ExpandedSeriesRowTypes.DISCLAIMER,
    val descriptionText: String = ""
) : BaseCardListItem() {
    override var rowType: ExpandedSeriesRowTypes
        get() = itemRowType
        set(value) {
            itemRowType = value
        }
}
