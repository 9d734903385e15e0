/*
 * Shows a list of account menu actions in a RecyclerView, one row per MenuActions item. Each row's
 * look and behavior follow its input type. "toggle" rows show a switch whose changes go to the
 * OnSwitchChangeListener passed to the constructor. "default" rows report taps through the base
 * adapter's listener. Rows with any other type, or with no input type, get neither.
 */
package com.veldevo.online.modules.account_actions.card_actions.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.veldevo.online.R
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.adapter.BaseRecyclerViewAdapter
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.modules.account_actions.card_actions.model.AccountActionData

class AccountActionsAdapter(
    private var items: List<AccountActionData.MenuActions>,
    private val onSwitchChangeListener: OnSwitchChangeListener,
) : BaseRecyclerViewAdapter<ItemSelected<AccountActionData.MenuActions>, AccountActionData.MenuActions, AccountActionsAdapter.ViewHolder>() {
    /**
     * These are the input type values matched against InputTypeAction.type; the match is exact, so
     * a value that differs only in case falls into the else branch.
     */
    companion object {
        private const val DEFAULT = "default"
        private const val TOGGLE = "toggle"
    }

    /**
     * The callback receives the item, the switch's new state and the row's position at the moment
     * of the change.
     */
    interface OnSwitchChangeListener {
        fun onSwitchChanged(item: AccountActionData.MenuActions, isChecked: Boolean, adapterPosition: Int)
    }

    // Items are fixed at construction; updates are ignored.
    override fun updateData(items: List<AccountActionData.MenuActions>) {
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflateWithIt(R.layout.item_account_actions))

    /**
     * Views are looked up once per holder, but bind may run many times on the same holder as rows
     * are recycled, so it resets visibility and listeners before applying the new item.
     */
    inner class ViewHolder(view: View) : BaseViewHolder<AccountActionData.MenuActions>(view) {

        private val root: FrameLayout = view.findViewById(R.id.root)
        private val imageViewIcon: ImageView = view.findViewById(R.id.imageView)
        private val textViewTitle: TextView = view.findViewById(R.id.textView)
        private val textViewSubTitle: TextView = view.findViewById(R.id.subTextView)
        private val switchCompat: SwitchCompat = view.findViewById(R.id.switchCompat)

        override fun bind(item: AccountActionData.MenuActions) {

            val inputType = item.property.inputType

            imageViewIcon.loadImage(item.property.icon)

            textViewTitle.text = item.property.title

            // The subtitle is hidden unless the item has a description.
            textViewSubTitle.visibility = View.GONE
            item.property.description?.let {
                textViewSubTitle.visibility = View.VISIBLE
                textViewSubTitle.text = it
            }

            // A null inputType, or any type other than TOGGLE, hides the switch.
            switchCompat.visibility = if (inputType?.type == TOGGLE) View.VISIBLE else View.GONE
            // Only DEFAULT rows get a click listener, so the row's handler is cleared first.
            itemView.setOnClickListener(null)
            when (inputType?.type) {
                TOGGLE -> {
                    // Toggle rows drop the root's foreground drawable.
                    root.foreground = null
                    // A recycled row's listener is cleared first, so binding reports no change
                    // for the item it showed before.
                    switchCompat.setOnCheckedChangeListener(null)
                    // This branch runs only when inputType?.type equals TOGGLE, so inputType is
                    // non-null here; a null status leaves isChecked untouched.
                    inputType!!.status?.let {
                        switchCompat.isChecked = it
                    }
                    // Set after isChecked, so binding does not fire the callback for this item.
                    switchCompat.setOnCheckedChangeListener { _, b ->
                        onSwitchChangeListener.onSwitchChanged(item, b, bindingAdapterPosition)
                    }
                }
                DEFAULT -> {
                    // bindingAdapterPosition is read when the tap happens rather than at bind
                    // time, so it reflects any moves since binding.
                    itemView.setOnClickListener { listener?.onItemSelected(item, bindingAdapterPosition) }
                }
                else -> Unit
            }
        }
    }
}
