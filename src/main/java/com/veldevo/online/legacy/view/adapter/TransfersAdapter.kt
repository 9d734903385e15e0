/*
 * Shows a mixed history list in which HistoryHeadData items become header rows with a heading
 * text, and TransferData items become statement rows with a name, a formatted amount, an optional
 * status icon and image, and a divider line. getItemViewType maps headers to 0 and anything else
 * to 1; onCreateViewHolder inflates the matching layout, and onBindViewHolder checks the item's
 * class again to pick the cast for holder and data. Tapping a transfer row passes the shared
 * listener a view whose tag is that TransferData object.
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
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.history.R
import com.veldevo.online.legacy.service.model.HistoryHeadData
import com.veldevo.online.legacy.service.model.TransferData
import com.veldevo.online.legacy.service.repository.MySingletonRepository

import java.util.ArrayList

class TransfersAdapter(
    private val myDataset: ArrayList<Any>,
    var context: Context,
    val listener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Base prefix for both image paths; the !! throws a NullPointerException while the adapter is
     * being constructed if the repository yields null.
     */
    var imgURL = MySingletonRepository(context).imgUrl!!

    override fun getItemCount(): Int {
        return myDataset.size
    }

    /**
     * Any item that is not a HistoryHeadData gets type 1 and a BodyHolder, but only TransferData
     * items are filled in by onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (myDataset[position] is HistoryHeadData) {
            0
        } else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (myDataset[position] is HistoryHeadData) {
            // This cast holds because getItemViewType gave type 0 for the same item, so
            // onCreateViewHolder built a HeadHolder.
            val viewHolderHead: HeadHolder = holder as HeadHolder
            val dataHead: HistoryHeadData = myDataset[position] as HistoryHeadData
            viewHolderHead.textView.text = dataHead.head
        } else if (myDataset[position] is TransferData) {
            val viewHolderBody: BodyHolder = holder as BodyHolder
            val dataBody: TransferData = myDataset[position] as TransferData

            // Each image loads only for a non-null, non-empty path; otherwise that view is left as
            // inflated.
            if (dataBody.icon != null && dataBody.icon!!.isNotEmpty()) {
                Glide.with(context).load(imgURL + dataBody.icon).into(viewHolderBody.imageViewStatus)
            }

            if (dataBody.image != null && dataBody.image!!.isNotEmpty()) {
                Glide.with(context).load(imgURL + dataBody.image).into(viewHolderBody.imageView)
            }

            viewHolderBody.textViewTitle.text = dataBody.name

            // The amount is handed to Styleable together with "," as its second argument.
            viewHolderBody.textViewBody.text =  Styleable(context).customStyleText(dataBody.amount, ",")

            // Keeps this holder out of recycling, so the images and line visibility set here are
            // not carried over to another position.
            viewHolderBody.setIsRecyclable(false)

            // The divider is hidden only when isHasLine is false.
            if (!dataBody.isHasLine) {
                viewHolderBody.line.visibility = View.INVISIBLE
            }

            // The listener can read the clicked TransferData straight from the view's tag.
            viewHolderBody.itemView.tag = dataBody
            viewHolderBody.itemView.setOnClickListener(listener)
        }
    }

class HeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textView: TextView = itemView.findViewById(com.veldevo.online.R.id.textView)
}

    class BodyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewTitle: TextView = itemView.findViewById(com.veldevo.online.R.id.textViewTitle)
        val textViewBody: TextView = itemView.findViewById(com.veldevo.online.R.id.textViewBody)
        val imageView: ImageView = itemView.findViewById(com.veldevo.online.R.id.imageView)
        val imageViewStatus: ImageView = itemView.findViewById(com.veldevo.online.R.id.imageViewStatus)
        val line: View = itemView.findViewById(com.veldevo.online.R.id.line)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 comes from HistoryHeadData items, which use the header layout from the history
        // module.
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_history_head, parent, false)
            return HeadHolder(view)
        }
        val view = LayoutInflater.from(parent.context).inflate(com.veldevo.online.R.layout.item_statement, parent, false)
        return BodyHolder(view)
    }


}
