/*
 * Re-initialises geolocation on every connected event and processes the CRM retry queue in the
 * background only after an offline-to-online transition. Nothing happens if the weak reference is
 * null or cleared.
 */
package com.hp.pregnancy.base

import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.geolocation.GeoLocationWrapper
import com.philips.dp.networkcomponent.networkcheck.NetworkChangeCallback
import java.lang.ref.WeakReference

/**
 * A callback for network status check
 * @property appDelegate WeakReference<PregnancyAppDelegate>?
 */
class AppDelegateNetworkChangeCallback(private val appDelegate: WeakReference<PregnancyAppDelegate>?) :
    NetworkChangeCallback {
    private val logTag = "AppDelegateNetworkChangeCallback"
    /**
     * Null until the first callback, so a first event reporting connected never triggers a retry.
     */
    private var previousStatus: Boolean? = null

    override fun onNetworkChanged(isConnected: Boolean) {
        Logger.debug(logTag, "Network status: $isConnected, previous: $previousStatus")
        if (isConnected) {
            appDelegate?.get()?.let {
                GeoLocationWrapper.initialize(WeakReference(it))
                // Retry pending work only when coming back from an offline state
                if (previousStatus == false) {
                    it.crmRetryExecutor.processQueueInBackground()
                }
            }
        }
        previousStatus = isConnected
    }
}
