package com.philips.dp.networkcomponent.model

/**
 * The header here is one string, not a map as in the other requests.
 */
data class DPHTTPClientRequest(     // To handle HTTP client requests
    var baseurl : String = "",
    val header: String = ""
) : DPNetworkRequestStrategy
