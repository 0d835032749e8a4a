/*
 * Holds twelve integer-list settings as matched TEST_ and LIVE_ sets of six.
 */
package com.hp.dplusUtils.data

/**
 * Positional constructor arguments and componentN functions follow this order, with the TEST_
 * values first and then the LIVE_ values.
 */
data class Log_Firebase (

    val TEST_KEY: List<Int>,

    val TEST_APPLICATION_ID: List<Int>,

    val TEST_PROJECT_ID: List<Int>,

    val TEST_STORAGE_BUCKET_ID: List<Int>,

    val TEST_DATABASE_URL_ID: List<Int>,

    val TEST_GCM_SENDER_ID: List<Int>,



    val LIVE_KEY: List<Int>,

    val LIVE_APPLICATION_ID: List<Int>,

    val LIVE_PROJECT_ID: List<Int>,

    val LIVE_STORAGE_BUCKET_ID: List<Int>,

    val LIVE_DATABASE_URL_ID: List<Int>,

    val LIVE_GCM_SENDER_ID: List<Int>

)
