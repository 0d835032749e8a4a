/*
 * Groups six integer-list settings, where only the bucket name is split into test and live values.
 */
package com.hp.dplusUtils.data

data class Log_Facebook (
    val AWS_BUCKET_NAME_LIVE: List<Int>,
    val AWS_BUCKET_NAME_TEST: List<Int>,
    val CMS_TOKEN: List<Int>,
    val FACEBOOK_APP_ID: List<Int>,
    val FACEBOOK_CLIENT_TOKEN: List<Int>,
    val YOU_TUBE_KEY: List<Int>
)
