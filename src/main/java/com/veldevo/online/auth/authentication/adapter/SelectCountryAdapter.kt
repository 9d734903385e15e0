/*
 * RecyclerView adapter that lists countries from a fixed list. Each row shows the country name, a
 * dial code that always starts with "+", and an icon loaded through ImageLoader. All rows share
 * one click listener passed in by the caller.
 */
package com.veldevo.online.auth.authentication.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.auth.R
import com.veldevo.online.common_api.auth.model.CountryModel
import com.veldevo.online.core.imageLoadRepository.ImageLoader

class SelectCountryAdapter(
    val context: Context,
    private val myDataset: List<CountryModel>,
    private val onClickListener: View.OnClickListener,
    private val imageLoader: ImageLoader
) :
    RecyclerView.Adapter<SelectCountryAdapter.ViewHolder>() {


    /**
     * Looks up the three child views once per holder, so rebinding reuses them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewTitle: TextView
        var textViewCode: TextView
        var imageViewIcon: ImageView

        init {
            textViewTitle = itemView.findViewById(R.id.textViewTitle)
            textViewCode = itemView.findViewById(R.id.textViewCode)
            imageViewIcon = itemView.findViewById(R.id.imageViewIcon)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_country_code, parent, false)
        )
    }

    /**
     * Always the same type, so all rows share one layout.
     */
    override fun getItemViewType(position: Int) = 1

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = myDataset[position]
        holder.textViewTitle.text = model.name
        // Adds "+" only when missing, e.g. "992" shows "+992" while "+7" stays "+7".
        if (model.code.startsWith("+"))
            holder.textViewCode.text = model.code
        else
            holder.textViewCode.text = "+" + model.code
        imageLoader.load(
            model.iconName,
            holder.imageViewIcon
        )
        // Stores the model on the row so the shared listener can tell which country was clicked.
        holder.itemView.tag = model
        holder.itemView.setOnClickListener(
            onClickListener
        )

    }

    override fun getItemCount(): Int = myDataset.size
}
