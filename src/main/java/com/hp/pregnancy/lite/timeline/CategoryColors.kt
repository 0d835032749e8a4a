/*
 * Gson model for a category's colour codes and gradient type.
 */
package com.hp.pregnancy.lite.timeline

import com.google.gson.annotations.SerializedName

data class CategoryColors(
    @SerializedName ("Codes") val colorCodes : List<String>,
    @SerializedName ("GradientType") val gradientType : String
)
