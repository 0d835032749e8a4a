/*
 * Wraps an AWS client and its request as a NetworkCommand, so calling execute passes the stored
 * request to initCredentials.
 */
package com.philips.dp.networkcomponent.clientinterface

import com.philips.dp.networkcomponent.apiclient.aws.DPAWSServiceClient
import com.philips.dp.networkcomponent.model.DPAWSClientRequest

class AWSClientCommand(private val client: DPAWSServiceClient, private val request: DPAWSClientRequest) :
    NetworkCommand {
    override fun execute() {
        client.initCredentials(request)
    }
}
