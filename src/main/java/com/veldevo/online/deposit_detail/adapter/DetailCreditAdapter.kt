/*
 * Shows a fixed list of parameter rows, each a key above a value, with an optional icon and
 * optional text colors. Holders receive the base adapter's listener when they are created. Every
 * row click sends the item and its position to that listener, and items are bound from the
 * constructor list by position.
 */
package com.veldevo.online.deposit_detail.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.adapter.BaseRecyclerViewAdapter
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.deposit_detail.model.CreditParamsData

class DetailCreditAdapter(
        private val list: List<CreditParamsData>,
) : BaseRecyclerViewAdapter<ItemSelected<CreditParamsData>, CreditParamsData, BaseViewHolder<CreditParamsData>>() {

    inner class ViewHolder(view: View, private val listener: ItemSelected<CreditParamsData>?) :
            BaseViewHolder<CreditParamsData>(view) {

        private val imageView: ImageView = view.findViewById(R.id.imageView)
        private val textViewHead: TextView = view.findViewById(R.id.textViewHead)
        private val textViewBody: TextView = view.findViewById(R.id.textViewBody)
        private val line: View = view.findViewById(R.id.line)

        override fun bind(item: CreditParamsData) {
            // If the listener is null the click does nothing; the position is read when the click
            // happens.
            itemView.setOnClickListener {
                listener?.onItemSelected(item, this@ViewHolder.bindingAdapterPosition)
            }

            // With a null icon no image is loaded, so the ImageView keeps whatever it showed
            // before.
            item.icon?.let {
                imageView.loadImage(it)
            }

            textViewHead.text = item.key
            textViewBody.text = item.value

            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for anything it cannot parse, which would surface during
            // binding.
            item.color_key?.let {
                textViewHead.setTextColor(Color.parseColor(it))
            }
            item.color_value?.let {
                textViewBody.setTextColor(Color.parseColor(it))
            }
        }
    }

    override fun updateData(items: List<CreditParamsData>) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CreditParamsData> {
        // The base listener is captured per holder at creation, so it must be set before rows are
        // first laid out.
        return ViewHolder(parent.inflateWithIt(R.layout.item_detail_credit), listener)
    }

    /**
     * The cast holds because onCreateViewHolder only creates this ViewHolder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<CreditParamsData>, position: Int) {
        (holder as ViewHolder).bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
