/*
 * Sealed errors for the remote source: NetworkError wraps the failing exception and its localized
 * message, while NotFound accepts any id, including null.
 */
package com.hp.pregnancy.common.contentData.errors

/**
 * Errors raised by the remote content data source
 */
sealed class ContentRemoteDataSourceError : Exception() {
    data class NetworkError(val error: Exception) : ContentRemoteDataSourceError() {
        override val message: String
            get() = "Network operation failed: ${error.localizedMessage}"
    }

    data class NotFound(val id: Any?) : ContentRemoteDataSourceError() {
        override val message: String
            get() = "No data found for id: $id"
    }
}
