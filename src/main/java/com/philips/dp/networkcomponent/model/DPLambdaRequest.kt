/*
 * Describes a Lambda invocation by function name with a string payload and an identity pool id.
 * Config defaults to DPNetworkConfig.defaultConfig() and region to US_EAST_1.
 */
package com.philips.dp.networkcomponent.model

import android.content.Context

import com.amazonaws.regions.Regions

data class DPLambdaRequest(                                                         // To handle lambda Request from clients
    val context: Context? = null,
    var identityPoolId : String = "",
    var functionName: String = "",
    var inputPayload: String = "",
    val networkConfig: DPNetworkConfig = DPNetworkConfig.defaultConfig(),
    val regions: Regions = Regions.US_EAST_1,
) : DPNetworkRequestStrategy
