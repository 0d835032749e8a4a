/*
 * Serves content from a writable local source, and goes to a remote strategy when the local copy
 * is missing, or dirty while the network is available. fetch reads the local source first;
 * fetchRemoteSafely wraps fetchFromRemoteAndUpdateLocal, which stores each non-null remote entry
 * locally.
 */
package com.hp.pregnancy.common.contentData.contentFetchStrategies

import com.hp.pregnancy.common.contentData.dataSource.ContentWritableDataSourceInterface
import com.hp.pregnancy.common.contentData.models.ContentViewEntry
import com.hp.pregnancy.lite.core.Logger
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import javax.inject.Inject

class ContentLocalElseRemoteStrategy @Inject constructor(val localDataSource: ContentWritableDataSourceInterface,
                                                         val remoteDataSource: ContentFetchStrategyInterface): ContentFetchStrategyInterface{
    private val logTag=javaClass.simpleName
    override suspend fun fetch(id: String) : ContentViewEntry?{
        if(id.isBlank()){
            Logger.warn(
                logTag,
                "Fetch called with empty id"
            )
            return null
        }
        // This nullable cast throws ClassCastException if the local source returns a non-null
        // value of another type.
        val localData: ContentViewEntry? = localDataSource.fetch(id) as ContentViewEntry?
        if (localData == null || shouldRefetch(localData)) {
            return fetchRemoteSafely(id) // Remote as fallback
        }
        // A dirty entry read while offline is still returned as it is.
        return localData

    }

    private suspend fun fetchFromRemoteAndUpdateLocal(id: String): ContentViewEntry? {
        Logger.info(
            logTag,
            "Fetching from remote"
        )
        val remoteData: ContentViewEntry? = remoteDataSource.fetch(id)
        if(remoteData!=null) {
            // Only non-null results are stored, so when a dirty local entry gets a remote miss,
            // fetch returns null and the stale entry stays.
            localDataSource.insert(remoteData)
        }
        return remoteData

    }

    private suspend fun fetchRemoteSafely(id: String): ContentViewEntry? {
        return try {
            fetchFromRemoteAndUpdateLocal(id)
        } catch (e: Exception) {
            Logger.info(
                logTag,
                "Remote data source error for id: $id. Error: $e"
            )
            // Rethrown after logging, so the caller sees the failure and no local fallback happens
            // here.
            throw e
        }
    }

    private fun shouldRefetch(item: Any?): Boolean {
        if (item !is ContentViewEntry) return false
        return item.isDirty && NetworkCheckAvailabilityManager.isNetworkAvailable()
    }
}
