package com.philips.dp.networkcomponent.dependency

/**
 * Declares no members, so any class can implement it as a marker type.
 */
interface IDPNetworkManager {

}
