package com.philips.dp.networkcomponent.networkcheck

import android.content.Context

/**
 * Singleton object for checking if the device is connected to a network.
 *
 * This object provides functions for checking network availability and managing network state change callbacks.
 */
object NetworkCheckAvailabilityManager {
    /**
     * Defaults to NetworkCheckAvailabilityProvider, so answers come only from the flag
     * NetworkStateChangeReceiver keeps, not from a fresh query of the system.
     */
    private var provider: INetworkCheckAvailabilityManager = NetworkCheckAvailabilityProvider()

    /**
     * Starts monitoring network state changes.
     *
     * @param context The context used to obtain the application context.
     */
    fun startMonitoring(context: Context) {
        // Must run before isNetworkAvailable can return true, since the receiver reports not
        // connected until the system delivers its first onAvailable.
        NetworkStateChangeReceiver.init(context)
    }

    /**
     * Checks if the device is connected to a network.
     *
     * @return A boolean indicating whether the device is connected to a network.
     */
    fun isNetworkAvailable(): Boolean {
        return provider.isNetworkAvailable()
    }

    /**
     * Adds a callback to be notified of network state changes.
     *
     * @param networkChangeCallback The callback to add.
     */
    fun addCallback(networkChangeCallback: NetworkChangeCallback) {
        NetworkStateChangeReceiver.addCallback(networkChangeCallback)
    }

    /**
     * Removes a callback from being notified of network state changes.
     *
     * @param networkChangeCallback The callback to remove.
     */
    fun removeCallback(networkChangeCallback: NetworkChangeCallback) {
        NetworkStateChangeReceiver.removeCallback(networkChangeCallback)
    }
}
