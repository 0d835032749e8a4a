/*
 * Wraps a Lambda client and its request as a NetworkCommand, so execute passes the request to
 * initClient.
 */
package com.philips.dp.networkcomponent.clientinterface

import com.philips.dp.networkcomponent.apiclient.lamda.DPAwsLambdaClient
import com.philips.dp.networkcomponent.model.DPLambdaRequest

class LambdaCommand(private val client: DPAwsLambdaClient, private val request: DPLambdaRequest) :
    NetworkCommand {
    override fun execute() {
        client.initClient(request)
    }
}
