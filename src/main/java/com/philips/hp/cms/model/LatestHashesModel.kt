package com.philips.hp.cms.model

import com.google.gson.annotations.SerializedName

/**
 * This Data Model class to parse the incoming data to compare it with the local DB data.
 *
 * [cmsId] - CMS Id value.
 * [hash] - Hash value for that particular CMS content.
 *
 */
data class LatestHashesModel(
    @SerializedName("CmsId")
    val cmsId: String = "",
    @SerializedName("Hash")
    val hash: String = ""
)
