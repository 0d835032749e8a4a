/*
 * Holds one media carousel row read by Gson from the keys named in each SerializedName annotation,
 * including its list of cards.
 */
package com.philips.hp.cms.model.premiumcontent

import com.google.gson.annotations.SerializedName

/**
 * The Icon key fills the image property that BaseScreenContent requires, and every field has a
 * default, so a carousel can be built without arguments.
 */
data class MediaCarouselContent(
    @SerializedName("Hue")
    val hue: Double=0.0,
    @SerializedName("Icon")
    override var image: String = "",
    @SerializedName("Cards")
    var carouselCards: ArrayList<MediaCarouselItemContent> = arrayListOf(),
    @SerializedName("Title")
    override var title: String = "",
    @SerializedName("RowType")
    var rowType: String = "",
    @SerializedName("DestinationCmsId")
    var destinationCmsId: String = ""
) : BaseScreenContent
