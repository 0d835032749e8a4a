/*
 * Pairs a possibly null coupon with its state and a card type id, which defaults to -1.
 */
package com.philips.hp.components.dpads.coupon

class CouponStatus(val couponModel: CouponModel?, val couponState: CouponState, val dpUiCardTypeId : Int = -1)
