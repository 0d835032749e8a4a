/*
 * Holds ad request inputs with value equality; size defaults to AdSize.FLUID and placementId to
 * null.
 */
package com.philips.hp.components.dpads.fetcher

import com.google.android.gms.ads.AdSize

data class GAMExchangeAdRequestParams(
    val adUnit: String?,
    val adSizeType: AdSize? = AdSize.FLUID,
    val analyticsConsentType: Int,
    val placementId: String? = null
)
