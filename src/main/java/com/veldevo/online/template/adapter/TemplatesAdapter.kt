/*
 * Shows a paged list of payment templates in a RecyclerView, each row holding a name, a formatted
 * amount, an icon and an options button. PagingDataAdapter takes pages of TemplateData, and
 * DiffUtilCallBack decides which rows to rebind. onCreateViewHolder inflates item_template and
 * ViewHolder.bind fills it. Row clicks and option clicks pass through the companion functions to
 * the single listener stored by setListener.
 */
package com.veldevo.online.template.adapter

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
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.template.model.TemplateData
import com.veldevo.online.template_autopayment.R

class TemplatesAdapter : PagingDataAdapter<TemplateData, TemplatesAdapter.ViewHolder>(
    DiffUtilCallBack()
) {
    /**
     * Rows are matched by id alone. A matched row is rebound only when data-class equality finds
     * some field changed, so two items with the same id but different names stay one row whose
     * text is refreshed.
     */
    class DiffUtilCallBack : DiffUtil.ItemCallback<TemplateData>() {
        override fun areItemsTheSame(oldItem: TemplateData, newItem: TemplateData): Boolean =
            oldItem.id == newItem.id

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: TemplateData, newItem: TemplateData): Boolean =
            oldItem == newItem
    }

    /**
     * One listener is shared by all rows, and while it is null the safe calls below drop every
     * click.
     */
    private var onTemplatesListener : OnTemplatesListener? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for a placeholder that is not loaded yet, so nothing is bound then;
        // the tag lets other code read the bound item back from the row view.
        if (item != null)  {
            holder.bind(item)
            holder.itemView.tag = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_template, parent,
                false
            )
        )
    }

    inner class ViewHolder(v: View) : BaseViewHolder<TemplateData>(v = v) {
        @SuppressLint("ClickableViewAccessibility")
        override fun bind(item: TemplateData) {
            textViewTitle.text = item.name

            textViewBody.text =
                Styleable(itemView.context).customStyleForSumWithTwoDigits(
                    item.value,
                    item.currency_iso
                )

            // The listeners are set again on every bind, so a recycled holder reports the item it
            // shows now.
            imageViewAction.setOnClickListener { onOptionClick(this@TemplatesAdapter, item, this, it) }

            itemView.setOnClickListener { onItemClick(this@TemplatesAdapter, item, this, it) }

            // With no icon URL the image view is left untouched.
            item.service_icon?.let {
                imageview.loadImage(it)
            }
        }

        private val imageview: ImageView = itemView.findViewById(R.id.imageView)
        private val line: View = itemView.findViewById(R.id.line)
        private val imageViewAction: ImageView = itemView.findViewById(R.id.imageViewAction)
        private val textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        private val textViewBody: TextView = itemView.findViewById(R.id.textViewBody)

    }

    fun setListener(onTemplatesListener: OnTemplatesListener) {
        this.onTemplatesListener = onTemplatesListener
    }

    interface OnTemplatesListener{
        fun onItemClickListener(view: View, item: TemplateData, position: Int)
        fun onOptionClickListener(view: View, item: TemplateData, position: Int)
    }

    companion object {
        @JvmStatic
        fun onOptionClick(adapter: TemplatesAdapter, item: TemplateData, holder: ViewHolder, view: View){
            // adapterPosition is read at click time, so it reflects moves made since binding, and
            // it can be RecyclerView.NO_POSITION once the row is no longer bound.
            adapter.onTemplatesListener?.onOptionClickListener(view, item, holder.adapterPosition)
        }
        @JvmStatic
        fun onItemClick(adapter: TemplatesAdapter, item: TemplateData, holder: ViewHolder, view: View){
            adapter.onTemplatesListener?.onItemClickListener(view, item, holder.adapterPosition)
        }
    }
}
