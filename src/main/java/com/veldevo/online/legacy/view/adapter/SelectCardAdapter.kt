/*
 * Lists NewCardData offers, filling title, subtitle and description text and loading each card's
 * icon through Glide. The icon URL includes the device's display metrics. Each row stores its item
 * as a view tag under R.id.data and shares one click listener, which reads the tag to identify the
 * picked card.
 */
package com.veldevo.online.legacy.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.legacy.service.model.NewCardData
import com.veldevo.online.legacy.util.helpers.BaseFunctions

class SelectCardAdapter(val context: Context, private val myDataset: ArrayList<NewCardData>,
                        private val onClickListener: View.OnClickListener,
                        private val imgURL: String?) : RecyclerView.Adapter<SelectCardAdapter.ViewHolder>() {

    /**
     * Every row uses the same item_order_card layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_order_card, parent, false)
        return ViewHolder(itemView)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = myDataset[position]
        holder.textViewTitle.text = data.name
        holder.textViewBody.text = data.sub_name
        // The desc field fills the view named textViewPrice.
        holder.textViewPrice.text = data.desc
        holder.itemView.setTag(R.id.data, data)
        holder.itemView.setOnClickListener(onClickListener)
        // The URL is imgURL, then BaseFunctions.getDisplayMetrics(context), then "/" and the icon.
        // With "B", "M" and "i.png" this gives "BM/i.png", so no separator is added after imgURL.
        // A null imgURL puts the text null at the front.
        Glide.with(context)
                .load(imgURL + BaseFunctions.getDisplayMetrics(context) +
                        "/" + data.icon)
                .into(holder.imageView)
    }

    override fun getItemCount(): Int {
        return myDataset.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        var textViewBody: TextView = itemView.findViewById(R.id.textViewBody)
        var textViewPrice: TextView = itemView.findViewById(R.id.textViewPrice)
        var textViewDeposit: TextView = itemView.findViewById(R.id.textViewDeposit)
        var imageView: ImageView = itemView.findViewById(R.id.imageView)
    }
}
