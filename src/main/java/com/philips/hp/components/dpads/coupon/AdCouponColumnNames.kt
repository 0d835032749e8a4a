/*
 * Singleton object declared without any members or body.
 */
package com.philips.hp.components.dpads.coupon

object AdCouponColumnNames
