/*
 * Wraps a small media card's display data and CMS series content as a list row whose row type can
 * be reassigned.
 */
package com.hp.pregnancy.lite.premium.ui.model

import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent
import com.philips.uicomponent.composeui.model.MediaCardSmallData

/**
 * Model class for small media card item
 */
data class MediaCardSmallItem(
    var itemRowType: ExpandedSeriesRowTypes = ExpandedSeriesRowTypes.MEDIA_SMALL_ITEM,
    val mediaCardSmallData : MediaCardSmallData,
    val seriesMediaContent :  MediaCarouselItemContent) :
    BaseCardListItem() {
    /**
     * The inherited rowType is backed by itemRowType, so both names read and write one value,
     * which starts as MEDIA_SMALL_ITEM.
     */
    override var rowType: ExpandedSeriesRowTypes
        get() = itemRowType
        set(value) {
            itemRowType = value
        }
}
