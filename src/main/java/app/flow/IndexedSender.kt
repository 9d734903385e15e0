package app.flow

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Tags each value with its flow's index so one shared channel carries every flow.
 */
class IndexedSender(private val channel: Channel<IndexedValue<Any?>>, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(IndexedValue(index, value))
        // give the other collectors a chance to emit
        yield()
    }
}
