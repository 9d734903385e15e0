/*
 * Shows a list of BottomSheetItemData rows in a RecyclerView, using one item_bottom_sheet layout
 * per row. onCreateViewHolder inflates the layout, and ViewHolder looks up its image view and two
 * text views once. onBindViewHolder then fills those views from the item at that position. The
 * whole item is stored on the row view under R.id.data, and one shared click listener is attached
 * to every row, so the handler can read the clicked item back from the view.
 */
package com.veldevo.online.legacy.mvvm.module.utils.BottomSheetDialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.legacy.mvvm.module.utils.BottomSheetDialog.model.BottomSheetItemData

import java.util.ArrayList

class BottomSheetDialogAdapter(
        val context: Context,
        private val myDataset: ArrayList<BottomSheetItemData>,
        private val onClickListener: View.OnClickListener? = null
) : RecyclerView.Adapter<BottomSheetDialogAdapter.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.imageView)
        var textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        var textViewBody: TextView = itemView.findViewById(R.id.textViewBody)
    }


    override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
    ) {
        val data = myDataset[position]
        holder.textViewTitle.text = data.title
        // The icon can be a URL string loaded with Glide or an Int drawable resource id. A null
        // icon or any other type hides the image.
        when (data.icon) {
            null -> holder.imageView.visibility = View.GONE
            is String -> {
                Glide.with(context)
                        .load(data.icon as String)
                        .into(holder.imageView)
            }
            is Int -> {
                holder.imageView.setImageResource(data.icon as Int)
            }
            else -> {
                holder.imageView.visibility = View.GONE
            }
        }
        // A null or empty subtitle hides the body line.
        if (data.subTitle.isNullOrEmpty()) {
            holder.textViewBody.visibility = View.GONE
        } else {
            holder.textViewBody.text = data.subTitle
        }

        // The keyed tag holds the whole item, while the plain tag set next holds data.tag, and
        // neither overwrites the other.
        holder.itemView.setTag(R.id.data, data)
        holder.itemView.tag = data.tag
        // The listener is the same object for every row, so it tells rows apart by the tags set
        // above.
        holder.itemView.setOnClickListener(onClickListener)
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): BottomSheetDialogAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_bottom_sheet, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = myDataset.size
    /**
     * Every position reports the same view type, so all rows share one pool of recycled holders.
     */
    override fun getItemViewType(position: Int) = 1
}
