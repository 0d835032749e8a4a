/*
 * Gson-mapped search response holding a status code and an optional body.
 */
package com.philips.search.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchResultsModel(
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("body")
    var body: Body?
)
