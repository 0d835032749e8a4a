/*
 * Maps one resource entry from JSON; both its link and its name are nullable.
 */
package com.hp.pregnancy.lite.pregnancycare.model

import com.google.gson.annotations.SerializedName

data class Resource(
    @SerializedName("resourceLink")
    val resourceLink: String?,
    @SerializedName("resourceName")
    val resourceName: String?
)
