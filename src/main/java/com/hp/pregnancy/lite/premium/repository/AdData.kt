/*
 * Bundles one custom-format ad result: its common model, the native ad, the s string, and the ad
 * unit and template ids.
 */
package com.hp.pregnancy.lite.premium.repository

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.philips.hp.components.dpads.models.AdCommon

data class AdData(
    val adCommon: AdCommon?,
    val nativeCustomFormatAd: NativeCustomFormatAd?,
    val s: String,
    val adUnitId: String,
    val templateId: String
)
