package com.philips.hp.components.darylads.gamremoteconfig

import androidx.annotation.Keep

/**
 * POJO for Remote Config value for "AvailablePartners"
 */
@Keep
data class AvailablePartner(val adunit: String, val ids: List<String>)
