/*
 * Bundles a CouponDbManager with a DpAdsDataProvider so the two can be passed together as one
 * object.
 */
package com.hp.pregnancy.lite.coupon

import androidx.compose.runtime.internal.StabilityInferred
import com.philips.hp.components.dpads.provider.DpAdsDataProvider

@StabilityInferred(parameters = 0)
class CouponDependenciesHelper(
    val couponDbManager: CouponDbManager,
    val adsDataProvider: DpAdsDataProvider) {
}
