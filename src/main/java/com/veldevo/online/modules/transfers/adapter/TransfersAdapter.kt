/*
 * Shows a paged list of transfers in a RecyclerView, mixing header rows with transfer rows. Each
 * item's type picks the row: HEAD_TYPE builds a header holder that shows the header text, and any
 * other value builds a body holder that fills in the name, amount, two images and a divider line
 * from its TransferModel. The DiffUtil callback matches rows by model id and compares their
 * contents with data-class equality. Clicks on body rows go to the listener stored through
 * setOnItemClickListener.
 */
package com.veldevo.online.modules.transfers.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.history.R
import com.veldevo.online.modules.transfers.model.TransferModel
import com.veldevo.online.modules.transfers.model.TransfersItemData

class TransfersAdapter :
    PagingDataAdapter<TransfersItemData, BaseViewHolder<TransfersItemData>>(DiffUtilCallBack()) {

    companion object {
        const val HEAD_TYPE = 0
        const val BODY_TYPE = 1
    }

    /**
     * While paging has not loaded a position, getItem returns null and the holder is left as it
     * was.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<TransfersItemData>, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<TransfersItemData> {
        return if (viewType == HEAD_TYPE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_history_head, parent, false)
            HeadViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(com.veldevo.online.R.layout.item_statement, parent, false)
            BodyViewHolder(view)
        }
    }

    /**
     * The item's own type becomes the view type, so onCreateViewHolder turns any value other than
     * HEAD_TYPE into a body row.
     */
    override fun getItemViewType(position: Int) = getItem(position)?.type!!

    class DiffUtilCallBack : DiffUtil.ItemCallback<TransfersItemData>() {
        override fun areItemsTheSame(oldItem: TransfersItemData, newItem: TransfersItemData): Boolean {
            // Header rows have no data, so both ids are null and any two headers count as the same
            // item. A change in header text is then caught by areContentsTheSame, and the row is
            // rebound.
            return oldItem.data?.id == newItem.data?.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: TransfersItemData,
            newItem: TransfersItemData
        ): Boolean {
            // TransfersItemData is a data class, but TransferModel is a plain class, so its data
            // field is compared by reference. A reloaded model with the same fields counts as
            // changed content.
            return oldItem == newItem
        }
    }

    inner class HeadViewHolder(view: View) : BaseViewHolder<TransfersItemData>(view) {
        private val textView: TextView = itemView.findViewById(com.veldevo.online.R.id.textView)
        override fun bind(item: TransfersItemData) {
            textView.text = item.header
        }
    }

    inner class BodyViewHolder(view: View) : BaseViewHolder<TransfersItemData>(view) {
        private val textViewTitle: TextView = view.findViewById(com.veldevo.online.R.id.textViewTitle)
        private val textViewBody: TextView = view.findViewById(com.veldevo.online.R.id.textViewBody)
        private val imageView: ImageView = view.findViewById(com.veldevo.online.R.id.imageView)
        private val imageViewStatus: ImageView = view.findViewById(com.veldevo.online.R.id.imageViewStatus)
        private val line: View = itemView.findViewById(com.veldevo.online.R.id.line)

        override fun bind(item: TransfersItemData) {
            item.data?.let { i ->
                textViewTitle.text = i.name
                textViewBody.text = i.amount
                imageView.loadImage(i.image)
                imageViewStatus.loadImage(i.icon)
                // INVISIBLE hides the divider but keeps its space, so rows keep the same height.
                if (!i.isHasLine) {
                    line.visibility = View.INVISIBLE
                } else {
                    // Recycled holders may still have the line hidden
                    line.visibility = View.VISIBLE
                }
                // The listener is set again on every bind, so a recycled holder reports the model
                // it now shows, not the one it showed before.
                itemView.setOnClickListener {
                    dispatchItemClick(i, it)
                }
            }
        }

        private fun dispatchItemClick(
            item: TransferModel,
            view: View
        ) {
            // If no listener has been set, the click is dropped.
            onItemClickListener?.onItemClickListener(item)
        }
    }

    /**
     * Inner holders read this field when a click happens, so a listener set after binding still
     * receives clicks.
     */
    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClickListener(model: TransferModel)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }
}
