/*
 * Collects one of the merged flows into the shared channel, tagging each value with that flow's
 * index, and closes the channel when it is the last collector to end.
 */
package app.flow

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class MergeCollectLambda(
    private val flows: Array<out Flow<Any?>>, private val index: Int,
    private val remaining: AtomicInteger, private val channel: Channel<IndexedValue<Any?>>) {
    
    suspend fun run() {
        try {
            flows[index].collect(IndexedSender(channel, index))
        } finally {
            // Decrementing in finally counts a collector as done even when it fails or is
            // cancelled.
            if (remaining.decrementAndGet() == 0) channel.close()
        }
    }
}
