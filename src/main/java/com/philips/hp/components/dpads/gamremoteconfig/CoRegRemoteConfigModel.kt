package com.philips.hp.components.dpads.gamremoteconfig

import androidx.annotation.Keep

@Keep
data class CoRegRemoteConfigModel(
    val AvailablePartners: List<AvailablePartner>,
    val ButtonPosition: String,
    val ExperimentValue: String,
    val Name: String,
    val Country: String,
    val PhilipsPartnerId: String?,
    val OptinButtonDesign: String,
    val ActiveDaysSinceFirstLaunch: Int,
    val Cadence: Int
)
