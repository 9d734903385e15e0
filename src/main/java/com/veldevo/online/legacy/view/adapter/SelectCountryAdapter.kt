/*
 * Lists CountryModel entries with the country name, its dialing code and an icon that Glide loads
 * straight from iconName. Each row stores its CountryModel as a tag under R.id.data and shares one
 * click listener, which reads the tag to learn the chosen country.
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
import com.veldevo.online.common_api.auth.model.CountryModel

class SelectCountryAdapter(val context: Context,
                           private val myDataset: List<CountryModel>,
                           private val onClickListener: View.OnClickListener) : RecyclerView.Adapter<SelectCountryAdapter.ViewHolder>() {

    /**
     * A single constant view type, so all rows share item_country_code.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_country_code, parent, false)
        return ViewHolder(itemView)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = myDataset[position]
        holder.textViewTitle.text = data.name
        // The code is shown with exactly one leading plus: "7" becomes "+7" and "+7" stays as it
        // is. Only the displayed text changes; the model's code is left untouched.
        holder.textViewCode.text = if (data.code.startsWith("+", false)) data.code else "+${data.code}"
        Glide.with(context).load(data.iconName).into(holder.imageViewIcon)
        // Rebinding a reused holder replaces the tag, keeping it matched to the country now
        // displayed.
        holder.itemView.setTag(R.id.data, data)
        holder.itemView.setOnClickListener(onClickListener)
    }

    override fun getItemCount(): Int {
        return myDataset.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        var textViewCode: TextView = itemView.findViewById(R.id.textViewCode)
        var imageViewIcon: ImageView = itemView.findViewById(R.id.imageViewIcon)
    }

}
