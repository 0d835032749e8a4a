/*
 * Holds optional display state and callbacks for one ad: its view, a divider flag, Boolean
 * impression hooks, and click hooks that receive AdExpandedData or AdData. Every field defaults to
 * null or false.
 */
package com.hp.pregnancy.lite.ads

import androidx.annotation.Keep
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.philips.hp.components.dpads.models.AdCommon

@Keep
data class AdUIData(
    val adCommon: AdCommon? = null,
    val adManagerAdView: AdManagerAdView? = null,
    val shouldShowDivider: Boolean = false,
    val sendImpression: ((Boolean) -> Unit)? = null,
    val sendViewableImpression: ((Boolean) -> Unit)? = null,
    val onCustomExpandedAdClick: ((AdExpandedData) -> Unit)? = null,
    val onCustomAdClick: ((AdData) -> Unit)? = null
)
