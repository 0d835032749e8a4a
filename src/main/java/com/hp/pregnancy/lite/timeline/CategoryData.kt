/*
 * Gson model for a timeline category: colours, ids, localised name, and a mutable priority with no
 * serialized name.
 */
package com.hp.pregnancy.lite.timeline

import com.google.gson.annotations.SerializedName

data class CategoryData(
    @SerializedName ("CategoryColors") val categoryColor : CategoryColors,
    @SerializedName ("CategoryId") val category : String,
    @SerializedName ("CmsId") val cmsId : String,
    @SerializedName ("Localised") val localised : String,
    var priority : Int = -1
)
