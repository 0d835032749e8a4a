package com.philips.hp.cms.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * This Data Model class to parse the incoming data to display on UI.
 *
 * [cmsId] - CMS Id of each content
 * [type] - Type of the content.
 * [title] - Title of the content.
 * [image] - To load the image on the UI.
 * [isPremium] - Premium content marked in the CMS use this flag as true.
 *
 */
@Keep
data class IncomingReferences(
    @SerializedName("CmsId")
    val cmsId: String,
    @SerializedName("Type")
    val type: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("Image")
    val image: String,
    @SerializedName("IsPremium")
    val isPremium: Boolean
)
