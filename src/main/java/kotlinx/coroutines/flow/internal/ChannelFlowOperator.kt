/*
 * Adapts an upstream flow d into a channel-backed flow whose collection is routed to the abstract
 * p. collect takes the cheapest route: with no buffer requested, p runs in place when the merged
 * context equals the collector's, or through o when only non-dispatcher elements differ. Every
 * other case falls back to the channel path in super.collect, where produceImpl hands p a
 * SendingCollector over the producer scope.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

internal abstract class ChannelFlowOperator<S, T>(
    @JvmField val d: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    abstract suspend fun p(collector: FlowCollector<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        // fast-path #1 -- no channel buffer was requested
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            // Merges the operator's context onto the caller's, so equality below means the
            // operator adds nothing to the context.
            val newContext = collectContext.newCoroutineContext(context)
            // #1a - same context --> just collect
            if (newContext == collectContext) return p(collector)
            // #1b - same dispatcher, other context elements --> collect undispatched in the new context
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor])
                return o(collector, newContext)
            // fallthrough to generic case
        }
        // slow-path -- use channels
        super.collect(collector)
    }

    override suspend fun produceImpl(scope: ProducerScope<T>) =
        p(SendingCollector(scope))

    /**
     * Runs p in newContext without redispatching, with the collector wrapped so its emissions go
     * back to the caller's context.
     */
    suspend fun o(
        collector: FlowCollector<T>,
        newContext: CoroutineContext
    ) = withContextUndispatched(
        newContext,
        collector.withUndispatchedContextCollector(coroutineContext),
        block = { p(it) }
    )

    override fun toString(): String = "$d -> ${super.toString()}"
}
