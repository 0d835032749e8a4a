/*
 * Receives caught exceptions and tagged messages from the feed code.
 */
package com.philips.cardsfeed.component.dependency

interface ILogger {
    fun logException(exception: Exception)
    fun log(tag: String, message: String)
}
