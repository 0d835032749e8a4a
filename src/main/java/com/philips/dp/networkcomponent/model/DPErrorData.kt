/*
 * Error details whose defaults are code 0, an empty message and an "Unknown Error" exception.
 */
package com.philips.dp.networkcomponent.model

data class DPErrorData(
    val code: Int = 0,
    val responseTime: Long? = null,
    val message : String = "",
    val exception: Exception = Exception("Unknown Error"),
    val errorBody: Any? = null
)
