/*
 * Pairs two non-nullable integer lists, named for test and live use.
 */
package com.hp.dplusUtils.data

data class Log_OneSginalJWT(
    val JWT_POOL_ID_TEST: List<Int>,
    val JWT_POOL_ID_LIVE: List<Int>
)
