/*
 * Upper bound that SizeGuideUtils.clampWeekNumber caps week numbers to.
 */
package com.hp.pregnancy.util

const val MAX_WEEK_NUMBER = 41
