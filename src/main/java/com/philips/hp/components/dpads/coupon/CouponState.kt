/*
 * Coupon state, with a numeric id for each value; UNKNOWN uses -1.
 */
package com.philips.hp.components.dpads.coupon

enum class CouponState(val stateId: Int ) {
    SAVED(1), DELETE(2), UNKNOWN(-1)
}
