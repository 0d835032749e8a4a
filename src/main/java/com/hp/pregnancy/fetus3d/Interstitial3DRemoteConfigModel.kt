/*
 * Holds three integer settings; @Keep preserves its names through code shrinking.
 */
package com.hp.pregnancy.fetus3d

import androidx.annotation.Keep

@Keep
data class Interstitial3DRemoteConfigModel(
    val StartSession: Int,
    val MaxRequestsPerSession: Int,
    val MinDelayBetweenAds: Int
)
