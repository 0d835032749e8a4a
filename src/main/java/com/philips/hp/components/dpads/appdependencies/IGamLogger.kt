/*
 * Logging contract from IAdDependencies.getGamLogger, for messages, exceptions and tagged events.
 */
package com.philips.hp.components.dpads.appdependencies

interface IGamLogger {
    fun logMessage(message: String)
    fun logException(exception: Throwable)
    fun logEvent(logTag: String, message: String)
}
