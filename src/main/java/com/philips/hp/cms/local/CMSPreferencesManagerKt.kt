/*
 * Minutes per hour, used by CMSPreferencesManager when windowing timestamps.
 */
package com.philips.hp.cms.local

internal const val MINUTES_IN_HOUR = 60
