/*
 * Models a JSON configuration object read through Gson, with each capitalized JSON key mapped to a
 * Kotlin property by SerializedName.
 */
package com.philips.hp.components.dpads.gamremoteconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing these fields, which Gson's reflection-based
 * mapping depends on.
 */
@Keep
data class CoRegRemoteConfigModel(
    @SerializedName("AvailablePartners") val availablePartners: List<AvailablePartner>,
    @SerializedName("ButtonPosition") val buttonPosition: String,
    @SerializedName("ExperimentValue") val experimentValue: String,
    @SerializedName("Name") val name: String,
    @SerializedName("Country") val country: String,
    @SerializedName("PhilipsPartnerId") val philipsPartnerId: String?,
    @SerializedName("OptinButtonDesign") val optinButtonDesign: String,
    @SerializedName("ActiveDaysSinceFirstLaunch") val activeDaysSinceFirstLaunch: Int,
    @SerializedName("Cadence") val cadence: Int
)
