package com.philips.uicomponent.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * CoroutineWrapper class is introduced for handling non ui processing task ,eg: image processing.
 * Intention is to avoid interruption of the main ui thread.
 * While a task is running, further launches are ignored.
 */

class CoroutineWrapper<Result> {

    /**
     * Blocks overlapping launches. It is set when a task is launched and cleared on the main thread.
     */
    private var running = false
    private var job: Job?= null
    private val logTag: String = (this::class.simpleName ?: "log_tag")

    /**
     * launchAsyncWithResultOnMainThread executes doInBackground off the main thread and
     * then postExecute on the main thread with its result or exception. Programmers
     * should be careful not make doInBackground code reference UI
     *
     * @param doInBackground the block of code to be performed outside the UI thread
     * @param postExecute the block of code to be performed after doInBackground
     */
    @Suppress("TooGenericExceptionCaught")
    fun launchAsyncWithResultOnMainThread(
        doInBackground: () -> (Result),
        postExecute: ((Result?, Exception?) -> Unit)?
    ) {
        // A call made while a task is running is dropped, and its postExecute never runs.
        if(running){
            return
        }
        running = true

        // The work runs on the Default dispatcher. Exceptions from doInBackground are caught and
        // passed on, not thrown.
        job = CoroutineScope(Dispatchers.Default).launch {
            var result: Result? = null
            var exception: Exception? = null
            try {
                running = true
                result = doInBackground()
            } catch (ex: Exception) {
                exception = ex
            }
            // postExecute always runs on Main. After a caught exception the result is null, and
            // both are null if doInBackground returned null.
            withContext(Dispatchers.Main) {
                // The flag is cleared before postExecute, so postExecute can start the next task.
                running = false
                postExecute?.invoke(result, exception)
            }
        }
    }

    /**
     * Executes doInBackground in the given dispatcher and then passes its result
     * or exception to postExecute.
     *
     * @param executionContext the dispatcher doInBackground runs in
     * @param doInBackground the block of code to be performed outside the UI thread
     * @param postExecute the block of code to be performed after doInBackground
     */
    @Suppress("TooGenericExceptionCaught")
    private suspend fun launchAsync(
        executionContext: CoroutineDispatcher,
        doInBackground: () -> Any?,
        postExecute: ((Any?, Exception?) -> Unit)?
    ) {
        var result: Any? = null
        var exception: Exception? = null
        try {
            withContext(executionContext) {
                running = true
                result = doInBackground()
            }
        } catch (ex: Exception) {
           exception = ex
        }
        running = false
        postExecute?.invoke(result, exception)
    }
}
