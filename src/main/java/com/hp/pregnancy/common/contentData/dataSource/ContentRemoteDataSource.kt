/*
 * Turns a content key into a network request, runs it, and converts the outcome into either a
 * parsed model or a typed exception. ContentRequestStrategyBuilder supplies the request,
 * NetworkManager executes it, and only successful payloads reach ContentResponseHandler.
 */
package com.hp.pregnancy.common.contentData.dataSource

import com.hp.pregnancy.common.contentData.errors.InternalErrorException
import com.hp.pregnancy.common.contentData.errors.NetworkUnavailableException
import com.hp.pregnancy.common.contentData.errors.NotFoundException
import com.hp.pregnancy.common.contentData.parser.ContentResponseHandler
import com.hp.pregnancy.common.contentData.remote.ContentRequestStrategyBuilder
import com.philips.dp.networkcomponent.DPNetworkResult
import com.philips.dp.networkcomponent.NetworkErrorType
import com.philips.dp.networkcomponent.dependency.NetworkManager
import javax.inject.Inject

/**
 * ContentRemoteDataSource
 * - Fetches from network using NetworkManager
 * - Maps network failures to exceptions
 * - Parses responses via ContentResponseHandler
 */
class ContentRemoteDataSource @Inject constructor(
    private val networkManager: NetworkManager,
    private val responseHandler: ContentResponseHandler,
    private val strategyBuilder: ContentRequestStrategyBuilder,
) : ContentDataSourceInterface {

    override suspend fun fetch(key: String): Any? {
        val strategy = strategyBuilder.buildRequestStrategy(key)
        // executeRequest and postData take the same strategy object, and postData runs only after
        // the request.
        networkManager.executeRequest(strategy)
        // The payload is requested as a plain Any; turning it into a model is left to
        // parseRemoteResponse.
        val result = networkManager.postData(Any::class.java, strategy)

        // Server errors carry their own code and message, transport failures use the error type's
        // code and message, and any other result type becomes NotFoundException for the key.
        return when (result) {
            is DPNetworkResult.Success -> responseHandler.parseRemoteResponse(result.data)
            is DPNetworkResult.Error -> {
                // Error response
                throw InternalErrorException(result.errorData.code, result.errorData.message)
            }
            is DPNetworkResult.DPNetworkError -> {
                // Network error
                if (result.errorType == NetworkErrorType.NoInternetConnection) {
                    // Only NoInternetConnection is singled out; every other transport error type
                    // falls through to InternalErrorException below.
                    throw NetworkUnavailableException()
                }
                throw InternalErrorException(result.errorType.code, result.errorType.message)
            }
            else -> throw NotFoundException(key)
        }
    }
}
