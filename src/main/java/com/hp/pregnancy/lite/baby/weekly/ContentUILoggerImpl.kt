/*
 * Forwards errors from the content UI library to Crashlytics as recorded exceptions.
 */
package com.hp.pregnancy.lite.baby.weekly

import com.hp.contentuilib.util.IContentUiLogger
import com.hp.pregnancy.base.CrashlyticsHelper

object ContentUILoggerImpl : IContentUiLogger {
    override fun logError(th: Throwable) {
        CrashlyticsHelper.recordException(th)
    }
}
