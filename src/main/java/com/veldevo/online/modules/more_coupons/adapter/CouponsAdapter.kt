/*
 * Shows a paged list of coupons in a RecyclerView. The paging library supplies DataCoupons items,
 * and each row is inflated from item_coupons and filled with the coupon's name, creation date and
 * ID. Row clicks go to an optional OnCouponsListener. Paged updates are diffed first by listId,
 * then by full data equality.
 */
package com.veldevo.online.modules.more_coupons.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.veldevo.online.R
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.modules.more_coupons.model.DataCoupons

class CouponsAdapter : PagingDataAdapter<DataCoupons, CouponsAdapter.ViewHolder>(DiffUtilCallBack()) {

    private var onCouponsListener: OnCouponsListener?=null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for placeholders that have not loaded yet, so such rows are left
        // unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_coupons, parent, false)

        return ViewHolder(view)
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<DataCoupons>() {

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: DataCoupons, newItem: DataCoupons): Boolean = oldItem == newItem

        /**
         * A matching listId marks the same coupon. DiffUtil then compares listId, name and
         * createdAt through data-class equality to decide whether to rebind.
         */
        override fun areItemsTheSame(oldItem: DataCoupons, newItem: DataCoupons): Boolean {
            return oldItem.listId == newItem.listId

        }
    }


    inner class ViewHolder(v: View) : BaseViewHolder<DataCoupons>(v) {
        private val textViewName: TextView = findViewById(R.id.textViewName)
        private val textDate : TextView = findViewById(R.id.textDate)
        private val textViewIDCoupons: TextView = findViewById(R.id.textViewIDCoupons)


        override fun bind(item: DataCoupons) {
            textViewName.text = item.name
            textDate.text = item.createdAt
            textViewIDCoupons.text = "ID: ${item.listId}"

            // adapterPosition is read when the click happens, so it reflects any moves since
            // binding.
            itemView.setOnClickListener { onCouponsListener?.onItemClickListener(it, item, adapterPosition) }
        }

    }

    interface OnCouponsListener {
        fun onItemClickListener(view: View, item: DataCoupons, position: Int)
    }

}
