/*
 * Renders service menu entries as icon-and-label tiles that share one click listener, with each
 * entry stored under the R.id.data tag. Disabled entries, and the menu_invoice entry in every
 * case, are tinted with colorDisabled. Because holders are reused, each bind first restores the
 * default text colour and clears the icon tint before deciding whether to tint again.
 */
package com.veldevo.online.legacy.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core.menu.model.ServiceMenuData
import java.util.ArrayList

class ServiceGroupAdapter(

        private val context: Context,
        private val myDataset: ArrayList<ServiceMenuData>,
        private val onClickListener: View.OnClickListener


) : RecyclerView.Adapter<ServiceGroupAdapter.MyViewHolder>() {

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView = view.findViewById<View>(R.id.imageView) as ImageView
        var textView = view.findViewById<View>(R.id.textView) as TextView
        /**
         * Read once from the inflated layout so later binds can undo the disabled colour on reused
         * holders.
         */
        val defaultTextColors = textView.textColors
    }

    override fun onBindViewHolder(holder: ServiceGroupAdapter.MyViewHolder, position: Int) {
        val data = myDataset[position]

        holder.itemView.setOnClickListener(onClickListener)

        holder.itemView.setTag(R.id.data, data)

        // The placeholder is set first so an entry without an icon does not keep a previous row's
        // image.
        holder.imageView.setImageResource(R.drawable.ic_mobile_network)
        holder.textView.text = data.name
        holder.imageView.isEnabled = data.enabled

        data.icon?.let {
            holder.imageView.loadImage(it)
        }

        holder.textView.setTextColor(holder.defaultTextColors)
        holder.imageView.clearColorFilter()
        disableItem(holder.imageView, holder.textView,data.enabled)

        // menu_invoice is tinted as disabled even when its enabled flag is true. Only the look
        // changes; the click listener and tag are still set.
        if(data.code == "menu_invoice") disableItem(holder.imageView, holder.textView,false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_payment_menu_menu, parent, false)

        return MyViewHolder(v)
    }

    /**
     * Only applies the disabled tint and never restores colours, which onBindViewHolder does
     * before calling it.
     */
    private fun disableItem(imageView: ImageView, textView: TextView, enabled: Boolean) {
        if (!enabled) {
            textView.setTextColor(ContextCompat.getColor(context, com.veldevo.online.core_ui.R.color.colorDisabled))
            imageView.setColorFilter(ContextCompat.getColor(context, com.veldevo.online.core_ui.R.color.colorDisabled))
        }
    }

    override fun getItemCount(): Int {
        return myDataset.size
    }
}
