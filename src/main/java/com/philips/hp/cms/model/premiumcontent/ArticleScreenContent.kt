/*
 * Describes an article screen that Gson builds from JSON, matching each property to the
 * capitalized key in its SerializedName, with authors held as AuthorInfo entries.
 */
package com.philips.hp.cms.model.premiumcontent

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin adds a no-argument constructor, and JSON keys that are
 * left out keep these empty values.
 */
data class ArticleScreenContent(
    @SerializedName("Body")
    val body: String = "",
    @SerializedName("Tags")
    val tags: ArrayList<String> = arrayListOf(),
    @SerializedName("Image")
    override var image: String = "",
    @SerializedName("Title")
    override var title: String = "",
    @SerializedName("IsPremium")
    val isPremium: Boolean = false,
    @SerializedName("Disclaimer")
    val disclaimer: String = "",
    @SerializedName("ParentTitle")
    val parentTitle: String = "",
    @SerializedName("DestinationPublishedVersion")
    val publishedVersion: String = "",
    @SerializedName("Sources")
    val sources: String = "",
    @SerializedName("AuthorInfo")
    val authorInfo: ArrayList<AuthorInfo> = arrayListOf(),
    @SerializedName("AnalyticsTitle")
    var analyticsTitle: String = "",
) : BaseScreenContent
