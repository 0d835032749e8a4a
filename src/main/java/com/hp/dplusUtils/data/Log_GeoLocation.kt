/*
 * Holds one read-only list of integers in a single-field data class.
 */
package com.hp.dplusUtils.data

data class Log_GeoLocation (
    val SECRET_KEY_PUBLIC_LIVE: List<Int>
)
