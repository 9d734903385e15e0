/*
 * Shows a flat list of ReferralItemListData in a RecyclerView with two row kinds, chosen by each
 * item's viewType: header rows show only a title, and body rows show a title, an icon loaded
 * through Glide and a divider line. getItemViewType passes the item's viewType to
 * onCreateViewHolder, which inflates the matching layout. onBindViewHolder then casts the holder
 * by that same viewType, so an item's viewType must not change while it is in the list. Body rows
 * put their item in the view's tag and all share one click listener.
 */
package com.veldevo.online.modules.referral.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.modules.referral.model.ReferralItemListData

class ReferralAdapter(
    private val arrayListProduct: List<ReferralItemListData>,
    private val onClickListener: View.OnClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_BODY = 1
    }

    override fun getItemCount(): Int {
        return arrayListProduct.size
    }

    override fun getItemViewType(position: Int): Int {
        return arrayListProduct[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any viewType other than TYPE_HEADER counts as a body row here and in onCreateViewHolder.
        // If the two checks ever disagreed, this cast would throw.
        if (arrayListProduct[position].viewType == TYPE_HEADER) {
            val viewHolderHeader = holder as HeaderViewHolder
            viewHolderHeader.bind(position)
        } else {
            val viewHolderBody = holder as BodyViewHolder
            viewHolderBody.bind(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val viewItem =
                LayoutInflater.from(parent.context).inflate(R.layout.item_header_referal, parent, false)
            HeaderViewHolder(viewItem)
        } else {
            val viewItem =
                LayoutInflater.from(parent.context).inflate(R.layout.item_body_referral, parent, false)
            BodyViewHolder(viewItem)
        }
    }

    inner class HeaderViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        private val textViewTitleProduct: TextView = item.findViewById(R.id.textViewCategoryProduct)

        fun bind(position: Int) {
            val items = arrayListProduct[position]

            textViewTitleProduct.text = items.title
        }
    }

    inner class BodyViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val textViewTitle: TextView = item.findViewById(R.id.textViewTitleProduct)
        private val imageViewIcon: ImageView = item.findViewById(R.id.imageViewIconProduct)
        private val lineBody = item.findViewById<View>(R.id.line_body)

        fun bind(position: Int) {
            val items = arrayListProduct[position]

            textViewTitle.text = items.title
            Glide.with(itemView.context)
                .load(items.iconUrl)
                .into(imageViewIcon)
            // Hide the divider while keeping its space in the layout
            if (!items.isHasLine) {
                lineBody.visibility = View.INVISIBLE
            } else {
                lineBody.visibility = View.VISIBLE
            }

            // The listener receives only the clicked View, so the tag is how it can reach the
            // row's data.
            itemView.tag = items
            itemView.setOnClickListener(onClickListener)
        }
    }
}
