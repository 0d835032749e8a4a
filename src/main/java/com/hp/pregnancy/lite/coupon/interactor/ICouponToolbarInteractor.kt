/*
 * Declares callbacks for the back, share, info and close actions of a coupon toolbar.
 */
package com.hp.pregnancy.lite.coupon.interactor

interface ICouponToolbarInteractor {
    fun onBackClicked()
    fun onShareClicked()
    fun onInfoClicked()
    fun close()
}
