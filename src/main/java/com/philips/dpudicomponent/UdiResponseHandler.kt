/*
 * Routes a finished login, sign-up or migration result to a caller's callbacks. The callbacks are
 * held only through a weak reference, so a collected listener is skipped rather than kept alive.
 * handleResult is the entry point: it clears the auth state store, reports an error as a failure,
 * then dispatches by flow, and login flows also check Parse's current user and its new-user flag.
 * Failure and success paths call onHideProgress before the outcome callback, and a success first
 * reports any Parse exception on the result as a silent error. reportSilentError and
 * notifyCancelled forward other events through the same reference.
 */
package com.philips.dpudicomponent

import com.parse.ParseUser
import java.lang.ref.WeakReference

class UdiResponseHandler constructor(
    udiResponseCallbacks: UdiResponseCallbacks,
    private val udiStore: IAppAuthStateStore
) {
    /**
     * When this reference is null or its target has been collected, every notification is dropped,
     * and handleResult returns false after still clearing the store.
     */
    internal var callbackRef: WeakReference<UdiResponseCallbacks>? =
        WeakReference(udiResponseCallbacks)

    private fun hideProgress() {
        callbackRef?.get()?.onHideProgress()
    }

    /**
     * onFailure receives its default empty msg.
     */
    private fun handleFailure(result: ParseUDIResult, callbacks: UdiResponseCallbacks) {
        hideProgress()
        callbacks.onFailure(result)
    }

    private fun handleSuccess(
        callbacks: UdiResponseCallbacks,
        result: ParseUDIResult,
        info: UDIUserInfo?, isNewUser: Boolean = false
    ) {
        hideProgress()
        // Any Parse exception is reported as a silent error before onSuccess.
        handleParseException(result, callbacks)
        callbacks.onSuccess(result, info, isNewUser)
    }

    private fun handleLoginResult(result: ParseUDIResult, info: UDIUserInfo?): Boolean {
        // Returns false without notifying anyone when the listener is gone.
        val callbacks = callbackRef?.get() ?: return false

        ParseUDIHelper.logger?.invoke(
            "UDI_PARSE_INTEGRATION",
            "inside loginToPhilipsUdi resumeWith $result", null
        )
        val currentUser = ParseUser.getCurrentUser()
        if (currentUser == null && result.hasError()) {
            result.error?.errorDescription?.descriptionInt = R.string.cancelled_login_signup
            handleFailure(result, callbacks)
            return false
        }
        // Without a Parse current user, the login counts as failed even when the result carries no
        // error.
        if (currentUser == null) {
            result.error?.errorDescription?.descriptionInt = R.string.login_signup_failed
            handleFailure(result, callbacks)
            return false
        }
        if(result.hasError()) {
            handleFailure(result, callbacks)
            ParseUDIHelper.logger?.invoke(
                "UDI_PARSE_INTEGRATION",
                "loginToPhilipsUdi handleResponse ResumeWith called $result", null
            )
            return false
        } else {
            // Only a new Parse user is reported with isNewUser true; the other branch relies on
            // handleSuccess's default of false.
            if (currentUser.isNew) {
                handleSuccess(callbacks, result, info, currentUser.isNew)
                return true
            }
            handleSuccess(callbacks, result, info)
        }
        return true
    }

    /**
     * Migration flows skip the current-user check, so any error-free result counts as a success.
     */
    private fun handleMigrationResult(result: ParseUDIResult, info: UDIUserInfo?): Boolean {
        val callbacks = callbackRef?.get() ?: return false
        if (result.hasError()) {
            handleFailure(result, callbacks)
        } else {
            handleSuccess(callbacks, result, info)
            return true
        }
        return false
    }

    /**
     * Example: a LOGIN result with no error and a new Parse user calls onHideProgress, then any
     * silent error, then onSuccess with isNewUser true, and returns true. A result with an error
     * calls onFailure instead and returns false.
     */
    fun handleResult(result: ParseUDIResult, info: UDIUserInfo?): Boolean {
        // The store is cleared first on every call, whatever the result or flow.
        udiStore.clear()
        if (result.hasError()) {
            // The early return sits inside run, so it happens only while the listener is alive.
            // Otherwise control falls through, and the flow handlers return false.
            callbackRef?.get()?.run {
                handleFailure(result, this)
                return false
            }
        }

        var success = false
        // Flows other than the four listed produce no callback and leave success false.
        when (result.parseUDIFlow) {
            ParseUDIFlow.SIGN_UP, ParseUDIFlow.LOGIN -> {
                success = handleLoginResult(result, info) // has separate handling
            }
            ParseUDIFlow.MIGRATION, ParseUDIFlow.MIGRATED_BUT_LEGACY_LOGIN -> {
                success = handleMigrationResult(result, info) // has separate handling
            }
            else -> {
            }
        }
        return success
    }

    /**
     * Wraps the text in a failure result with both codes set to -1 and a "SilentError : " prefix.
     * For example, "timeout" becomes "SilentError : timeout", which is sent both inside the result
     * and as msg.
     */
    fun reportSilentError(flow: ParseUDIFlow, errorMessage: String) {
        val msg = "SilentError : $errorMessage"
        callbackRef?.get()?.run {
            onSilentError(
                ParseUDIResult.failure(
                    flow,
                    ParseUDIError(-1, -1, ErrorDescription(descriptionString = msg))
                ),
                msg
            )
        }
    }

    private fun handleParseException(result: ParseUDIResult, callbacks: UdiResponseCallbacks) {
        // Anything thrown here, including by onSilentError, goes to errorListener. onSuccess
        // still runs afterwards.
        try {
            val exception = result.exception


            // Nothing is reported when the result has no exception. Otherwise the exception's code
            // becomes both the error code and the message text, so code n gives "SilentError : n".
            exception?.let {
                val msg = "SilentError : ${it.code}"
                callbacks.onSilentError(
                    ParseUDIResult.failure(
                        result.parseUDIFlow,
                        ParseUDIError(it.code, -1, ErrorDescription(descriptionString = msg))
                    ),
                    msg
                )
            }
        } catch (e: Throwable) {
            ParseUDIHelper.errorListener?.invoke(e)
        }
    }

    /**
     * Only onCancelled is called; progress is not hidden here.
     */
    fun notifyCancelled() {
        callbackRef?.get()?.run {
            onCancelled()
        }
    }
}
