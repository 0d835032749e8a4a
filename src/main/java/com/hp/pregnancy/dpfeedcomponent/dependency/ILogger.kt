/*
 * Receives named events with detail text, plus caught exceptions.
 */
package com.hp.pregnancy.dpfeedcomponent.dependency

interface ILogger {
    fun logEvent(event: String, detail: String)
    fun logException(exception: Exception)
}
