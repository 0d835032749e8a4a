package com.philips.hp.components.dpads.appdependencies

/**
 * Object used to share a singleton that contains the App Dependencies.
 */
object AdsModule {
    /**
     * Null until the host app assigns it, so every read needs a null check.
     */
    var dependencies: IAdDependencies? = null
}
