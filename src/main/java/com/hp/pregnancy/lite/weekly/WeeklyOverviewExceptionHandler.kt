/*
 * Coroutine exception handler that, for uncaught failures in coroutines whose context holds it,
 * shows a network-error popup through the view model and then reports the exception. The key comes
 * from the caller, so it must be CoroutineExceptionHandler.Key for coroutines to find the handler.
 */
package com.hp.pregnancy.lite.weekly

import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.util.reportException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class WeeklyOverviewExceptionHandler(key: CoroutineExceptionHandler.Key, val viewModel: WeeklyOverviewViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.showPopupDialog(UIState.NetworkError())
        exception.reportException()
    }
}
