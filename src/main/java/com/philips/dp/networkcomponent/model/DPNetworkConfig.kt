/*
 * Per-request retry and timeout settings. defaultConfig() gives zero retries, zero retry interval
 * and a timeout of 30.
 */
package com.philips.dp.networkcomponent.model

data class DPNetworkConfig(
    var retryCount: Int =0,
    val timeout: Long = 30L, // Default timeout
    val retryInterval : Int = 0
){
    companion object {
        fun defaultConfig() = DPNetworkConfig()
    }
}
