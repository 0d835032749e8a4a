/*
 * Carries a Gson-mapped UUID and API version, which default to empty and zero.
 */
package com.philips.journeyapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Metadata(
    @SerializedName(value = "UUID") var uuid: String = "",
    @SerializedName(value = "ApiVersion") var apiVersion: Int = 0
)
