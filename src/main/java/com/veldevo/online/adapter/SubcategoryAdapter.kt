/*
 * Displays paged subcategories that arrive as PagingData and are diffed by CallBack. Each row
 * loads its icon from iconsFullUrl joined with the item's icon. Rows are never clickable, and no
 * listener is passed.
 */
package com.veldevo.online.adapter

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.veldevo.online.R
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.model.FinancialAnalysisModel.Analytics.Category

class SubcategoryAdapter(private val iconsFullUrl: String) :
    PagingDataAdapter<Category, SubcategoryAdapter.ViewHolder>(CallBack()) {

    /**
     * This is read when a ViewHolder is constructed, so a change reaches only holders created
     * afterwards.
     */
    var type: String = "income"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflateWithIt(R.layout.item_financial_analysis_category))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet, and such rows stay
        // unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        getItem(position)?.let { holder.bind(it) }
    }

    inner class ViewHolder(view: View) : BaseFinancialAnalyticsViewHolder(
        view, type, null
    ) {
        override fun bind(item: Category) {
            super.bind(item)
            imageView.loadImage(iconsFullUrl + item.icon)
            itemView.isClickable = false
            itemView.isFocusable = false
        }
    }


    /**
     * DiffUtil calls areContentsTheSame only for pairs that areItemsTheSame accepts, so that check
     * always returns true, and unequal items count as a removal plus an insertion.
     */
    class CallBack : DiffUtil.ItemCallback<Category>() {

        override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem == newItem
        }

    }
}
