/*
 * Bridges Parse's logout callback to a suspended coroutine: a null exception resumes the
 * continuation with Unit, and any other exception resumes it with a CRMAuthErrors.ParseError
 * carrying the message.
 */
package com.hp.pregnancy.crm.auth

import com.hp.pregnancy.lite.core.Logger
import com.parse.LogOutCallback
import com.parse.ParseException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CRMParseUserDataServiceLogoutCallback(private val service: CRMParseUserDataService, private val continuation: CancellableContinuation<Unit>) : LogOutCallback {
    override fun done(e: ParseException?) {
        if (e == null) {
            Logger.debug(service.tag, "logoutUser Success")
            // The isActive check skips a continuation that is already cancelled or resumed, where
            // resuming again would throw.
            if (continuation.isActive) {
                continuation.resume(Unit)
            }
        } else {
            Logger.debug(service.tag, "logoutUser Failure ${e.message}")
            if (continuation.isActive) {
                continuation.resumeWithException(
                    CRMAuthErrors.ParseError(
                        e.message ?: "Unknown Parse logout error"
                    )
                )
            }
        }
    }
}
