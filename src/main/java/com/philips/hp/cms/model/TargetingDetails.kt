/*
 * Pairs a CMS id with optional targeting rules; both stay null when their JSON keys are absent.
 */
package com.philips.hp.cms.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TargetingDetails(
    @SerializedName(value = "CmsId")
    val cmsId: String? = null,
    @SerializedName(value = "Targeting")
    val targeting: TargetingV2? = null
)
