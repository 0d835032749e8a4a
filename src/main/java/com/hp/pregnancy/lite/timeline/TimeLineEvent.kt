/*
 * Gson model for a timeline event running from StartWeek to EndWeek, with body text, category, CMS
 * id and deep link, plus a mutable isPlotted flag.
 */
package com.hp.pregnancy.lite.timeline

import com.google.gson.annotations.SerializedName

data class TimeLineEvent(
    @SerializedName ("Body") val body : String,
    @SerializedName ("Category") val category : String,
    @SerializedName ("CmsId") val cmsId : String,
    @SerializedName ("DeepLink") val deepLink : String,
    @SerializedName ("EndWeek") val endWeek : Int,
    @SerializedName ("StartWeek") val startWeek : Int,
    var isPlotted: Boolean = false
    ) {

}
