/*
 * Shows a fixed list of credit types as clickable rows in a RecyclerView. The adapter binds the
 * row at each position from the constructor list. Each ViewHolder fills in the texts, the two
 * fixed icons and the optional remote icon, then reports taps to the listener it received when it
 * was created.
 */
package com.veldevo.online.credit.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.adapter.BaseRecyclerViewAdapter
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.credit.model.CreditTypesDataModel

/**
 * Item count and binding both read the constructor list, so the rows change only if a new adapter
 * is built. The listener handed to each holder is inherited from the base adapter.
 */
internal class CreditTypesAdapter(private val list: List<CreditTypesDataModel>) : BaseRecyclerViewAdapter<ItemSelected<CreditTypesDataModel>, CreditTypesDataModel, CreditTypesAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            bind(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Rows reuse the item_deposit_type layout, and the holder looks up that layout's view ids
        // below.
        return ViewHolder(parent.inflateWithIt(R.layout.item_deposit_type), listener)
    }

    override fun getItemCount() = list.size

    override fun updateData(items: List<CreditTypesDataModel>) {
        // No-op: the list is fixed at construction.
    }

    internal inner class ViewHolder(
        view: View,
        private val listener: ItemSelected<CreditTypesDataModel>?
    ) : BaseViewHolder<CreditTypesDataModel>(view) {
        private val textviewName: AppCompatTextView = findViewById(R.id.tvHeader)
        private val textviewTitle: AppCompatTextView = findViewById(R.id.tvPercentage)
        private val textviewFillText: AppCompatTextView = findViewById(R.id.tvFillText)
        private val textviewWithdrawText: AppCompatTextView = findViewById(R.id.tvWithDrawText)
        private val ivFillTextIcon: AppCompatImageView = itemView.findViewById(R.id.ivFillTextIcon)
        private val ivWithDrawTextIcon: AppCompatImageView = itemView.findViewById(R.id.ivWithDrawTextIcon)
        private val ivIcon: AppCompatImageView = itemView.findViewById(R.id.ivIcon)

        override fun bind(item: CreditTypesDataModel) {
            // The position is read when the tap happens, not at bind time, so a row that has moved
            // since binding still reports where it is now.
            itemView.setOnClickListener {
                listener?.onItemSelected(item, absoluteAdapterPosition)
            }

            textviewName.text = item.name
            textviewTitle.text = item.creditAmountText
            textviewFillText.text = item.fillText
            textviewWithdrawText.text = item.withdrawText
            ivFillTextIcon.setImageResource(R.drawable.calendar_dates_icon)
            ivWithDrawTextIcon.setImageResource(R.drawable.chart_line_icon)

            // Hiding the icon when the model has none stops a recycled row from showing an image
            // loaded for an earlier item, because loading runs only for a non-null icon.
            ivIcon.visibility = if (item.icon != null) View.VISIBLE else View.GONE
            item.icon?.let(ivIcon::loadImage)
        }
    }
}
