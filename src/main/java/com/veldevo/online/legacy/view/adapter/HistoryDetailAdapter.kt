/*
 * Shows a list of history entries in a RecyclerView, inflating every row from the head layout into
 * a HeadHolder and filling its single text view with the entry's head text. Binding casts both the
 * holder and the dataset item. If either cast fails, the exception is caught, its message is
 * logged if present, and the row keeps whatever text it already had.
 */
package com.veldevo.online.legacy.view.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.history.R
import com.veldevo.online.legacy.service.model.HistoryHeadData
import com.veldevo.online.legacy.util.widget.ItemHistoryDetail

class HistoryDetailAdapter(private val myDataset: ArrayList<ItemHistoryDetail>, private val onClickListener: View.OnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    class HeadHolder(itemView : View): RecyclerView.ViewHolder(itemView){
        val textView: TextView = itemView.findViewById(com.veldevo.online.R.id.textView)
    }


    class BodyHolder(itemView : View): RecyclerView.ViewHolder(itemView){
        val textViewTitle: TextView = itemView.findViewById(com.veldevo.online.R.id.textViewTitle)
        val textViewBody: TextView = itemView.findViewById(com.veldevo.online.R.id.textViewBody)
        val textViewSum: TextView = itemView.findViewById(com.veldevo.online.R.id.textViewSum)
        val imageView: ImageView = itemView.findViewById(com.veldevo.online.R.id.imageView)
    }

    /**
     * Every position reports the same type, so onCreateViewHolder never needs to branch and every
     * row uses the head layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun getItemCount() = myDataset.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,position: Int) {
        try {
            (holder as HeadHolder)
            // The dataset holds ItemHistoryDetail, so an entry that is not a HistoryHeadData
            // throws here and is handled by the catch below.
            val data = myDataset[position] as HistoryHeadData
            holder.textView.text = data.head
        } catch (e: Exception) {
            // Only exceptions that carry a message are logged, under an empty tag.
            e.message?.let { Log.e("", it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_history_head, parent, false)
        return HeadHolder(view)
    }

}
