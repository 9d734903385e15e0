/*
 * Shows a paged transaction history as date header rows and transaction body rows. getItemViewType
 * reads each item's type so that onCreateViewHolder can pick the header or body layout, and each
 * holder's bind fills its views. The click listener from setOnItemClickListener is handed to body
 * holders when they are created, so it only reaches holders made after it is set. DiffUtilCallBack
 * matches rows by session number and compares their contents by equality.
 */
package com.veldevo.online.history.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.history.R
import com.veldevo.online.history.main.model.HistoryData
import com.veldevo.online.history.main.model.HistoryItemData

class HistoryAdapter :
    PagingDataAdapter<HistoryItemData, BaseViewHolder<HistoryItemData>>(DiffUtilCallBack()) {


    /**
     * Passed into each BodyViewHolder when it is created; a holder keeps the reference it was
     * given, so replacing this field does not reach existing holders.
     */
    private var itemClickListener: OnItemClickListener? = null

    override fun onBindViewHolder(holder: BaseViewHolder<HistoryItemData>, position: Int) {
        // getItem returns null for placeholders that paging has not loaded yet, and such rows are
        // left unbound.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HistoryItemData> {

        // Any view type other than ITEM_VIEW_TYPE_HEADER gets the body layout.
        return if (viewType == ITEM_VIEW_TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_history_head, parent, false
            )
            HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_history_body, parent, false
            )
            BodyViewHolder(view, itemClickListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.type!!
    }

    /**
     * Receives the tapped transaction and the holder's adapter position at the moment of the
     * click.
     */
    interface OnItemClickListener {
        fun onClickListener(data: HistoryData, position: Int)
    }

    class HeaderViewHolder(view: View) : BaseViewHolder<HistoryItemData>(view) {
        val textViewDate: TextView = itemView.findViewById(R.id.textView)

        override fun bind(item: HistoryItemData) {
            textViewDate.text = item.header
        }
    }

    class BodyViewHolder(view: View, private val itemClickListener: OnItemClickListener?) :
        BaseViewHolder<HistoryItemData>(view) {
        val textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        val textViewBody: TextView = itemView.findViewById(R.id.textViewBody)
        val textViewSum: TextView = itemView.findViewById(R.id.textViewSum)
        /**
         * Captured once from the inflated layout so that a recycled holder can restore the
         * original sum colour after it has shown a FILL row in green.
         */
        private val defaultSumColors = textViewSum.textColors
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val imageViewStatus: ImageView = itemView.findViewById(R.id.imageViewStatus)
        val line: View = itemView.findViewById(R.id.line)

        override fun bind(item: HistoryItemData) {
            // Body rows must only be bound with items whose data is set.
            val data = item.data!!
            itemView.setOnClickListener {
                // adapterPosition is read when the click happens, not at bind time, so it reflects
                // any moves since binding.
                itemClickListener?.onClickListener(data, adapterPosition)
            }
            textViewTitle.text = data.header
            textViewBody.text = data.content
            imageView.loadImage(data.service_icon)
            textViewSum.text = Styleable(itemView.context).customStyleText(data.footer, ",")
            // A status code other than these three leaves the status image unchanged, so a
            // recycled holder keeps the previous row's icon.
            when (data.transaction_status.code) {
                COMPLETED -> imageViewStatus.setImageResource(com.veldevo.online.common.R.drawable.ic_status_done)
                REJECTED -> imageViewStatus.setImageResource(com.veldevo.online.common.R.drawable.ic_status_rejected)
                IN_PROCESSING -> imageViewStatus.setImageResource(com.veldevo.online.common.R.drawable.ic_status_proccess)
            }
            // FILL uses green text; other transaction types get the layout's original colour.
            if (data.transaction_type.code == FILL) {
                textViewSum.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, com.veldevo.online.core_ui.R.color.colorGreenSucces
                    )
                )
            } else {
                textViewSum.setTextColor(defaultSumColors)
            }
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<HistoryItemData>() {
        override fun areItemsTheSame(oldItem: HistoryItemData, newItem: HistoryItemData): Boolean {
            // Rows are matched by the session number of their transaction; two items both lacking
            // data compare as the same because null == null.
            return oldItem.data?.session_number == newItem.data?.session_number
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: HistoryItemData,
            newItem: HistoryItemData
        ): Boolean {
            // Full equality of HistoryItemData decides whether a matched row is rebound.
            return oldItem == newItem
        }
    }

    companion object {
        const val ITEM_VIEW_TYPE_HEADER = 0
        const val ITEM_VIEW_TYPE_BODY = 1

        private const val COMPLETED = "COMPLETED"
        private const val REJECTED = "REJECTED"
        private const val IN_PROCESSING = "IN_PROCESSING"
        private const val FILL = "FILL"
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }
}
