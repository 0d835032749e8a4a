/*
 * Wraps a Retrofit client and its REST request as a NetworkCommand; execute hands the request to
 * initRetrofit.
 */
package com.philips.dp.networkcomponent.clientinterface

import com.philips.dp.networkcomponent.apiclient.retrofit.DPRetrofitClient
import com.philips.dp.networkcomponent.model.DPRestApiRequest

class RestApiCommand(private val client: DPRetrofitClient, private val request: DPRestApiRequest) :
    NetworkCommand {
    override fun execute() {
        client.initRetrofit(request)
    }
}
