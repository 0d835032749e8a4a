/*
 * Two callbacks: one delivers a SyncResponse, the other an exception with a message.
 */
package com.philips.synccomponent

interface ISyncListener {
    fun onSyncResponse(syncResponse: SyncResponse)
    fun onSyncError(exception: Exception, customMessage: String)
}
