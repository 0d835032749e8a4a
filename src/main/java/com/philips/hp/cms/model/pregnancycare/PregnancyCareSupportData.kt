/*
 * Gson-mapped content for a card and its detail page, with page sections nested as PageItem and
 * Resource entries.
 */
package com.philips.hp.cms.model.pregnancycare

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and keys absent from the JSON
 * keep their empty defaults; cmsId is a var, so it can be assigned after construction.
 */
data class PregnancyCareSupportData(
    @SerializedName("pageImage")
    val pageImage: String="",
    @SerializedName("partnerID")
    val partnerID: String="",
    @SerializedName("cardIcon")
    val cardIcon: String="",
    @SerializedName("cardBanner")
    val cardBanner: String="",
    @SerializedName("cardPalette")
    val cardPalette: String="",
    @SerializedName("cardHeadline")
    val cardHeadline: String="",
    @SerializedName("cardBody")
    val cardBody: String="",
    @SerializedName("cardCTA")
    val cardCTA: String="",
    @SerializedName("pageHeadline")
    val pageHeadline: String="",
    @SerializedName("pageItems")
    val pageItems: List<PageItem> = emptyList<PageItem>(),
    @SerializedName("pageSubHeadline")
    val pageSubHeadline: String = "",
    var cmsId: String = ""
)
