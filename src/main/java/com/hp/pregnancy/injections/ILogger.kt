/*
 * A logging hook with plain messages and exception reporting, each tagged.
 */
package com.hp.pregnancy.injections

interface ILogger {
    fun log(tag: String, message: String)
    fun logError(tag: String, exception: Exception)
}
