/*
 * Maps a CRM title's JSON text, colour and experiment value through Gson; any field may be null.
 */
package com.hp.pregnancy.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CRMTitle(
    @SerializedName("Text") val crmTitleText: String?,
    @SerializedName("TextColour") val crmTitleColor: String?,
    @SerializedName("ExperimentValue") val crmExperiment: String?,
)
