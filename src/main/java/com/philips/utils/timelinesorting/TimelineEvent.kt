/*
 * Models a serializable timeline entry whose Double week bounds are read and written as whole Int
 * weeks, with mutable priority and rowNumber defaulting to -1.
 */
package com.philips.utils.timelinesorting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimelineEvent(
    @SerialName("Category") val category: String,
    @SerialName("Body") val body: String,
    // Serialized as Double, exposed as whole weeks through startWeek and endWeek
    @SerialName("StartWeek") private var _startWeek: Double,
    @SerialName("EndWeek") private var _endWeek: Double,
    @SerialName("DeepLink") val deepLink: String? = null,
    @SerialName("CmsId") val cmsId: String? = null,
    var priority: Int = -1,
    var rowNumber: Int = -1,
) {
    var startWeek: Int
        get() {
            // toInt truncates toward zero, so a stored 3.7 reads as week 3.
            return _startWeek.toInt()
        }
        set(value) {
            _startWeek = value.toDouble()
        }

    /**
     * Duration below counts both ends, so weeks 4 to 6 give 3.
     */
    var endWeek: Int
        get() {
            return _endWeek.toInt()
        }
        set(value) {
            _endWeek = value.toDouble()
        }

    /**
     * Duration in weeks.
     */
    val duration
        get() = endWeek - startWeek + 1
}
