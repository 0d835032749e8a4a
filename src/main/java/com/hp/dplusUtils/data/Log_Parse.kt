/*
 * Holds six integer lists in one data class, with production and _TEST variants paired for the
 * Parse fields.
 */
package com.hp.dplusUtils.data

data class Log_Parse(
    val PARSE_APP_ID: List<Int>,
    val PARSE_APP_ID_TEST: List<Int>,
    val PARSE_SERVER_URL_SECURE: List<Int>,
    val PARSE_SERVER_URL_SECURE_TEST: List<Int>,
    val TWITTER_CONSUMER_KEY: List<Int>,
    val TWITTER_CONSUMER_SECRET_KEY: List<Int>
)
