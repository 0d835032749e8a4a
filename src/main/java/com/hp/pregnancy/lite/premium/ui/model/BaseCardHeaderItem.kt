/*
 * Header row for the expanded series list, holding a header image, optional pre-header and header
 * texts, an optional button label resource, and back and close icon drawables.
 */
package com.hp.pregnancy.lite.premium.ui.model

import com.hp.pregnancy.lite.R
import com.philips.uicomponent.models.base.ImageRes

data class BaseCardHeaderItem(
    var itemRowType: ExpandedSeriesRowTypes = ExpandedSeriesRowTypes.IMAGE_WITH_HEADER_TEXT_AND_BUTTON,
    val headerImage: ImageRes,
    val headerText: String = "",
    val preHeaderText: String = "",
    val headerButtonText: Int? = null,
    val backButtonImage: Int = R.drawable.ic_back_icon_white,
    val closeIconImage: Int = R.drawable.close_white
) : BaseCardListItem() {
    /**
     * Reads and writes go to itemRowType, a constructor property, so a changed row type is kept by
     * copy() and counted in equals().
     */
    override var rowType: ExpandedSeriesRowTypes
        get() = itemRowType
        set(value) {
            itemRowType = value
        }
}
