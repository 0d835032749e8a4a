/*
 * Receives errors from content UI code as a Throwable.
 */
package com.hp.contentuilib.util

interface IContentUiLogger {
    fun logError(throwable: Throwable)
}
