/*
 * Wraps a network call's outcome: success with optional data and timing, a typed network failure,
 * an error payload, or the Initial state before any result.
 */
package com.philips.dp.networkcomponent

import com.philips.dp.networkcomponent.model.DPErrorData

sealed class DPNetworkResult<out T> {
    data class Success<T>(
        val data: T?,
        val responseTimeMs: Long? = null // Time taken to complete the API call
    ) : DPNetworkResult<T>()

    data class DPNetworkError(
        val errorType: NetworkErrorType,
        val responseTimeMs: Long? = null
    ) : DPNetworkResult<Nothing>()

    data class Error(
        val errorData: DPErrorData
    ) : DPNetworkResult<Nothing>()

    data object Initial : DPNetworkResult<Nothing>()
}
