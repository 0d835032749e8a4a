/*
 * Backs up and restores two databases: the user database through ParseHelper, and the management
 * database through S3SyncHelper, reporting each outcome to analytics. Two flags keep work from
 * overlapping. operationInProgress covers the user-database path and dbSyncInProgress covers
 * management-database transfers; each is set when work starts and cleared in a completion callback
 * or error handler. For management-database transfers, a FileConfig is built off the main thread
 * by CoroutineWrapper and then passed to S3SyncHelper, which reports back through onSyncResponse
 * and onSyncError. The activity is held weakly, so UI steps are skipped once it is gone.
 */
package com.hp.pregnancy.lite

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.hp.config.testconfig.TestConfig
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.UpgradeSource
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.dbops.repository.KickRepository
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.lite.profile.options.view.ProfileFragmentNew
import com.hp.pregnancy.util.CoroutineWrapper
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.isDebugBuild
import com.hp.pregnancy.util.isDefaultLoginType
import com.hp.pregnancy.util.isEmailVerified
import com.hp.pregnancy.util.isManagementDbSyncDue
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.noOp
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.ForceUpgradeNavUtils
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseUser
import com.philips.dbcomponent.MgmtDatabaseManager
import com.philips.synccomponent.FileConfig
import com.philips.synccomponent.FileType
import com.philips.synccomponent.ISyncListener
import com.philips.synccomponent.S3SyncHelper
import com.philips.synccomponent.SyncResponse
import com.philips.synccomponent.SyncState
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Implements ISyncListener so that the S3SyncHelper built in init reports management-database
 * transfer states back to this instance.
 */
class DBUploadDownloadMonitor @Inject constructor(
    private val commonNavUtils: CommonNavUtils,
    private val analyticsUtil: AnalyticsUtil,
    s3SyncDependency: S3SyncDependencyImpl,
    private val kickRepository: KickRepository,
    private val parseHelper: ParseHelper,
    private val dataManager: PregnancyAppDataManager,
    private val forceUpgradeNavUtils: ForceUpgradeNavUtils,
    private val activityReference: WeakReference<FragmentActivity>
) : ISyncListener {

    /**
     * Set before backupUserDatabase or downloadUserDatabase calls ParseHelper, and cleared in
     * their callbacks or catch blocks; while it is true, downloadUserDatabase returns at once and
     * backupUserDatabase does nothing.
     */
    private var operationInProgress: Boolean = false
    /**
     * Set by backupMgmtDatabase and downloadMgmtDatabase; cleared when S3SyncHelper reports
     * completion or an error state, or when building the FileConfig throws.
     */
    private var dbSyncInProgress: Boolean = false

    /**
     * Completion passed to downloadMgmtDatabase; each call overwrites it, including calls that
     * then return early.
     */
    private var pendingCallback: (() -> Unit)? = null

    /**
     * Runs createFileConfig in the background and hands its result or exception to the main
     * thread; cancelPendingWork cancels it.
     */
    private val coroutineWrapper = CoroutineWrapper<FileConfig>()
    var s3SyncHelper: S3SyncHelper? = null

    init {
        // Stays null if the activity is already gone at construction; uploads are then skipped,
        // and downloads clear dbSyncInProgress and run the pending callback instead.
        s3SyncHelper =
            activityReference.get()?.let { S3SyncHelper(WeakReference(it), s3SyncDependency, this) }
    }

    /**
     * Runs from the restore callback. On success it resets the database, syncs the profile and
     * restores the latest kick details, in that order. A throw in any step stops the later steps
     * and is logged and tracked. If the restore itself reported an error, nothing is tracked here.
     * The flag is released in every case.
     */
    private fun onUserDbDownloaded(e: ParseException?) {
        if (e == null) {
            try {
                dataManager.resetDatabase()
                dataManager.syncUserProfile()
                kickRepository.restoreLatestKickDetails()
            } catch (error: ParseException) {
                logException(error)
                analyticsUtil.trackDbOperationFailed(
                    error.localizedMessage,
                    AnalyticsValue.DOWNLOAD_USER_DB
                )
            } catch (error: Exception) {
                logException(error)
                analyticsUtil.trackDbOperationFailed(
                    error.localizedMessage,
                    AnalyticsValue.DOWNLOAD_USER_DB
                )
            }
        }
        operationInProgress = false
    }

    /**
     * The callback is read when the posted block runs on the UI thread, not when it is posted; if
     * the activity is gone it never runs.
     */
    private fun runPendingCallbackOnUi() {
        activityReference.get()?.runOnUiThread {
            pendingCallback?.invoke()
        }
    }

    /**
     * Acts only while the activity is alive. Success records the sync time; errors other than code
     * 111 are logged and shown as an alert. The flag is then released.
     */
    private fun handleUserDbBackupResult(error: ParseException?) {
        if (activityReference.get() != null) {
            if (error == null) {
                recordDbLastUpdated()
            } else {
                when (error.code) {
                    111 -> {
                        // Error code 111 is not reported
                    }
                    else -> {
                        logException(error)
                        notifyDbFailureOnUi()
                    }
                }
            }
            operationInProgress = false
        }
    }

    /**
     * Vacuums the local database before fetching it for backup. A throw from either call releases
     * the flag and reports the throwable, passing it to analytics only when it is a
     * ParseException.
     */
    fun backupUserDatabase() {
        noOp()
        if (!operationInProgress) {
            try {
                operationInProgress = true
                dataManager.vacuumDatabase()
                parseHelper.fetchUserDbForBackup { error -> handleUserDbBackupResult(error) }
            } catch (t: Throwable) {
                operationInProgress = false
                CrashlyticsHelper.recordException(t)
                val error = if (t is ParseException) t else null
                analyticsUtil.trackDbBackupException(
                    error,
                    AnalyticsValue.BACKUP_USER_DB.rawValue
                )
            }
        }
    }


    /**
     * Only cancels the background coroutine; both sync flags and the pending callback are left as
     * they are.
     */
    fun cancelPendingWork() {
        coroutineWrapper.cancel()
    }

    /**
     * Skips the dialog when the activity is finishing or destroyed, since it cannot host a dialog
     * then.
     */
    private fun showDbFailedAlert() {
        activityReference.get()?.let {
            if (!it.isFinishing && !it.isDestroyed)
                DialogUtils.SINGLE_INSTANCE.displayDBFailedAlert(it)
        }
    }

    /**
     * Posts to the UI thread so that callers on any thread can show the alert.
     */
    private fun notifyDbFailureOnUi() {
        activityReference.get()?.runOnUiThread { showDbFailedAlert() }
    }

    /**
     * Clears STOP_DATABASE_SYNC before downloading so that syncUserDatabase does not return early
     * on that flag; nothing runs if the force-upgrade dialog was shown instead.
     */
    fun startDatabaseSyncIfAllowed() {
        if (!shouldShowUpgradeDialog()) {
            PreferencesManager.putBoolean(BooleanPreferencesKey.STOP_DATABASE_SYNC, false)
            downloadDatabases()
        }
    }

    /**
     * Returns true only when the activity is the landing screen, IS_UPGRADE_DIALOG_SHOWN is false,
     * and checkAndShowForceUpdate returns true. Any other activity gives false without the check.
     * ImpressionTagHelper resets that preference on each new analytics session.
     */
    private fun shouldShowUpgradeDialog(): Boolean {
        val isUpgradeDialogShown =
            PreferencesManager.getBoolean(BooleanPreferencesKey.IS_UPGRADE_DIALOG_SHOWN)
        val activity = activityReference.get()
        return if (activity != null && activity is LandingScreenPhoneActivity && !isUpgradeDialogShown) {
            forceUpgradeNavUtils.checkAndShowForceUpdate(UpgradeSource.UPGRADE_FROM_TODAY);
        } else {
            false
        }
    }

    /**
     * Runs after the user-database restore callback. It re-syncs the profile and, if the profile
     * screen is the current destination, tells that fragment to reload the user.
     */
    private fun updateProfileScreenIfRequired() {
        val activity = activityReference.get() ?: return
        dataManager.userProfileAccountRepository.syncUserProfile()

        if (commonNavUtils.isCurrentDestination(activity, R.id.profileFragment)) {
            // Uses as? so that a fragment of another type at that destination yields null and no
            // reload happens.
            val profileFragment = commonNavUtils.getCurrentNavFragment(activity as AppCompatActivity) as? ProfileFragmentNew?
            profileFragment?.reloadUser()
        }
    }

    /**
     * Uploads only when a sync is due, the management-database policy is enabled and no transfer
     * is running. The flag is cleared later by onSyncResponse, or here if building the config
     * throws.
     */
    fun backupMgmtDatabase() {
        if (isManagementDbSyncDue(s3SyncHelper) && MgmtDatabaseManager.getInstance().isPolicyEnabled && !dbSyncInProgress) {
            dbSyncInProgress = true
            analyticsUtil.trackDbBackupStarted(AnalyticsValue.BACKUP_MGMT_DB)
            coroutineWrapper.launchAsyncWithResultOnMainThread(
                doInBackground = { createFileConfig() },
                postExecute = { fileConfig: FileConfig?, exception: Exception? ->
                    if (exception == null) {
                        s3SyncHelper?.upload(fileConfig!!)
                    } else {
                        logException(exception)
                        dbSyncInProgress = false
                    }
                }
            )
        }
    }

    /**
     * Runs on the background thread. syncFile is null if the activity is gone. The test bucket
     * replaces the live one when the TestParseServer switch is on; that switch defaults to whether
     * this is a debug build.
     */
    private fun createFileConfig(): FileConfig {
        val activity = activityReference.get()
        val syncFile = activity?.let {
            MgmtDatabaseManager.getDatabaseFile(it, MgmtDatabaseManager.Application.Pregnancy)
        }
        var bucketName = PregnancyAppDelegate.decryptConfig("awsLiveBucketNameLive")
        if (TestConfig.getInstance().getBoolean("TestParseServer", isDebugBuild())) {
            bucketName = PregnancyAppDelegate.decryptConfig("awsLiveBucketNameTest")
        }
        val remoteFileName = buildRemoteFileName(
            MgmtDatabaseManager.getDatabaseFileName(MgmtDatabaseManager.Application.Pregnancy)
        )
        return FileConfig(remoteFileName, FileType.MgmtDB, bucketName!!, syncFile)
    }

    /**
     * Builds "objectId.filename.gz"; for example, objectId abc and file mgmt.db give
     * abc.mgmt.db.gz.
     */
    private fun buildRemoteFileName(filename: String): String {
        return ParseUser.getCurrentUser().objectId + "." + filename + ".gz"
    }

    /**
     * Stores the current time in milliseconds as a string, then clears the changed flag that
     * syncUserDatabase checks before downloading while the landing screen is paused.
     */
    private fun recordDbLastUpdated() {
        try {
            val databaseLastSyncTime = System.currentTimeMillis()
            PreferencesManager.putString(
                StringPreferencesKey.DB_LAST_UPDATED,
                databaseLastSyncTime.toString() + ""
            )
            PreferencesManager.setDbChanged(false)
        } catch (e: Exception) {
            logException(e)
            notifyDbFailureOnUi()
        }
    }

    /**
     * Only reports to Crashlytics; the flag and the pending callback are handled by
     * onSyncResponse.
     */
    override fun onSyncError(exception: Exception, customMessage: String) {
        CrashlyticsHelper.recordException(exception)
    }

    override fun onSyncResponse(response: SyncResponse) {
        // Any state not listed, including the error states, runs the pending callback, clears the
        // flag and is passed to handleSyncError.
        when (response.state) {
            SyncState.UPLOAD_COMPLETED -> {
                analyticsUtil.trackDbBackupSucceeded(AnalyticsValue.BACKUP_MGMT_DB.rawValue)
                dbSyncInProgress = false
                MgmtDatabaseManager.getInstance().notifyDataChanged(false)
            }

            // The pending callback is posted to the UI thread before the local management database
            // is reset, and the flag is then cleared so that a later download can start.
            SyncState.DOWNLOAD_COMPLETED -> {
                analyticsUtil.trackDbOperationSucceeded(AnalyticsValue.DOWNLOAD_MGMT_DB)
                runPendingCallbackOnUi()
                activityReference.get()?.let {
                    MgmtDatabaseManager.getInstance().resetDatabase(it)
                }
                dbSyncInProgress = false
            }

            SyncState.DOWNLOAD_STARTED -> {
                analyticsUtil.trackDbOperationStarted(AnalyticsValue.DOWNLOAD_MGMT_DB.rawValue)
            }

            else -> {
                runPendingCallbackOnUi()
                dbSyncInProgress = false
                handleSyncError(response)
            }
        }
    }

    /**
     * Tracks each known error state under its own analytics event; any other state is only logged.
     */
    private fun handleSyncError(response: SyncResponse) {
        when (response.state) {
            SyncState.ERROR_DOWNLOADING -> {
                analyticsUtil.trackDbOperationFailed(
                    response.message,
                    AnalyticsValue.DOWNLOAD_MGMT_DB
                )
            }

            SyncState.ERROR_UPLOADING -> {
                analyticsUtil.trackDbBackupFailure(
                    response.message,
                    AnalyticsValue.BACKUP_MGMT_DB.rawValue
                )
                dbSyncInProgress = false
            }

            SyncState.DATABASE_NOT_FOUND -> {
                analyticsUtil.trackDbOperationFailure(
                    response.message,
                    AnalyticsValue.MGMT_DB_SEARCH.rawValue
                )
            }

            else -> {
                Logger.info("DBUploadDownloadMonitor", "Unhandled sync state: ${response.state}")
            }
        }
    }

    /**
     * Both backups run only for a verified email; each one applies its own in-progress guard.
     */
    fun startDbBackupIfVerified() {
        if (isEmailVerified()) {
            backupUserDatabase()
            backupMgmtDatabase()
        }
    }

    /**
     * Starts the user-database restore and the management-database download together. The profile
     * refresh runs only when the restore callback fires, and not if the restore was skipped.
     */
    fun downloadDatabases() {
        if (isEmailVerified()) {
            syncUserDatabase {
                updateProfileScreenIfRequired()
            }
            downloadMgmtDatabase()
        }
    }

    /**
     * Skips the download when there is no user, the user is new, the mgmt-changed flag is set, or
     * a transfer is running; in every such case it clears the mgmt-changed flag, so the next call
     * can proceed on that check. When skipped, the stored completion is not run here.
     */
    fun downloadMgmtDatabase(completion: (() -> Unit)? = null) {
        pendingCallback = completion
        if (ParseUser.getCurrentUser() == null || ParseUser.getCurrentUser().isNew || PreferencesManager.isMgmtDbChanged() || dbSyncInProgress) {
            PreferencesManager.setMgmtDbChanged(false)
            return
        }
        dbSyncInProgress = true
        coroutineWrapper.launchAsyncWithResultOnMainThread(
            doInBackground = {
                createFileConfig()
            },
            postExecute = { fileConfig: FileConfig?, exception: Exception? ->
                if (exception == null) {
                    val helper = s3SyncHelper
                    if (fileConfig != null && helper != null) {
                        helper.download(fileConfig)
                    } else {
                        dbSyncInProgress = false
                        runPendingCallbackOnUi()
                    }
                } else {
                    logException(exception)
                    dbSyncInProgress = false
                    runPendingCallbackOnUi()
                }
            }
        )
    }

    /**
     * Returns at once while another user-database operation runs, without calling callback. If
     * restoreUserDb throws, the flag is released and callback is never called.
     */
    private fun downloadUserDatabase(callback: (() -> Unit)? = null) {
        if (operationInProgress) {
            return
        }
        try {
            operationInProgress = true
            parseHelper.restoreUserDb { parseException ->
                onUserDbDownloaded(parseException)
                callback?.invoke()
            }
        } catch (e: Exception) {
            operationInProgress = false
            logException(e)
            analyticsUtil.trackDbOperationFailed(e.localizedMessage, AnalyticsValue.DOWNLOAD_USER_DB)
            return
        }
    }

    /**
     * Returns without work when sync is stopped, the login type is the default one, or local
     * changes exist while the landing screen is paused. Otherwise it starts the restore and
     * refreshes the current ParseUser in the background; a ParseException from these steps
     * releases the flag.
     */
    fun syncUserDatabase(callback: (() -> Unit)?) {
        noOp()
        try {
            if (PreferencesManager.getBoolean(BooleanPreferencesKey.STOP_DATABASE_SYNC) || isDefaultLoginType()) {
                return
            }
            if (PreferencesManager.isDbChanged() && LandingScreenPhoneActivity.isPaused) {
                return
            }

            downloadUserDatabase(callback)
            val parseUser = ParseUser.getCurrentUser()
            parseUser?.fetchInBackground<ParseObject>()

        } catch (e: ParseException) {
            logException(e)
            analyticsUtil.trackDbOperationFailed(e.localizedMessage, AnalyticsValue.DOWNLOAD_USER_DB)
            operationInProgress = false
        }
    }

}
