package com.philips.utils.timelinesorting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO for category color
 */
@Serializable
data class CategoryColorInfo(
    @SerialName("GradientType")
    val gradientType: String? = null,
    @SerialName("Codes")
    val colorCodes : ArrayList<String> = arrayListOf()
)
