/*
 * Keeps a retry queue of failed CRM API calls, stored as one JSON list in preferences under
 * CRM_RETRY_QUEUE. Each operation reads the whole list, changes it and writes it back while
 * holding a single mutex, so concurrent callers don't lose each other's updates. enqueue and
 * clearQueue return at once and do their work on an IO coroutine, so a call made right after them
 * may not yet see their change. The other public operations suspend until they finish. Entries
 * with three or more retries stay stored but are left out of the pending and auth checks.
 */
package com.hp.pregnancy.crm.retry

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.PreferencesManager
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class CRMRetryQueueManager @Inject constructor(
    private val preferencesManager: PreferencesManager
) {

    private val tag = "CRMRetryQueueManager"
    private val gson = Gson()
    /**
     * Not reentrant: the private storage helpers take no lock, so each public method locks once
     * and calls only those helpers.
     */
    private val mutex = Mutex()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object {
        private const val MAX_RETRY_ATTEMPTS = 3
    }

    fun enqueue(apiType: CRMAPIRequest.CRMAPIType) {
        scope.launch {
            mutex.withLock {
                val queue = getQueueFromStorage().toMutableList()

                // One entry per API type: a repeat failure keeps its retry count and only
                // refreshes the timestamp.
                val existingIndex = queue.indexOfFirst { it.apiType == apiType }
                if (existingIndex >= 0) {
                    val existing = queue[existingIndex]
                    queue[existingIndex] = existing.copy(retryCount = existing.retryCount, timestamp = Date())
                } else {
                    val request = CRMAPIRequest(
                        id = UUID.randomUUID().toString(),
                        apiType = apiType,
                        state = CRMAPIRequest.State.PENDING,
                        retryCount = 0,
                        timestamp = Date()
                    )
                    queue.add(request)
                }

                saveQueue(queue)
                Logger.info(tag, "Enqueued failed API: ${apiType.rawValue}, queue size: ${queue.size}")
            }
        }
    }

    suspend fun dequeue(apiType: CRMAPIRequest.CRMAPIType) {
        mutex.withLock {
            val queue = getQueueFromStorage().toMutableList()
            // Removes every entry of the type, including ones past the retry limit, which nothing
            // else removes apart from clearQueue.
            queue.removeAll { it.apiType == apiType }
            saveQueue(queue)
            Logger.info(tag, "Dequeued API: ${apiType.rawValue}, remaining queue size: ${queue.size}")
        }
    }

    suspend fun incrementRetryCount(apiType: CRMAPIRequest.CRMAPIType) {
        mutex.withLock {
            val queue = getQueueFromStorage().toMutableList()
            val index = queue.indexOfFirst { it.apiType == apiType }
            // Types not in the queue are ignored, and no entry is created for them.
            if (index >= 0) {
                queue[index] = queue[index].withIncrementedRetryCount()
                saveQueue(queue)
                Logger.info(tag, "Incremented retry count for ${apiType.rawValue}: ${queue[index].retryCount}")
            }
        }
    }

    suspend fun hasPendingItems(): Boolean {
        // Takes the lock inside getPendingRequests, so this must not be called while already
        // holding the mutex, or it would suspend forever.
        return getPendingRequests().isNotEmpty()
    }

    suspend fun hasAuthFailure(): Boolean {
        return mutex.withLock {
            getQueueFromStorage().any {
                (it.apiType == CRMAPIRequest.CRMAPIType.AUTH_REGISTER ||
                        it.apiType == CRMAPIRequest.CRMAPIType.AUTH_LOGIN) &&
                        it.retryCount < MAX_RETRY_ATTEMPTS
            }
        }
    }

    fun clearQueue() {
        scope.launch {
            mutex.withLock {
                // An empty string makes getQueueFromStorage return an empty list.
                preferencesManager.putString(StringPreferencesKey.CRM_RETRY_QUEUE, "");
                Logger.info(tag, "Queue cleared")
            }
        }
    }

    suspend fun getPendingRequests(): List<CRMAPIRequest> {
        return mutex.withLock {
            // Example: entries with retry counts 0, 2 and 3 leave the first two, ordered by
            // ascending dependencyLevel.
            getQueueFromStorage()
                .filter { it.retryCount < MAX_RETRY_ATTEMPTS }
                .sortedBy { it.apiType.dependencyLevel }
        }
    }

    private fun getQueueFromStorage(): List<CRMAPIRequest> {
        val json = preferencesManager.getStringWithDefault(StringPreferencesKey.CRM_RETRY_QUEUE, "");
        if (json.isNullOrEmpty()) return emptyList()
        return try {
            val type = object : TypeToken<List<CRMAPIRequest>>() {}.type
            gson.fromJson<List<CRMAPIRequest>>(json, type)
                ?: emptyList()
        } catch (e: Exception) {
            Logger.error(tag, "Failed to parse queue: ${e.message}")
            emptyList()
        }
    }

    /**
     * Callers must hold the mutex, since this replaces the whole stored list.
     */
    private fun saveQueue(queue: List<CRMAPIRequest>) {
        val json = gson.toJson(queue)
        preferencesManager.putString(StringPreferencesKey.CRM_RETRY_QUEUE, json)
    }
}
