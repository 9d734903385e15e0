package com.veldevo.online.security.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.security.R
import com.veldevo.online.security.model.SecurityItemModel

/**
 * Rows of the security menu: an item with isActive set is a switch, one without is an action row.
 */
class SecurityAdapter : RecyclerView.Adapter<SecurityAdapter.ViewHolder>() {

    interface SecurityAdapterActions {
        fun onItemCheckChange(item: SecurityItemModel)
        fun onItemStateClickListener(item: SecurityItemModel)
    }

    private var actions: SecurityAdapterActions? = null
    private val dataSet = mutableListOf<SecurityItemModel>()

    fun setSecurityAdapterActions(actions: SecurityAdapterActions) {
        this.actions = actions
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataSet(list: List<SecurityItemModel>) {
        dataSet.clear()
        dataSet.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_security_settings, parent, false),
        this
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(dataSet[position])

    override fun getItemCount() = dataSet.size

    class ViewHolder(view: View, private val adapter: SecurityAdapter) : RecyclerView.ViewHolder(view) {
        private val titleTextView: TextView = view.findViewById(R.id.title_text_view)
        private val commentTextView: TextView = view.findViewById(R.id.comment_text_view)
        private val switchItem: SwitchCompat = view.findViewById(R.id.switch_item)

        fun bind(item: SecurityItemModel) {
            titleTextView.text = item.name
            commentTextView.text = item.comment
            commentTextView.isVisible = !item.comment.isNullOrEmpty()
            // The listener is dropped while the stored state is shown, so binding reports nothing.
            switchItem.setOnCheckedChangeListener(null)
            switchItem.isVisible = item.isActive != null
            switchItem.isChecked = item.isActive == true
            switchItem.setOnCheckedChangeListener { view, isChecked ->
                handleCheckedChange(item, adapter, view, isChecked)
            }
            itemView.setOnClickListener {
                if (item.isActive == null) adapter.actions?.onItemStateClickListener(item)
                else switchItem.toggle()
            }
        }

        companion object {
            /**
             * The item carries the new state when the listener hears of it.
             */
            @JvmStatic
            fun handleCheckedChange(item: SecurityItemModel, adapter: SecurityAdapter, view: CompoundButton, isChecked: Boolean) {
                item.isActive = isChecked
                adapter.actions?.onItemCheckChange(item)
            }
        }
    }
}
