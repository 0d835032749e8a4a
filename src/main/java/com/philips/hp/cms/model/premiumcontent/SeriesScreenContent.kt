/*
 * Gson model for a series screen's content, mapping capitalised JSON keys onto fields and exposing
 * title and image through BaseScreenContent.
 */
package com.philips.hp.cms.model.premiumcontent

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and JSON keys that are absent keep
 * these defaults.
 */
data class SeriesScreenContent(
    @SerializedName("Title")
    override var title: String = "",
    @SerializedName("Image")
    override var image: String = "",
    @SerializedName("IsPremium")
    val isPremium: Boolean = false,
    @SerializedName("PremiumTypeChip")
    var premiumTypeChip: String = "",
    @SerializedName("Description")
    val description: String = "",
    @SerializedName("AuthorInfo")
    val authorInfo: ArrayList<AuthorInfo> = arrayListOf(),
    @SerializedName("Disclaimer")
    val disclaimer: String = "",
    @SerializedName("Cards")
    val seriesCards: ArrayList<MediaCarouselItemContent> = arrayListOf()
): BaseScreenContent
