/*
 * Logging hooks for the CMS code; logging stays off unless an implementation overrides
 * isLoggingEnabled.
 */
package com.philips.hp.cms.injections

interface ILogger {
    fun info(tag: String, message: String)
    fun error(tag: String, throwable: Throwable)
    fun logException(tag: String, exception: Exception)
    fun isLoggingEnabled() : Boolean {
        return false
    }
}
