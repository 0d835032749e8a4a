/*
 * Carries a nullable ad model and native custom-format ad with string identifiers; handleAdClick
 * reads only adCommon.
 */
package com.hp.pregnancy.lite.ads

import androidx.annotation.Keep
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.philips.hp.components.dpads.models.AdCommon

@Keep
data class AdData(
    val adCommon: AdCommon?,
    val nativeCustomFormatAd: NativeCustomFormatAd?,
    val s: String,
    val adUnitId: String,
    val templateId: String
)
