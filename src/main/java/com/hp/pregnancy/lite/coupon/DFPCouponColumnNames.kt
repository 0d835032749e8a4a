/*
 * Declares an empty internal class with no members, constructor parameters or body.
 */
package com.hp.pregnancy.lite.coupon

internal class DFPCouponColumnNames
