/*
 * Holds CRM settings that Gson reads from capitalized JSON keys; each field falls back to zero or
 * an empty string when its key is absent.
 */
package com.hp.pregnancy.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class CRMEnabledModel (
    @SerializedName("ActiveDaysSinceFirstLaunch")
    val activeDaysSinceFirstLaunch: Int = 0,

    @SerializedName("Cadence")
    val cadence:Int = 0,

    @SerializedName("Country")
    val country:String = "",

    @SerializedName("CrmDfpAudience")
    val crmDfpAudience:String = ""
)
