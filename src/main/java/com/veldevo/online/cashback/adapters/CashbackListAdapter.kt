/*
 * Shows paged merchant entries in a RecyclerView. The PagingDataAdapter receives pages, and
 * DiffUtilCallBack decides which rows changed. onCreateViewHolder inflates a row, and
 * ViewHolder.bind fills its texts, tag chips and image. The click listener is kept on the adapter
 * and read by each holder when a click happens, so setting it after rows are bound still takes
 * effect.
 */
package com.veldevo.online.cashback.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.cashback.R
import com.veldevo.online.cashback.model.CashbackModel
import com.veldevo.online.core.extention.loadImage
import com.google.android.flexbox.FlexboxLayout

class CashbackListAdapter :
    PagingDataAdapter<CashbackModel.DataModel.MerchantModel, CashbackListAdapter.ViewHolder>(
        DiffUtilCallBack()
    ) {

    /**
     * Stays null until setOnItemClickListener is called, and row clicks do nothing until then.
     */
    private var onItemListener: OnItemClickListeners? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a placeholder that has not loaded yet, and such a row is
        // left unbound.
        val itemModel = getItem(position)
        itemModel?.let {
            holder.bind(itemModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_cashback_new, parent, false)
        return ViewHolder(view)
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<CashbackModel.DataModel.MerchantModel>() {
        override fun areItemsTheSame(
            oldItem: CashbackModel.DataModel.MerchantModel,
            newItem: CashbackModel.DataModel.MerchantModel
        ): Boolean {
            // Rows are matched across pages by id alone, so an edited merchant keeps its row
            // instead of being removed and re-inserted.
            return  oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CashbackModel.DataModel.MerchantModel,
            newItem: CashbackModel.DataModel.MerchantModel
        ): Boolean {
            // Uses the model's equals, and any difference it reports causes that row to be
            // rebound.
            return  oldItem == newItem
        }
    }

    fun interface OnItemClickListeners {
        fun onItemClick(model: CashbackModel.DataModel.MerchantModel)
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setOnItemClickListener(onItemListener: OnItemClickListeners) {
        this.onItemListener = onItemListener
    }

    /**
     * It is inner so bind can read the adapter's current onItemListener.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The views are looked up once per holder and reused on every bind.
         */
        private val imageView: ImageView = view.findViewById(R.id.image_view)
        private val titleTextView: TextView = view.findViewById(R.id.title_text_view)
        private val detailTextView: TextView = view.findViewById(R.id.detail_text_view)
        private val percentageTextView: TextView = view.findViewById(R.id.percentage_text_view)
        private val dataTextView: TextView = view.findViewById(R.id.data_text_view)
        private val flexBox: FlexboxLayout = view.findViewById(R.id.flexbox_layout)

        fun bind(itemModel: CashbackModel.DataModel.MerchantModel) {
            with(itemModel) {
                titleTextView.text = name
                detailTextView.text = address
                percentageTextView.text = percentage
                dataTextView.text = exp_date
                // Tag views from an earlier item are cleared first, so a recycled holder shows
                // only the tags of the item it is bound to.
                flexBox.removeAllViews()
                // A null tags list leaves the flexbox empty after the clear above, while each tag
                // string becomes one inflated TextView.
                tags?.forEach { tagTextView ->
                    val tagView = LayoutInflater.from(flexBox.context).inflate(
                        R.layout.item_cashback_detail_tag_new, flexBox, false
                    ) as TextView
                    tagView.text = tagTextView
                    flexBox.addView(tagView)
                }
                imageView.loadImage(img, R.drawable.bonus_placeholder)

                // The click handler is set again on every bind so a recycled holder reports its
                // current item, not an earlier one.
                itemView.setOnClickListener {
                    onItemListener?.onItemClick(itemModel)
                }
            }
        }
    }
}
