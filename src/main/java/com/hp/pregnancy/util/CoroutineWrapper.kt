/*
 * Runs one background task at a time and hands its result, or the exception it threw, to an
 * optional callback. The active flag is set before each launch and cleared when the work ends, so
 * a second call during a running task only logs and returns. launchAsync runs the work on the
 * given dispatcher and calls back in the scope's own context. execute fixes that to the global
 * scope and default dispatcher, and launchAsyncWithResultOnMainThread calls back on the main
 * thread. The last launched job is kept so cancel can stop it.
 */
package com.hp.pregnancy.util

import com.hp.pregnancy.lite.core.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoroutineWrapper<Result> {
    private val tag = CoroutineWrapper::class.simpleName ?: "log_tag"
    /**
     * Holds the most recently launched coroutine and is replaced on each accepted launch.
     */
    var job: Job? = null
    /**
     * True from the launch request until the work finishes; both launch methods check it to reject
     * overlapping calls.
     */
    private var active = false

    fun cancel() {
        job?.cancel()
    }

    fun execute(
        doInBackground: () -> Result,
        postExecute: ((result: Result, exception: Exception?) -> Unit)?
    ) = launchAsync(
        coroutineScope = GlobalScope,
        dispatcher = Dispatchers.Default,
        doInBackground, postExecute
    )

    fun launchAsync(
        coroutineScope: CoroutineScope = GlobalScope,
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
        doInBackground: () -> Result,
        postExecute: ((result: Result, exception: Exception?) -> Unit)?
    ) {
        // Return if this task is already running
        if (active) {
            Logger.debug(tag, "Returning since job is active")
            return
        }

        // Launch a new job
        active = true
        job = coroutineScope.launch {

            var result: Result? = null
            var exception: Exception? = null

            try {
                Logger.debug(tag, "job launched")

                // Switch context to worker thread and run blocking function
                withContext(dispatcher) {
                    // Active will be set to false once the doInBackground task completes
                    active = true
                    result = doInBackground()
                }
            } catch (e: Exception) {
                // When doInBackground throws, result stays null, so postExecute receives null
                // together with the exception.
                exception = e
            }

            // Cleared before the callback, so a launch started from inside postExecute is
            // accepted.
            active = false

            // Result is available
            @Suppress("UNCHECKED_CAST")
            postExecute?.invoke(result as Result, exception)
        }
    }
    fun launchAsyncWithResultOnMainThread(
        doInBackground: () -> Result,
        postExecute: ((result: Result, exception: Exception?) -> Unit)?
    ) {
        // Return if this task is already running
        if (active) {
            Logger.debug(tag, "Returning since job is active")
            return
        }

        // Launch a new job
        active = true
        job = CoroutineScope(Dispatchers.Default).launch {

            var result: Result? = null
            var exception: Exception? = null

            try {
                Logger.debug(tag, "job launched")

                    active = true
                    result = doInBackground()

            } catch (e: Exception) {
                exception = e
            }

            // Switch context to main thread and post the result
            try {
                withContext(Dispatchers.Main) {
                    active = false
                    @Suppress("UNCHECKED_CAST")
                    postExecute?.invoke(result as Result, exception)
                }
            } catch (e: CancellationException) {
                // If the coroutine is cancelled while switching to the main thread, the flag is
                // still reset so later launches are not blocked, and the cancellation is rethrown.
                active = false
                throw e
            }
        }
    }
}
