/*
 * Logging contract the host supplies through IDfpDependencies.getLogger().
 */
package com.philips.hp.components.darylads.appdependencies

public interface IDfpLogger {
    public fun logMessage(tag: String, message: String)
    public fun logException(e: Exception)
    public fun logInfo(copy: String)
}
