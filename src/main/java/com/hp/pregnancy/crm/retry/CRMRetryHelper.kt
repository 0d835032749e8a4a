package com.hp.pregnancy.crm.retry

import com.hp.pregnancy.crm.audience.CRMAudienceError
import com.hp.pregnancy.crm.retry.CRMAPIRequest.CRMAPIType
import com.hp.pregnancy.lite.core.Logger
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Executes any CRM network call with error detection and retry scheduling.
 *
 * - On success → the result is returned.
 * - On failure → if the call is enqueue-eligible, it is enqueued for retry,
 *   then the error is rethrown so the caller sees it immediately.
 */
@Singleton
class CRMRetryHelper @Inject constructor(
    private val queueManager: CRMRetryQueueManager
) {

    private val logTag = "CRMRetryHelper"

    /**
     * Executes [block] (a suspending network call) and handles failure by
     * enqueueing for retry.
     *
     * @param type                     Which CRM API this call represents.
     * @param shouldRegisterForRetry   Caller can pass false for calls that should
     *                                 NOT be enqueued for retry.
     * @param block                    The actual suspend network call.
     * @return The successful result of [block].
     * @throws Exception re-thrown from [block] after optional enqueueing.
     */
    suspend fun <T> executeWithRetry(
        type: CRMAPIType?,
        shouldRegisterForRetry: Boolean = true,
        block: suspend () -> T
    ): T {
        Logger.info(logTag, "executeWithRetry: Executing API: ${type?.rawValue}")
        // Catching Exception also catches coroutine CancellationException, so a cancelled call
        // takes this path too and may be enqueued.
        return try {
            val result = block()
            Logger.info(logTag, "executeWithRetry: API succeeded: ${type?.rawValue}")
            result
        } catch (e: Exception) {
            Logger.error(logTag, "executeWithRetry: API failed: ${type?.rawValue}, error: ${e.message}")
            // Email-center-not-visible errors are never enqueued for retry
            val isEmailCenterNotVisible = e is CRMAudienceError.EmailCenterNotVisibleError
            // A null type gives the queue no key, so it is never enqueued.
            // EmailCenterNotVisibleError is skipped whatever shouldRegisterForRetry says.
            if (shouldRegisterForRetry && type != null && !isEmailCenterNotVisible) {
                Logger.info(logTag, "Enqueueing failed API: ${type.rawValue}")
                // Only the API type is queued, not block, so any retry is keyed by type alone.
                queueManager.enqueue(type)
            } else {
                Logger.info(logTag, "Skipping enqueue for API: ${type?.rawValue} (shouldRegisterForRetry=$shouldRegisterForRetry)")
            }
            // The same exception is rethrown after any enqueue, so the caller still sees the
            // failure with its original type.
            throw e
        }
    }
}
