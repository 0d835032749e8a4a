/*
 * Holds one Gson-mapped page section: a non-null heading, an optional subheading and its list of
 * resources.
 */
package com.hp.pregnancy.lite.pregnancycare.model

import com.google.gson.annotations.SerializedName

data class PageItem(
    @SerializedName("resources")
    val resources: List<Resource>,
    @SerializedName("sectionHeading")
    val sectionHeading: String,
    @SerializedName("subHeading")
    val subHeading: String?
)
