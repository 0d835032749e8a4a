package com.philips.dp.networkcomponent.networkcheck

/**
 * Interface for checking if the device is connected to a network.
 *
 * This interface defines the contract for checking network availability.
 */
interface INetworkCheckAvailabilityManager {
    /**
     * Checks if the device is connected to a network.
     *
     * @return A boolean indicating whether the device is connected to a network.
     */
    fun isNetworkAvailable(): Boolean
}
