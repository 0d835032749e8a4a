/*
 * Holds two private members: a coroutine exception handler and a card visibility helper that is
 * created lazily.
 */
package com.philips.uicomponent.helpers

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DueDateCardAnimateHelper() {

    /**
     * The handler is keyed as CoroutineExceptionHandler, so adding it to a coroutine context
     * replaces any handler already under that key.
     */
    private val exceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            "" + exception.localizedMessage
        }
    }

    private val cardVisibilityHelper: CardVisibilityHelper by lazy {
        CardVisibilityHelper()
    }
}
