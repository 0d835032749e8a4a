/*
 * Moves files between the device and an S3 bucket in the background. Results reach one listener as
 * SyncResponse states, with failures also sent to onSyncError. Uploads and downloads go through a
 * TransferUtility built on the client from the injected dependency. Deletes call the S3 client
 * directly. For the two database file types, the remote version id and last-modified time are kept
 * in syncPreferences, and download compares against them to skip copies that are unchanged or not
 * newer.
 */
package com.philips.synccomponent

import android.content.Context
import com.amazonaws.AmazonClientException
import com.amazonaws.logging.LogFactory
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.AmazonS3Exception
import com.amazonaws.services.s3.model.DeleteObjectRequest
import com.amazonaws.services.s3.model.DeleteObjectsRequest
import com.philips.synccomponent.injections.DaggerFileSyncComponent
import com.philips.synccomponent.injections.FileSyncModule
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.UninitializedPropertyAccessException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

/**
 * Each call launches its own IO coroutine scope that is not kept. Calls therefore return at once,
 * and outcomes arrive only through the listener.
 */
class S3SyncHelper(context: WeakReference<Context>, iS3SyncDependency: IS3SyncDependency, iSyncListener: ISyncListener) :
        ISyncHelper {

    private val dependency = iS3SyncDependency
    private val listener = iSyncListener
    /**
     * Held weakly and read again on each createTransferUtility call, so a cleared reference hands
     * null to the builder.
     */
    private var contextRef = context
    /**
     * Set only by the injection in init, and left unset when the context was already gone;
     * validateFlow checks for this before a download.
     */
    @Inject
    lateinit var syncPreferences: SyncPreferences

    init {
        // Turns off the SDK's logging in release builds.
        if(Utils.isRelease()) {
            LogFactory.setLevel(LogFactory.Level.OFF)
        }

        // Injection needs a live Context to build FileSyncModule. If the weak reference is already
        // empty, the helper exists without syncPreferences.
        val context = contextRef.get()
        if(context != null) {
            val fileSyncModule = FileSyncModule(context)
            DaggerFileSyncComponent.builder().fileSyncModule(fileSyncModule).build().inject(this)
        }
    }

    /**
     * Sends UPLOAD_STARTED before the transfer begins. The matching UPLOAD_COMPLETED or
     * ERROR_UPLOADING comes later from the transfer listener, or at once from the catch block if
     * setting up the transfer throws. This path does not go through validateFlow.
     */
    override fun upload(fileConfig: FileConfig) {
        CoroutineScope(IO).launch {
            val key = fileConfig.fileNameInS3Bucket
            val client = dependency.getS3Client()

            listener.onSyncResponse(SyncResponse(SyncState.UPLOAD_STARTED,""))

            try {

                val transferUtility = createTransferUtility(client)
                val uploadObserver = transferUtility.upload(fileConfig.s3BucketName, fileConfig.fileNameInS3Bucket,
                        fileConfig.fileOnDevice)
                uploadObserver.setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {
                        if(state == TransferState.COMPLETED) {
                            // Database uploads also store the remote version id and modification time
                            if (fileConfig.fileType == FileType.UserDB ||
                                    fileConfig.fileType == FileType.MgmtDB) {
                                // Fetching metadata is a network call, so it runs in a new IO
                                // coroutine rather than in the transfer callback. UPLOAD_COMPLETED
                                // is still sent if storing the metadata fails, after the error is
                                // reported.
                                CoroutineScope(IO).launch {
                                    try {
                                        // getObject opens the object's content stream; use closes
                                        // it once the metadata has been taken.
                                        val metadataResult = client.getObject(fileConfig.s3BucketName, key).use { it.objectMetadata }
                                        syncPreferences.setVersionId(fileConfig.fileType, metadataResult.versionId)
                                        saveLastModified(metadataResult.lastModified.time,
                                                fileConfig.fileType)

                                    } catch (exception:Exception) {
                                        listener.onSyncError(exception,
                                                "Unable to save the uploaded metadata")
                                    }
                                    listener.onSyncResponse(SyncResponse(SyncState.UPLOAD_COMPLETED,"",fileConfig))
                                }

                            }
                            else {
                                listener.onSyncResponse(SyncResponse(SyncState.UPLOAD_COMPLETED,"",fileConfig))
                            }
                        }
                    }

                    // Progress is not passed on to the listener.
                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                    }

                    // Clears the stored version id for this file type, whatever the type, before
                    // anything is reported. A null exception leads to no listener call at all.
                    override fun onError(id: Int, ex: Exception?) {
                        syncPreferences.clearVersionId(fileConfig.fileType)
                        if (ex != null) {
                            listener.onSyncError(ex, "Failed to upload file ${fileConfig.fileNameInS3Bucket}")
                            listener.onSyncResponse(SyncResponse(
                                    SyncState.ERROR_UPLOADING,
                                    ex.localizedMessage?:"",
                                    fileConfig))
                        }
                    }
                })

            } catch (exception:Exception) {
                listener.onSyncError(exception, exception.localizedMessage ?: "")
                listener.onSyncResponse(SyncResponse(
                        SyncState
                        .ERROR_UPLOADING
                        , "Failed to upload due to invalid file",
                        fileConfig))
            }
        }
    }

    /**
     * Stores the time only for UserDB and MgmtDB; for any other type the call does nothing.
     * Callers pass Date.time, so the value is in milliseconds.
     */
    fun saveLastModified(lastModifiedTime :Long, fileType: FileType){
        if(fileType == FileType.UserDB || fileType == FileType.MgmtDB)
        syncPreferences.setLastBackupTime(fileType,lastModifiedTime)
    }

    /**
     * Proceeds only if validateFlow passes; otherwise validateFlow has already sent ERROR. Plain
     * files are always downloaded. Database files are checked first by version id and then by
     * last-modified time.
     */
    override fun download(fileConfig: FileConfig) {
        if(validateFlow(fileConfig, SyncFlow.Download)) {

            CoroutineScope(IO).launch {
                val key = fileConfig.fileNameInS3Bucket
                val client = dependency.getS3Client()

                try {
                    // The object is fetched only for its metadata. A missing object or denied
                    // access throws here and is turned into DATABASE_NOT_FOUND below.
                    val fileObject = client.getObject(fileConfig.s3BucketName, key).use { it.objectMetadata }
                    val lastModified = fileObject.lastModified.time

                    when (fileConfig.fileType) {
                        FileType.File -> downloadFromS3(fileConfig, lastModified)
                        else -> {
                            // Same version as the local copy: nothing to download
                            val versionId = syncPreferences.getVersionId(fileConfig.fileType, "")
                            // On a match, DOWNLOAD_COMPLETED is sent directly, with no transfer
                            // and no DOWNLOAD_STARTED.
                            if (fileObject.versionId == versionId) {
                                listener.onSyncResponse(SyncResponse(SyncState.DOWNLOAD_COMPLETED, "", fileConfig))
                                return@launch
                            }

                            // Only download when the remote copy is newer than the last saved one
                            if(lastModified > getLastModified(fileConfig.fileType, 0L))
                                // For example, a remote time of 1000 against a stored 1000 is
                                // skipped, while 1001 is downloaded. With nothing stored, the
                                // default 0 lets any positive time through.
                                downloadFromS3(fileConfig,  lastModified)
                            else
                            listener.onSyncResponse(SyncResponse(SyncState.DOWNLOAD_SKIPPED,"",fileConfig))
                        }
                    }
                } catch (excep: AmazonClientException) {
                    listener.onSyncError(excep, "Failed to get the object [${fileConfig.fileNameInS3Bucket}]" +
                            " from bucket: ${fileConfig.s3BucketName}")
                    // Both 403 and 404 are reported as the database being absent, which sets them
                    // apart from other download failures.
                    if (isForbiddenOrNotFound(excep)) {
                        listener.onSyncResponse(SyncResponse(
                                SyncState.DATABASE_NOT_FOUND,
                                excep.localizedMessage?:"",
                                fileConfig))
                    } else {
                        listener.onSyncResponse(SyncResponse(
                                SyncState.ERROR_DOWNLOADING,
                                excep.localizedMessage?:"",
                                fileConfig))
                    }
                } catch (excep: Exception) {
                    // Any other failure ends as ERROR_DOWNLOADING, including one thrown while
                    // downloadFromS3 sets up the transfer.
                    listener.onSyncError(excep, "Failed to get the object [${fileConfig.fileNameInS3Bucket}]" +
                            " from bucket: ${fileConfig.s3BucketName}")
                    listener.onSyncResponse(SyncResponse(
                            SyncState.ERROR_DOWNLOADING,
                            excep.localizedMessage?:"",
                            fileConfig))
                }
            }
        }
    }

    /**
     * Deletes one object straight through the client, with no transfer. Failures reach only
     * onSyncError, with no SyncResponse.
     */
    fun delete(fileConfig: FileConfig) {
        CoroutineScope(IO).launch {
            try {
                val s3Client  = dependency.getS3Client()
                val deleteObjectRequest = DeleteObjectRequest(fileConfig.s3BucketName,
                        fileConfig.fileNameInS3Bucket)

                s3Client.deleteObject(deleteObjectRequest)
                listener.onSyncResponse(SyncResponse(SyncState.DELETE_SUCCESSFUL, "", fileConfig))

            } catch (exception: Exception) {
                listener.onSyncError(exception,
                        "Failed to delete object [${fileConfig.fileNameInS3Bucket}]" +
                                " from bucket: ${fileConfig.s3BucketName}")
            }
        }
    }

    /**
     * Runs a batch delete built by the caller. Success is reported without a FileConfig, and
     * failures reach only onSyncError, naming the request's bucket.
     */
    fun deleteObjects(deleteObjectsRequest: DeleteObjectsRequest) {
        CoroutineScope(IO).launch {
            try {
                val s3Client  = dependency.getS3Client()

                s3Client.deleteObjects(deleteObjectsRequest)
                listener.onSyncResponse(SyncResponse(SyncState.DELETE_SUCCESSFUL, ""))

            } catch (exception: Exception) {
                listener.onSyncError(exception,
                        "Failed to delete objects from bucket: ${deleteObjectsRequest.bucketName}")
            }
        }
    }

    /**
     * Called from the download coroutine with the remote last-modified time already read.
     * DOWNLOAD_STARTED is sent once the listener is attached, and the outcome then comes from the
     * transfer callbacks.
     */
    private fun downloadFromS3(fileConfig: FileConfig, lastModifiedTime: Long) {
        val transferUtility = createTransferUtility(dependency.getS3Client())
        val file = fileConfig.fileOnDevice

        if(file != null) {
            val transferObserver = transferUtility.download(fileConfig.s3BucketName,
                    fileConfig.fileNameInS3Bucket, file)

            transferObserver.setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState) {
                    if(state == TransferState.COMPLETED) {
                        // An empty file after completion is treated as corrupted and removed
                        if (file.exists() && file.length() > 0)  {
                            // The saved time is the one read before the transfer started, so the
                            // next download compares against the copy that was actually fetched.
                            saveLastModified(lastModifiedTime, fileConfig.fileType)
                            listener.onSyncResponse(SyncResponse(SyncState.DOWNLOAD_COMPLETED, "", fileConfig))
                        }
                        else {
                            try {
                                // Removes the empty file. ERROR_DOWNLOADING follows whether or not
                                // the delete throws.
                                file.delete()
                            } catch (exception:Exception) {
                                listener.onSyncError(exception, "Failed to delete " +
                                        "the empty/corrupted file")
                            }
                            listener.onSyncResponse(SyncResponse(SyncState.ERROR_DOWNLOADING,
                                    "Corrupted file.",
                                    fileConfig))
                        }
                    }
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                }

                // As with upload, a null exception reports nothing.
                override fun onError(id: Int, ex: Exception?) {
                    if (ex != null) {
                        listener.onSyncError(ex, "Failed to download file " +
                                "${fileConfig.fileNameInS3Bucket}")
                        listener.onSyncResponse(SyncResponse(
                                SyncState.ERROR_DOWNLOADING,
                                ex.localizedMessage?:"",
                                fileConfig))
                    }
                }
            })
            listener.onSyncResponse(SyncResponse(SyncState.DOWNLOAD_STARTED, "", fileConfig))
        }
        else {
            // Without a target file no transfer starts, so the error is reported at once and no
            // DOWNLOAD_STARTED is sent.
            listener.onSyncError(IllegalArgumentException(), "File on device can not be null.")
            listener.onSyncResponse(SyncResponse(SyncState.ERROR_DOWNLOADING,
                    "File on device can not be null.",
                    fileConfig))
        }
    }

    /**
     * A new TransferUtility is built for each upload and download, tied to the given client and to
     * whatever the weak context holds at that moment.
     */
    private fun createTransferUtility(s3Client: AmazonS3Client): TransferUtility {
        return TransferUtility.builder()
                .s3Client(s3Client)
                .context(contextRef.get())
                .build()
    }

    /**
     * Returns false only after sending onSyncError and an ERROR response; true lets the caller go
     * on. The injection check applies to every flow. The file check applies only to Upload, and a
     * null fileConfig passes it.
     */
    private fun validateFlow(fileConfig: FileConfig?,
                             syncFlow: SyncFlow) : Boolean {
        when{
            !::syncPreferences.isInitialized -> {
                listener.onSyncError(UninitializedPropertyAccessException(), "S3SyncHelper is not " +
                        "initialized.")
                listener.onSyncResponse(SyncResponse(SyncState.ERROR,"",fileConfig))
                return false
            }

            syncFlow == SyncFlow.Upload &&
                    fileConfig != null &&
                    !fileConfig.existsOnDevice()-> {

                listener.onSyncError(IllegalArgumentException(), "Invalid FileConfig.")
                listener.onSyncResponse(SyncResponse(SyncState.ERROR,"",fileConfig))
                return false
            }
        }

        return true
    }

    /**
     * Passes defaultValue through to syncPreferences; download uses 0L.
     */
    fun getLastModified(fileType: FileType, defaultValue: Long)
            : Long {
        return syncPreferences.getLastBackupTime(fileType,defaultValue)
    }

    /**
     * Only AmazonS3Exception carries an HTTP status code. Any other client exception, and S3
     * errors with other codes such as 500, give false.
     */
    private fun isForbiddenOrNotFound(exception: AmazonClientException) : Boolean {
        when(exception) {
            is AmazonS3Exception -> {
                if(exception.statusCode == 403 ||
                        exception.statusCode == 404)
                    return true
            }
            else -> return false
        }
        return false
    }

    /**
     * Chooses which checks validateFlow applies; Delete adds none beyond the injection check.
     */
    private enum class SyncFlow{
        Upload,Download,Delete
    }

}
