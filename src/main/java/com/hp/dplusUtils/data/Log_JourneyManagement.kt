/*
 * Wraps a single integer list, and the data class adds value-based equality.
 */
package com.hp.dplusUtils.data

data class Log_JourneyManagement (
    val API_KEY: List<Int>
)
