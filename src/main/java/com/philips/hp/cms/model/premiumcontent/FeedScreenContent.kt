/*
 * Gson fills this feed screen field by field; each property stays null unless the JSON supplies
 * its key.
 */
package com.philips.hp.cms.model.premiumcontent

import com.google.gson.annotations.SerializedName

class FeedScreenContent {
    @SerializedName("AnalyticsTitle")
    var analyticsTitle: String? = null

    @SerializedName("Rows")
    var rows: ArrayList<MediaCarouselContent>? = null

    @SerializedName("Title")
    var title: String? = null
}
