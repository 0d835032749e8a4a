/*
 * Expected coupon query-parameter counts: nine for dynamic links, ten for prefixed ones.
 */
package com.philips.journeyapi.coupon

internal const val COUPON_DYNAMIC_URI_PARAM_COUNT = 9
internal const val COUPON_URI_PARAM_COUNT = COUPON_DYNAMIC_URI_PARAM_COUNT + 1
