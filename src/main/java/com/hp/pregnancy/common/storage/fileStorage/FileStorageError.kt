/*
 * Defines the failures file storage reports as a sealed Exception hierarchy, so callers can match
 * each case. Every subtype overrides message to embed its single field.
 */
package com.hp.pregnancy.common.storage.fileStorage

sealed class FileStorageError : Exception() {
    data class FileNotFound(val fileName: String) : FileStorageError() {
        override val message: String
            get() = "File not found: $fileName"
    }

    /**
     * With the default empty operation, the message reads "UnsupportedOperation : ".
     */
    data class UnsupportedOperation(val operation: String = "") : FileStorageError() {
        override val message: String
            get() = "UnsupportedOperation : $operation"
    }

    /**
     * Carries the model's name for the Identifiable message.
     */
    data class InvalidModel(val modelName: String) : FileStorageError() {
        override val message: String
            get() = "Model $modelName does not implement Identifiable interface."
    }

    data class StorageFailed(val details: String) : FileStorageError() {
        override val message: String
            get() = "Storage operation failed : $details"
    }
}
