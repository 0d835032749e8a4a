/*
 * Adapts DPAnalyticsFirebaseInjector to Firebase by forwarding each call to FirebaseAnalytics, and
 * setUserId also tags Crashlytics reports with the same id.
 */
package com.hp.pregnancy.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hp.dpanalytics.DPAnalyticsFirebaseInjector

class DPAnalyticsFirebaseInjectorImpl(mFirebaseAnalytics: FirebaseAnalytics, mCrashlytics: FirebaseCrashlytics) :
    DPAnalyticsFirebaseInjector {
    private val analytics: FirebaseAnalytics
    private val crashlytics: FirebaseCrashlytics
    override fun setUserProperty(name: String, value: String) {
        analytics.setUserProperty(name, value)
    }

    override fun removeUserProperty(name: String) {
        // Passing a null value clears the user property in Firebase Analytics.
        analytics.setUserProperty(name, null)
    }

    override fun setUserId(id: String) {
        analytics.setUserId(id)
        crashlytics.setUserId(id)
    }

    override fun logEvent(action: String, params: Bundle) {
        analytics.logEvent(action, params)
    }

    /**
     * Both fields are assigned once, from the constructor arguments.
     */
    init {
        analytics = mFirebaseAnalytics
        crashlytics = mCrashlytics
    }
}
