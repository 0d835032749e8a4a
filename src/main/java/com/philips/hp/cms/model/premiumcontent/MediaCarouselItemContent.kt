package com.philips.hp.cms.model.premiumcontent

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**Premium module data classes**/

/**Media carousel model**/
data class MediaCarouselItemContent(
    @SerializedName("CardType")
    var cardType: String = "",
    @SerializedName("DestinationDeeplink")
    var destinationDeeplink: String = "",
    @SerializedName("Image")
    override var image: String = "",
    @SerializedName("Title")
    override var title: String = "",
    @SerializedName("PremiumTypeChip")
    var premiumTypeChip: String = "",
    @SerializedName("ArticlesCount")
    var articlesCount: Double = 0.0,
    @SerializedName("DestinationTags")
    var destinationTags: ArrayList<String> = arrayListOf(),
    @SerializedName("DestinationType")
    var destinationType: String = "",
    @SerializedName("DestinationCmsId")
    override var destinationCmsId: String = "",
    @SerializedName("DestinationPublishedVersion")
    var publishedVersion: String = "",
    @SerializedName("MediaType")
    override var mediaType: String? = "",
    @SerializedName("MuxDataTitle")
    var muxDataTitle: String = "",
    @SerializedName("MuxDataSeries")
    var muxDataSeries: String = "",
    @SerializedName("Duration")
    var duration: String = "",
    @SerializedName("MuxPlaybackId")
    var muxPlaybackId: String = "",
    @SerializedName("IsPremium")
    val isPremium: Boolean = false
) : BaseScreenContent, BaseMediaCard, Serializable
