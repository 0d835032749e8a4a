/*
 * Wraps a single API_KEY value, kept as a list of integers.
 */
package com.hp.dplusUtils.data

data class Log_AWSSubscriptionAPI(
    val API_KEY: List<Int>
)
