/*
 * Combines several flows into an array of their latest values. One coroutine per flow sends
 * indexed values into a shared channel. This loop stores each flow's newest value and calls
 * transform once every flow has produced at least one.
 */
package app.flow

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

private val UNSET = Any()

class MergeFlowLambda(
    private val snapshotProvider: () -> Array<Any?>?,
    private val transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    private val collector: FlowCollector<Any?>,
    private val flows: Array<out Flow<Any?>>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val n = flows.size
        if (n == 0) return
        
        val out = arrayOfNulls<Any>(n)
        // UNSET marks flows with no value yet, so a real null value still counts as present.
        out.fill(UNSET)
        val ch = Channel<IndexedValue<Any?>>(n)
        val remaining = AtomicInteger(n)
        
        for (i in 0 until n) {
            scope.launch { MergeCollectLambda(flows, i, remaining, ch).run() }
        }
        
        // per-index marker of the round in which a value was last taken; wraps around like a byte
        val seenInRound = ByteArray(n)
        var round: Byte = 1
        var pending = n
        
        while (true) {
            // Null means the channel has closed after every collector finished, which ends the
            // merge.
            var elem = ch.receiveCatching().getOrNull() ?: break
            
            while (true) {
                val idx = elem.index
                
                if (out[idx] === UNSET) pending--
                
                out[idx] = elem.value
                
                // Values already queued are drained until an index repeats within this round, so
                // for queued values from flows 0, 1, 0 all three are stored and then one transform
                // runs.
                if (seenInRound[idx] == round) break
                seenInRound[idx] = round
                
                elem = ch.tryReceive().getOrNull() ?: break
            }
            
            if (pending == 0) {
                val snapshot = snapshotProvider()
                // When a snapshot array is provided, transform gets a copy of out rather than out
                // itself.
                if (snapshot == null) collector.transform(out) else { out.copyInto(snapshot); collector.transform(snapshot) }
            }
            
            round++
        }
    }
}
