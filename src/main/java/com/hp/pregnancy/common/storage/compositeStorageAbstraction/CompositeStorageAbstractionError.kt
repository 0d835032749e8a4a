/*
 * Defines the failures a composite storage reports as a sealed hierarchy, so callers can match
 * every case exhaustively.
 */
package com.hp.pregnancy.common.storage.compositeStorageAbstraction

sealed class CompositeStorageAbstractionError : Exception() {

    /**
     * Joins each per-storage error with commas, so ["a", "b"] gives "...Errors: a, b".
     */
    data class AllStoragesFailed(val error: List<String>) : CompositeStorageAbstractionError() {
        override val message: String
            get() = "All storage providers failed. Errors: ${error.joinToString(", ")}"
    }

    data class InvalidId(val error: String) : CompositeStorageAbstractionError() {
        override val message: String
            get() = "Invalid ID type provided $error"
    }

    /**
     * With the default empty detail, the message ends in a trailing space.
     */
    data class NoStorageAbstractions(val error: String = "") : CompositeStorageAbstractionError() {
        override val message: String
            get() = "No storage providers configured $error"
    }
}
