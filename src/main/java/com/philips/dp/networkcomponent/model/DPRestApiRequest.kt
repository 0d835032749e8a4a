/*
 * Describes a REST call: optional base URL and endpoint, headers, body, extra OkHttp interceptors,
 * network config and an optional errorType class.
 */
package com.philips.dp.networkcomponent.model

import okhttp3.Interceptor

data class DPRestApiRequest(                                                        // To handle REST API requests from clients
    var endpoint: String? = null,
    var body: String? = null,
    val headers: Map<String, String> = emptyMap(),
    val baseUrl: String? = null,
    val  networkConfig: DPNetworkConfig = DPNetworkConfig.defaultConfig(),
    val interceptors: List<Interceptor> = ArrayList(),
    val errorType: Class<*>? = null
) : DPNetworkRequestStrategy
