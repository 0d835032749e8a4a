/*
 * Pairs live and test bucket-name values, each stored as an integer list.
 */
package com.hp.dplusUtils.data

data class Log_Aws(
    val AWS_BUCKET_NAME_LIVE: List<Int>,
    val AWS_BUCKET_NAME_TEST: List<Int>
)
