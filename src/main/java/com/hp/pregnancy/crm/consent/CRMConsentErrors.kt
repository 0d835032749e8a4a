/*
 * Defines a sealed set of consent failures, each an Exception whose message puts a fixed label in
 * front of its reason. Because the hierarchy is sealed, a `when` over CRMConsentErrors can cover
 * every case without an else branch.
 */
package com.hp.pregnancy.crm.consent

/**
 * Exception is built with no message, so each subclass supplies one by overriding the message
 * property.
 */
sealed class CRMConsentErrors : Exception() {
    /**
     * Network/connectivity failure
     */
    data class NetworkError(val reason: String) : CRMConsentErrors() {
        override val message: String
            get() = "Network error: $reason"
    }

    /**
     * Get Consents failure
     */
    data class GetConsentsFailed(val reason: String = "") : CRMConsentErrors() {
        /**
         * With the default empty reason the message ends at the colon, e.g. "Get consents failed:
         * ".
         */
        override val message: String
            get() = "Get consents failed: $reason"
    }

    /**
     * Bulk Consents failure
     */
    data class BulkConsentFailed(val reason: String = "") : CRMConsentErrors() {
        override val message: String
            get() = "Bulk consent submission failed: $reason"
    }

    /**
     * Authorization failure
     */
    data class AuthorizationError(val reason: String = "") : CRMConsentErrors() {
        override val message: String
            get() = "Authorization error: $reason"
    }

    /**
     * Invalid response from server
     */
    data class InvalidResponse(val reason: String = "") : CRMConsentErrors() {
        override val message: String
            get() = "Invalid response from server: $reason"
    }

    /**
     * Unknown error
     */
    data class UnknownError(val error: String) : CRMConsentErrors() {
        override val message: String
            get() = "Unknown error: $error"
    }
}
