package com.philips.hp.cms.local

/**
 * getWindowedDate divides and multiplies the minute of the hour by this value.
 */
internal const val MILLISECONDS_IN_MINUTE = 60
