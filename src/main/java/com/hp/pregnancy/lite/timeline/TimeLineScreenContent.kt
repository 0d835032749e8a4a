/*
 * Gson-mapped timeline screen content, holding the "Timeline" events and "CategoryMetadata" lists,
 * each defaulting to an empty ArrayList.
 */
package com.hp.pregnancy.lite.timeline

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TimeLineScreenContent(
    @SerializedName("Timeline")
    val timelineEvents: java.util.ArrayList<TimeLineEvent> = java.util.ArrayList(),

    @SerializedName("CategoryMetadata")
    val categoryDataList: java.util.ArrayList<CategoryData> = java.util.ArrayList()
)
