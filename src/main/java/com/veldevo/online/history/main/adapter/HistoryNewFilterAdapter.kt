/*
 * Shows a row of history filter chips, where only filters with visible set are counted and bound.
 * updateData diffs the stored list against the new one, replaces it, and then dispatches the
 * changes. Each ViewHolder styles its chip by selection and key and forwards taps to the listener
 * from getListener. Tapping the chip body always selects; tapping the icon clears a selected chip
 * other than the sort chip and selects in every other case.
 */
package com.veldevo.online.history.main.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.core_ui.adapter.BaseRecyclerViewAdapter
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.history.R
import com.veldevo.online.history.main.model.HistoryFilterModel

class HistoryNewFilterAdapter : BaseRecyclerViewAdapter<HistoryNewFilterAdapter.HistoryNewFilterAdapterItemListener, HistoryFilterModel.Filter, HistoryNewFilterAdapter.ViewHolder>() {


    class ViewHolder(
        v: View,
        private val listener: HistoryNewFilterAdapterItemListener?,
    ) : BaseViewHolder<HistoryFilterModel.Filter>(v) {

        private val tvFilter = findViewById(R.id.tvFilter) as TextView
        private val ivFilter = findViewById(R.id.ivFilter) as ImageView
        private val llFilter: View = findViewById(R.id.llFilter)

        override fun bind(item: HistoryFilterModel.Filter) {

            tvFilter.text = item.name
            // A filter with no drawable keeps whatever icon the recycled view last showed, unless
            // a branch below replaces or clears it.
            item.drawable?.let { drawable -> ivFilter.setImageResource(drawable) }

            // Selected chips are styled by key: "reset" gets blue text with no icon or background,
            // "SORT_KEY" looks like an unselected chip, and any other key gets white text on
            // ultramarine with a close icon.
            if (item.isSelected) {
                if (item.key == "reset") {
                    tvFilter.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            com.veldevo.online.common.R.color.color_blue
                        )
                    )
                    ivFilter.setImageDrawable(null)
                    llFilter.setBackgroundColor(Color.TRANSPARENT)
                } else if (item.key != "SORT_KEY") {
                    tvFilter.setTextColor(Color.WHITE)
                    llFilter.setBackgroundColor(
                        ContextCompat.getColor(
                            llFilter.context,
                            com.veldevo.online.core_ui.R.color.colorUltramarine
                        )
                    )
                    ivFilter.setImageResource(com.veldevo.online.common.R.drawable.circle_close_icon)
                } else {
                    tvFilter.setTextColor(Color.BLACK)
                    llFilter.setBackgroundColor(
                        ContextCompat.getColor(
                            llFilter.context,
                            com.veldevo.online.core_ui.R.color.widget_payment_select_currency_item_disable_color
                        )
                    )
                }
            } else {
                tvFilter.setTextColor(Color.BLACK)
                llFilter.setBackgroundColor(
                    ContextCompat.getColor(
                        llFilter.context,
                        com.veldevo.online.core_ui.R.color.widget_payment_select_currency_item_disable_color
                    )
                )
            }

            // On a selected non-sort chip the icon acts as a close button and calls onItemClear,
            // and this includes a selected "reset" chip; a selected "SORT_KEY" chip is reported as
            // selected again instead.
            ivFilter.setOnClickListener {
                if (item.isSelected && item.key != "SORT_KEY") {
                    listener?.onItemClear(item)
                } else {
                    listener?.onItemSelected(item, adapterPosition)
                }
            }

            llFilter.setOnClickListener {
                listener?.onItemSelected(item, adapterPosition)
            }
        }

    }

    /**
     * The adapter's current data, hidden filters included; updateData replaces it as a whole.
     */
    private val oldList = mutableListOf<HistoryFilterModel.Filter>()

    val diffCallback: (list1: List<HistoryFilterModel.Filter>, list2: List<HistoryFilterModel.Filter>) -> DiffUtil.Callback =
        { list1, list2 ->
            object : DiffUtil.Callback() {
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    list1[oldItemPosition] == list2[newItemPosition]

                // Both key and isSelected must match, so a chip whose selection flips counts as a
                // different item and DiffUtil reports a removal plus an insertion rather than a
                // change.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    list1[oldItemPosition].let {
                        it.key == list2[newItemPosition].key && it.isSelected == list2[newItemPosition].isSelected
                    }

                // Both sizes count only visible filters, in line with getItemCount.
                override fun getNewListSize(): Int = list2.count { it.visible }

                override fun getOldListSize(): Int = list1.count { it.visible }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.history_filter_item, parent, false),
            getListener()
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position indexes the visible items only, matching getItemCount.
        val item = oldList.filter { it.visible }[position]
        // Only visible items are looked up here, so the item is always bound.
        if (item.visible) {
            holder.bind(item)
        }
    }

    /**
     * For example, five filters with two hidden give a count of three.
     */
    override fun getItemCount(): Int = oldList.count { it.visible }

    override fun updateData(newList: List<HistoryFilterModel.Filter>) {
        // The diff is computed before oldList is replaced and dispatched only afterwards, so the
        // notified changes are applied against the new count.
        val diffUtilResult = DiffUtil.calculateDiff(diffCallback.invoke(oldList, newList))
        oldList.clear()
        oldList.addAll(newList)
        diffUtilResult.dispatchUpdatesTo(this)
    }

    /**
     * Adds the clear action to the shared selection callback; the chip icon triggers it for
     * selected non-sort chips.
     */
    interface HistoryNewFilterAdapterItemListener : ItemSelected<HistoryFilterModel.Filter> {
        fun onItemClear(item: HistoryFilterModel.Filter)
    }

}
