/*
 * Shows news as one list that mixes header strings with NewsItemData entries. getItemViewType
 * marks String items as type 0 and everything else as type 1. onCreateViewHolder inflates the
 * notification head layout for 0 and the news body layout for any other type. onBindViewHolder
 * then checks the item's runtime type again to fill the matching holder.
 */
package com.veldevo.online.legacy.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.legacy.service.model.NewsItemData
import com.veldevo.online.legacy.util.widget.RoundRectCornerImageView

class NewsAdapter(private val myDataset: ArrayList<Any>, private val onClickListener: View.OnClickListener, var context: Context, var imgURL: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    class HeadHolder(itemView : View): RecyclerView.ViewHolder(itemView){
        val textView: TextView = itemView.findViewById(R.id.textView)
    }


    class BodyHolder(itemView : View): RecyclerView.ViewHolder(itemView){
        val textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        val textViewBody: TextView = itemView.findViewById(R.id.textViewBody)
        val textViewDate: TextView = itemView.findViewById(R.id.textViewDate)
        val imageView: RoundRectCornerImageView = itemView.findViewById(R.id.imageView)
    }

    /**
     * Any non-String item gets type 1 and a BodyHolder, not only NewsItemData. During binding, an
     * item that is neither String nor NewsItemData leaves its body row unfilled.
     */
    override fun getItemViewType(position: Int): Int {
        if (myDataset[position] is String){
            return 0
        }
        return 1
    }

    override fun getItemCount() = myDataset.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,position: Int) {

        if (myDataset[position] is String){
            (holder as HeadHolder).textView.text = myDataset[position] as String
        } else if (myDataset[position] is NewsItemData){
            (holder as BodyHolder)
            val data = myDataset[position] as NewsItemData
            data.image

            // The image URL is plain concatenation of imgURL and data.image, with no separator
            // added between them.
            Glide.with(context).load(imgURL + data.image).into(holder.imageView)
            holder.textViewTitle.text = data.title
            holder.textViewBody.text = data.body
            holder.textViewDate.text = data.date
            // The shared listener receives this view, which carries the item's id, title and date
            // as three tags keyed by resource ids; the title is stored under R.id.data.
            holder.itemView.setOnClickListener(onClickListener)
            holder.itemView.setTag(R.id.id, data.id)
            holder.itemView.setTag(R.id.data, data.title)
            holder.itemView.setTag(R.id.date, data.date)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_notification_head, parent, false)
                HeadHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_news_body, parent, false)
                BodyHolder(view)
            }
        }
    }

}
