// Stand-in for androidx.paging.PagingDataAdapter (paging-runtime, not served by the registries
// this build uses). A RecyclerView.Adapter that presents PagingData through paging-common's
// PagingDataPresenter: getItem hands the presenter its access hints, so more pages load as the
// list scrolls, and every page event the presenter applies is turned into the matching
// notifyItemRange* calls (a DiffUtil pass over the whole list for a refresh), so the
// RecyclerView stays in step with the presenter's item count.
package androidx.paging

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Only the DiffUtil.ItemCallback is taken here; the paging-runtime adapter also accepts a main and
 * a worker CoroutineDispatcher.
 */
abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<VH>() {

    private var submissionId = 0

    // getItem runs while RecyclerView lays out; the access hint it sends can start a load at once,
    // and the footer must not be notified of that load's state before the layout is over.
    private var inGetItem = false
    private val mainHandler = Handler(Looper.getMainLooper())
    private val afterGetItem = ArrayDeque<() -> Unit>()

    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            // The presenter has already applied the event to its pages, so getItemCount gives
            // the new size while these notifications describe how it was reached.
            when (event) {
                is PagingDataEvent.Refresh -> dispatchRefresh(event.previousList, event.newList)
                is PagingDataEvent.Prepend -> {
                    val newFront = event.newPlaceholdersBefore + event.inserted.size
                    val diff = newFront - event.oldPlaceholdersBefore
                    insertOrRemove(0, diff)
                    // old placeholders that now show loaded items
                    notifyChanged(maxOf(event.newPlaceholdersBefore, diff, 0), newFront)
                }
                is PagingDataEvent.Append -> {
                    val start = event.startIndex
                    val newTail = event.inserted.size + event.newPlaceholdersAfter
                    notifyChanged(start, start + minOf(event.oldPlaceholdersAfter, event.inserted.size))
                    insertOrRemove(start + minOf(event.oldPlaceholdersAfter, newTail), newTail - event.oldPlaceholdersAfter)
                }
                is PagingDataEvent.DropPrepend -> {
                    val oldFront = event.oldPlaceholdersBefore + event.dropCount
                    val diff = event.newPlaceholdersBefore - oldFront
                    insertOrRemove(0, diff)
                    // dropped items whose rows stay, now as placeholders
                    notifyChanged(maxOf(0, event.oldPlaceholdersBefore + diff), event.newPlaceholdersBefore)
                }
                is PagingDataEvent.DropAppend -> {
                    val start = event.startIndex
                    val oldTail = event.dropCount + event.oldPlaceholdersAfter
                    notifyChanged(start, start + minOf(event.dropCount, event.newPlaceholdersAfter))
                    insertOrRemove(start + minOf(oldTail, event.newPlaceholdersAfter), event.newPlaceholdersAfter - oldTail)
                }
            }
        }
    }

    /** Inserts count rows at position when count is positive, removes -count when negative. */
    private fun insertOrRemove(position: Int, count: Int) {
        if (count > 0) {
            notifyItemRangeInserted(position, count)
        } else if (count < 0) {
            notifyItemRangeRemoved(position, -count)
        }
    }

    private fun notifyChanged(from: Int, to: Int) {
        if (to > from) {
            notifyItemRangeChanged(from, to - from)
        }
    }

    private fun dispatchRefresh(old: PlaceholderPaddedList<T>, new: PlaceholderPaddedList<T>) {
        when {
            old.size == 0 -> insertOrRemove(0, new.size)
            new.size == 0 -> insertOrRemove(0, -old.size)
            else -> DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = new.size
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldItem = old.itemAt(oldItemPosition)
                    val newItem = new.itemAt(newItemPosition)
                    return if (oldItem == null || newItem == null) {
                        oldItem == null && newItem == null
                    } else {
                        diffCallback.areItemsTheSame(oldItem, newItem)
                    }
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldItem = old.itemAt(oldItemPosition)
                    val newItem = new.itemAt(newItemPosition)
                    return if (oldItem == null || newItem == null) {
                        oldItem == null && newItem == null
                    } else {
                        diffCallback.areContentsTheSame(oldItem, newItem)
                    }
                }

                override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                    val oldItem = old.itemAt(oldItemPosition) ?: return null
                    val newItem = new.itemAt(newItemPosition) ?: return null
                    return diffCallback.getChangePayload(oldItem, newItem)
                }
            }).dispatchUpdatesTo(this)
        }
    }

    /** The item at a position of the padded list, or null for a placeholder. */
    private fun PlaceholderPaddedList<T>.itemAt(position: Int): T? {
        val index = position - placeholdersBefore
        return if (index in 0 until dataCount) getItem(index) else null
    }

    /**
     * Presents pagingData until the lifecycle is destroyed or newer data is submitted.
     */
    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        val id = ++submissionId
        lifecycle.coroutineScope.launch {
            // a later submission made before this one started wins
            if (id == submissionId) {
                presenter.collectFrom(pagingData)
            }
        }
    }

    /** Presents pagingData; suspends while it is collected, until newer data is submitted. */
    suspend fun submitData(pagingData: PagingData<T>) {
        submissionId++
        presenter.collectFrom(pagingData)
    }

    /** Retries the failed loads of the presented data. */
    fun retry() {
        presenter.retry()
    }

    /** Reloads the presented data from a new PagingSource. */
    fun refresh() {
        presenter.refresh()
    }

    /** The item at position, or null for a placeholder; tells the presenter what is in view. */
    protected fun getItem(position: Int): T? {
        inGetItem = true
        try {
            return presenter[position]
        } finally {
            inGetItem = false
        }
    }

    /** Runs action now, or, while inside getItem, on the main thread afterwards, in order. */
    private fun runOutsideGetItem(action: () -> Unit) {
        if (inGetItem) {
            if (afterGetItem.isEmpty()) {
                mainHandler.post { runDeferred() }
            }
            afterGetItem.addLast(action)
        } else {
            runDeferred()
            action()
        }
    }

    private fun runDeferred() {
        while (afterGetItem.isNotEmpty()) {
            afterGetItem.removeFirst()()
        }
    }

    /**
     * paging-runtime's adapter throws UnsupportedOperationException from setHasStableIds, but this
     * stub keeps RecyclerView.Adapter's own setHasStableIds.
     */
    override fun getItemCount(): Int = presenter.size

    /** Calls listener with the current load states and each time they change. */
    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        // Listeners can only be added in this stub; paging-runtime also offers
        // removeLoadStateListener, loadStateFlow, peek and snapshot.
        presenter.addLoadStateListener(listener)
    }

    /** This adapter followed by footer, which shows the state of loads at the end of the list. */
    fun withLoadStateFooter(footer: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener { loadStates ->
            runOutsideGetItem { footer.loadState = loadStates.append }
        }
        return ConcatAdapter(this, footer)
    }
}
