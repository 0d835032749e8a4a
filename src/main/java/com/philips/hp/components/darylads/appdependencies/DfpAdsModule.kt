/*
 * Process-wide holder for the host-supplied dependencies, which stays null until the host assigns
 * it.
 */
package com.philips.hp.components.darylads.appdependencies

public object DfpAdsModule {
    public var dependencies: IDfpDependencies? = null
}
