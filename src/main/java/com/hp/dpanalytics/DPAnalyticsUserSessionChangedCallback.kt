package com.hp.dpanalytics

/**
 * Callback informed by DPAnalytics when the User Session changes
 */
interface DPAnalyticsUserSessionChangedCallback {

    /**
     * implement this function to get the callback
     * @param session the new session index
     */
    fun onUserSessionChanged(session:Int)
}
