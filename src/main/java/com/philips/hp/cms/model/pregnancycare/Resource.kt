/*
 * Gson-mapped link entry; link and name are both nullable, so absent keys give null.
 */
package com.philips.hp.cms.model.pregnancycare

import com.google.gson.annotations.SerializedName

data class Resource(
    @SerializedName("resourceLink")
    val resourceLink: String?,
    @SerializedName("resourceName")
    val resourceName: String?
)
