/*
 * Gson model of a response body that holds the SearchResult list.
 */
package com.philips.search.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Body(
    @SerializedName("SearchResult")
    var searchResult: ArrayList<SearchResult>,
)
