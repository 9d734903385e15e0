// Stand-in for androidx.paging.LoadStateAdapter (paging-runtime, not served by the registries
// this build uses). A RecyclerView.Adapter with one row while its LoadState is Loading or Error
// and none otherwise; PagingDataAdapter.withLoadStateFooter feeds it the append state.
package androidx.paging

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class LoadStateAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /** Setting it inserts, removes or rebinds the row as displayLoadStateAsItem decides. */
    var loadState: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
        set(loadState) {
            if (field != loadState) {
                val oldItem = displayLoadStateAsItem(field)
                val newItem = displayLoadStateAsItem(loadState)
                field = loadState
                if (oldItem && !newItem) {
                    notifyItemRemoved(0)
                } else if (newItem && !oldItem) {
                    notifyItemInserted(0)
                } else if (oldItem && newItem) {
                    notifyItemChanged(0)
                }
            }
        }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        onCreateViewHolder(parent, loadState)

    final override fun onBindViewHolder(holder: VH, position: Int) {
        onBindViewHolder(holder, loadState)
    }

    /**
     * paging-runtime also routes getItemViewType through an open getStateViewType(loadState); this
     * stub has neither, so the row always gets RecyclerView's default view type.
     */
    final override fun getItemCount(): Int = if (displayLoadStateAsItem(loadState)) 1 else 0

    abstract fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VH

    abstract fun onBindViewHolder(holder: VH, loadState: LoadState)

    /** Whether a row is shown for loadState: while loading and after an error. */
    open fun displayLoadStateAsItem(loadState: LoadState): Boolean =
        loadState is LoadState.Loading || loadState is LoadState.Error
}
