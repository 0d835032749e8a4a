/*
 * Thin static wrapper over a shared FirebaseCrashlytics instance. initialize turns collection on
 * and tags reports with the device locale, while the other methods forward logs, exceptions and
 * custom keys unchanged.
 */
package com.hp.pregnancy.base

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.util.getLocaleString

/**
 * Set custom keys and custom logs into Firebase Crashlytics
 */
object CrashlyticsHelper {
    /**
     * Declared var, so a different instance can be assigned in place of the default one.
     */
    var crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    @JvmStatic
    fun initialize(appContext: Context) {
        crashlytics.setCrashlyticsCollectionEnabled(true)
        setCustomKey(StringPreferencesKey.DEVICE_LOCALE.keyName, getLocaleString(appContext))
    }

    @JvmStatic
    fun log(message: String) {
        crashlytics.log(message)
    }

    @JvmStatic
    fun recordException(e: Throwable) {
        crashlytics.recordException(e)
    }

    @JvmStatic
    fun setCustomKey(key: String, value: String) {
        crashlytics.setCustomKey(key, value)
    }
}
