/*
 * Ten outcomes: upload started, completed or failed; download started, completed, skipped or
 * failed; three others.
 */
package com.philips.synccomponent

/**
 * States that S3SyncHelper reports through ISyncListener.onSyncResponse.
 */
enum class SyncState {
    UPLOAD_STARTED,
    UPLOAD_COMPLETED,
    ERROR_UPLOADING,
    DOWNLOAD_STARTED,
    DOWNLOAD_COMPLETED,
    DOWNLOAD_SKIPPED,
    ERROR_DOWNLOADING,
    DATABASE_NOT_FOUND,
    DELETE_SUCCESSFUL,
    ERROR
}
