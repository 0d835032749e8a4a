/*
 * One ArticleV2Content.days entry; its nullable cards list defaults to empty.
 */
package com.philips.hp.cms.model.premiumcontent

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Day(
    @SerializedName("Cards")
    val cards: ArrayList<ArticleV2Card>? = arrayListOf()
)
