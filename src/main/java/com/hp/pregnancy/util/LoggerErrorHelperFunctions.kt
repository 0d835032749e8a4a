/*
 * Logs a throwable's message at debug level through Logger and records non-null throwables with
 * CrashlyticsHelper.
 */
package com.hp.pregnancy.util

import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.lite.core.Logger

object LoggerErrorHelperFunctions {
    val logTag = LoggerErrorHelperFunctions::class.java.simpleName
    
    fun reportError(error: Throwable?) {
        try {
            log(logTag, "reporting error ${error?.message}")
            // A null error is only logged, with its message shown as "null". An exception thrown
            // while logging or recording is itself recorded.
            if (error != null) {
                CrashlyticsHelper.recordException(error)
            }
        } catch (exception: Exception) {
            CrashlyticsHelper.recordException(exception)
        }
    }

    fun log(tag: String, logString: String) {
        Logger.debug(tag, logString)
    }
}
