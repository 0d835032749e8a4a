/*
 * Picks the network client for a request strategy, so callers get a DPNetworkClient without naming
 * a concrete class. A new client is built on every call, and the dispatcher given at construction
 * is passed only to the Lambda client.
 */
package com.philips.dp.networkcomponent

import com.philips.dp.networkcomponent.apiclient.aws.DPAWSServiceClient
import com.philips.dp.networkcomponent.apiclient.http.DPHttpClient
import com.philips.dp.networkcomponent.apiclient.lamda.DPAwsLambdaClient
import com.philips.dp.networkcomponent.apiclient.retrofit.DPRetrofitClient
import com.philips.dp.networkcomponent.clientinterface.DPNetworkClient
import com.philips.dp.networkcomponent.dependency.NetworkClientFactory
import com.philips.dp.networkcomponent.model.DPAWSClientRequest
import com.philips.dp.networkcomponent.model.DPLambdaRequest
import com.philips.dp.networkcomponent.model.DPNetworkRequestStrategy
import com.philips.dp.networkcomponent.model.DPRestApiRequest

import kotlinx.coroutines.CoroutineDispatcher

class DefaultNetworkClientFactory(private val dispatcher: CoroutineDispatcher) :
    NetworkClientFactory {
    override fun createClient(strategy: DPNetworkRequestStrategy): DPNetworkClient {
        // Subtype checks run in order, and any strategy that is not a REST, Lambda or AWS-client
        // request falls through to DPHttpClient.
        return when (strategy) {
            is DPRestApiRequest -> DPRetrofitClient()
            is DPLambdaRequest -> DPAwsLambdaClient(dispatcher)
            is DPAWSClientRequest -> DPAWSServiceClient()
            else -> DPHttpClient()
        }
    }
}
