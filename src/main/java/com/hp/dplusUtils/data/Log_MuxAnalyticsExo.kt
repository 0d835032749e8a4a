/*
 * Pairs two non-nullable integer lists named for production and test use.
 */
package com.hp.dplusUtils.data

data class Log_MuxAnalyticsExo(
    val ENV_KEY_PRODUCTION: List<Int>,
    val ENV_KEY_TEST: List<Int>
)
