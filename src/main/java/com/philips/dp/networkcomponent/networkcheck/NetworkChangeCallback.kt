package com.philips.dp.networkcomponent.networkcheck

/**
 * Interface for network state change callbacks.
 *
 * This interface defines the contract for receiving callbacks when the network state changes.
 */
interface NetworkChangeCallback {
    /**
     * Called when the network state changes.
     *
     * @param isConnected A boolean indicating whether the device is connected to a network.
     */
    fun onNetworkChanged(isConnected: Boolean)
}
