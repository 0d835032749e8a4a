/*
 * Gson model for an ID, display text and pre-selected value, read from capitalized JSON keys.
 */
package com.philips.digitalplus.purchaseinapp.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Android(
    @SerializedName("ID") var iD: String? = null,
    @SerializedName("Text") var text: String? = null,
    @SerializedName("PreSelected") var preSelected: String? = null
)
