/*
 * Groups three integer lists, compared element by element by the generated equals.
 */
package com.hp.dplusUtils.data

data class Log_IAPConstants (
    val RC_REQUEST: List<Int>,
    val APP_BASE_64: List<Int>,
    val APP_BASE_64_PLUS: List<Int>
)
