/*
 * Describes typed get, post, put and delete calls whose DPNetworkResult takes its type from the
 * caller's Class token, plus untyped calls for raw responses, interceptors and redirected URLs.
 */
package com.philips.dp.networkcomponent.dependency

import com.philips.dp.networkcomponent.DPNetworkResult
import com.philips.dp.networkcomponent.model.DPHTTPClientRequest
import com.philips.dp.networkcomponent.model.DPNetworkRequestStrategy

/**
 * The calls NetworkManager serves with the client made by its last executeRequest.
 */
interface IDPNetworkManager {
    suspend fun <T> getData(clazz: Class<T>, request: DPNetworkRequestStrategy): DPNetworkResult<T>

    suspend fun <T> postData(clazz: Class<T>, request: DPNetworkRequestStrategy): DPNetworkResult<T>

    suspend fun <T> deleteData(clazz: Class<T>, request: DPNetworkRequestStrategy): DPNetworkResult<T>

    /**
     * The star projection reflects that the raw response has no caller-chosen type.
     */
    suspend fun getRawResponse(request: DPNetworkRequestStrategy): DPNetworkResult<*>

    suspend fun <T> putData(clazz: Class<T>, request: DPNetworkRequestStrategy): DPNetworkResult<T>

    /**
     * The strategy is nullable here, unlike every other strategy-taking method in this interface.
     */
    suspend fun getRequiredInterceptor(request: DPNetworkRequestStrategy?): DPNetworkResult<*>

    /**
     * Takes an HTTP client request rather than a strategy.
     */
    suspend fun getReDirectedUrl(request: DPHTTPClientRequest): DPNetworkResult<*>
}
