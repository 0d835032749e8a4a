package com.hp.pregnancy.lite

import androidx.compose.runtime.internal.StabilityInferred
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.util.WeekSettingsHandler
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeEvent
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeEventType
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationViewController
import javax.inject.Inject

/**
 * Helper class for managing remote config operations in the landing screen.
 */
@StabilityInferred(parameters = 0)
class LandingScreenRemoteConfigHelper @Inject constructor(
    private val dbUploadDownloadMonitor: DBUploadDownloadMonitor,
    private var bottomNavigationStateChangeObservable: BottomNavigationStateChangeObservable,
    private var bottomNavigationHelper: BottomNavigationViewController,
    private val weekSettingsHandler: WeekSettingsHandler,

) : DPRemoteConfig.Callback {
    /**
     * Guards against starting sync twice: startDatabaseSyncIfAllowed runs only on the first
     * startMonitoring call until resetMonitoring clears this flag.
     */
    private var monitoringActive = false

    /**
     * Start database monitoring if it is not already active
     */
    fun startMonitoring() {
        if (!monitoringActive) {
            monitoringActive = true
            dbUploadDownloadMonitor.startDatabaseSyncIfAllowed()
        }
    }

    /**
     * Register callback for remote config updates
     */
    fun registerConfigCallback() {
        DPRemoteConfig.getInstance().addCallback(this, true)
    }

    /**
     * Unregister callback for remote config updates
     */
    fun unregisterConfigCallback() {
        DPRemoteConfig.getInstance().removeCallback(this)
    }

    /**
     * Reset monitoring state
     */
    fun resetMonitoring() {
        // Clearing the flag lets the next startMonitoring call start database sync again.
        monitoringActive = false
    }

    /**
     * Callback from DPRemoteConfig after config fetch
     * Starts monitoring on success, downloads databases otherwise, then refreshes bottom navigation and week settings
     */
    override fun onConfigUpdated(success: Boolean) {
        // Unregisters before doing any work, so this callback handles a single fetch result and
        // later config updates do not re-run sync or downloads.
        unregisterConfigCallback()

        // A failed fetch downloads the databases instead and leaves monitoringActive unchanged, so
        // a later successful fetch can still start monitoring.
        if (success) {
            startMonitoring()
        } else {
            dbUploadDownloadMonitor.downloadDatabases()
        }
        // Runs after both success and failure, so the bottom navigation gets a CHANGED event for
        // the currently selected tab whatever the fetch outcome.
        bottomNavigationStateChangeObservable.dispatchEvent(
            BottomNavStateChangeEvent.createEvent(
                bottomNavigationHelper.getSelectedTabId(),
                BottomNavStateChangeEventType.CHANGED
            )
        )
        weekSettingsHandler.saveShowWeek()
    }
}
