/*
 * Reports each uncaught coroutine exception to Crashlytics through CrashlyticsHelper and ignores
 * the context. It is built with CoroutineExceptionHandler.Key so coroutines can find it as their
 * handler.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding

import com.hp.pregnancy.base.CrashlyticsHelper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class UserOnBoardingViewModelCoroutineExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CrashlyticsHelper.recordException(exception)
    }
}
