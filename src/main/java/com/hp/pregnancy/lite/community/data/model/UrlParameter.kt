/*
 * Holds one key/value pair read from JSON "ParamKey" and "ParamValue", each defaulting to an empty
 * string.
 */
package com.hp.pregnancy.lite.community.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UrlParameter(
    @SerializedName("ParamKey")
    val paramKey: String = "",
    @SerializedName("ParamValue")
    val paramValue: String = ""
)
