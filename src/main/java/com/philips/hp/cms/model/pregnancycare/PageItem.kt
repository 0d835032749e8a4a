/*
 * Gson-mapped page section with a heading, a subheading that may be null, and its resources.
 */
package com.philips.hp.cms.model.pregnancycare

import com.google.gson.annotations.SerializedName

data class PageItem(
    @SerializedName("resources")
    val resources: List<Resource>,
    @SerializedName("sectionHeading")
    val sectionHeading: String,
    @SerializedName("subHeading")
    val subHeading: String?
)
