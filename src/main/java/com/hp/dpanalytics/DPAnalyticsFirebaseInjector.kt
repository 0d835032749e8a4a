package com.hp.dpanalytics

import android.os.Bundle

/**
 * Forwards user properties, user ID and events to Firebase Analytics.
 */
interface DPAnalyticsFirebaseInjector {
    fun setUserProperty(name:String, value:String)

    /**
     * Remove a user property with the specified [name].
     */
    fun removeUserProperty(name:String)
    fun setUserId(userAnalyticsID: String)
    fun logEvent(eventName: String, parameters: Bundle)
}
