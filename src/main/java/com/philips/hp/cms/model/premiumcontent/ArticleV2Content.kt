/*
 * Root object holding Days, where each Day holds a list of ArticleV2Card entries.
 */
package com.philips.hp.cms.model.premiumcontent

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArticleV2Content(
    @SerializedName("Days")
    val days: ArrayList<Day>? = arrayListOf()
)
