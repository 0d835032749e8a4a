/*
 * Adapts a plain callback into a flow collector that passes each emitted Result straight to the
 * callback.
 */
package com.philips.search.viewmodel.repository

import com.philips.dp.backend.Result
import kotlinx.coroutines.flow.FlowCollector

internal class TriggerSearchCollector(private val callback: (Result) -> Unit): FlowCollector<Result> {
    override suspend fun emit(value: Result) {
        callback.invoke(value)
    }
}
