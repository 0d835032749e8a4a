/*
 * Holds mutable settings, each with a default, that are assigned field by field. The class itself
 * checks no ranges and no combinations of values.
 */
package com.hp.dpanalytics

import android.content.Context
import com.hp.dpanalytics.internal.AWSUploader
import com.hp.dpanalytics.internal.Device
import com.hp.dpanalytics.internal.MockableTimer
import com.hp.dpanalytics.internal.TestNotificationHandler
import com.hp.dpanalytics.internal.UUIDGenerator

/**
 * Configuration object for initializing DPAnalytics.
 */
class DPAnalyticsConfig {
    var analyticsEnabled: Boolean = true
    var loggingEnabled: Boolean = false
    var debugLogging: Boolean = false
    var verboseLogging: Boolean = false
    var context: Context? = null
    var region: String? = null
    var encryptionEnabled: Boolean = false
    /**
     * Defaults to 65535, one byte under 64 KiB.
     */
    var maxEventBytes: Int = (64 * 1024) - 1
    /**
     * Interval values are seconds held as Double, so 60 * 60.0 gives 3600, one hour.
     */
    var uploadIntervalSeconds: Double = 60 * 60.0
    var retryIntervalSeconds: Double = 60 * 60.0
    var retryCount: Int = 0
    /**
     * Gives 1800 seconds, thirty minutes.
     */
    var sessionIntervalSeconds: Double = 30 * 60.0
    var appName: String = ""
    var appVersion: String = ""
    var buildNumber: String = ""
    var networkEnabled: Boolean = true
    var locationEnabled: Boolean = true
    var storageEnabled: Boolean = true
    var maxBatchEvents: Int = 20
    /**
     * Each config gets its own new DPAnalyticsTestLoggerConfig instance.
     */
    var testLoggerConfig: DPAnalyticsTestLoggerConfig = DPAnalyticsTestLoggerConfig()
    var persistEvents: Boolean = true
    var logLevel: Int = 1
    var enabled: Boolean = false
    var uploadEnabled: Boolean = true
    var eventBatchSize: Int = 0
    var sessionTimeout: Long = 0
    var sessionKey: String? = null
    /**
     * These collaborators stay null unless assigned.
     */
    var uuidGenerator: UUIDGenerator? = null
    var device: Device? = null
    var uploader: AWSUploader? = null
    var timer: MockableTimer? = null
    var strictMode: Boolean = false
    var notificationHandler: TestNotificationHandler? = null
    var errorHandler: DPAnalyticsErrorHandler? = null
    var sendOnBackground: Boolean = false
    var crashReporting: Boolean = false
    /**
     * Gives 300 seconds, five minutes.
     */
    var idleTimeoutSeconds: Double = 5 * 60.0
    var firebaseInjector: DPAnalyticsFirebaseInjector? = null
    var lifecycleEventsEnabled: Boolean = true
}
