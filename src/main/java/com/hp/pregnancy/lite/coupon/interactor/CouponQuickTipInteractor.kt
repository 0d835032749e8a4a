/*
 * Declares a single callback for dismissing a coupon quick tip.
 */
package com.hp.pregnancy.lite.coupon.interactor

interface CouponQuickTipInteractor {
    fun dismissQuickTip()
}
