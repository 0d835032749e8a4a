/*
 * Holds settings for a promotion call to action; Gson reads the capitalised JSON keys, and @Keep
 * keeps the class from being shrunk.
 */
package com.hp.pregnancy.lite.coupon.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PromotionCTAModel(
    val ctaEnabled: Boolean = false,
    @SerializedName("IconBackgroundColour")
    val iconBackgroundColor: String = "",
    val iconBackgroundResolvedColor: Int = 0,
    @SerializedName("AutoSave")
    val autoSave: Boolean = true
)
