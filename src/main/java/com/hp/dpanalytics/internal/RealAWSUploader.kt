package com.hp.dpanalytics.internal

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.hp.config.LocalServerSetting
import com.hp.dpanalytics.DPAnalyticsConfig
import java.io.File
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

class RealAWSUploader(private val config: DPAnalyticsConfig) : AWSUploader, TransferListener {
    @Volatile
    private var cancelled: Boolean = false
    /** the error text from creating the transfer client, empty if there was none */
    private var errorMessage: String = ""
    private val lock: ReentrantLock = ReentrantLock()
    private var transferUtility: TransferUtility? = null
    private val uploadCondition: Condition

    override val isAvailable: Boolean
        get() {
            return transferUtility != null
        }
    /** the error text from creating the transfer client */
    override val bucket: String
        get() {
            return "${errorMessage}"
        }

    init {
        this.uploadCondition = lock.newCondition()

        try {
            val region = Regions.fromName(config.buildNumber)

            val cp = LocalServerSetting.cognito(config.context, config.appVersion, region)
            val s3 = LocalServerSetting.aws(AmazonS3Client(cp))

            transferUtility = TransferUtility(s3, config.context)
        } catch (error: Exception) {
            errorMessage = "${error}"
        }
    }

    // stops waiting for a running upload
    override fun start() {
        cancelled = true
    }

    override fun uploadFile(src: String, dest: String, bucket: String): Boolean {
        val tu = transferUtility ?: return false
        val obs = tu.upload(bucket, dest, File(src))
        obs.setTransferListener(this)
        var status = obs.state
        lock.lock()
        while ((status === TransferState.IN_PROGRESS ||
                    status === TransferState.WAITING) &&
            !cancelled) {
            awaitCondition(uploadCondition, 1000000000L)
            status = obs.state
            if (config.debugLogging) {
                DPAnalyticsPlatformLogger.log("Upload Still waiting state=${status}\"")
            }
            obs.refresh()
        }
        if (config.debugLogging) {
            DPAnalyticsPlatformLogger.log("Upload Completed state=${status}")
        }
        lock.unlock()
        Assert.ensureNot { lock.isHeldByCurrentThread }
        return status == TransferState.COMPLETED
    }

    /**
     * Wakes the waiting upload so that it checks the new state.
     *
     * @param id Identifier of the transfer
     * @param newState The new state of the transfer
     */
    override fun onStateChanged(id: Int, newState: TransferState) {
        lock.lock()
        uploadCondition.signal()
        lock.unlock()
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        // just ignore it
    }

    /**
     * Wakes the waiting upload after a transfer error.
     *
     * @param id Identifier of the transfer
     * @param ex The exception that occurred during the transfer
     */
    override fun onError(id: Int, ex: Exception) {
        lock.lock()
        uploadCondition.signal()
        lock.unlock()
    }

    private fun awaitCondition(condition: Condition, wait: Long) {
        try {
            condition.awaitNanos(wait)
        }
        catch (error: InterruptedException) {}
    }
}
