package com.philips.hp.cms.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 *  [cmsIds] - List of [String] of incoming Data from CMS and their respective order has to maintained.
 */
@Keep
data class MasterWeeklyOverview (
    @SerializedName("CmsIds")
    val cmsIds: List<String>
)
