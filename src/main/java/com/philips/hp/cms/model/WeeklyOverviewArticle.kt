/*
 * Describes one weekly overview article: text, image, sources, disclaimer, version, hash and
 * premium flag, plus nested references, read-next carousel items and snippets. Gson fills it from
 * capitalised keys, and cmsId stays mutable.
 */
package com.philips.hp.cms.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent

/**
 * Not every parameter has a default, so Gson builds this without the constructor: a missing "Tags"
 * key gives null despite the default, and non-null fields may hold null.
 */
@Keep
data class WeeklyOverviewArticle(
    @SerializedName(value = "Body")
    val body: String,
    @SerializedName(value = "Image")
    val image: String,
    @SerializedName(value = "Title")
    val title: String,
    @SerializedName(value = "Locale")
    val locale: String,
    @SerializedName(value = "Sources")
    val sources: String,
    @SerializedName(value = "Disclaimer")
    val disclaimer: String,
    @SerializedName(value = "PublishedVersion")
    val publishedVersion: String,
    @SerializedName(value = "IsPremium")
    val isPremium: Boolean,
    @SerializedName(value = "IncomingReferences")
    val incomingReferences: ArrayList<IncomingReferences>,
    @SerializedName(value = "ReadNext")
    val readNext: ArrayList<MediaCarouselItemContent>,
    @SerializedName(value = "Snippets")
    val snippets: ArrayList<Snippet>,
    @SerializedName(value = "Hash")
    val hash: String,
    @SerializedName(value = "Tags")
    val tags: ArrayList<String>? = arrayListOf(),
    // Internal Variables
    var cmsId: String
)
