/*
 * Shows a list of template entries in a RecyclerView, one row per TemplateData, with its name, its
 * value formatted by Styleable with its currency code, and an icon loaded by Glide from a base
 * image URL plus the entry's icon path. Every row uses one view type and one layout. A single
 * click listener is set on both the row and its action icon; it can tell them apart by the plain
 * tag (1 or 2) and find the entry through the position stored under R.id.data. getItemCount
 * records the last index, which onBindViewHolder uses to hide the divider under the final row.
 */
package com.veldevo.online.legacy.view.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.template.model.TemplateData

import java.util.ArrayList

class TemplatesAdapter(
    private val myDataset: ArrayList<TemplateData>,
    private val onClickListener: View.OnClickListener,
    private val context: Context
) : RecyclerView.Adapter<TemplatesAdapter.BodyHolder>() {

    /**
     * Index of the final row, refreshed on each getItemCount call; it starts at 0, so until a
     * count is taken the row at position 0 counts as last.
     */
    private var lastItemPosition = 0
    /**
     * Read once at construction; each icon URL is this prefix joined with service_icon, e.g. a
     * base ending in "/img/" and an icon "a.png" give ".../img/a.png".
     */
    private val IMGUrl: String = MySingletonRepository(context).imgUrl

    /**
     * Always 1, so every row gets the same BodyHolder type.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BodyHolder {
        val view = LayoutInflater.from(parent.context).inflate(com.veldevo.online.template_autopayment.R.layout.item_template, parent, false)
        return BodyHolder(view)
    }

    class BodyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        val textViewBody: TextView = itemView.findViewById(R.id.textViewBody)
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val imageViewActions: ImageView = itemView.findViewById(com.veldevo.online.template_autopayment.R.id.imageViewAction)
        val imageViewStatus: ImageView = itemView.findViewById(R.id.imageViewStatus)
        val line: View = itemView.findViewById(R.id.line)
    }

    override fun onBindViewHolder(holder: BodyHolder, position: Int) {
        val data = myDataset[position]
            holder.textViewTitle.text = data.name
        // The value is converted to Double before Styleable formats it together with currency_iso.
        holder.textViewBody.text = Styleable(context).customStyleForSumWithTwoDigits(data.value.toDouble(), data.currency_iso)
            holder.itemView.setOnClickListener(onClickListener)
        // The keyed tag carries the adapter position for the listener, while the plain tag 1 below
        // marks a tap on the whole row.
        holder.itemView.setTag(R.id.data, position)
        holder.itemView.setTag(1)
        holder.imageViewActions.setOnClickListener(onClickListener)
        holder.imageViewActions.setTag(R.id.data, position)
        // Plain tag 2 marks a tap on the action icon, sharing the same listener as the row.
        holder.imageViewActions.setTag(2)
        Log.d("service_icon", IMGUrl)
            Glide.with(context).load(IMGUrl + data.service_icon).into(holder.imageView)

        // Depends on lastItemPosition having been set by getItemCount; only the matching row's
        // divider is hidden here.
        if (position == lastItemPosition) {
            holder.line.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        // An empty list gives -1, which no bound position matches, so no divider is hidden.
        lastItemPosition = myDataset.size - 1
        return myDataset.size
    }
}
