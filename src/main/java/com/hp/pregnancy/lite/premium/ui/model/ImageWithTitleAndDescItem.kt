/*
 * Row with an image, a heading and description text, both texts empty by default; rowType defaults
 * to IMAGE_WITH_TITLE_DESCRIPTION.
 */
package com.hp.pregnancy.lite.premium.ui.model

import com.philips.uicomponent.models.base.ImageRes

data class ImageWithTitleAndDescItem(
    var itemRowType: ExpandedSeriesRowTypes = ExpandedSeriesRowTypes.IMAGE_WITH_TITLE_DESCRIPTION,
    val headerImage: ImageRes,
    val headerText: String = "",
    val descriptionText: String = ""
) : BaseCardListItem() {
    /**
     * Setting rowType writes itemRowType, so the change survives copy().
     */
    override var rowType: ExpandedSeriesRowTypes
        get() = itemRowType
        set(value) {
            itemRowType = value
        }
}
