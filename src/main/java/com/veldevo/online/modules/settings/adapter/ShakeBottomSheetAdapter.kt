/*
 * Lists the choices of one setting in a bottom sheet, marking the selected one with an icon, brand
 * color and bold font. The list is fixed when the adapter is built. Each tap passes the tapped
 * item to the listener given at construction, and the adapter itself never changes which item is
 * selected.
 */
package com.veldevo.online.modules.settings.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.veldevo.online.R
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.modules.settings.model.DialogsBottomItem

class ShakeBottomSheetAdapter(
    private val items: List<DialogsBottomItem>,
    private val onCheckedChangeListener: OnCheckedChangeListener
) : RecyclerView.Adapter<ShakeBottomSheetAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflateWithIt(R.layout.shake_dialogs_bottomsheet_item))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface OnCheckedChangeListener {
        fun stateChanged(item: DialogsBottomItem)
    }

    inner class ViewHolder(view: View) : BaseViewHolder<DialogsBottomItem>(view) {
        private val nameTextView: TextView = findViewById(R.id.name_textview)
        private val image: ImageView = findViewById(R.id.imageView)
        /**
         * Read once from the freshly inflated row, before any bind changes them, so a recycled row
         * that showed a selected item can be reset to the layout's look.
         */
        private val defaultImageVisibility = image.visibility
        private val defaultTextColors = nameTextView.textColors
        private val defaultTypeface = nameTextView.typeface

        override fun bind(item: DialogsBottomItem) {
            nameTextView.text = item.name
            // Only a selected item sets the icon, brand color and bold font. Other items restore
            // the layout defaults of these views.
            if (item.isSelected) {
                image.visibility = View.VISIBLE
                nameTextView.setTextColor(ContextCompat.getColor(context, R.color.brand_600))
                nameTextView.typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
            } else {
                image.visibility = defaultImageVisibility
                nameTextView.setTextColor(defaultTextColors)
                nameTextView.typeface = defaultTypeface
            }
            // Each bind sets a new click listener bound to the current item, so a recycled row
            // never reports the item it showed before.
            itemView.setOnClickListener {
                onCheckedChangeListener.stateChanged(item)
            }
        }
    }
}
