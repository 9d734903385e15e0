/*
 * Shows auto-payments in a RecyclerView as one flat list in which header rows and payment rows are
 * interleaved and told apart only by isHeader. updateData diffs the incoming list against the
 * adapter's own copy, swaps the copy, then dispatches the changes. Every other method indexes into
 * that copy, so it must match what the RecyclerView was last told. getItemViewType picks the view
 * type that onCreateViewHolder turns into a header or payment holder, and payment rows forward
 * option and row clicks to the listener. The sticky header methods find the nearest header above a
 * position and bind its title.
 */
package com.veldevo.online.autopayment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import com.veldevo.online.autopayment.model.AutoPaymentItemModel
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.R
import com.veldevo.online.core_ui.adapter.BaseRecyclerViewAdapter
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.history.main.callback.StickyHeaderItemDecoration

class AutoPaymentAdapter : BaseRecyclerViewAdapter<AutoPaymentAdapter.AutoPaymentAdapterEvents, AutoPaymentItemModel, BaseViewHolder<AutoPaymentItemModel>>(), StickyHeaderItemDecoration.StickyHeaderInterface {

    /**
     * Only updateData replaces the contents. The diff callback reads this same list as the old
     * list, so it must not change anywhere else before a diff is computed.
     */
    private val items: ArrayList<AutoPaymentItemModel> = arrayListOf()

    private companion object {
        // These are the values returned by getItemViewType; onCreateViewHolder treats anything but
        // HEADER as a payment row.
        const val HEADER = 0
        const val BODY = 1
    }

    interface AutoPaymentAdapterEvents : ItemSelected<AutoPaymentItemModel> {
        fun onItemOptionClick(data: AutoPaymentItemModel, position: Int)
    }


    /**
     * The lambda takes the new list first and the old list second, and updateData passes them in
     * that order; swapping them would report sizes and positions against the wrong list.
     */
    private val diffUtil: (
        List<AutoPaymentItemModel>, List<AutoPaymentItemModel>
    ) -> DiffUtil.Callback = {
            newList: List<AutoPaymentItemModel>,
            oldList: List<AutoPaymentItemModel>,
        ->
        object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldList.size
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            // Two entries are the same item only when both id and isHeader match. So a header and
            // a payment sharing an id are separate items, and two entries of one kind with null
            // ids count as the same item.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val isSameHeaderValue = newList[newItemPosition].isHeader == oldList[oldItemPosition].isHeader
                val isSameIdValue = newList[newItemPosition].id == oldList[oldItemPosition].id
                return isSameHeaderValue && isSameIdValue
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Data class equality covers every constructor field, including showLine and icon,
                // so a change to either makes the row rebind.
                return newList[newItemPosition] == oldList[oldItemPosition]
            }
        }
    }

    inner class ViewHolder(v: View) : BaseViewHolder<AutoPaymentItemModel>(v) {

        /**
         * Payment row views come from the template_autopayment layout, while the header holder
         * uses the core_ui layout.
         */
        private val imageView: ImageView = findViewById(com.veldevo.online.template_autopayment.R.id.imageView)
        private val optionsImageView: ImageView =
            findViewById(com.veldevo.online.template_autopayment.R.id.optionsImageView)
        private val titleTextView: TextView = findViewById(com.veldevo.online.template_autopayment.R.id.titleTextView)
        private val payDayTextView: TextView =
            findViewById(com.veldevo.online.template_autopayment.R.id.payDayTextView)
        private val sumTextView: TextView = findViewById(com.veldevo.online.template_autopayment.R.id.sumTextView)
        private val line: View = findViewById(com.veldevo.online.template_autopayment.R.id.line)

        override fun bind(item: AutoPaymentItemModel) {
            // A null icon still goes to the loader, which clears the recycled view and cancels
            // its earlier load.
            imageView.loadImage(item.icon)
            titleTextView.text = item.title
            payDayTextView.text = item.sub_title
            // Active payments show the subtitle in the success color and inactive ones in the
            // error color.
            payDayTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.isActive) com.veldevo.online.common.R.color.swipe_rename_success_color
                    else com.veldevo.online.common.R.color.color_error_content
                )
            )
            sumTextView.text = Styleable(itemView.context)
                .customStyleForSumWithTwoDigits(item.amount, item.iso)
            // Setting isVisible to false makes the divider GONE, so it takes no space.
            line.isVisible = item.showLine

            // A null listener does nothing. absoluteAdapterPosition is read on click,
            // not at bind, so it follows moves and can be NO_POSITION after removal.
            optionsImageView.setOnClickListener {
                this@AutoPaymentAdapter.listener?.onItemOptionClick(
                    item,
                    absoluteAdapterPosition
                )
            }
            // Same as the options click. Reports the whole row as selected.
            itemView.setOnClickListener {
                this@AutoPaymentAdapter.listener?.onItemSelected(
                    item,
                    absoluteAdapterPosition
                )
            }
        }
    }

    /**
     * This class is nested, not inner, so it cannot reach the listener, and header rows set no
     * click handlers.
     */
    class HeaderViewHolder(v: View) : BaseViewHolder<AutoPaymentItemModel>(v) {

        private val textView: TextView = findViewById(R.id.header_text_view)

        override fun bind(item: AutoPaymentItemModel) {
            textView.text = item.title
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<AutoPaymentItemModel> {
        val isHeader = viewType == HEADER
        val layout = if (isHeader)
            R.layout.item_header_bottom_sheet
        else com.veldevo.online.template_autopayment.R.layout.item_auto_payment
        val v = LayoutInflater.from(parent.context).inflate(
            layout,
            parent,
            false
        )
        return if (isHeader) HeaderViewHolder(v) else ViewHolder(v)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AutoPaymentItemModel>, position: Int) {
        val data = items[position]
        holder.bind(data)
    }

    override fun updateData(items: List<AutoPaymentItemModel>) {
        // The diff must run before the clear, because the callback reads this.items directly as
        // the old list; clearing first would diff against an empty list. calculateDiff runs on the
        // calling thread.
        val diffResult = DiffUtil.calculateDiff(diffUtil.invoke(items, this.items))
        this.items.clear()
        this.items.addAll(items)
        // Updates are dispatched after the copy is replaced, so any rebinding triggered by the
        // notifications reads the new items.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return if (!items[position].isHeader) {
            BODY
        } else HEADER
    }

    override fun isHeader(position: Int): Boolean {
        return items[position].isHeader
    }

    // Walks back to the nearest header; falls back to 0 when none precedes the item.
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        // Example with rows [header, payment, payment, header, payment]: position 2 walks back to
        // 0, and position 4 stops at 3. With no header above, as in [payment, payment], position 1
        // walks to 0 and returns 0 even though row 0 is a payment row.
        var position = itemPosition
        while (!isHeader(position)) {
            if (position - 1 < 0)
                return 0
            position--
        }
        return position
    }

    override fun bindHeaderData(header: View, headerPosition: Int) {
        // The view is looked up on each call, which relies on the layout from getHeaderLayout
        // containing header_text_view; it shows the same title field that HeaderViewHolder binds.
        header.findViewById<TextView>(R.id.header_text_view).text = items[headerPosition].title
    }

    /**
     * Every header position uses the one layout HeaderViewHolder is inflated from, so the sticky
     * copy matches the in-list header.
     */
    override fun getHeaderLayout(headerPosition: Int): Int =
        R.layout.item_header_bottom_sheet
}
