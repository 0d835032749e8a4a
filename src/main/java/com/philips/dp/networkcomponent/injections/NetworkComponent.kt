/*
 * Dagger component built from NetworkModule that hands out the NetworkManager type to callers.
 */
package com.philips.dp.networkcomponent.injections

import com.philips.dp.networkcomponent.dependency.NetworkManager

import dagger.Component

@Component(
    modules = [NetworkModule::class]
)
interface NetworkComponent {
    fun networkManager(): NetworkManager

}
