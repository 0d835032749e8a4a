/*
 * Pairs a non-null ad model with the type label that handleExpandedAdClick sends to click
 * analytics.
 */
package com.hp.pregnancy.lite.ads

import androidx.annotation.Keep
import com.philips.hp.components.dpads.models.AdCommon
import java.io.Serializable

@Keep
data class AdExpandedData(val adCommon: AdCommon, val types: String): Serializable
