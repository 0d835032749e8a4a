/*
 * Holds decoded timeline JSON: the "Timeline" and "CategoryMetadata" arrays, each left empty when
 * its key is missing.
 */
package com.philips.utils.timelinesorting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimeLineScreenContent(
    @SerialName("Timeline")
    val timelineEvents: List<TimelineEvent> = arrayListOf(),
    @SerialName("CategoryMetadata")
    val categoryDataList: ArrayList<CategoryMetadata> = arrayListOf()
)
