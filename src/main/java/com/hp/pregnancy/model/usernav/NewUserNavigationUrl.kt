/*
 * Gson maps the capitalised JSON keys onto these fields. Because every field has a default, keys
 * missing from the JSON keep those defaults.
 */
package com.hp.pregnancy.model.usernav

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewUserNavigationUrl(
    @SerializedName(value = "Link")
    val link: String = "https://explore.example/?",
    @SerializedName(value = "ExperimentValue")
    val value: String = "",
    @SerializedName(value = "UUID")
    val uuidParam: Boolean = false)
