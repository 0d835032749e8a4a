/*
 * Gson model of a community API reply: status code, raw body text, and each header name with its
 * values.
 */
package com.hp.pregnancy.lite.community.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommunityApiResponse(
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("body")
    var body: String,
    @SerializedName("headers")
    var headers: Map<String, List<String>>
)
