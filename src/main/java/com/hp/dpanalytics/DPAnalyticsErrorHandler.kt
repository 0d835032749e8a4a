/*
 * Declares a callback that receives an error description as a string.
 */
package com.hp.dpanalytics

interface DPAnalyticsErrorHandler {
    fun onError(error: String)
}
