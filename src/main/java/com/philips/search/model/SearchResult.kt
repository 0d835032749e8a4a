/*
 * Gson model of one search hit; the fields are nullable, so a key missing from the JSON stays
 * null.
 */
package com.philips.search.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchResult(
    @SerializedName("title")
    var title: String?,
    @SerializedName("image")
    var image: String?,
    @SerializedName("deeplink")
    var deeplink: String?,
)
