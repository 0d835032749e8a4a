package com.philips.dp.networkcomponent.dependency

import com.philips.dp.networkcomponent.DPNetworkResult
import com.philips.dp.networkcomponent.NetworkErrorType
import com.philips.dp.networkcomponent.apiclient.aws.DPAWSServiceClient
import com.philips.dp.networkcomponent.apiclient.http.DPHttpClient
import com.philips.dp.networkcomponent.apiclient.lamda.DPAwsLambdaClient
import com.philips.dp.networkcomponent.apiclient.retrofit.DPRetrofitClient
import com.philips.dp.networkcomponent.clientinterface.AWSClientCommand
import com.philips.dp.networkcomponent.clientinterface.DPNetworkClient
import com.philips.dp.networkcomponent.clientinterface.HttpClientCommand
import com.philips.dp.networkcomponent.clientinterface.LambdaCommand
import com.philips.dp.networkcomponent.clientinterface.NetworkCommand
import com.philips.dp.networkcomponent.clientinterface.RestApiCommand
import com.philips.dp.networkcomponent.model.DPAWSClientRequest
import com.philips.dp.networkcomponent.model.DPErrorData
import com.philips.dp.networkcomponent.model.DPHTTPClientRequest
import com.philips.dp.networkcomponent.model.DPLambdaRequest
import com.philips.dp.networkcomponent.model.DPNetworkRequestStrategy
import com.philips.dp.networkcomponent.model.DPRestApiRequest
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityProvider

import javax.inject.Inject

/**
 * Holds one client at a time, so interleaved executeRequest calls for different strategies
 * overwrite each other's client for all later fetches.
 */
class NetworkManager @Inject constructor(
    private val clientFactory: NetworkClientFactory,
    private val networkCheckAvailabilityProvider: NetworkCheckAvailabilityProvider
) : IDPNetworkManager {

    /**
     * Set only by executeRequest, and each call replaces it. Every suspend method below uses
     * whichever client the most recent executeRequest created, never one chosen from its own
     * request argument, so a fetch issued before any executeRequest returns a plain Error.
     */
    private var networkClient: DPNetworkClient? = null

    /**
     * Executes a remote request by resolving the correct network client command based on the type of request strategy provided.
     *
     * - If the request is of type `DPRestApiRequest`, a `RestApiCommand` is created with a `DPRetrofitClient`.
     * - If the request is of type `DPLambdaRequest`, a `LambdaCommand` is created with a `DPAwsLambdaClient`.
     * - If the request is of type `DPAWSClientRequest`, a `AWSClientCommand` is created with a `DPAWSServiceClient`.
     * - For all other requests, an `HttpClientCommand` is created with a `DPHttpClient`.
     *
     * @param params The request strategy that defines the type of network operation to be executed.
     */
    fun executeRequest(params: DPNetworkRequestStrategy) {
        // The client is stored before the command runs, so later getData or postData calls reuse
        // this client even if the command fails.
        networkClient = clientFactory.createClient(params)
        // Each cast assumes clientFactory returned the client type that matches this strategy; a
        // mismatch throws ClassCastException instead of building a command.
        val command: NetworkCommand = when (params) {
            is DPRestApiRequest -> RestApiCommand(
                networkClient as DPRetrofitClient,
                params
            )

            is DPLambdaRequest -> LambdaCommand(
                networkClient as DPAwsLambdaClient,
                params
            )

            is DPAWSClientRequest -> {
                AWSClientCommand(networkClient as DPAWSServiceClient, params)
            }

            else -> HttpClientCommand(networkClient as DPHttpClient, params as DPHTTPClientRequest)
        }
        // The command is built and run in one step; nothing is kept apart from networkClient.
        command.execute()
    }

    /**
     * Retrieves data from a network source using the specified request strategy.
     *
     * The method first checks for network availability and, upon success, delegates the call to
     * the underlying network client's `fetchDefault` method. If the client is not initialized or
     * the result is `null`, a default error is returned.
     *
     * @param clazz The class of the data model expected in the response.
     * @param request The request strategy that defines how the network call should be made.
     * @return A [DPNetworkResult] containing the fetched data or an error if the operation fails.
     */
    override suspend fun <T> getData(
        clazz: Class<T>,
        request: DPNetworkRequestStrategy
    ): DPNetworkResult<T> {

        // Connectivity is checked before the client is resolved, so an offline device always gets
        // NoInternetConnection, even when no client has been created yet.
        if (!networkCheckAvailabilityProvider.isNetworkAvailable()) {
            return DPNetworkResult.DPNetworkError(NetworkErrorType.NoInternetConnection)
        }

        // Reached when executeRequest has not run on this instance; the caller gets an Error with
        // default DPErrorData, not an exception.
        val client = networkClient ?: return DPNetworkResult.Error(DPErrorData())

        // A null from the client is turned into the same default Error, so callers never receive a
        // null result.
        return client.fetchDefault(clazz, request) as? DPNetworkResult<T> ?: DPNetworkResult.Error(DPErrorData())

    }

    /**
     * Posts or sends data to a network destination using the specified request strategy.
     *
     * The method first checks for network availability and, upon success, delegates the call to
     * the underlying network client's `submitWithStrategy` method. If the client is not initialized or
     * the result is `null`, a default error is returned.
     *
     * @param clazz The class of the data model sent in the request body.
     * @param request The request strategy that defines how the network call should be made.
     * @return A [DPNetworkResult] containing the response data or an error if the operation fails.
     */
    override suspend fun <T> postData(
        clazz: Class<T>,
        request: DPNetworkRequestStrategy
    ): DPNetworkResult<T> {

        if (!networkCheckAvailabilityProvider.isNetworkAvailable()) {
            return DPNetworkResult.DPNetworkError(NetworkErrorType.NoInternetConnection)
        }

        val client = networkClient ?: return DPNetworkResult.Error(DPErrorData())

        return client.submitWithStrategy(clazz, request) as? DPNetworkResult<T> ?: DPNetworkResult.Error(DPErrorData())

    }

    /**
     * Deletes a resource on the network using the specified request strategy.
     *
     * The method first checks for network availability and, upon success, delegates the call to
     * the underlying network client's `observeDefault` method. If the client is not initialized or
     * the result is `null`, a default error is returned.
     *
     * @param clazz The class of the data model expected in the response after deletion.
     * @param request The request strategy that defines how the network call should be made.
     * @return A [DPNetworkResult] containing the response data or an error if the operation fails.
     */
    override suspend fun <T> deleteData(
        clazz: Class<T>,
        request: DPNetworkRequestStrategy
    ): DPNetworkResult<T> {

        if (!networkCheckAvailabilityProvider.isNetworkAvailable()) {
            return DPNetworkResult.DPNetworkError(NetworkErrorType.NoInternetConnection)
        }

        val client = networkClient ?: return DPNetworkResult.Error(DPErrorData())

        return client.observeDefault(clazz, request ) as? DPNetworkResult<T> ?: DPNetworkResult.Error(DPErrorData())
    }

    /**
     * Retrieves the raw response data from a network endpoint using the specified request strategy.
     *
     * The method first checks for network availability and, upon success, delegates the call to
     * the underlying network client's `startDefault` method. If the client is not initialized or
     * the result is `null`, a default error is returned.
     *
     * @param request The request strategy that defines how the network call should be made.
     * @return A [DPNetworkResult] containing the raw response data or an error if the operation fails.
     */
    override suspend fun getRawResponse(request: DPNetworkRequestStrategy): DPNetworkResult<*> {

        if (!networkCheckAvailabilityProvider.isNetworkAvailable()) {
            return DPNetworkResult.DPNetworkError(NetworkErrorType.NoInternetConnection)
        }

        val client = networkClient ?: return DPNetworkResult.Error(DPErrorData())

        return client.startDefault(request) as? DPNetworkResult<*> ?: DPNetworkResult.Error(DPErrorData())
    }

    /**
     * Updates or replaces a resource on the network using the specified request strategy.
     *
     * The method first checks for network availability and, upon success, delegates the call to
     * the underlying network client's `deleteDefault` method. If the client is not initialized or
     * the result is `null`, a default error is returned.
     *
     * @param clazz The class of the data model expected in the response.
     * @param request The request strategy that defines how the network call should be made.
     * @return A [DPNetworkResult] containing the response data or an error if the operation fails.
     */
    override suspend fun <T> putData(
        clazz: Class<T>,
        request: DPNetworkRequestStrategy
    ): DPNetworkResult<T> {

        if (!networkCheckAvailabilityProvider.isNetworkAvailable()) {
            return DPNetworkResult.DPNetworkError(NetworkErrorType.NoInternetConnection)
        }

        val client = networkClient ?: return DPNetworkResult.Error(DPErrorData())

        return client.deleteDefault(clazz, request) as? DPNetworkResult<T> ?: DPNetworkResult.Error(DPErrorData())
    }

    /**
     * Executes a specified request strategy and returns an interceptor result if available.
     *
     * The method first checks for network availability and, upon success, delegates the call to
     * the underlying network client's `executeAwsDefault` method. If the client is not initialized or
     * the result is `null`, a default error is returned.
     *
     * @param request The request strategy that defines how the network call should be made, e.g., AWS client request.
     * @return A [DPNetworkResult] containing the interceptor response or an error if the operation fails.
     */
    override suspend fun getRequiredInterceptor(request: DPNetworkRequestStrategy?): DPNetworkResult<*> {
        if (!networkCheckAvailabilityProvider.isNetworkAvailable()) {
            return DPNetworkResult.DPNetworkError(NetworkErrorType.NoInternetConnection)
        }
        val client = networkClient ?: return DPNetworkResult.Error(DPErrorData())

        // A null or non-AWS strategy returns the default error result instead of reaching the client.
        val awsRequest = request as? DPAWSClientRequest ?: return DPNetworkResult.Error(DPErrorData())
        return client.executeAwsDefault(awsRequest) as? DPNetworkResult<*> ?: DPNetworkResult.Error(DPErrorData())
    }

    /**
     * Fetches a re-directed URL of a given [DPHTTPClientRequest]
     *
     * The method first checks for network availability and, upon success, delegates the call to
     * the underlying network client's `queryDefault` method. If the client is not initialized or
     * the result is `null`, a default error is returned.
     *
     * @param request The Http request strategy that defines the URL query
     * @return A [DPNetworkResult] containing the response data or an error if the operation fails.
     */
    override suspend fun getReDirectedUrl(request: DPHTTPClientRequest): DPNetworkResult<*> {
        if (!networkCheckAvailabilityProvider.isNetworkAvailable()) {
            return DPNetworkResult.DPNetworkError(NetworkErrorType.NoInternetConnection)
        }
        val client = networkClient ?: return DPNetworkResult.Error(DPErrorData())

        // Only the base URL and header of the request are forwarded; its other fields do not reach
        // queryDefault.
        return client.queryDefault(request.baseurl, request.header) as? DPNetworkResult<*> ?: DPNetworkResult.Error(DPErrorData())
    }

}
