/*
 * Feeds paged news items into a list, inflating an item_news_body row for each and filling its
 * title, body, date and image. PagingDataAdapter diffs each new page with DiffUtilCallback: rows
 * count as the same item when their ids match, and as unchanged when the whole data objects are
 * equal. Each bind also sets a click handler that passes the bound item to the optional listener.
 */
package com.veldevo.online.modules.events.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.veldevo.online.R
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.core.extension_fun.loadImage
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.modules.events.model.NewsDataModel

class NewsAdapter(
    private val listener: onItemClickListener?
): PagingDataAdapter<NewsDataModel, NewsAdapter.ViewHolder>(DiffUtilCallback()) {

    interface onItemClickListener {
        fun onItemClick(item: NewsDataModel)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // checkNotNull throws if the item at this position is null, as a paging placeholder would
        // be, so the list relies on real items being loaded here.
        holder.bind(checkNotNull(getItem(position)))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflateWithIt(R.layout.item_news_body))
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<NewsDataModel>(){
        override fun areItemsTheSame(
            oldItem: NewsDataModel,
            newItem: NewsDataModel
        ): Boolean {
            // The id alone decides identity, so an item whose title or image changed is still
            // treated as the same row and only rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: NewsDataModel,
            newItem: NewsDataModel
        ): Boolean {
            // Data class equality compares every field, so any change to title, body, image or
            // date triggers a rebind.
            return oldItem == newItem
        }
    }

    /**
     * Inner so the holder can reach the adapter's listener.
     */
    inner class ViewHolder(
        view: View,
    ): BaseViewHolder<NewsDataModel>(view){

        private val titleTextView: TextView = findViewById(R.id.textViewTitle)
        private val bodyTextView: TextView = findViewById(R.id.textViewBody)
        private val dateTextView: TextView = findViewById(R.id.textViewDate)
        private val imageView: ImageView = findViewById(R.id.imageView)

        override fun bind(item: NewsDataModel) {
            titleTextView.text = item.title
            bodyTextView.text = item.body
            dateTextView.text = item.date
            // With a null image the view is cleared so a recycled row shows no earlier image.
            val image = item.image
            if (image != null) imageView.loadImage(image) else imageView.setImageDrawable(null)

            // The handler is replaced on every bind so it captures the current item; with a null
            // listener a click does nothing.
            itemView.setOnClickListener {
                listener?.onItemClick(item)
            }
        }
    }



}
