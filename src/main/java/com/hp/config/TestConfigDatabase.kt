/*
 * Exposes two flags to callers: test mode and debug logging.
 */
package com.hp.config

interface TestConfigDatabase {
    fun isTestModeEnabled(): Boolean
    fun isDebugLoggingEnabled(): Boolean
}
