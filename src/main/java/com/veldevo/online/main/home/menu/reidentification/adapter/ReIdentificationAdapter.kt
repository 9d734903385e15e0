/*
 * Shows a list of key/value rows in a RecyclerView, each with a title, a subtitle and a divider
 * line. onCreateViewHolder inflates item_re_identification, and onBindViewHolder passes the item
 * at that position to the inner ViewHolder's bind, which fills both texts.
 */
package com.veldevo.online.main.home.menu.reidentification.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.core_ui.adapter.BaseRecyclerViewAdapter
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.main.R
import com.veldevo.online.main.home.menu.reidentification.model.UserInfoReIdentification

class ReIdentificationAdapter(private val items: List<UserInfoReIdentification>) :
    BaseRecyclerViewAdapter<ItemSelected<UserInfoReIdentification>, UserInfoReIdentification, ReIdentificationAdapter.ViewHolder>() {

    /**
     * This holder is inner so that bind can read the adapter's items list and tell whether its row
     * is the last one.
     */
    inner class ViewHolder(view: View) : BaseViewHolder<UserInfoReIdentification>(view) {

        private val textViewTitle: TextView = findViewById(R.id.textViewTitle) as TextView
        private val textViewSubTitle: TextView = findViewById(R.id.textViewSubTitle) as TextView
        private val line: View = findViewById(R.id.line)
        override fun bind(item: UserInfoReIdentification) {
            textViewTitle.text = item.title
            textViewSubTitle.text = item.subTitle
            // The divider is hidden only on the final row. With three items, position 2 equals
            // size-1 and gets GONE, while positions 0 and 1 stay VISIBLE. The else branch resets
            // recycled holders that were GONE from an earlier bind.
            line.visibility = if (bindingAdapterPosition == items.size-1) View.GONE else View.VISIBLE
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflateWithIt(R.layout.item_re_identification))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun updateData(items: List<UserInfoReIdentification>) {
    }
}
