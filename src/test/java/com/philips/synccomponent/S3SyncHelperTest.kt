/*
 * Runs S3SyncHelper.download in Robolectric against an AmazonS3Client whose two-argument getObject
 * is replaced by a test function, so the fetch needs no network. The listener puts each reported
 * SyncState on a blocking queue, and every download in these tests is followed by reading one
 * state. Which state is expected follows from two sources: version ids and backup times stored
 * through SyncPreferences, and the remote object's version header and modification date.
 */
package com.philips.synccomponent

import android.content.Context
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.AmazonS3Exception
import com.amazonaws.services.s3.model.S3Object
import java.io.ByteArrayInputStream
import java.io.File
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class S3SyncHelperTest {

    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Filled from the listener, which may run on another thread; poll waits up to five seconds and
     * gives null on timeout, so a missing report fails the assertion rather than hanging.
     */
    private val states = LinkedBlockingQueue<SyncState>()
    private val config = FileConfig("backup/mgmt.sqlite", FileType.MgmtDB, "bucket", File(app.filesDir, "mgmt.sqlite"))

    /** A bucket that answers getObject from the given function and never goes to the network. */
    private fun helper(context: Context?, answer: () -> S3Object): S3SyncHelper {
        val client = object : AmazonS3Client(BasicAWSCredentials("key", "secret")) {
            override fun getObject(bucketName: String, key: String): S3Object = answer()
        }
        val listener = object : ISyncListener {
            override fun onSyncResponse(syncResponse: SyncResponse) = states.put(syncResponse.state)
            override fun onSyncError(exception: Exception, customMessage: String) {}
        }
        return S3SyncHelper(WeakReference(context), object : IS3SyncDependency {
            override fun getS3Client() = client
        }, listener)
    }

    private fun remote(versionId: String, modified: Long) = S3Object().apply {
        objectMetadata.setHeader("x-amz-version-id", versionId)
        objectMetadata.lastModified = Date(modified)
    }

    private fun nextState() = states.poll(5, TimeUnit.SECONDS)

    @Test
    fun downloadIsDecidedByVersionThenByBackupTime() {
        SyncPreferences(app).apply {
            setVersionId(FileType.MgmtDB, "v1")
            setLastBackupTime(FileType.MgmtDB, 2_000L)
        }

        // Stored are version v1 and backup time 2000. The same v1 with a remote date of 5000 is
        // expected to download; v2 dated 2000, not later than the stored 2000, is expected to be
        // skipped.
        helper(app) { remote("v1", 5_000L) }.download(config)
        assertEquals(SyncState.DOWNLOAD_COMPLETED, nextState())

        helper(app) { remote("v2", 2_000L) }.download(config)
        assertEquals(SyncState.DOWNLOAD_SKIPPED, nextState())
    }

    @Test
    fun missingRemoteCopyIsToldApartFromOtherFailures() {
        // A 404 is expected to map to DATABASE_NOT_FOUND, while a 503 gives the general download
        // error.
        helper(app) { throw AmazonS3Exception("gone").apply { statusCode = 404 } }.download(config)
        assertEquals(SyncState.DATABASE_NOT_FOUND, nextState())

        helper(app) { throw AmazonS3Exception("busy").apply { statusCode = 503 } }.download(config)
        assertEquals(SyncState.ERROR_DOWNLOADING, nextState())
    }

    @Test
    fun fetchedObjectIsClosedAndAMissingDateIsReported() {
        var closed = false
        // close() is overridden to record that the helper closes the object's stream even when the
        // download is skipped.
        val content = object : ByteArrayInputStream(ByteArray(0)) { override fun close() { closed = true } }
        helper(app) { remote("v2", 0L).apply { setObjectContent(content) } }.download(config)
        assertEquals(SyncState.DOWNLOAD_SKIPPED, nextState())
        assertTrue(closed)

        // A bare S3Object has no last-modified date, which is expected to be reported as a
        // download error.
        helper(app) { S3Object() }.download(config)
        assertEquals(SyncState.ERROR_DOWNLOADING, nextState())
    }

    @Test
    fun helperWithoutContextRefusesToDownload() {
        helper(null) { throw AssertionError("no request expected") }.download(config)
        assertEquals(SyncState.ERROR, nextState())
    }
}
