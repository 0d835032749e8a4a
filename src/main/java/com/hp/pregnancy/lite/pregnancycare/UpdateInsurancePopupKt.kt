/*
 * Limits, analytics event ids and the fallback state name shared by the insurance popup code.
 */
package com.hp.pregnancy.lite.pregnancycare

const val MAX_SHOWN_COUNT = 3
const val ANALYTICS_EVENT_ID_569 = "569"
const val ANALYTICS_EVENT_ID_570 = "570"
const val ANALYTICS_EVENT_ID_571 = "571"
const val DEFAULT_STATE = "Default"
