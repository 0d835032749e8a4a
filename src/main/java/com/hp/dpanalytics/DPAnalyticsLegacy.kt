/*
 * Holds an optional DPAnalyticsConfig and a fixed message for mismatched parameter name and value
 * counts.
 */
package com.hp.dpanalytics

class DPAnalyticsLegacy {
    private var config: DPAnalyticsConfig? = null

    fun setConfig(value: DPAnalyticsConfig) {
        this.config = value
    }

    val paramCountMismatchMessage : String
        get() = "Param Names and Values must have the same count"
}
