/*
 * Pairs an AdCommon model with a types string, marked Serializable for Java serialization.
 */
package com.hp.pregnancy.lite.premium.repository

import com.philips.hp.components.dpads.models.AdCommon
import java.io.Serializable

data class AdExpandedData(val adCommon: AdCommon, val types: String) : Serializable
