/*
 * Search request body that Gson writes under snake_case keys, carrying the phrase, locale,
 * pregnancy week, device and geo region, and country.
 */
package com.philips.search.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class SearchInputPayload(
    @SerializedName("search_phrase")
    val searchPhrase: String,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("week_pregnant")
    val weekPregnant: Int,
    @SerializedName("device_region")
    val deviceRegion: String,
    @SerializedName("geo_region")
    val geoRegion: String,
    @SerializedName("country")
    val country: String
)
