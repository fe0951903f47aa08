/*
 * Base for flow operators built over the upstream flow d. When capacity is OPTIONAL_CHANNEL,
 * collection skips creating a channel: it calls l in place, or under a context switch without
 * dispatch. In every other case it falls back to ChannelFlow's channel-based collect.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

internal abstract class ChannelFlowOperator<S, T>(
    @JvmField val d: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: kotlinx.coroutines.channels.BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {


    abstract suspend fun l(collector: kotlinx.coroutines.flow.FlowCollector<T>)


    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<T>) {
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            val newContext = collectContext + context
            // Adding context changed nothing, so l runs directly in the caller's coroutine.
            if (newContext == collectContext) {
                return l(collector)
            }
            // With the same dispatcher, only the context elements are switched, with no
            // redispatch. The collector is wrapped so its emissions run in the collector's
            // original context, unless it already sends to a channel or does nothing.
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                val safeCollector = if (collector is SendingCollector || collector is NopCollector) collector
                    else UndispatchedContextCollector(collector, coroutineContext)
                return withContextUndispatched(newContext, safeCollector, threadContextElements(newContext)) {
                    l(it)
                }
            }
        }
        super.collect(collector)
    }

    public override suspend fun collectTo(scope: ProducerScope<T>): Unit =
        l(SendingCollector(scope))

    override fun toString(): String = "$d -> ${super.toString()}"
}
