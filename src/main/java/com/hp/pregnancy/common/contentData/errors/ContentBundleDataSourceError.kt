/*
 * Sealed errors for the bundle data source: a decoding failure wraps the original exception, and a
 * missing resource reports the content ID together with its filename and extension.
 */
package com.hp.pregnancy.common.contentData.errors

sealed class ContentBundleDataSourceError : Exception() {
    data class DecodingFailed(val underlyingError: Exception) : ContentBundleDataSourceError() {
        override val message: String
            get() = "Failed to decode resource: ${underlyingError.localizedMessage}"
    }

    data class ResourceNotFound(val id: String, val filename: String, val fileType: String) : ContentBundleDataSourceError() {
        override val message: String
            get() = "Resource not found: Content ID '$id' using filename '$filename.$fileType'"
    }
}
