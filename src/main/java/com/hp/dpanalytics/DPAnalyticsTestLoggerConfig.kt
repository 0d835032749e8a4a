/*
 * Settings holder for a test logger: tag, endpoint, key, app and user, plus flags choosing what to
 * log, all on by default except verbose and logToFile.
 */
package com.hp.dpanalytics

/**
 * Testing logger configuration
 */

class DPAnalyticsTestLoggerConfig {
    var tag: String? = null

    var verbose: Boolean = false
    var logEvents: Boolean = true
    var logParameters = true
    var logScreens = true
    var logErrors = true
    var endpoint: String? = null
    var apiKey: String? = null
    var appName: String? = null
    var userId: String? = null
    var logTriggers = true
    var logUserSessions = true
    var logToFile = false
}
