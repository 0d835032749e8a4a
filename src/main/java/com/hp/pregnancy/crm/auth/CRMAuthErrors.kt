/*
 * Defines the errors raised during CRM authentication. Each subclass of the sealed CRMAuthErrors
 * builds its message by putting a fixed label before the given reason or error, so callers can
 * branch with an exhaustive when. Two nested classes extend Exception directly and sit outside
 * that hierarchy.
 */
package com.hp.pregnancy.crm.auth

/**
 * Sealed class for errors raised during CRM authentication.
 */
sealed class CRMAuthErrors(message: String) : Exception(message) {

    data class NetworkError(val reason: String) : CRMAuthErrors("Network error: $reason")

    /**
     * Extends Exception rather than CRMAuthErrors, so catching CRMAuthErrors or a when over it
     * does not include this type; its message is used as given, with no prefix.
     */
    class CRMAuthException(
        val code: Int,
        override val message: String,
        val domain: String = "CRMAuthError"
    ) : Exception(message)

    /**
     * Structured exception for CRM API errors.
     *
     * - [domain] — API module the error came from
     * - [code] — numeric error code
     * - [errorType] — human-readable label for the error
     */
    class CrmDtoException(
        val domain: String,
        val code: Int,
        override val message: String,
        val errorType: String
    ) : Exception(message)

    /**
     * With the default empty reason, the message is just the label followed by a colon and a
     * space.
     */
    data class InvalidCredentials(val reason: String = "") : CRMAuthErrors("Invalid credentials: $reason")

    data class UnknownError(val error: String) : CRMAuthErrors("Unknown Error: $error")

    data class StorageError(val error: String) : CRMAuthErrors("Storage Error: $error")

    data class ParseError(val error: String) : CRMAuthErrors("Parse Error: $error")

    data class LoginFailed(val reason: String = "") : CRMAuthErrors("User login Failed: $reason")

    /**
     * This label has no colon, so a reason of "timeout" yields "Failed to fetch AWS credentials
     * timeout".
     */
    data class AWSCredentialsFailed(val reason: String = "") : CRMAuthErrors("Failed to fetch AWS credentials $reason")

    data class AWSCredentialsExpired(val reason: String = "") : CRMAuthErrors("AWS credentials have expired $reason")

    data class TokenExpired(val reason: String = "") : CRMAuthErrors("Authentication token has expired: $reason")

    data class RegistrationFailed(val reason: String = "") : CRMAuthErrors("User Registration Failed: $reason")

    object InvalidResponse : CRMAuthErrors("Invalid Response From Server")

}
