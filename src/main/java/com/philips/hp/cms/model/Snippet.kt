/*
 * Snippet holds one titled text block of a given type, read by Gson from capitalised JSON keys.
 */
package com.philips.hp.cms.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Snippet(
    @SerializedName(value = "Type")
    val type: String,
    @SerializedName(value = "Title")
    val title: String,
    @SerializedName(value = "Body")
    val body: String
)
