/*
 * Shows a transaction history in which HistoryHeadData headings are mixed with HistoryData rows in
 * one untyped list. getItemViewType maps each element to 0 for a heading or 1 for anything else,
 * and onCreateViewHolder inflates the matching head or body layout for that number.
 * onBindViewHolder then branches again on the element's runtime type to fill the holder. Body rows
 * load their icon with Glide from the repository image URL and mark their sum by transaction type
 * and status. They share one onClickListener and carry their HistoryData under the R.id.data tag.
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
import com.veldevo.online.history.main.model.HistoryData
import com.veldevo.online.legacy.service.model.HistoryHeadData
import com.veldevo.online.legacy.service.repository.MySingletonRepository

import java.util.ArrayList

class HistoryAdapter(val myDataset: ArrayList<Any>,
                        private val onClickListener: View.OnClickListener, var context: Context,
                        var isHasPagination:Boolean = true
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    var imgURL: String = MySingletonRepository(context).getIMGUrl()

    class HeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView = itemView.findViewById<TextView>(R.id.textView)!!
    }

    class BodyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewTitle = itemView.findViewById<TextView>(R.id.textViewTitle)!!
        val textViewBody = itemView.findViewById<TextView>(R.id.textViewBody)!!
        val textViewSum = itemView.findViewById<TextView>(R.id.textViewSum)!!
        val imageView = itemView.findViewById<ImageView>(R.id.imageView)!!
        val imageViewStatus = itemView.findViewById<ImageView>(R.id.imageViewStatus)!!
        val line = itemView.findViewById<View>(R.id.line)!!
    }

    override fun getItemCount(): Int {
        return myDataset.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any element that is not a heading gets a body holder, including types other than
        // HistoryData; such an element then matches no branch in onBindViewHolder, so its row
        // stays unfilled.
        return if (myDataset[position] is HistoryHeadData) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            when (myDataset[position]) {
                is HistoryHeadData -> {
                    // The cast relies on getItemViewType and onCreateViewHolder pairing headings
                    // with HeadHolder; a mismatch throws ClassCastException, which the catch below
                    // logs.
                    holder as HeadHolder
                    val item = myDataset[position] as HistoryHeadData
                    holder.textView.text = item.head
                }
                is HistoryData -> {
                    holder as BodyHolder
                    val item = myDataset[position] as HistoryData
                    Glide.with(context)
                            .load(imgURL + item.service_icon)
                            .into(holder.imageView)

                    holder.textViewTitle.text = item.header
                    holder.textViewBody.text = item.content
                    holder.itemView.setOnClickListener(onClickListener)
                    holder.itemView.setTag(R.id.data, item)
                    // The body holder is not reused, so the status icon, green sum color and
                    // hidden line set below stay with this row.
                    holder.setIsRecyclable(false)

                    holder.textViewSum.text = Styleable(context).customStyleText(item.footer,",")

                    // Status codes other than these three leave the status image as inflated.
                    when (item.transaction_status.code) {
                        "IN_PROCESSING" -> holder.imageViewStatus.setImageResource(R.drawable.ic_status_proccess)
                        "REJECTED" -> holder.imageViewStatus.setImageResource(R.drawable.ic_status_rejected)
                        "COMPLETED" -> holder.imageViewStatus.setImageResource(R.drawable.ic_status_done)
                    }

                    // Only FILL transactions recolor the sum green; other types keep the layout's
                    // color.
                    if(item.transaction_type.code == "FILL") holder.textViewSum.setTextColor(context.resources.getColor(com.veldevo.online.core_ui.R.color.colorGreenSucces))

                    if(!item.isHasLine) holder.line.visibility = View.INVISIBLE


                }
            }
        } catch (ex: Exception){ if(ex.message != null ) Log.e("", ex.message!!) }
    }

    /**
     * viewType 0 gives the heading layout; every other value gives the body layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) HeadHolder(LayoutInflater.from(parent.context).inflate(com.veldevo.online.history.R.layout.item_history_head, parent, false))
        else BodyHolder(LayoutInflater.from(parent.context).inflate(com.veldevo.online.history.R.layout.item_history_body, parent, false))
    }
}
