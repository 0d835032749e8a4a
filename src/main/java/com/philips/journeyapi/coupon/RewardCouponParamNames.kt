/*
 * Query-parameter names that buildCouponModel reads from a coupon URI, one for each AdCoupon field
 * it fills, nine in all.
 */
package com.philips.journeyapi.coupon

object RewardCouponParamNames {
    const val COUPON_CODE = "couponCode"
    const val COUPON_EXPIRY_DATE = "validTo"
    const val COUPON_VALID_FROM_DATE = "validFrom"
    const val COUPON_HEADLINE = "headline"
    const val COUPON_LINK_ADDRESS = "link"
    const val COUPON_PARTNER_NAME = "partnerName"
    const val COUPON_TEMPLATE = "palette"
    const val COUPON_DESCRIPTION = "body"
    const val COUPON_AD_ID = "campaignId"
}
