/*
 * Exception types for in-memory storage operations. Each one overrides message to embed the
 * supplied error text.
 */
package com.hp.pregnancy.common.storage.inMemoryStorage

sealed class InMemoryStorageError : Exception() {
    data class ModelNotFound(val error: String) : InMemoryStorageError() {
        override val message = "Model not found in storage with Id: $error"
    }
    /**
     * With the default, the message ends right after the colon.
     */
    data class InvalidId(val error: String = "") : InMemoryStorageError() {
        override val message = "Invalid ID provided for storage operation: $error"
    }
}
