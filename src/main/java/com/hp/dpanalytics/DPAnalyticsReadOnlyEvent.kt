/*
 * Read-only view of an event: its screen, action and parameter lookup by name.
 */
package com.hp.dpanalytics

interface DPAnalyticsReadOnlyEvent {
    fun getParameter(name : String) : String
    val screen: String
    val action: String
}
