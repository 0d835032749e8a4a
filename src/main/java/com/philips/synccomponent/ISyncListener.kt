package com.philips.synccomponent

interface ISyncListener {
    fun onSyncResponse(syncResponse: SyncResponse)
    /**
     * The exception may be null, so customMessage carries the description.
     */
    fun onSyncError(exception: Exception?, customMessage: String)
}
