package com.philips.hp.components.darylads.gamremoteconfig

import androidx.annotation.Keep

/**
 * POJO for the CoReg Remote Config value
 */
@Keep
data class CoRegRemoteConfigModel(
    val AvailablePartners: List<AvailablePartner>,
    val ButtonPosition: String,
    val ExperimentValue: String,
    val Name: String,
    val Country: String,
    val OptinButtonDesign: String
)
