/*
 * Errors for the CRM audience flow. Only InvalidRequest, APIFailed and UnknownError are
 * CRMAudienceError subtypes; the other three nested classes extend Exception directly.
 */
package com.hp.pregnancy.crm.audience

sealed class CRMAudienceError(message: String) : Exception(message) {

    object InvalidRequest : CRMAudienceError("Invalid request parameters")
    data class APIFailed(val reason: String = "") : CRMAudienceError(reason)
    data class UnknownError(val reason: String = "") : CRMAudienceError(reason)
    class NetworkError(val code: Int, override val message: String, val domain: String) : Exception(message)
    class EmailNotVerifiedError(message: String) : Exception(message)
    class EmailCenterNotVisibleError(override val message: String): Exception(message)
}
