/*
 * Packs a start label and a coupon model into one Parcelable argument via Parcelize.
 */
package com.hp.pregnancy.util.navigation.arguments

import android.os.Parcelable
import com.philips.hp.components.dpads.coupon.CouponModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpandedCouponArguments (
    val startedFrom: String,
    val couponModel: CouponModel) : Parcelable
