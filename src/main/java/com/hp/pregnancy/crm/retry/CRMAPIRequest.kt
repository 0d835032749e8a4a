package com.hp.pregnancy.crm.retry

import androidx.annotation.Keep
import java.util.Date

/**
 * Generic representation of a CRM API request that was queued for retry.
 */
@Keep
data class CRMAPIRequest(
    val id: String,
    val apiType: CRMAPIType,
    val state: State,
    /** Number of times this request has been retried. */
    val retryCount: Int,
    /** Date (timestamp) when this retry request was created / last updated. */
    val timestamp: Date
) {

    /**
     * All supported CRM API types with their raw keys and dependency levels.
     */
    enum class CRMAPIType(val rawValue: String, val dependencyLevel: Int) {
        /**
         * Levels run 1 to 4: register, then login, consent and audience. The two consent types
         * share 3 and the two audience types share 4.
         */
        AUTH_REGISTER           ("auth_register",           1),
        AUTH_LOGIN              ("auth_login",              2),
        CONSENT_BULK_UPDATE     ("consent_bulk_update",     3),
        CONSENT_LIST            ("consent_list",            3),
        AUDIENCE_CREATE         ("audience_create",         4),
        AUDIENCE_UPDATE         ("audience_update",         4)
    }

    /**
     * Tracks the lifecycle state of the retry request.
     */
    enum class State {
        /**
         * withIncrementedRetryCount keeps the timestamp as it is. Only withState refreshes it.
         */
        PENDING,
        SUCCESS,
        FAILURE
    }

    /**
     * Convenience copy that increments the retry count.
     */
    fun withIncrementedRetryCount(): CRMAPIRequest = copy(retryCount = retryCount + 1)

    /**
     * Convenience copy that updates the state and refreshes the timestamp.
     */
    fun withState(newState: State): CRMAPIRequest = copy(state = newState,timestamp = Date())

}
