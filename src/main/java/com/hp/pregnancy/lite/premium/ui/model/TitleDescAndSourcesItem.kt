package com.hp.pregnancy.lite.premium.ui.model

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.philips.hp.components.dpads.models.AdCommon
import java.util.ArrayList
import java.util.HashMap

/**
 * TitleDescAndSourcesItem holds the title and description and sources info for Title and Description and sources row
 * This takes input Title and Description and sources as string
 */
data class TitleDescAndSourcesItem(
    var itemRowType: ExpandedSeriesRowTypes = ExpandedSeriesRowTypes.TITLE_DESCRIPTION_SOURCES,
    val titleText: String = "",
    val descriptionText: String = "",
    val sourcesText: String = "",
    var bodyContentInlineAd: HashMap<Int, String> = HashMap(),
    var adCommon: AdCommon? = null,
    var adManagerAdView: AdManagerAdView? = null,
    val tags: ArrayList<String> = arrayListOf()
) : BaseCardListItem() {
    /**
     * Returns the stored itemRowType, TITLE_DESCRIPTION_SOURCES unless another is passed in. The
     * ad fields and inline-ad map are vars with empty or null defaults, so they can be set after
     * construction.
     */
    override var rowType: ExpandedSeriesRowTypes
        get() = itemRowType
        set(value) {
            itemRowType = value
        }
}
