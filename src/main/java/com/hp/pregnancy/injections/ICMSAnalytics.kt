/*
 * Sends an analytics event as exactly ten positional string fields.
 */
package com.hp.pregnancy.injections

interface ICMSAnalytics {
    fun sendEvent(e01: String, e02: String, e03: String, e04: String, e05: String, e06: String, e07: String, e08: String, e09: String, e10: String)
}
