/*
 * Events that UdiResponseHandler reports: failure, success with user info and a new-user flag,
 * cancellation, silent errors and hiding progress.
 */
package com.philips.dpudicomponent

interface UdiResponseCallbacks {
    fun onFailure(result: ParseUDIResult, msg: String = "")
    fun onSuccess(result: ParseUDIResult, info: UDIUserInfo?, isNewUser: Boolean)
    fun onCancelled()
    fun onSilentError(result: ParseUDIResult, msg: String)
    fun onHideProgress()
}
