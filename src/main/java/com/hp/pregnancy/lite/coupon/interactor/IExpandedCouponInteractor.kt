/*
 * Declares callbacks for selecting or dismissing a CouponModel in an expanded coupon view.
 */
package com.hp.pregnancy.lite.coupon.interactor

import com.philips.hp.components.dpads.coupon.CouponModel

interface IExpandedCouponInteractor {
    fun onCouponSelected(couponModel: CouponModel)
    fun onCouponDismissed(couponModel: CouponModel)
}
