/*
 * Shows a fixed list of account menu actions and sets up each row's input from its property's
 * input type string. A "toggle" row shows a switch whose changes go to the OnSwitchChangeListener
 * from the constructor. A "bottom_sheet" row sends its click to that same listener, and a
 * "default" row sends its click to the base adapter's listener. Holders are created with that base
 * listener and bound from the constructor list by position, so the list size is the item count.
 */
package com.veldevo.online.deposit_detail.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.adapter.BaseRecyclerViewAdapter
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.deposit_detail.model.AccountActionData

class CreditActionsAdapter(
    private val list: List<AccountActionData.MenuActions>,
    private val onSwitchChangeListener: OnSwitchChangeListener,
) : BaseRecyclerViewAdapter<ItemSelected<AccountActionData.MenuActions>, AccountActionData.MenuActions, BaseViewHolder<AccountActionData.MenuActions>>() {

    inner class ViewHolder(
        itemView: View, private val listener: ItemSelected<AccountActionData.MenuActions>?
    ) : BaseViewHolder<AccountActionData.MenuActions>(itemView) {
        /**
         * Views are looked up once per holder and reused on every bind; each cast fails when the
         * holder is created if the layout's view has a different type.
         */
        private val imageViewIcon = findViewById(R.id.imageView) as ImageView
        private val textViewTitle = findViewById(R.id.textView) as TextView
        private val textViewSubTitle = findViewById(R.id.subTextView) as TextView
        private val switchCompat = findViewById(R.id.switchCompat) as SwitchCompat
        private val root = findViewById(R.id.root) as FrameLayout

        override fun bind(item: AccountActionData.MenuActions) {
            val type = item.property.inputType
            imageViewIcon.loadImage(item.property.icon)
            textViewTitle.text = item.property.title

            // The subtitle is hidden unless the item has a description.
            textViewSubTitle.visibility = View.GONE
            item.property.description?.let {
                textViewSubTitle.visibility = View.VISIBLE
                textViewSubTitle.text = it
            }
            // A null input type, or any value other than "toggle", hides the switch.
            switchCompat.visibility = if (type?.type == "toggle") View.VISIBLE else View.GONE

            // An unknown or null type sets no click listener here, so the row's handler is
            // cleared first.
            itemView.setOnClickListener(null)
            when (type?.type) {
                "toggle" -> {
                    // Toggle rows clear the root's foreground drawable and get no row click
                    // listener, so their input comes only through the switch.
                    root.foreground = null
                    // The old listener is removed before isChecked is set, so restoring the state
                    // on a reused holder does not report a change for this item.
                    switchCompat.setOnCheckedChangeListener(null)
                    // When status is null, the switch keeps whatever checked state the view
                    // already had.
                    type?.status?.let {
                        switchCompat.isChecked = it
                    }
                    // bindingAdapterPosition is read when the switch changes, not at bind time, so
                    // it reflects moves since binding and is RecyclerView.NO_POSITION (-1) if the
                    // item is gone.
                    switchCompat.setOnCheckedChangeListener { _, isChecked ->
                        onSwitchChangeListener.onSwitchChanged(item, isChecked, bindingAdapterPosition)
                    }
                }

                "bottom_sheet" ->
                    itemView.setOnClickListener {
                        onSwitchChangeListener.onItemSelectedTypeBottomSheet(item, bindingAdapterPosition)
                    }

                "default" -> itemView.setOnClickListener {
                    listener?.onItemSelected(
                        item, this@ViewHolder.bindingAdapterPosition
                    )
                }
            }

        }
    }

    override fun updateData(items: List<AccountActionData.MenuActions>) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AccountActionData.MenuActions> {
        // The base listener is captured when each holder is created; holders made earlier keep the
        // value that was set at that time.
        return ViewHolder(parent.inflateWithIt(R.layout.item_deposit_actions), listener)
    }

    /**
     * The cast holds because onCreateViewHolder only creates this ViewHolder type.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<AccountActionData.MenuActions>, position: Int) {
        (holder as ViewHolder).bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Receives switch and bottom-sheet events; the position passed is the binding adapter position
     * at the moment of the event, not at bind time.
     */
    interface OnSwitchChangeListener {

        fun onSwitchChanged(item: AccountActionData.MenuActions, isChecked: Boolean, position: Int)
        fun onItemSelectedTypeBottomSheet(item: AccountActionData.MenuActions, position: Int)

    }

    companion object {
        private const val TOGGLE = "toggle"
        private const val BOTTOM_SHEET = "bottom_sheet"
        private const val DEFAULT = "default"

    }
}
