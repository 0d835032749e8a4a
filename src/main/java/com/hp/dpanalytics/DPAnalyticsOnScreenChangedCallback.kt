package com.hp.dpanalytics

/**
 * Callback informed by DPAnalytics when a user changes the screen
 */
interface DPAnalyticsOnScreenChangedCallback {
    /**
     * implement this function to get the callback
     * @param prevScreen the screen prior to the change
     * @param newScreen the new screen
     */
    fun onScreenChanged(prevScreen: DPAnalyticsReadOnlyEvent, newScreen: DPAnalyticsReadOnlyEvent)
}
