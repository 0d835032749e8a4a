/*
 * Wraps an HTTP client and its request as a NetworkCommand; execute forwards the stored request to
 * the client's execute.
 */
package com.philips.dp.networkcomponent.clientinterface

import com.philips.dp.networkcomponent.apiclient.http.DPHttpClient
import com.philips.dp.networkcomponent.model.DPHTTPClientRequest

class HttpClientCommand(private val client: DPHttpClient, private val httpRequest: DPHTTPClientRequest) :
    NetworkCommand {
    override fun execute() {
        client.execute(httpRequest)
    }
}
