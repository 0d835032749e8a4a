/*
 * Holds the test and live pool ID settings, each as a list of integers.
 */
package com.hp.dplusUtils.data

data class Log_Community (
    val POOL_ID_TEST: List<Int>,
    val POOL_ID_LIVE: List<Int>
)
