package com.philips.dp.networkcomponent.networkcheck

/**
 * Provides network availability state using the [NetworkStateChangeReceiver].
 * This class is responsible for checking and reporting the network connectivity status.
 *
 * It relies on the [NetworkStateChangeReceiver] object to monitor the network state.
 */
class NetworkCheckAvailabilityProvider : INetworkCheckAvailabilityManager {

    /**
     * Checks if the network is available.
     *
     * @return `true` if the network is connected, `false` otherwise.
     */
    override fun isNetworkAvailable(): Boolean {
        // Returns the cached flag; it stays false until monitoring has started and a network has
        // been reported available.
        return NetworkStateChangeReceiver.isConnected()
    }
}
