/*
 * Shows a mixed list where String elements become header rows and NotificationItemData elements
 * become body cards. getItemViewType picks the row type from each element's runtime class, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder checks the same element again
 * before casting the holder, so these methods must stay in agreement. Body cards load their icon
 * through Glide and store their item as a view tag, which lets the shared long-click listener find
 * the pressed notification.
 */
package com.veldevo.online.legacy.view.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.legacy.service.model.NotificationItemData

/**
 * The adapter keeps a reference to myDataset and reads it by position, so list changes appear only
 * after the caller notifies the adapter.
 */
class NotificationsAdapter(private val myDataset: ArrayList<Any>, var context: Context, var imgURL: String,
                           val onLongClickListener: View.OnLongClickListener,
                           val onClickListener: View.OnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any String counts as a header; every other element is treated as a body row, including types
     * this adapter does not bind.
     */
    override fun getItemViewType(position: Int): Int {
        if (myDataset[position] is String)
            return HEAD
        return BODY
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEAD) {
            // create a new view
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_notification_head, parent, false)
            HeadHolder(itemView)
        } else {
            // create a new view
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_notification_body, parent, false)
            BodyHolder(itemView)
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An element that is neither String nor NotificationItemData still gets a body holder, but
        // its views keep whatever the inflated layout shows.
        if (myDataset[position] is String) {
            holder as HeadHolder
            holder.textView.text = myDataset[position] as String
            holder.setIsRecyclable(false)
        } else if (myDataset[position] is NotificationItemData) {
            holder as BodyHolder
            val data = myDataset[position] as NotificationItemData
            // The URL is plain concatenation: imgURL "B/" with icon "a.png" gives "B/a.png", so
            // imgURL must carry any separator the icon lacks.
            Glide.with(context).load(imgURL + data.icon).into(holder.imageView)
            holder.textViewTitle.text = data.title
            holder.textViewBody.text = data.body
            holder.textViewTime.text = data.time
            holder.setIsRecyclable(false)
            // One listener serves every card; the tag set next is how it tells which notification
            // was long-pressed.
            holder.cardView.setOnLongClickListener(onLongClickListener)
            holder.cardView.setTag(R.id.data, data)

            if (data.action?.type?.isNotEmpty() == true && data.action?.type.equals(LINK, false)) {
                val span = SpannableStringBuilder(data.action!!.title)
                span.setSpan(UnderlineSpan(), 0, data.action!!.title.length, 0)
            }
        }
    }

    override fun getItemCount(): Int {
        return myDataset.size
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class HeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.textView)
    }

    class BodyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        val textViewBody: TextView = itemView.findViewById(R.id.textViewBody)
        val textViewTime: TextView = itemView.findViewById(R.id.textViewTime)
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val cardView: View = itemView.findViewById(R.id.cardView)
    }

}

/**
 * HEAD and BODY are the view-type codes shared by getItemViewType and onCreateViewHolder.
 */
private const val HEAD = 0
private const val BODY = 1
private const val LINK = "link"
