/*
 * Holds an API key and version that Gson serializes under the names Api-Key and Api-Version.
 */
package com.hp.ipgeolocationtool.timeregion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestHeaders(
    @SerializedName("Api-Key") val apiKey: String? = null,
    @SerializedName("Api-Version") val apiVersion: String? = null
)
