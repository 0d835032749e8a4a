package com.philips.utils.timelinesorting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO which contains category metadata used for sorting.
 */
@Serializable
data class CategoryMetadata(
    @SerialName("CategoryId")
    val category: String? = null,
    @SerialName("Localised")
    val categoryLocalised: String? = null,
    @SerialName("CategoryColors")
    val categoryColor: CategoryColorInfo? = null,
    @SerialName("CmsId")
    val cmsId: String? = null,
    @SerialName("priority")
    var priority: Int = -1
)
