/*
 * Pairs production and staging integer lists in one data class.
 */
package com.hp.dplusUtils.data

data class Log_Udi(
    val UDI_API_KEY_PRODUCTION: List<Int>,
    val UDI_API_KEY_STAGING: List<Int>
)
