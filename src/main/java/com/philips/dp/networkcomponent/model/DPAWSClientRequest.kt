/*
 * Describes an AWS-backed call: identity pool, function name, headers, body, auth token and
 * cookie, with region defaulting to US_EAST_1 and interceptor type to UNKNOWN. Most fields are
 * var, so callers can fill them in after construction.
 */
package com.philips.dp.networkcomponent.model

import android.content.Context

import com.amazonaws.regions.Regions

data class DPAWSClientRequest(                                                      //To handle AWS requests from clients
    val context: Context? = null,
    var identityPoolId : String = "",
    var functionName : String = "",
    var headers : Map<String,String> = HashMap(),
    var body: String? = null,
    var baseurl : String = "",
    var action : String = "",
    var token : String = "",
    var cookie : String = "",
    var interceptorType : InterceptorType = InterceptorType.UNKNOWN,
    val regions: Regions = Regions.US_EAST_1,
    val regionsString: String = ""
) : DPNetworkRequestStrategy
