/*
 * Gson-mapped CMS entry id and its targeting data; both stay null when absent.
 */
package com.philips.hp.cms.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TodayDaily(@SerializedName("CmsId")
                      val cmsId: String? = null,
                      @SerializedName("Targeting")
                      val targeting: TargetingV2? = null)
