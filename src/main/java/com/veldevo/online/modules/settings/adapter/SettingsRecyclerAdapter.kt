/*
 * Shows a mixed settings list of on/off switch rows and rows that open a choice dialog.
 * getItemViewType maps each item's class to a view type, and onCreateViewHolder inflates the
 * matching layout. Each holder reports user actions through the listener held by the base adapter.
 * The list is changed in place by rollBackState.
 */
package com.veldevo.online.modules.settings.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.veldevo.online.R
import com.veldevo.online.common.MultiType
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.core_ui.adapter.BaseRecyclerViewAdapter
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.modules.settings.model.DialogsBottomItem
import com.veldevo.online.modules.settings.model.DialogsModel
import com.veldevo.online.modules.settings.model.SettingsNotificationsData

class SettingsRecyclerAdapter(
    var list: MutableList<MultiType>,
) : BaseRecyclerViewAdapter<SettingsRecyclerAdapter.OnCheckedChangeListener, MultiType,
        BaseViewHolder<MultiType>>() {
    override fun onBindViewHolder(holder: BaseViewHolder<MultiType>, position: Int) {
        holder.bind(list[position])
    }

    /**
     * Only the two types returned by getItemViewType are valid; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MultiType> = when (viewType) {
        SETTINGS_ITEM -> { SettingsHolder(parent.inflateWithIt(R.layout.settings_item)) }
        DIALOGS_ITEM -> { DialogViewHolder(parent.inflateWithIt(R.layout.settings_dialogs_item)) }
        else -> throw IllegalArgumentException("Invalid view type")
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // SettingsNotificationsData rows get type 0 and DialogsModel rows type 1; any other item
        // in the list throws when its row is laid out.
        return when (list[position]) {
            is SettingsNotificationsData -> { SETTINGS_ITEM }
            is DialogsModel -> { DIALOGS_ITEM }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Puts the given item back at position and redraws only that row, so the switch is rebound
     * from that item's isActive value.
     */
    fun rollBackState(item: MultiType, position: Int) {
        list[position] = item
        notifyItemChanged(position)
    }

    override fun updateData(items: List<MultiType>) {
    }

    interface OnCheckedChangeListener : ItemSelected<MultiType> {
        fun stateChanged(code: String, isChecked: Boolean)
        /**
         * Has an empty default, so implementers only need to handle switch changes and dialog
         * clicks.
         */
        override fun onItemSelected(item: MultiType, position: Int) {}
        fun setOnClickDialogs(code: String, comment: List<DialogsBottomItem>)
    }

    inner class SettingsHolder(view: View) : BaseViewHolder<MultiType>(view) {
        val textView: TextView = findViewById(R.id.text_view)
        val switch: SwitchCompat = findViewById(R.id.switch_item)

        override fun bind(item: MultiType) {
            val settings = item as SettingsNotificationsData
            // The old listener is removed before isChecked is set, so showing a recycled row's
            // stored state does not report a change the user never made.
            switch.setOnCheckedChangeListener(null)
            switch.isChecked = settings.isActive
            textView.text = settings.name
            switch.setOnCheckedChangeListener { _, isChecked ->
                listener?.stateChanged(item.code, isChecked)
            }
        }
    }

    inner class DialogViewHolder(view: View) : BaseViewHolder<MultiType>(view) {
        private val textView = findViewById<TextView>(R.id.title_view)
        private val subtitle = findViewById<TextView>(R.id.subtitles_view)

        override fun bind(item: MultiType) {
            val data = item as DialogsModel
            textView.text = data.title
            // The subtitle shows the selected choice's name, or the disabled message when its code
            // is DISABLE; if several are selected, the last one wins.
            for (i in data.comment) {
                if (i.isSelected) {
                    if (i.code == DISABLE) subtitle.text = context.getString(R.string.settings_message_shake_disabled)
                    else subtitle.text = i.name
                }
            }
            itemView.setOnClickListener {
                // Passes the row's code together with its full list of choices.
                listener?.setOnClickDialogs(item.code, item.comment)
            }
        }
    }

    companion object {
        const val SETTINGS_ITEM = 0
        const val DIALOGS_ITEM = 1
        const val DISABLE = "disable"
    }
}
