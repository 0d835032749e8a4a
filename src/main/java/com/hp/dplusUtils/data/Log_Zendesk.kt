/*
 * Holds two integer lists in one data class with value-based equality.
 */
package com.hp.dplusUtils.data

data class Log_Zendesk(
    val ZENDESK_APP_ID: List<Int>,
    val ZENDESK_CLIENT_ID: List<Int>
)
