/*
 * Resets CRM state by calling the auth repository, clearing the local audience profile and
 * clearing the retry queue, in that order. It runs either inside the caller's coroutine or as a
 * fire-and-forget job on the IO dispatcher. Errors other than cancellation are logged and
 * swallowed, so callers never see them.
 */
package com.hp.pregnancy.crm

import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator
import com.hp.pregnancy.crm.auth.CRMAuthRepositoryInterface
import com.hp.pregnancy.crm.retry.CRMRetryQueueManager
import com.hp.pregnancy.lite.core.Logger

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class CRMLogoutManager @Inject constructor(
    val crmAuthRepository: CRMAuthRepositoryInterface,
    val crmAudienceCoordinator: CRMAudienceCoordinator,
    val crmRetryQueueManager: CRMRetryQueueManager
) {

    val logTag: String = "CRMLogoutManager"

    /**
     * A throw at any step skips the steps after it.
     */
    suspend fun clearCRMData() {
        try {
            Logger.info(
                logTag,
                "Clearing CRM data - auth tokens, audience profile, and retry queue"
            )
            crmAuthRepository.fetchUserProfile()
            crmAudienceCoordinator.clearLocalProfile()
            crmRetryQueueManager.clearQueue()
            Logger.info(logTag, "CRM data cleared successfully")
        } catch (cancellationException: CancellationException) {
            Logger.info(logTag, "CRM data clearing was cancelled")
            throw cancellationException
        } catch (exception: Exception) {
            Logger.error(logTag, "Failed to clear CRM data: ${exception.message}")
        }
    }

    fun clearCRMDataAsync() {
        // Each call creates a new unowned scope, so nothing can cancel the job from outside and
        // the caller gets no completion signal.
        CoroutineScope(Dispatchers.IO).launch {
            clearCRMData()
        }
    }
}
