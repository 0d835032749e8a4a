/*
 * A card listed in Day.cards, read by Gson from capitalized JSON keys, exposing title and image
 * through BaseScreenContent.
 */
package com.philips.hp.cms.model.premiumcontent

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArticleV2Card(
    @SerializedName("DestinationCmsId")
    val destinationCmsId: String = "",
    @SerializedName("Title")
    override var title: String = "",
    @SerializedName("Image")
    override var image: String = "",
    @SerializedName("Preview")
    val preview: String = "",
    @SerializedName("CardType")
    val cardType: String = "",
    @SerializedName("IsPremium")
    val isPremium: Boolean = false,
) : BaseScreenContent
