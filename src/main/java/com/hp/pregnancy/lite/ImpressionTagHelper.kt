/*
 * Remembers impression, screen, event, promo and banner tags seen during one analytics session and
 * clears them when DPAnalytics reports a new session. registerSessionCallback must run before any
 * clearing happens; it registers only once per process.
 */
package com.hp.pregnancy.lite

import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsUserSessionChangedCallback
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.PreferencesManager

object ImpressionTagHelper : DPAnalyticsUserSessionChangedCallback {
    //Session Data, cleared whenever the analytics session changes
    private var sessionCallbackInitialized: Boolean = false
    /**
     * Public, unlike the other sets, so callers read and add to it directly; it is still cleared
     * on each session change.
     */
    var seenImpressionIds: HashSet<Any> = hashSetOf()
    private var seenScreenTags: HashSet<Any> = hashSetOf()
    private var seenEventTags: HashSet<Any> = hashSetOf()
    private var seenPromoTags: HashSet<Any> = hashSetOf()
    private var seenBannerTags: HashSet<Any> = hashSetOf()

    fun registerSessionCallback() {
        if (!sessionCallbackInitialized) {
            sessionCallbackInitialized = true
            Logger.debug("SessionCallback", "Session Callback initialized")
            DPAnalytics.getInstance().addSessionCallback(this)
        }
    }

    /**
     * Also resets IS_UPGRADE_DIALOG_SHOWN, so the force-upgrade check in DBUploadDownloadMonitor
     * can run again in the new session.
     */
    override fun onUserSessionChanged(newSessionNumber: Int) {
        Logger.debug("DPAnalytics", "Session Callback recvd $newSessionNumber")

        PreferencesManager.putBoolean(
            BooleanPreferencesKey.IS_UPGRADE_DIALOG_SHOWN,
            false
        )

        seenImpressionIds.clear()
        seenScreenTags.clear()
        seenEventTags.clear()
        seenPromoTags.clear()
        seenBannerTags.clear()
    }
}
