/*
 * Shows financial-analysis categories in a RecyclerView. updateData replaces the whole list and
 * redraws it, and can also change a type string. Each newly created ViewHolder passes that type,
 * with the adapter's listener, to the shared base holder.
 */
package com.veldevo.online.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.adapter.BaseRecyclerViewAdapter
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.model.FinancialAnalysisModel
import com.veldevo.online.model.FinancialAnalysisModel.Analytics

class CategoryAdapter :
    BaseRecyclerViewAdapter<ItemSelected<Analytics.Category>, Analytics.Category, CategoryAdapter.ViewHolder>() {

    private var dataset: List<Analytics.Category> = listOf()
    private var type: String = "income"

    override fun updateData(items: List<FinancialAnalysisModel.Analytics.Category>) {
        dataset = items
        notifyDataSetChanged()
    }

    /**
     * A null type keeps the current one, which starts as "income".
     */
    fun updateData(items: List<FinancialAnalysisModel.Analytics.Category>, type: String?) {
        type?.let { this.type = it }

        updateData(items)
    }

    override fun getItemCount() = dataset.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflateWithIt(R.layout.item_financial_analysis_category))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bind only ever turns clickability off, so keeping holders out of reuse stops a disabled
        // row from passing that state to another item.
        holder.setIsRecyclable(false)
        holder.bind(dataset[position])
    }


    inner class ViewHolder(view: View) : BaseFinancialAnalyticsViewHolder(
        view, type, listener
    ) {
        override fun bind(item: Analytics.Category) {
            super.bind(item)
            item.icon?.let { imageView.loadImage(it) }
            // A row is made inert only when it has no id and its subcategory list is null or
            // empty.
            if (item.subcategories.isNullOrEmpty() && item.id == null) {
                itemView.isClickable = false
                itemView.isFocusable = false
            }
        }
    }
}
