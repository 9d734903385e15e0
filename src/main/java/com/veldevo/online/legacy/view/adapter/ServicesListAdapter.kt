/*
 * Renders service menu entries as rows with an icon, a title, an optional hint, optional cashback
 * text and an optional info button that opens a dialog. Every row shares one click listener and
 * carries its ServiceMenuData under the R.id.data tag. Holders are marked non-recyclable on bind,
 * and the hint and info views are only ever switched on, never back off.
 */
package com.veldevo.online.legacy.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.core.extension_fun.loadImage
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.legacy.util.widget.ActionDialog
import java.util.ArrayList

class ServicesListAdapter(

    private val myDataset: ArrayList<ServiceMenuData>,
    private val onClickListener: View.OnClickListener

) : RecyclerView.Adapter<ServicesListAdapter.MyViewHolder>() {

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.iconImageView)
        var imageViewInfo: ImageView = view.findViewById(R.id.imageViewIcon)
        var textView: TextView = view.findViewById(R.id.titleTextView)
        var textViewHint: TextView = view.findViewById(R.id.descriptionTextView)
        var cashbackTextView: TextView = view.findViewById(R.id.cashbackTextView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = myDataset[position]

        holder.itemView.setOnClickListener(onClickListener)
        // Sets the view's plain tag to 2, separate from the keyed R.id.data tag set below.
        holder.itemView.setTag(2)

        // With recycling off, a holder is not reused for another position, so hint or info
        // visibility switched on for one entry is not carried into another.
        holder.setIsRecyclable(false)

        holder.itemView.setTag(R.id.data, data)

        holder.textView.text = data.name

        data.icon?.let {
            holder.imageView.loadImage(it)
        }

        disableItem(holder.imageView, holder.textView, data.enabled)

        // A null or empty hint leaves the view at whatever visibility the layout gives it.
        data.hint?.let {
            if (it.isNotEmpty()) {
                holder.textViewHint.visibility = View.VISIBLE
                holder.textViewHint.text = data.hint
            }
        }

        holder.cashbackTextView.text = data.cashback
        // Cashback is shown for any non-null value, even an empty string.
        holder.cashbackTextView.visibility = if (data.cashback != null) View.VISIBLE else View.GONE

        // The info button appears only when an info object with non-null text exists, and the !!
        // below relies on this check.
        if (data.info != null && data.info?.text != null) {
            holder.imageViewInfo.visibility = View.VISIBLE
            holder.imageViewInfo.setOnClickListener {
                // Shows the service info text in a dialog
                val context = holder.itemView.context
                // The row's context must be an Activity, or this cast throws when the button is
                // tapped.
                val dialog = ActionDialog(context as Activity, null)
                dialog.DialogInformation(data.info?.text!!, false)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_service, parent, false)

        return MyViewHolder(v)
    }

    /**
     * Disabled entries get colorDisabled on both text and icon, while enabled entries keep the
     * styling from the layout.
     */
    private fun disableItem(imageView: ImageView, textView: TextView, enabled: Boolean) {
        if (!enabled) {
            textView.setTextColor(
                ContextCompat.getColor(
                    imageView.context,
                    com.veldevo.online.core_ui.R.color.colorDisabled
                )
            )
            imageView.setColorFilter(
                ContextCompat.getColor(
                    imageView.context,
                    com.veldevo.online.core_ui.R.color.colorDisabled
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return myDataset.size
    }
}
