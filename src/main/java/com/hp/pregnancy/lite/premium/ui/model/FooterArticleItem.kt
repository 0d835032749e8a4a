/*
 * Footer row pointing to another article, with an image, left and right titles, text and that
 * article's CMS id; rowType defaults to FOOTER_ARTICLE.
 */
package com.hp.pregnancy.lite.premium.ui.model

import com.philips.uicomponent.models.base.ImageRes

data class FooterArticleItem(
    var itemRowType: ExpandedSeriesRowTypes = ExpandedSeriesRowTypes.FOOTER_ARTICLE,
    val footerImage : ImageRes,
    val footerLeftTitle : String  = "",
    val footerRightTitle : String  = "",
    val footerText : String  = "",
    val articleCMSID: String = "",
) : BaseCardListItem() {
    /**
     * Backed by itemRowType, so copy() and equals() include the row type.
     */
    override var rowType: ExpandedSeriesRowTypes
        get() = itemRowType
        set(value) {
            itemRowType = value
        }
}
