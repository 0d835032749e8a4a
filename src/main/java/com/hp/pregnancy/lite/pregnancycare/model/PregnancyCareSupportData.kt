/*
 * Maps a JSON object, via Gson, into the text, image and palette values for a support card and its
 * detail page, with the page's sections nested as PageItem entries.
 */
package com.hp.pregnancy.lite.pregnancycare.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor, and Gson can
 * then keep these defaults for keys missing from the JSON.
 */
data class PregnancyCareSupportData(
    @SerializedName("pageImage")
    val pageImage: String = "",
    @SerializedName("partnerID")
    val partnerID: String = "",
    @SerializedName("cardIcon")
    val cardIcon: String = "",
    @SerializedName("cardBanner")
    val cardBanner: String = "",
    @SerializedName("cardPalette")
    val cardPalette: String = "",
    @SerializedName("cardHeadline")
    val cardHeadline: String = "",
    @SerializedName("cardBody")
    val cardBody: String = "",
    @SerializedName("cardCTA")
    val cardCTA: String = "",
    @SerializedName("pageHeadline")
    val pageHeadline: String = "",
    @SerializedName("pageItems")
    val pageItems: List<PageItem> = emptyList(),
    @SerializedName("pageSubHeadline")
    val pageSubHeadline: String = ""
)
