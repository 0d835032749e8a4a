/*
 * Uploads and downloads the user's database through the Parse helper, with one shared
 * syncInProgress flag so that a backup and a fetch never start while another transfer is running.
 * init must run first, because every operation reads the manager, helper, repository and analytics
 * fields it stores. A backup finishes in handleSyncResult, which either records the last sync time
 * or shows a failure dialog on the activity's UI thread. A download finishes in onDataFetched,
 * which restores and refreshes local data before the caller's callback runs. The completion
 * handlers and the catch blocks reset syncInProgress.
 */
package com.hp.pregnancy.lite

import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.dbops.repository.KickRepository
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.isDatabaseSyncBlocked
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.prepareDatabaseSync
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.parse.ParseException
import com.parse.ParseUser

object MainScreenDBHelper {

    private var appDataManager: PregnancyAppDataManager? = null
    private var parseHelper: ParseHelper? = null
    private var analyticsUtil: AnalyticsUtil? = null
    private var kickRepository: KickRepository? = null
    /**
     * Shared by backup and fetch, so a running upload also makes fetchUserDatabase return early,
     * and the reverse.
     */
    private var syncInProgress = false

    /**
     * Stores the collaborators that all later calls use through safe calls.
     */
    fun init(
        manager: PregnancyAppDataManager?,
        helper: ParseHelper?,
        kickRepository: KickRepository,
        analytics: AnalyticsUtil?
    ) {
        appDataManager = manager
        parseHelper = helper
        this.kickRepository = kickRepository
        analyticsUtil = analytics
    }

    fun backupUserDatabase(weakActivity: LandingScreenPhoneActivity?) {
        // Runs before the in-progress check, so it executes even when a transfer is already
        // running.
        prepareDatabaseSync()
        if (syncInProgress) return

        try {
            // Set before any work starts, so a second call made during prepareForBackup or the
            // upload returns early.
            syncInProgress = true
            appDataManager?.prepareForBackup()
            parseHelper?.uploadDatabase { e -> onSyncCallback(weakActivity, e) }
        } catch (e: Throwable) {
            // A throw here may mean the upload callback was never registered, so the flag is
            // cleared to let later syncs start.
            syncInProgress = false
            CrashlyticsHelper.recordException(e)
            // The safe cast passes null when the failure is not a ParseException.
            analyticsUtil?.trackParseFailure(e as? ParseException, AnalyticsValue.BACKUP_USER_DB.rawValue)
        }
    }

    private fun onSyncCallback(
        weakActivity: LandingScreenPhoneActivity?,
        e: ParseException?
    ) {
        handleSyncResult(e, weakActivity)
    }


    /**
     * Returns silently while any transfer is running; onFetchSuccess is called only from the
     * download completion, not from this method.
     */
    fun fetchUserDatabase(onFetchSuccess: (() -> Unit)?) {
        if (syncInProgress) return
        try {
            syncInProgress = true
            parseHelper?.downloadDatabase { e ->
                onFetchCallback(onFetchSuccess, e)
            }
        } catch (e: Exception) {
            syncInProgress = false
            logException(e)
            analyticsUtil?.trackDbOperationFailed(e.localizedMessage, AnalyticsValue.DOWNLOAD_USER_DB)
        }
    }

    fun syncUserDatabase(onFetchSuccess: (() -> Unit)?) {
        prepareDatabaseSync()
        try {
            // Fetches only when the stop preference is false, the sync is not blocked, and the
            // sync is not deferred in both places; for example, a deferred preference with the
            // session flag false still fetches.
            if (!PreferencesManager.getBoolean(BooleanPreferencesKey.STOP_DATABASE_SYNC) && !isDatabaseSyncBlocked() && !(PreferencesManager.isSyncDeferred() && LandingScreenPhoneActivity.isSyncDeferredForSession)) {
                fetchUserDatabase(onFetchSuccess)
                // Refreshes the current Parse user alongside the fetch; with no logged-in user the
                // safe call skips it.
                ParseUser.getCurrentUser()?.fetchInBackground()
            }
        } catch (e: ParseException) {
            logException(e)
            analyticsUtil?.trackDbOperationFailed(e.localizedMessage, AnalyticsValue.DOWNLOAD_USER_DB)
            // Only ParseException is caught here.
            syncInProgress = false
        }
    }

    /**
     * On success it records the sync time; a code-111 error does nothing except the flag reset
     * below; any other error is logged and shows an alert.
     */
    fun handleSyncResult(e: ParseException?, weakActivity: LandingScreenPhoneActivity?) {
        when {
            e == null -> updateLastSyncTime(weakActivity)

            // Errors with code 111 are ignored without an alert
            e.code != 111 -> {
                logException(e)
                postDbFailedAlert(weakActivity)
            }
        }
        syncInProgress = false
    }

    /**
     * The data restore runs first so the callback sees fresh data; the callback runs even when e
     * is non-null.
     */
    private fun onFetchCallback(function: (() -> Unit)?, e: ParseException?) {
        onDataFetched(e)
        function?.invoke()
    }

    /**
     * Local data is restored only when the download reported no error, in the order restore,
     * refresh, then reload kicks; nothing happens if appDataManager is null.
     */
    private fun onDataFetched(e: ParseException?) {
        try {
            if (e == null) {
                appDataManager?.let {
                    it.restoreDatabase()
                    it.refreshData()
                    kickRepository?.reloadKicks()
                }
            }
        } catch (parseException: ParseException) {
            logException(parseException)
            analyticsUtil?.trackDbOperationFailed(parseException.localizedMessage, AnalyticsValue.DOWNLOAD_USER_DB)
        } catch (ioException: Exception) {
            logException(ioException)
            analyticsUtil?.trackDbOperationFailed(ioException.localizedMessage, AnalyticsValue.DOWNLOAD_USER_DB)
        }
        syncInProgress = false
    }

    private fun postDbFailedAlert(weakActivity: LandingScreenPhoneActivity?) {
        // The dialog is shown from the UI thread; nothing is shown when the activity reference is
        // null.
        weakActivity?.runOnUiThread { notifyDbFailure(weakActivity) }
    }

    private fun notifyDbFailure(activity: LandingScreenPhoneActivity?) {
        showDbFailedAlert(activity)
    }

    private fun showDbFailedAlert(weakActivity: LandingScreenPhoneActivity?) {
        weakActivity?.let { act ->
            try {
                DialogUtils.SINGLE_INSTANCE.displayDBFailedAlert(act)
            } catch (e: Exception) {
                Logger.log(LandingScreenPhoneActivity::class.java.simpleName, e.message)
            }
        }
    }

    private fun updateLastSyncTime(weakActivity: LandingScreenPhoneActivity?) {
        try {
            val time = System.currentTimeMillis()
            // Stores the current epoch milliseconds as a string, for example "1700000000000".
            PreferencesManager.putString(StringPreferencesKey.DB_LAST_UPDATED, "$time")
            PreferencesManager.setDbUpdatePending(false)
        } catch (exception: Exception) {
            logException(exception)
            // A failure to save the time shows the same dialog as a failed upload.
            postDbFailedAlert(weakActivity)
        }
    }
}
